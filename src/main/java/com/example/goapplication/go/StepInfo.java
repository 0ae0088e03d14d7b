/*
 * Plain row, column and move-number triple naming one board point at one move; it has no
 * constructor, so all three fields start at 0.
 */
package com.example.goapplication.go;

/**
 * 如果碰到只需要这3个参数就可以定位一个点的情况就用这个类型，也就是说用来指定唯一的那个棋盘的点
 */
public class StepInfo {
    private int Row;//行
    private int Col;//列
    private int StepCount;//第几步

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
}
