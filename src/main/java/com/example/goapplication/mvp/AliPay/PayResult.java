/*
 * Keeps only the resultStatus entry of the raw Alipay result map and exposes it through a getter.
 */
package com.example.goapplication.mvp.AliPay;

import java.util.Map;

/**
 * 支付宝支付结果: PayTask.payV2 的返回, resultStatus 为 9000 代表支付成功
 */
public class PayResult {
    private String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves the status null rather than throwing.
        if (rawResult != null) {
            resultStatus = rawResult.get("resultStatus");
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
