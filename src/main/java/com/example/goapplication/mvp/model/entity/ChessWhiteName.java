/*
 * Mirrors ChessBlackName for the white side: a LitePal model that saves through LitePalSupport as
 * one row holding a single name.
 */
package com.example.goapplication.mvp.model.entity;

import org.litepal.crud.LitePalSupport;

public class ChessWhiteName extends LitePalSupport {

    private String whiteName;

    public ChessWhiteName(String whiteName) {
        this.whiteName = whiteName;
    }

    public ChessWhiteName() {
    }

    public String getWhiteName() {
        return whiteName;
    }

    public void setWhiteName(String whiteName) {
        this.whiteName = whiteName;
    }
}
