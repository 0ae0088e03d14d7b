/*
 * Holds one chess name as a LitePal model. The field shares the class name and is set without
 * this. because the parameter is lowercase.
 */
package com.example.goapplication.mvp.model.entity;

import org.litepal.crud.LitePalSupport;

public class ChessName extends LitePalSupport {
    private String ChessName;

    public ChessName() {
    }

    public ChessName(String chessName) {
        ChessName = chessName;
    }

    public String getChessName() {
        return ChessName;
    }

    public void setChessName(String chessName) {
        ChessName = chessName;
    }
}
