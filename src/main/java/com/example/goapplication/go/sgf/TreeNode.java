/*
 * Links a Node into the game tree: each TreeNode knows its parent and keeps its children in a
 * ListElement chain whose head is the main line.
 */
package com.example.goapplication.go.sgf;

/**
 * 棋谱树的一个结点。第一个孩子是主线，其余是分支；listElement() 是本结点在父结点孩子链表中的位置。
 */
public class TreeNode {
    private final Node node;
    private TreeNode parent;
    /**
     * element is this node's cell in its parent's child chain; firstChild and lastChild bound its
     * own children.
     */
    private ListElement element, firstChild, lastChild;

    TreeNode(Node node) {
        this.node = node;
    }

    void addChild(TreeNode child) {
        child.parent = this;
        // Appends at the end, so the first child added stays the main line; setting the child's
        // element lets siblings be walked with next and previous.
        child.element = lastChild = lastChild == null ? (firstChild = new ListElement(child)) : lastChild.append(child);
    }

    public Node node() {
        return node;
    }

    public boolean hasChildren() {
        return firstChild != null;
    }

    public TreeNode firstChild() {
        return firstChild == null ? null : (TreeNode) firstChild.content();
    }

    public TreeNode parentPos() {
        return parent;
    }

    /** Null for the root. */
    public ListElement listElement() {
        return element;
    }
}
