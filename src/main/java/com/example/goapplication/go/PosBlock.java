/*
 * Mutable record of one connected group of stones: its stone list, a dead flag, its liberty count
 * and a key stone used when counting liberties. The constructor gives every field a non-null start
 * value.
 */
package com.example.goapplication.go;

import java.util.ArrayList;
import java.util.List;

/**
 * 棋子的连接块
 */
public class PosBlock {
    private List<Pos> Poses; //所有棋子
    private boolean IsDead; //是否为死块，为死块后，将从棋盘上消失
    private int EmptyCount; //气数
    private Pos KeyPos; //关键点棋子，是计算气的一个关键

    //region set/get

    public List<Pos> getPoses() {
        return Poses;
    }

    public void setPoses(List<Pos> poses) {
        Poses = poses;
    }

    public boolean isDead() {
        return IsDead;
    }

    public void setDead(boolean dead) {
        IsDead = dead;
    }

    public Pos getKeyPos() {
        return KeyPos;
    }

    public void setKeyPos(Pos keyPos) {
        KeyPos = keyPos;
    }

    //endregion

    public int getEmptyCount() {
        return EmptyCount;
    }

    public void setEmptyCount(int emptyCount) {
        EmptyCount = emptyCount;
    }

    public PosBlock() {
        Poses = new ArrayList<Pos>();
        IsDead=false;
        // -1 marks the liberty count as not yet computed, since a real count is never negative.
        EmptyCount=-1;
        KeyPos=new Pos(-1,-1,-1,-1,StoneColor.Empty);
    }
}
