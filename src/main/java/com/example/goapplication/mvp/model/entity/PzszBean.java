/*
 * Carries a boolean errorCode and a two-dimensional int array; both are stored and returned
 * exactly as given, with no copying or checks.
 */
package com.example.goapplication.mvp.model.entity;

public class PzszBean {

    private boolean errorCode;
    private int[][] requestStr;

    public void setRequestStr(int[][] requestStr) {
        this.requestStr = requestStr;
    }

    public void setErrorCode(boolean errorCode) {
        this.errorCode = errorCode;
    }

    public int[][] getRequestStr() {
        return requestStr;
    }

    public boolean isErrorCode() {
        return errorCode;
    }
}
