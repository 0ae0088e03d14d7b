/*
 * Leaf node that holds one game's record: a winner int, a bName/bLevel pair and a wName/wLevel
 * pair, a chessTime string, an sgf string and a chessName. Every field has a plain get/set pair
 * with no checks. getChildNode returns null, so the node has nothing to expand.
 */
package com.example.goapplication.tree;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class MatchSecondNode extends BaseExpandNode {

    private int winner;
    private String bName;
    private String bLevel;
    private String wName;
    private String wLevel;
    private String chessTime;
    private String sgf;
    private String chessName;

    /**
     * Leaves every field at its default: winner is 0 and every string is null until a setter fills
     * it.
     */
    public MatchSecondNode() {
    }

    /**
     * Stores all eight values in the order given, with no checks, so null strings are kept as they
     * are.
     */
    public MatchSecondNode(int winner, String bName, String bLevel, String wName, String wLevel, String chessTime, String sgf, String chessName) {
        this.winner = winner;
        this.bName = bName;
        this.bLevel = bLevel;
        this.wName = wName;
        this.wLevel = wLevel;
        this.chessTime = chessTime;
        this.sgf = sgf;
        this.chessName = chessName;
    }

    public int getWinner() {
        return winner;
    }

    public void setWinner(int winner) {
        this.winner = winner;
    }

    public String getbName() {
        return bName;
    }

    public void setbName(String bName) {
        this.bName = bName;
    }

    public String getbLevel() {
        return bLevel;
    }

    public void setbLevel(String bLevel) {
        this.bLevel = bLevel;
    }

    public String getwName() {
        return wName;
    }

    public void setwName(String wName) {
        this.wName = wName;
    }

    public String getwLevel() {
        return wLevel;
    }

    public void setwLevel(String wLevel) {
        this.wLevel = wLevel;
    }

    public String getChessTime() {
        return chessTime;
    }

    public void setChessTime(String chessTime) {
        this.chessTime = chessTime;
    }

    public String getSgf() {
        return sgf;
    }

    public void setSgf(String sgf) {
        this.sgf = sgf;
    }

    public String getChessName() {
        return chessName;
    }

    public void setChessName(String chessName) {
        this.chessName = chessName;
    }

    /**
     * Returns null rather than an empty list, so any code that walks children must check for null
     * before iterating.
     */
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
