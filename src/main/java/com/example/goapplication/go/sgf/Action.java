/*
 * Stores one SGF property and keeps its arguments in a ListElement chain in the order added; first
 * is what arguments() returns, and last keeps each append constant time.
 */
package com.example.goapplication.go.sgf;

/**
 * 一个SGF属性：类型（如 "B"、"AB"、"LB"）和它的参数（String，至少一个，"B[]" 的参数是 ""）。
 */
public class Action {
    private final String type;
    private ListElement first, last;

    Action(String type) {
        this.type = type;
    }

    void addArgument(String argument) {
        last = last == null ? (first = new ListElement(argument)) : last.append(argument);
    }

    public String type() {
        return type;
    }

    public ListElement arguments() {
        return first;
    }
}
