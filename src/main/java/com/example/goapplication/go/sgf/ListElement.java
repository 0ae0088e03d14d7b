package com.example.goapplication.go.sgf;

/**
 * 双向链表的一个元素：动作、参数、变化和分支都串在这样的链表里。
 */
public class ListElement {
    private final Object content;
    private ListElement next, previous;

    ListElement(Object content) {
        this.content = content;
    }

    /** Links a new element holding o after this one and returns it. */
    ListElement append(Object o) {
        ListElement e = new ListElement(o);
        e.previous = this;
        next = e;
        return e;
    }

    public Object content() {
        return content;
    }

    public ListElement next() {
        return next;
    }

    public ListElement previous() {
        return previous;
    }
}
