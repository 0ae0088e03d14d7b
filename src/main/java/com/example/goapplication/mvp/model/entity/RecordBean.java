/*
 * Wraps a reply made of a message string, a success flag and a nested UserInfoBean of user
 * details. Each accessor stores or returns its field directly, with no conversion or validation.
 * Callers read isSuccess and getMsg first and then take details from getUserInfo, which may be
 * null if never set.
 */
package com.example.goapplication.mvp.model.entity;

public class RecordBean {

    private String msg;
    private boolean success;
    /**
     * Null until setUserInfo is called, so getUserInfo can return null even when success is true;
     * callers must check before reading nested fields.
     */
    private UserInfoBean UserInfo;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * A primitive boolean, so a reply never given a value reads as false.
     */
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
     * Every field is a String, including ones that look like flags, levels or times, so nothing
     * here converts or range-checks them and callers compare text.
     */
    public static class UserInfoBean {

        private String UserID;
        private String UserName;
        private String Phone;
        private String DanLevel;
        private String ProvinceName;
        private String CityName;
        private String UserNickname;
        private String HeadIcon;
        /**
         * VIP and tempVIP are separate String fields; reading one tells nothing about the other,
         * and tests on them are text comparisons.
         */
        private String VIP;
        /**
         * StartTime and EndTime are stored as text with no parsing, so no check that the start
         * comes before the end is made here.
         */
        private String StartTime;
        private String EndTime;
        private String LoginType;
        /**
         * Accessors getRemark8 and getUninoid follow these field names exactly, so renaming a
         * field without its accessor pair breaks that pairing.
         */
        private String remark8;
        private String uninoid;
        private String UserType;
        private String tempVIP;

        public String getUserID() {
            return UserID;
        }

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

        public String getDanLevel() {
            return DanLevel;
        }

        public void setDanLevel(String DanLevel) {
            this.DanLevel = DanLevel;
        }

        public String getProvinceName() {
            return ProvinceName;
        }

        public void setProvinceName(String ProvinceName) {
            this.ProvinceName = ProvinceName;
        }

        public String getCityName() {
            return CityName;
        }

        public void setCityName(String CityName) {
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

        public String getVIP() {
            return VIP;
        }

        public void setVIP(String VIP) {
            this.VIP = VIP;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String StartTime) {
            this.StartTime = StartTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public String getLoginType() {
            return LoginType;
        }

        public void setLoginType(String LoginType) {
            this.LoginType = LoginType;
        }

        public String getRemark8() {
            return remark8;
        }

        public void setRemark8(String remark8) {
            this.remark8 = remark8;
        }

        public String getUninoid() {
            return uninoid;
        }

        public void setUninoid(String uninoid) {
            this.uninoid = uninoid;
        }

        public String getUserType() {
            return UserType;
        }

        public void setUserType(String UserType) {
            this.UserType = UserType;
        }

        public String getTempVIP() {
            return tempVIP;
        }

        public void setTempVIP(String tempVIP) {
            this.tempVIP = tempVIP;
        }
    }
}
