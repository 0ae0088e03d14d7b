package com.example.goapplication.go.grid;

/**
 * 棋盘的点击监听接口
 */
public interface GridListener {

    /** 点击中 */
    void touchPressed(int xB, int yB);

    /** 点击松开 */
    void touchReleased(int xB, int yB);

    /** 滑动 */
    void touchMoved(int xB, int yB);

}
