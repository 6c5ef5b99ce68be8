/*
 * Holds literal parameter names the client sends or reads, such as device identifiers, user agent
 * and app key, plus the https scheme string.
 */
package jalvadex.constant;

public class ClientParamKeys
{
    public static final String UTDID_PARAM = "utdid";
    public static final String TID_PARAM = "tid";
    public static final String USER_AGENT_PARAM = "user_agent";
    /**
     * This one is a scheme, not a parameter key.
     */
    public static final String HTTPS_SCHEME = "https";
    public static final String APP_KEY_PARAM = "app_key";
    public static final String PA_PARAM = "pa";
    public static final String HAS_ALIPAY_PARAM = "has_alipay";
    public static final String HAS_MSP_APP_PARAM = "has_msp_app";
    public static final String TRIDES_KEY_PARAM = "trideskey";
    public static final String EXTERNAL_INFO_PARAM = "external_info";
    public static final String NEW_CLIENT_KEY_PARAM = "new_client_key";
}
