/*
 * Carries a message as four strings (access_token, user_code, msg_type and msg_obj) plus a content
 * value of any type. The snake_case names are kept as written in both fields and accessors.
 */
package com.example.goapplication.mvp.model.entity;

public class LiveInBean {

    private String access_token;
    private String user_code;
    private String msg_type;
    private String msg_obj;
    /**
     * Typed as Object, so a reader must check its actual type, for example with instanceof, before
     * casting.
     */
    private Object msg_content;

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

    public String getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(String msg_type) {
        this.msg_type = msg_type;
    }

    public String getMsg_obj() {
        return msg_obj;
    }

    public void setMsg_obj(String msg_obj) {
        this.msg_obj = msg_obj;
    }

    public Object getMsg_content() {
        return msg_content;
    }

    public void setMsg_content(Object msg_content) {
        this.msg_content = msg_content;
    }
}
