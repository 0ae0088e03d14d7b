/*
 * Holds one game record as eight strings: the SGF text, each player's name and level, the match
 * name and time, and komi. Values go in through the eight-argument constructor or the setters and
 * come out through matching getters. Nothing is parsed or checked, so numeric values such as komi
 * stay as text.
 */
package com.example.goapplication.mvp.model.entity;

public class CelebrityDuelBean {
    private String sgf;
    private String wName;
    private String wLevel;
    private String bName;
    private String bLevel;
    private String matchName;
    private String matchTime;
    private String komi;

    /**
     * Arguments run sgf, white name, white level, black name, black level, match name, match time,
     * komi. White comes before black, so swapping those arguments silently swaps the players.
     */
    public CelebrityDuelBean(String sgf, String wName, String wLevel, String bName, String bLevel, String matchName, String matchTime, String komi) {
        this.sgf = sgf;
        this.wName = wName;
        this.wLevel = wLevel;
        this.bName = bName;
        this.bLevel = bLevel;
        this.matchName = matchName;
        this.matchTime = matchTime;
        this.komi = komi;
    }

    /**
     * Leaves every field null until the setters fill it.
     */
    public CelebrityDuelBean() {
    }

    public String getSgf() {
        return sgf;
    }

    public void setSgf(String sgf) {
        this.sgf = sgf;
    }

    public String getwName() {
        return wName;
    }

    public void setwName(String wName) {
        this.wName = wName;
    }

    public String getwLevel() {
        return wLevel;
    }

    public void setwLevel(String wLevel) {
        this.wLevel = wLevel;
    }

    public String getbName() {
        return bName;
    }

    public void setbName(String bName) {
        this.bName = bName;
    }

    public String getbLevel() {
        return bLevel;
    }

    public void setbLevel(String bLevel) {
        this.bLevel = bLevel;
    }

    public String getMatchName() {
        return matchName;
    }

    public void setMatchName(String matchName) {
        this.matchName = matchName;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    public String getKomi() {
        return komi;
    }

    public void setKomi(String komi) {
        this.komi = komi;
    }

    /**
     * Wraps each value in single quotes, so a null field prints as 'null' inside the quotes.
     */
    @Override
    public String toString() {
        return "CelebrityDuelBean{" +
                "sgf='" + sgf + '\'' +
                ", wName='" + wName + '\'' +
                ", wLevel='" + wLevel + '\'' +
                ", bName='" + bName + '\'' +
                ", bLevel='" + bLevel + '\'' +
                ", matchName='" + matchName + '\'' +
                ", matchTime='" + matchTime + '\'' +
                ", komi='" + komi + '\'' +
                '}';
    }
}
