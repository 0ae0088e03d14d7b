package com.example.goapplication.mvp.model.entity;

/**
 * Yike's token-refresh reply, read with fastjson: status 0 means the refresh succeeded, data.token is the refreshed token.
 */
public class YKUpadteTokenBean {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
