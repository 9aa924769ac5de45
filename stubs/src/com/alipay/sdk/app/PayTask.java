/*
 * Stand-in for Alipay's payment SDK (com.alipay.sdk.app.PayTask). The SDK is not served by any
 * registry (Maven Central has no alipaysdk-android), so this billing stand-in takes its place with
 * only the members the app calls. It pays nothing: every payment answers as cancelled (resultStatus
 * "6001") unless a test's own call to setTestPaid(true) makes it answer paid ("9000"). Nothing in
 * the app calls setTestPaid.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile boolean testPaid;

    public PayTask(Activity activity) {
    }

    /** Test-only switch: true makes payV2 answer paid, false (the default) unpaid. */
    public static void setTestPaid(boolean paid) {
        testPaid = paid;
    }

    /** Answers with the keys resultStatus, result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", testPaid ? "9000" : "6001");
        result.put("result", "");
        result.put("memo", testPaid ? "" : "用户取消");
        return result;
    }
}
