/*
 * Reads the two entries of Alipay's result map into fields once, in the constructor.
 */
package cn.velrelor.union.alipay;

import java.util.Map;

/** Alipay's answer to a payment (PayTask.payV2): its status ("9000" paid) and the signed result. */
public class AliPayResult {
    private String resultStatus;
    private String result;

    public AliPayResult(Map<String, String> rawResult) {
        // A null map leaves both fields null, so both getters return null.
        if (rawResult == null) {
            return;
        }
        // A missing key also gives null; the status stays text, so it is compared with "9000" as a
        // string.
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
