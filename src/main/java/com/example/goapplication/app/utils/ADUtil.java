package com.example.goapplication.app.utils;

import com.qq.e.comm.constants.LoadAdParams;

import java.util.Collections;

/**
 * 广告请求参数
 */
public class ADUtil {

    /**
     * The request parameters of one ad slot; value names the slot ("splash", "reward_video").
     */
    public static LoadAdParams getLoadAdParams(String value) {
        LoadAdParams params = new LoadAdParams();
        params.setDevExtra(Collections.singletonMap("custom_key", value));
        return params;
    }

    /**
     * The app's ad slots are not sold by bidding, so no bid price is set.
     */
    public static boolean isNeedSetBidECPM() {
        return false;
    }
}
