/*
 * A row and column offset whose Length gives the Euclidean length rounded half-up to two decimals.
 */
package com.example.goapplication.go;

import java.math.BigDecimal;

/**
 * 表示一个坐标向量
 */
public class PosVector {

    private int Row;
    private int Col;

    //region set/get
    public int getRow(){
        return Row;
    }
    public void setRow(int row){
        Row=row;
    }
    public int getCol(){
        return Col;
    }
    public void setCol(int col){
        Col=col;
    }
    //endregion

    public PosVector(int row,int col){
        Row=row;
        Col=col;
    }

    public double Length(){
        //对结果取2位小数
        double r=Math.sqrt(Row*Row+Col*Col);
        BigDecimal b  = new BigDecimal(r);
        // For (1, 1), sqrt(2) = 1.41421... becomes 1.41; for (1, 2), sqrt(5) = 2.23606... becomes
        // 2.24.
        return b.setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
