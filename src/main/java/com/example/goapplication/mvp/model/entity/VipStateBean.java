package com.example.goapplication.mvp.model.entity;

/**
 * The user's VIP state: VIP "1" is a member; Regtime ("yyyy/MM/dd HH:mm:ss") starts the trial.
 */
public class VipStateBean {

    private int status;
    private String message;
    private ResultBean result;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private String VIP;
        private String Regtime;

        public String getVIP() {
            return VIP;
        }

        public String getRegtime() {
            return Regtime;
        }
    }
}
