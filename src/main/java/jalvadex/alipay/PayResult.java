/*
 * Copies the two values out of a payment result map once, in the constructor. A null map gives
 * null for both, and later changes to the map do not reach this object.
 */
package jalvadex.alipay;

import java.util.Map;

/**
 * 支付宝支付结果：PayTask.payV2 返回的 Map 中的 resultStatus 与 result。
 * resultStatus 为 "9000" 才表示支付成功；缺少的键为 null。
 */
public class PayResult {
    private final String resultStatus;
    private final String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            resultStatus = null;
            result = null;
            return;
        }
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
