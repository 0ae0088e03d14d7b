package com.example.goapplication.mvp.model.entity;

/**
 * Plain reply: status 1 means success, message is the server's text. Also read with fastjson, so
 * it keeps its setters.
 */
public class DefultResultBean {

    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
