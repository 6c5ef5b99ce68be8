// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app). The served aar
// com.alipay.sdk:alipaysdk-android:15.8.40 is not used: it pays through Alipay's own hosts and
// cashier screen, which no run here may reach, so this SDK (PayTask, its mrpc client, the tscenter
// types) is stood in as a whole. Alipay is a payment service that no machine here has: payV2 pays
// nothing and answers unpaid, in the result map the app's pay code reads (resultStatus / result /
// memo; the app counts only "9000" as paid). Only a test's own call to answerNext can make the next
// payment come back otherwise.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** resultStatus of a payment that was not completed (the payer left the cashier). */
    public static final String UNPAID = "6001";

    private static Map<String, String> nextAnswer;

    public PayTask(Activity activity) {
    }

    /**
     * Answers at once (there is no cashier to wait for). Without a test's answerNext, the answer is
     * always unpaid, whatever the order string says.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        // Ignores orderInfo, showPayLoading and the activity and returns at once, unlike the
        // Alipay SDK, whose payV2 opens its own cashier and blocks the calling thread until the
        // payer finishes.
        Map<String, String> answer;
        synchronized (PayTask.class) {
            answer = nextAnswer;
            nextAnswer = null;
        }
        if (answer == null) {
            answer = result(UNPAID, "", "支付未完成");
        }
        return answer;
    }

    /** For tests: the answer of the next payV2 call only (e.g. "9000" for a paid order). */
    public static synchronized void answerNext(String resultStatus, String result) {
        nextAnswer = result(resultStatus, result, "");
    }

    private static Map<String, String> result(String status, String result, String memo) {
        Map<String, String> map = new HashMap<>();
        map.put("resultStatus", status);
        map.put("result", result);
        map.put("memo", memo);
        return map;
    }
}
