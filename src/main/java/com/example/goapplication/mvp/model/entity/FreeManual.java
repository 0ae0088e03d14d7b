/*
 * Records one uploaded game record together with its uploader. It holds the IDs and the uploader's
 * nickname, dan level, sex and self-introduction. It also holds the game's HandLicap and
 * PasteMesh, both players' names and grades, the match name, venue and remark, the file path,
 * upload date, two state fields and a remark. Every field is a String reached through a plain
 * getter and setter with no checks, so dates and levels stay as text.
 */
package com.example.goapplication.mvp.model.entity;

import java.io.Serializable;

/**
 * Implementing Serializable lets the whole record travel by Java serialization. No
 * serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing or
 * renaming a field therefore breaks reading instances written before the change.
 */
public class FreeManual implements Serializable {
    private String FreeManualID;
    private String UserInfID;
    private String UserNickName;
    private String DanLevel;
    private String Sex;
    private String SelfInroduction;
    private String HandLicap;
    private String PasteMesh;
    private String BlackName;
    private String BlackGrade;
    private String WhiteName;
    private String WhiteGrade;
    private String MatchName;
    private String Venue;
    private String MatchRemark;
    /**
     * Holds the path as text only; this class never opens or checks the file.
     */
    private String FilePath;
    private String UpLoadDate;
    /**
     * State and UploadState are independent strings. Setting one leaves the other unchanged, and
     * neither has its values restricted here.
     */
    private String State;
    private String UploadState;
    private String Remark ;

    public String getFreeManualID() {
        return FreeManualID;
    }

    /**
     * The parameter is lowercase and the field capitalized, so the plain assignment reaches the
     * field. Every setter in this class relies on that difference in case instead of this.
     */
    public void setFreeManualID(String freeManualID) {
        FreeManualID = freeManualID;
    }

    public String getUserInfID() {
        return UserInfID;
    }

    public void setUserInfID(String userInfID) {
        UserInfID = userInfID;
    }

    public String getUserNickName() {
        return UserNickName;
    }

    public void setUserNickName(String userNickName) {
        UserNickName = userNickName;
    }

    public String getDanLevel() {
        return DanLevel;
    }

    public void setDanLevel(String danLevel) {
        DanLevel = danLevel;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String sex) {
        Sex = sex;
    }

    public String getSelfInroduction() {
        return SelfInroduction;
    }

    public void setSelfInroduction(String selfInroduction) {
        SelfInroduction = selfInroduction;
    }

    public String getHandLicap() {
        return HandLicap;
    }

    public void setHandLicap(String handLicap) {
        HandLicap = handLicap;
    }

    public String getPasteMesh() {
        return PasteMesh;
    }

    public void setPasteMesh(String pasteMesh) {
        PasteMesh = pasteMesh;
    }

    public String getBlackName() {
        return BlackName;
    }

    public void setBlackName(String blackName) {
        BlackName = blackName;
    }

    public String getBlackGrade() {
        return BlackGrade;
    }

    public void setBlackGrade(String blackGrade) {
        BlackGrade = blackGrade;
    }

    public String getWhiteName() {
        return WhiteName;
    }

    public void setWhiteName(String whiteName) {
        WhiteName = whiteName;
    }

    public String getWhiteGrade() {
        return WhiteGrade;
    }

    public void setWhiteGrade(String whiteGrade) {
        WhiteGrade = whiteGrade;
    }

    public String getMatchName() {
        return MatchName;
    }

    public void setMatchName(String matchName) {
        MatchName = matchName;
    }

    public String getVenue() {
        return Venue;
    }

    public void setVenue(String venue) {
        Venue = venue;
    }

    public String getMatchRemark() {
        return MatchRemark;
    }

    public void setMatchRemark(String matchRemark) {
        MatchRemark = matchRemark;
    }

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String filePath) {
        FilePath = filePath;
    }

    public String getUpLoadDate() {
        return UpLoadDate;
    }

    public void setUpLoadDate(String upLoadDate) {
        UpLoadDate = upLoadDate;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    public String getUploadState() {
        return UploadState;
    }

    public void setUploadState(String uploadState) {
        UploadState = uploadState;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }
}
