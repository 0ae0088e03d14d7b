/*
 * Models a login reply: a message, a success flag and a nested UserInfoBean with the account's
 * details. A caller checks isSuccess, reads getMsg for the text, then takes getUserInfo, which
 * stays null unless set. UserInfoBean keeps ID, user name, phone, nickname, head icon and Regtime
 * as strings, and its remaining eleven fields as Object.
 */
package com.example.goapplication.mvp.model.entity;

public class LoginBean {

    private String msg;
    /**
     * Defaults to false, so a reply that never sets it reads as a failed login.
     */
    private boolean success;
    /**
     * Can be null, so callers must check it before reading user details, even when success is
     * true; nothing here ties the two together.
     */
    private UserInfoBean UserInfo;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public UserInfoBean getUserInfo() {
        return UserInfo;
    }

    public void setUserInfo(UserInfoBean UserInfo) {
        this.UserInfo = UserInfo;
    }

    /**
     * Static, so it is created on its own without a LoginBean instance.
     */
    public static class UserInfoBean {

        private String UserID;
        private String UserName;
        private String Phone;
        /**
         * This and the other Object fields can hold any type, so readers must check the actual
         * type, for example with instanceof, before casting. Treating DanLevel as a String without
         * that check can throw ClassCastException.
         */
        private Object DanLevel;
        private Object ProvinceName;
        private Object CityName;
        private String UserNickname;
        private String HeadIcon;
        private Object VIP;
        private Object StartTime;
        private Object EndTime;
        private Object LoginType;
        private Object remark8;
        private Object UserInfoId;
        private Object UserType;
        private Object tempVIP;
        /**
         * Registration time is kept as text; nothing here parses it into a date.
         */
        private String Regtime;

        public String getUserID() {
            return UserID;
        }

        /**
         * Each setter in this class assigns through this. because the parameter has the same name
         * as the field. Without it, the value would only be assigned back to the parameter.
         */
        public void setUserID(String UserID) {
            this.UserID = UserID;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public Object getDanLevel() {
            return DanLevel;
        }

        public void setDanLevel(Object DanLevel) {
            this.DanLevel = DanLevel;
        }

        public Object getProvinceName() {
            return ProvinceName;
        }

        public void setProvinceName(Object ProvinceName) {
            this.ProvinceName = ProvinceName;
        }

        public Object getCityName() {
            return CityName;
        }

        public void setCityName(Object CityName) {
            this.CityName = CityName;
        }

        public String getUserNickname() {
            return UserNickname;
        }

        public void setUserNickname(String UserNickname) {
            this.UserNickname = UserNickname;
        }

        public String getHeadIcon() {
            return HeadIcon;
        }

        public void setHeadIcon(String HeadIcon) {
            this.HeadIcon = HeadIcon;
        }

        public Object getVIP() {
            return VIP;
        }

        public void setVIP(Object VIP) {
            this.VIP = VIP;
        }

        public Object getStartTime() {
            return StartTime;
        }

        public void setStartTime(Object StartTime) {
            this.StartTime = StartTime;
        }

        public Object getEndTime() {
            return EndTime;
        }

        public void setEndTime(Object EndTime) {
            this.EndTime = EndTime;
        }

        public Object getLoginType() {
            return LoginType;
        }

        public void setLoginType(Object LoginType) {
            this.LoginType = LoginType;
        }

        public Object getRemark8() {
            return remark8;
        }

        public void setRemark8(Object remark8) {
            this.remark8 = remark8;
        }

        public Object getUserInfoId() {
            return UserInfoId;
        }

        public void setUserInfoId(Object UserInfoId) {
            this.UserInfoId = UserInfoId;
        }

        public Object getUserType() {
            return UserType;
        }

        public void setUserType(Object UserType) {
            this.UserType = UserType;
        }

        public Object getTempVIP() {
            return tempVIP;
        }

        public void setTempVIP(Object tempVIP) {
            this.tempVIP = tempVIP;
        }

        public String getRegtime() {
            return Regtime;
        }

        public void setRegtime(String Regtime) {
            this.Regtime = Regtime;
        }
    }
}
