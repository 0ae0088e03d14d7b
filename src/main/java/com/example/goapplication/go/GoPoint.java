/*
 * Mutable per-point state that GoBoard reads when drawing; the defaults describe an empty,
 * unmarked, unlabelled point with no number or branch.
 */
package com.example.goapplication.go;

import com.example.goapplication.go.sgf.TreeNode;

/**
 * 棋盘上的一个点：棋子（player 0空 1黑 2白）、手数（-1不显示）、标记、标签和分支。
 * mark: -1 none, -2 triangle, -3 square, -4 circle, -5 cross, n > 0 the n-th letter (A, B...).
 */
public class GoPoint {
    private int player;
    /**
     * -1 hides the number; GoBoard shows it only when positive.
     */
    private int number = -1;
    private int mark = -1;
    /**
     * Must stay non-null, because GoBoard calls isEmpty on it; a non-empty label wins over marks
     * and numbers.
     */
    private String label = "";
    /**
     * Non-null makes GoBoard draw a branch ring on this point.
     */
    private TreeNode treeNode;

    public int getPlayer() {
        return player;
    }

    public void setPlayer(int player) {
        this.player = player;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getMark() {
        return mark;
    }

    public void setMark(int mark) {
        this.mark = mark;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public TreeNode getTreeNode() {
        return treeNode;
    }

    public void setTreeNode(TreeNode treeNode) {
        this.treeNode = treeNode;
    }
}
