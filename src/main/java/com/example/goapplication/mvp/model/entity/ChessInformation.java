/*
 * Stores one game's setup as a LitePal model: black and white names and grades, chess and match
 * names, a friend category and friend name, and the HandLicap and PasteMesh values, all as text.
 * The ten-argument constructor fills every field at once, and the setters change them one at a
 * time before LitePalSupport saves the row.
 */
package com.example.goapplication.mvp.model.entity;

import org.litepal.crud.LitePalSupport;

public class ChessInformation extends LitePalSupport {
    private String BlackName;
    private String BlackGrade;
    private String WhiteName;
    private String WhiteGrade;
    private String ChessName;
    private String MatchName;
    private String friendCategory;
    private String friendName;
    private String HandLicap;
    private String PasteMesh;

    /**
     * Parameters come in field order, with black before white. Eight fields are capitalized while
     * their parameters are not, so plain assignments reach those fields. friendCategory and
     * friendName share their parameter names and therefore need this.
     */
    public ChessInformation(String blackName, String blackGrade, String whiteName, String whiteGrade,
                            String chessName, String matchName, String friendCategory, String friendName, String handLicap, String pasteMesh) {
        BlackName = blackName;
        BlackGrade = blackGrade;
        WhiteName = whiteName;
        WhiteGrade = whiteGrade;
        ChessName = chessName;
        MatchName = matchName;
        this.friendCategory = friendCategory;
        this.friendName = friendName;
        HandLicap = handLicap;
        PasteMesh = pasteMesh;
    }

    /**
     * Creates an instance with all ten fields null, to be filled through the setters.
     */
    public ChessInformation() {
    }

    public String getBlackName() {
        return BlackName;
    }

    /**
     * The lowercase parameter does not shadow the capitalized field, which is why no this. is
     * needed. Renaming the parameter to BlackName would make the line assign the parameter to
     * itself.
     */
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

    public String getChessName() {
        return ChessName;
    }

    public void setChessName(String chessName) {
        ChessName = chessName;
    }

    public String getMatchName() {
        return MatchName;
    }

    public void setMatchName(String matchName) {
        MatchName = matchName;
    }

    public String getFriendCategory() {
        return friendCategory;
    }

    public void setFriendCategory(String friendCategory) {
        this.friendCategory = friendCategory;
    }

    public String getFriendName() {
        return friendName;
    }

    public void setFriendName(String friendName) {
        this.friendName = friendName;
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
}
