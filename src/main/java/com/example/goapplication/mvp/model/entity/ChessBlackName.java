/*
 * Stores a single black player name as a LitePal model, so each instance can be saved through
 * LitePalSupport as one row holding that name.
 */
package com.example.goapplication.mvp.model.entity;

import org.litepal.crud.LitePalSupport;

public class ChessBlackName extends LitePalSupport {
    private String blackName;

    public ChessBlackName(String blackName) {
        this.blackName = blackName;
    }

    public ChessBlackName() {
    }

    public String getBlackName() {
        return blackName;
    }

    public void setBlackName(String blackName) {
        this.blackName = blackName;
    }
}
