package com.example.goapplication.mvp.model.entity;

/**
 * Order reply: alipayModel is the Alipay order string, or wxpayModel the WeChat Pay request.
 */
public class PayBean {

    private int status;
    private String message;
    private String alipayModel;
    private WxpayModelBean wxpayModel;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getAlipayModel() {
        return alipayModel;
    }

    public WxpayModelBean getWxpayModel() {
        return wxpayModel;
    }

    /**
     * The fields of a WeChat PayReq; a non-empty retcode means an error told by retmsg.
     */
    public static class WxpayModelBean {

        private String appid;
        private String partnerid;
        private String prepay_id;
        private String nonce_str;
        private String timestamp;
        private String sign;
        private String retcode;
        private String retmsg;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepay_id() {
            return prepay_id;
        }

        public String getNonce_str() {
            return nonce_str;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }

        public String getRetcode() {
            return retcode;
        }

        public String getRetmsg() {
            return retmsg;
        }
    }
}
