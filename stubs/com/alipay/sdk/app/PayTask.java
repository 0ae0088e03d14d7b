// Plain stand-in for Alipay (com.alipay.sdk.app.PayTask), written from this app's callers (no billing
// service is rebuilt): every payment answers unpaid (resultStatus 6001).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** For test code only (nothing in the app may set it): true makes payments answer paid (9000). */
    public static volatile boolean answerPaidForTests = false;

    public PayTask(Activity activity) {
    }

    /** Answers { resultStatus, result, memo }. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", answerPaidForTests ? "9000" : "6001");
        result.put("result", "");
        result.put("memo", answerPaidForTests ? "支付成功" : "未支付");
        return result;
    }
}
