/*
 * Holds a login reply: a numeric status, the server's text and a nested user record, all with
 * plain getters and setters and no checks or defaults. The nested record keeps six user values as
 * strings. Its field names are capitalised as the reply spells them, so renaming one changes which
 * key it is matched to.
 */
package com.example.goapplication.mvp.model.entity;

/**
 * Login reply: status 1 signed in (result is the user), 2 a new third-party user who must bind a
 * phone. Also read with fastjson, so it keeps its setters.
 */
public class LoginInBean {

    private int status;
    private String message;
    /**
     * Null until the reply or setResult fills it, so readers of getResult must allow for null.
     */
    private ResultBean result;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * The user's details that the app keeps on the device.
     */
    public static class ResultBean {

        /**
         * Even the id and grade are kept as strings, so callers compare or parse them themselves.
         */
        private String UserID;
        private String UserNickName;
        private String UserGrade;
        private String HeadIcon;
        private String UserType;
        /**
         * The token is stored as given; nothing here checks it or tracks when it expires.
         */
        private String UserToken;

        public String getUserID() {
            return UserID;
        }

        public void setUserID(String UserID) {
            this.UserID = UserID;
        }

        public String getUserNickName() {
            return UserNickName;
        }

        public void setUserNickName(String UserNickName) {
            this.UserNickName = UserNickName;
        }

        public String getUserGrade() {
            return UserGrade;
        }

        public void setUserGrade(String UserGrade) {
            this.UserGrade = UserGrade;
        }

        public String getHeadIcon() {
            return HeadIcon;
        }

        public void setHeadIcon(String HeadIcon) {
            this.HeadIcon = HeadIcon;
        }

        public String getUserType() {
            return UserType;
        }

        public void setUserType(String UserType) {
            this.UserType = UserType;
        }

        public String getUserToken() {
            return UserToken;
        }

        public void setUserToken(String UserToken) {
            this.UserToken = UserToken;
        }
    }
}
