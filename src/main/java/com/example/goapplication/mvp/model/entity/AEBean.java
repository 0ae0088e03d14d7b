/*
 * Pairs an integer subscript with a text position in a mutable holder. Neither the constructor nor
 * the setters check their input, so a default-built instance holds 0 and null.
 */
package com.example.goapplication.mvp.model.entity;

public class AEBean {
    private int subscript;
    private String position;

    public AEBean() {
    }

    public AEBean(int subscript, String position) {
        this.subscript = subscript;
        this.position = position;
    }

    public int getSubscript() {
        return subscript;
    }

    public void setSubscript(int subscript) {
        this.subscript = subscript;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }
}
