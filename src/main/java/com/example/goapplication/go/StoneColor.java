package com.example.goapplication.go;

/**
 * Empty is also the default color of an unset Step and of PosBlock's key point.
 */
public enum StoneColor {
    Empty,//空白
    Black,//黑棋子
    White,//白棋子
    All//黑白都可以下的，即全部可下
}
