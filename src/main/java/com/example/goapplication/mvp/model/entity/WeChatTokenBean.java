package com.example.goapplication.mvp.model.entity;

/**
 * WeChat's OAuth token reply; named by CommonService only (WXEntryActivity reads that reply itself).
 */
public class WeChatTokenBean {
}
