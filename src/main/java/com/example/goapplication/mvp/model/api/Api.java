/*
 * Holds the server base addresses, each read once at class load from a JVM system property with a
 * built-in default, plus short keys that requests send in a Domain-Name header.
 */
package com.example.goapplication.mvp.model.api;

public interface Api {

    //request code
    String REQUEST_SUCCESS = "0";

    String WE_CHAT_NAME = "wechat";
    /**
     * 围棋大师
     */
    String APP_DOMAIN = System.getProperty("api.app_domain", "http://www.server.example");
    /**
     * 视频直播的地址
     */
    String APP_ZHIBO_DOMAIN = System.getProperty("api.zhibo_domain", "http://203.0.113.10:8088/api/Phone");
    /**
     * CommonService sends this value as the Domain-Name header on its live-broadcast requests.
     */
    String ZHIBO_DOMAIN_NAME = "zhibo";
    /**
     * 拍照数子的地址
     */
    String APP_PZXS_DOMAIN = System.getProperty("api.pzxs_domain", "http://203.0.113.11:1000");
    String PZSZ_DOMAIN_NAME = "pzsz";
    /**
     * 微信的接口
     */
    String APP_WE_CHAT_DOMAIN = System.getProperty("api.we_chat_domain", "https://api.weixin.qq.com");
    /**
     * 译棵的地址
     */
    String APP_YIKESHENGCHAN_DOMAIN = System.getProperty("api.yike_domain", "https://api-new.yikeweiqi.com");
    String YIKE_DOMAIN_NAME = "yike";
}
