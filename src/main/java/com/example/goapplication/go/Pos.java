/*
 * Mutable board position holding row, column, move number, worth and stone colour, each with a
 * getter and setter. Equality and hashing use only row and column, so two Pos objects at the same
 * point match in lists and hash-based collections even when their step count, worth or colour
 * differ.
 */
package com.example.goapplication.go;

import java.util.Objects;

public class Pos {
    /**
     * 行
     */
    private int Row;

    /**
     * 列
     */
    private int Col;

    /**
     * 下的第几手棋
     */
    private int StepCount;

    /**
     * 当前点的价值
     */
    private int Worth;

    /**
     * 颜色
     */
    private StoneColor StoneColor;

    public Pos(int row, int col, int stepCount, int worth, StoneColor color) {
        Row = row;
        Col = col;
        StepCount = stepCount;
        Worth = worth;
        StoneColor = color;
    }

    public int getRow() {
        return Row;
    }

    public void setRow(int row) {
        Row = row;
    }

    public int getCol() {
        return Col;
    }

    public void setCol(int col) {
        Col = col;
    }

    public int getStepCount() {
        return StepCount;
    }

    public void setStepCount(int stepCount) {
        StepCount = stepCount;
    }

    public int getWorth() {
        return Worth;
    }

    public void setWorth(int worth) {
        Worth = worth;
    }

    public StoneColor getStoneColor() {
        return StoneColor;
    }

    public void setStoneColor(StoneColor color) {
        StoneColor = color;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Null fails this instanceof test, so equals(null) returns false.
        if (!(o instanceof Pos))
            return false;
        Pos pos = (Pos) o;
        return getRow() == pos.getRow() &&
                getCol() == pos.getCol();
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal positions always share a hash
        // code.
        return Objects.hash(getRow(), getCol());
    }
}
