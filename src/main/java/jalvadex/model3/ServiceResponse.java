/*
 * Service reply on top of BaseResult, with helpers that reduce its fields to a code or a status.
 */
package jalvadex.model3;

import jalvadex.common.StringUtils;

public class ServiceResponse extends BaseResult {
    public static final int CODE_RETRY = 1;

    public static final int CODE_FAILED = 2;
    public static final int CODE_APPKEY_ERROR = 3;
    public static final String SUCCESS_MSG = "SUCCESS";
    public static final String APPKEY_ERROR_MSG = "APPKEY_ERROR";

    public String resultCode;

    public String tradeNo;

    public String memo = "";

    public String subMsg;

    public String flag;

    public String traceId;

    public String bizCode;

    public String signature;

    public String extra;

    /**
     * Never null: a missing resultCode reads as "0".
     */
    public String getCode() {
        return resultCode == null ? "0" : resultCode;
    }

    /**
     * True only when flag is exactly "1"; null gives false.
     */
    public boolean isOk() {
        return "1".equals(flag);
    }

    /**
     * A successful response gives CODE_RETRY when subMsg has text and CODE_FAILED otherwise; an
     * unsuccessful one gives CODE_APPKEY_ERROR only for the message "APPKEY_ERROR", else
     * CODE_FAILED.
     */
    public int getResultStatus() {
        if (success) {
            return StringUtils.isEmpty(subMsg) ? CODE_FAILED : CODE_RETRY;
        } else {
            if (APPKEY_ERROR_MSG.equals(message)) {
                return CODE_APPKEY_ERROR;
            }
            return CODE_FAILED;
        }
    }
}
