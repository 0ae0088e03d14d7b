/*
 * Holds one game from a match: its QipuID and RaceID, round, team, station number, both players'
 * names and ranks, the match result, referee, match status, result, SGF text and a comment. All
 * fields are strings except MatchTime, which is a java.util.Date. Each field is read and written
 * through a plain accessor pair with no checks.
 */
package com.example.goapplication.mvp.model.entity;

import java.util.Date;

public class LiveQipu {

    private String QipuID;
    private String RaceID;
    private String Round;
    private String Team;
    /**
     * java.util.Date is mutable, and the getter and setter pass the same object through. Changing
     * a Date after setting it, or after getting it, therefore changes this bean too.
     */
    private Date MatchTime;
    private String StationNumber;
    private String WhiteName;
    private String WhiteRank;
    private String BlackName;
    private String BlackRank;
    /**
     * MatchResult and Result are two separate strings. This class keeps no relation between them,
     * so a caller must set each one.
     */
    private String MatchResult;
    private String Referee;
    private String MatchStatus;
    private String Result;
    /**
     * Stores the SGF record as plain text; it is not parsed here.
     */
    private String SGF;
    private String Comment;

    public String getQipuID() {
        return QipuID;
    }

    public void setQipuID(String QipuID) {
        this.QipuID = QipuID;
    }

    public String getRaceID() {
        return RaceID;
    }

    public void setRaceID(String RaceID) {
        this.RaceID = RaceID;
    }

    public String getRound() {
        return Round;
    }

    public void setRound(String Round) {
        this.Round = Round;
    }

    public String getTeam() {
        return Team;
    }

    public void setTeam(String Team) {
        this.Team = Team;
    }

    public Date getMatchTime() {
        return MatchTime;
    }

    public void setMatchTime(Date MatchTime) {
        this.MatchTime = MatchTime;
    }

    public String getStationNumber() {
        return StationNumber;
    }

    public void setStationNumber(String StationNumber) {
        this.StationNumber = StationNumber;
    }

    public String getWhiteName() {
        return WhiteName;
    }

    public void setWhiteName(String WhiteName) {
        this.WhiteName = WhiteName;
    }

    public String getWhiteRank() {
        return WhiteRank;
    }

    public void setWhiteRank(String WhiteRank) {
        this.WhiteRank = WhiteRank;
    }

    public String getBlackName() {
        return BlackName;
    }

    public void setBlackName(String BlackName) {
        this.BlackName = BlackName;
    }

    public String getBlackRank() {
        return BlackRank;
    }

    public void setBlackRank(String BlackRank) {
        this.BlackRank = BlackRank;
    }

    public String getMatchResult() {
        return MatchResult;
    }

    public void setMatchResult(String MatchResult) {
        this.MatchResult = MatchResult;
    }

    public String getReferee() {
        return Referee;
    }

    public void setReferee(String Referee) {
        this.Referee = Referee;
    }

    public String getMatchStatus() {
        return MatchStatus;
    }

    public void setMatchStatus(String MatchStatus) {
        this.MatchStatus = MatchStatus;
    }

    public String getResult() {
        return Result;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }

    public String getSGF() {
        return SGF;
    }

    public void setSGF(String SGF) {
        this.SGF = SGF;
    }

    public String getComment() {
        return Comment;
    }

    public void setComment(String Comment) {
        this.Comment = Comment;
    }
}
