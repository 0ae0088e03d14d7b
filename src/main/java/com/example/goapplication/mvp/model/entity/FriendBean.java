/*
 * Read-only holder for the friend-list reply: status, the server's text and a list of names. It
 * has no setters or constructor, so fields keep their defaults unless filled reflectively, as a
 * JSON parser does.
 */
package com.example.goapplication.mvp.model.entity;

import java.util.List;

/**
 * Friend list reply: result holds the friends' names.
 */
public class FriendBean {

    private int status;
    private String message;
    private List<String> result;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<String> getResult() {
        return result;
    }
}
