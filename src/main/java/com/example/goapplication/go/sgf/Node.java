package com.example.goapplication.go.sgf;

/**
 * 一个SGF结点：它的动作，以及重放时记下的变化（供撤回）和提子数 Pb、Pw。
 */
public class Node {
    public int Pb, Pw;
    private final int number;
    private ListElement firstAction, lastAction, firstChange, lastChange;

    Node(int number) {
        this.number = number;
    }

    void addAction(Action a) {
        lastAction = lastAction == null ? (firstAction = new ListElement(a)) : lastAction.append(a);
    }

    /** Depth in the tree, the root being 1. */
    public int number() {
        return number;
    }

    public ListElement actions() {
        return firstAction;
    }

    public void addChange(Change c) {
        lastChange = lastChange == null ? (firstChange = new ListElement(c)) : lastChange.append(c);
    }

    public void clearChanges() {
        firstChange = lastChange = null;
    }

    public ListElement lastChange() {
        return lastChange;
    }

    /** The first argument of the first property of this type, or "" when the node has none. */
    public String getAction(String type) {
        for (ListElement e = firstAction; e != null; e = e.next()) {
            Action a = (Action) e.content();
            if (a.type().equals(type)) return (String) a.arguments().content();
        }
        return "";
    }
}
