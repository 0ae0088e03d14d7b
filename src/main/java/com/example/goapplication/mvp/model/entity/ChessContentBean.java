/*
 * Wraps a response as a message, an integer status and a nested ResultBean that carries one game:
 * both players' names and grades, the SGF text, time, name, result and rule. Callers read status
 * and message first, then reach the game through getResult, which returns null until set.
 */
package com.example.goapplication.mvp.model.entity;

import java.io.Serializable;

public class ChessContentBean {

    private String message;
    private ResultBean result;
    /**
     * Defaults to 0 when never set, so an unset status cannot be told apart from a real 0.
     */
    private int status;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Only this nested class implements Serializable, so the game details can be passed on by Java
     * serialization but the outer wrapper with its message and status cannot. Because it is
     * static, it is built without an outer instance.
     */
    public static class ResultBean implements Serializable{

        private String BlackName;
        private String BlackGrade;
        private String WhiteName;
        private String WhiteGrade;
        private String SGF;
        private String ChessTime;
        private String ChessName;
        private String WinResult;
        /**
         * Typed as Object, so it can hold any value, and readers must check its type before
         * casting.
         */
        private Object ChessRule;

        public String getBlackName() {
            return BlackName;
        }

        public void setBlackName(String BlackName) {
            this.BlackName = BlackName;
        }

        public String getBlackGrade() {
            return BlackGrade;
        }

        public void setBlackGrade(String BlackGrade) {
            this.BlackGrade = BlackGrade;
        }

        public String getWhiteName() {
            return WhiteName;
        }

        public void setWhiteName(String WhiteName) {
            this.WhiteName = WhiteName;
        }

        public String getWhiteGrade() {
            return WhiteGrade;
        }

        public void setWhiteGrade(String WhiteGrade) {
            this.WhiteGrade = WhiteGrade;
        }

        public String getChessTime() {
            return ChessTime;
        }

        public void setChessTime(String ChessTime) {
            this.ChessTime = ChessTime;
        }

        public String getChessName() {
            return ChessName;
        }

        public void setChessName(String ChessName) {
            this.ChessName = ChessName;
        }

        public String getSGF() {
            return SGF;
        }

        public void setSGF(String SGF) {
            this.SGF = SGF;
        }

        public String getWinResult() {
            return WinResult;
        }

        public void setWinResult(String WinResult) {
            this.WinResult = WinResult;
        }

        public Object getChessRule() {
            return ChessRule;
        }

        public void setChessRule(Object ChessRule) {
            this.ChessRule = ChessRule;
        }
    }
}
