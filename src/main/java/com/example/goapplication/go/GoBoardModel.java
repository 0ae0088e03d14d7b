package com.example.goapplication.go;

import com.example.goapplication.go.grid.GridModel;

/**
 * 围棋棋盘规则模型（辅助GridModel实现规则逻辑）。
 */
public interface GoBoardModel {
	
	// ======================== 基本属性 ======================== //
	
	/** 围棋棋盘的大小。 */
	int getBoardSize();
	
	/** 获取用于呈现的模型。*/
	GridModel getGridModel();
	
	/** 获取该位置的棋子。*/
	GoPoint getPoint(int row, int col);
	
	
	// ======================== 操作方法 ======================== //
	
	/** 在指定位置上增加一个棋子。*/
	void performPut(int row, int col, GoPoint point) throws GoException;
	
	/** 清除指定位置上的棋子。*/
	void performRemove(int row, int col) throws GoException;

	/** 强制增加棋子，无视围棋规则。*/
	void forcePut(int row, int col, GoPoint point);
	
	/** 强制清除棋子，无视围棋规则。*/
	void forceRemove(int row, int col);
	
}
