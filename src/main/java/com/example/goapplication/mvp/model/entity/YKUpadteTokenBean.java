package com.example.goapplication.mvp.model.entity;

/**
 * Yike's token-refresh reply, read with fastjson: status 0 means the refresh succeeded, token is the refreshed token.
 */
public class YKUpadteTokenBean {

    private int status;
    private String token;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
