package com.tornetor.time.machine.passengers.pay;

import java.util.Map;

/**
 * The result map of Alipay's PayTask.payV2, read by its keys: resultStatus ("9000" = paid),
 * result and memo. A null map or a missing key reads as null.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

}
