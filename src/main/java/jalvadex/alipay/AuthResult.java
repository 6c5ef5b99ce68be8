/*
 * Parses the raw map of an authorisation result once, in the constructor; the getters only return
 * the stored strings. A null map leaves every field null.
 */
package jalvadex.alipay;

import java.util.Map;

/**
 * 支付宝授权结果：resultStatus 来自结果 Map，resultCode 来自 result 串中 "&" 分隔的 result_code=值。
 * resultStatus 为 "9000" 且 resultCode 为 "200" 才表示授权成功。removeBrackets 为 true 时去掉值两端的引号。
 */
public class AuthResult {
    private final String resultStatus;
    private final String result;
    private final String resultCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        resultStatus = rawResult == null ? null : rawResult.get("resultStatus");
        result = rawResult == null ? null : rawResult.get("result");
        String code = null;
        if (result != null) {
            // Every result_code= part is read and the last one wins. For a=1&result_code="200"
            // with removeBrackets true, code ends as 200.
            for (String part : result.split("&")) {
                if (part.startsWith("result_code=")) {
                    code = part.substring("result_code=".length());
                    if (removeBrackets && code.length() >= 2 && code.startsWith("\"") && code.endsWith("\"")) {
                        code = code.substring(1, code.length() - 1);
                    }
                }
            }
        }
        resultCode = code;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }
}
