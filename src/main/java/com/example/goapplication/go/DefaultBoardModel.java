/*
 * Holds a square grid of GoPoint objects and serves both as the GoBoardModel the game code edits
 * and as the GridModel a view listens to. Every cell always holds a GoPoint, because reset fills
 * the grid and setObject swaps null for a fresh one, so emptiness is read from the player value.
 * The perform methods check occupancy and throw GoException; the force methods skip the check;
 * both end by notifying the single listener.
 */
package com.example.goapplication.go;

import com.example.goapplication.go.grid.GridModel;
import com.example.goapplication.go.grid.GridModelListener;

/**
 * 棋盘模型：每点一个 GoPoint（空点的 player 为 0），也是它自己的 GridModel。
 * It never captures: the screens remove captured stones themselves.
 */
public class DefaultBoardModel implements GoBoardModel, GridModel {
    /**
     * Indexed [row][column] and never contains null after construction.
     */
    private GoPoint[][] points;
    private GridModelListener listener;

    public DefaultBoardModel(int size) {
        reset(size, size);
    }

    @Override
    public int getBoardSize() {
        return points.length;
    }

    @Override
    public GridModel getGridModel() {
        return this;
    }

    @Override
    public GoPoint getPoint(int row, int col) {
        return points[row][col];
    }

    @Override
    public void performPut(int row, int col, GoPoint point) throws GoException {
        // A point carrying only a mark or label still counts as empty, since only player is
        // tested.
        if (!isEmpty(row, col)) throw new GoException("此处已有棋子");
        forcePut(row, col, point);
    }

    @Override
    public void performRemove(int row, int col) throws GoException {
        if (isEmpty(row, col)) throw new GoException("此处没有棋子");
        forceRemove(row, col);
    }

    @Override
    public void forcePut(int row, int col, GoPoint point) {
        setObject(row, col, point);
        fireDataChanged();
    }

    @Override
    public void forceRemove(int row, int col) {
        setObject(row, col, null);
        fireDataChanged();
    }

    @Override
    public int getRows() {
        return points.length;
    }

    @Override
    public int getColumns() {
        return points[0].length;
    }

    @Override
    public boolean isEmpty(int row, int column) {
        return points[row][column].getPlayer() == 0;
    }

    @Override
    public GoPoint getObject(int row, int column) {
        return points[row][column];
    }

    /** null leaves an empty point. */
    @Override
    public void setObject(int row, int column, GoPoint object) {
        // The given GoPoint is stored by reference; no listener call happens here, only in
        // forcePut and forceRemove.
        points[row][column] = object == null ? new GoPoint() : object;
    }

    @Override
    public void fireDataChanged() {
        if (listener != null) listener.gridDataChanged();
    }

    @Override
    public void setGridModelListener(GridModelListener l) {
        listener = l;
    }

    @Override
    public void reset(int rows, int cols) {
        // Replaces the whole grid without notifying the listener, so a view only redraws on its
        // next change or invalidation.
        points = new GoPoint[rows][cols];
        for (int i = 0; i < rows; i++) for (int j = 0; j < cols; j++) points[i][j] = new GoPoint();
    }
}
