package com.example.goapplication.go.grid;

/**
 * 监听着棋盘的数据变动
 */
public interface GridModelListener {
    /**
     * 棋盘的数据有更改的时候触发
     */

    void gridDataChanged();
}
