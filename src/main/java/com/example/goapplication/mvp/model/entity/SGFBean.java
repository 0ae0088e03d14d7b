/*
 * Pairs an int subscript with a String position; the no-argument constructor leaves subscript 0
 * and position null, while the two-argument one sets both.
 */
package com.example.goapplication.mvp.model.entity;

public class SGFBean {
    private int subscript;//下标
    private String position;//落子位置

    public SGFBean() {

    }

    public SGFBean(int subscript, String position) {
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

    @Override
    public String toString() {
        // Prints both fields with position in single quotes, e.g. subscript 3 and position "x"
        // give SGFBean{subscript=3, position='x'}.
        return "SGFBean{" +
                "subscript=" + subscript +
                ", position='" + position + '\'' +
                '}';
    }
}
