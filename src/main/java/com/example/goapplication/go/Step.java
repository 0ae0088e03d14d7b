/*
 * Mutable snapshot of one move used while working out which groups die: its board point, move
 * number, owning block id, dead step count, stone colour and liberty count. Every int starts at -1
 * and the colour at StoneColor.Empty, so -1 reads as not yet set.
 */
package com.example.goapplication.go;

/**
 * 步的对象，用于计算死活的瞬间使用
 */
public class Step {
    private int Row ;
    private int Col ;
    private int StepCount ;//步数
    /**
     * StepBlock.UpdateBlockId sets this to the highest StepCount among the steps of the same
     * block.
     */
    private int BlockId;//连接块ID
    private int DeadStepCount;//死步数
    private StoneColor stoneColor;//该步的颜色
    private int EmptyCount;//气数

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


    public int getBlockId() {
        return BlockId;
    }

    public void setBlockId(int blockId) {
        BlockId = blockId;
    }

    public int getDeadStepCount() {
        return DeadStepCount;
    }

    public void setDeadStepCount(int deadStepCount) {
        DeadStepCount = deadStepCount;
    }

    public StoneColor getStoneColor() {
        return stoneColor;
    }

    public void setStoneColor(StoneColor stoneColor) {
        this.stoneColor = stoneColor;
    }

    public int getEmptyCount() {
        return EmptyCount;
    }

    public void setEmptyCount(int emptyCount) {
        EmptyCount = emptyCount;
    }

    public Step() {
        Row = -1;
        Col = -1;
        StepCount = -1;
        BlockId = -1;
        DeadStepCount = -1;
        EmptyCount = -1;
        stoneColor = StoneColor.Empty;
    }
}
