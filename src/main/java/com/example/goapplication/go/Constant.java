package com.example.goapplication.go;

/**
 * 围棋项目常量类。
 */
public class Constant {
	/** 棋子风格: 2D */
	public static final int CHESS_PIECE_STYLE_2D = 1;

	/** 棋子风格: 3D */
	public static final int CHESS_PIECE_STYLE_3D = 0;
}
