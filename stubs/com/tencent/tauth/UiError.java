// Plain stand-in for QQ sign-in (com.tencent.tauth / com.tencent.connect), written from this app's callers (no sign-in service is rebuilt):
// why a request failed.
package com.tencent.tauth;

public class UiError {
    public int errorCode;
    public String errorMessage;
    public String errorDetail;

    public UiError(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }
}
