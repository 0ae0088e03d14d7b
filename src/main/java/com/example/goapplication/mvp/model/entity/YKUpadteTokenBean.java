package com.example.goapplication.mvp.model.entity;

/**
 * Yike's token-refresh reply, read with fastjson: status 0 means the refresh succeeded.
 */
public class YKUpadteTokenBean {

    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
