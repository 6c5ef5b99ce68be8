// Stand-in for the Alipay SDK's result codes (renamed into jalvadex.config in the first commit;
// the SDK is not served): the resultStatus numbers of a payment result and their memo.
package jalvadex.config;

public enum ResultCode {
    FAILED(4000, "payment failed"),
    CANCELED(6001, "payment cancelled");

    private final int code;
    private final String memo;

    ResultCode(int code, String memo) {
        this.code = code;
        this.memo = memo;
    }

    /** The code's constant; an unknown code counts as failed. */
    public static ResultCode fromCode(int code) {
        for (ResultCode value : values()) {
            if (value.code == code) {
                return value;
            }
        }
        return FAILED;
    }

    public int getCode() {
        return code;
    }

    public String getMemo() {
        return memo;
    }
}
