/*
 * Contract for a rows-by-columns board of GoPoint objects. It can read the size and cells, test
 * emptiness, set cells and resize with reset. It notifies a listener set through
 * setGridModelListener via fireDataChanged.
 */
package com.example.goapplication.go.grid;

import com.example.goapplication.go.GoPoint;

public interface GridModel {
    /** 获得行数 */
    int getRows();

    /** 获得列数 */
    int getColumns();

    /** 判断此点是否是空的 */
    boolean isEmpty(int row, int column);

    /** 获得点对应的对象 */
    GoPoint getObject(int row, int column);

    /** 设置对象 */
    void setObject(int row, int column, GoPoint object);

    /** 触发更改事件监听 */
    void fireDataChanged();

    /** 设置更改事件监听 */
    void setGridModelListener(GridModelListener l);

    /** 重设此大小 */
    public void reset(int rows, int cols);
}
