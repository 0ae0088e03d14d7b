/*
 * Mutable holder for the four text fields of a live-game query. Each field has a plain getter and
 * setter, and nothing validates or defaults them, so any field left unset stays null.
 */
package com.example.goapplication.mvp.model.entity;

/**
 * Query sent to the live-game server, serialised with fastjson through its getters.
 */
public class LiveQueryEntity {

    /**
     * The getter names carry the underscores, so renaming a field or its getter changes the key
     * the query sends.
     */
    private String access_token;
    private String user_code;
    private String msg_obj;
    private String msg_id;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getUser_code() {
        return user_code;
    }

    public void setUser_code(String user_code) {
        this.user_code = user_code;
    }

    public String getMsg_obj() {
        return msg_obj;
    }

    public void setMsg_obj(String msg_obj) {
        this.msg_obj = msg_obj;
    }

    public String getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }
}
