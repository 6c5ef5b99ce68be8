/*
 * Collects fixed settings: gateway and log endpoints, version strings, a public key, domain names,
 * URL prefixes and query fragments used when building or matching URLs, and a debug flag.
 */
package jalvadex.constant;

public class SdkConfig
{
    public static final String APP_ID = "YOUR_APP_ID";
    public static final String LOG_UPLOAD_URL = "https://loggw-exsdk.alipay.com/loggw/logUpload.do";
    public static final String LOG_TAG = "mspl";
    public static final String SDK_VERSION = "15.8.02";
    public static final String SDK_TAG_VERSION = "h.a.3.8.02";
    public static final String FORMAT_VERSION = "1";
    /**
     * Unlike most of its neighbours this field is not final, so code can point the gateway
     * somewhere else at run time, for example at the dev gateway below.
     */
    public static String GATEWAY_URL = "https://mobilegw.alipay.com/mgw.htm";
    public static final String GATEWAY_URL_DEV = "https://mobilegw.alipaydev.com/mgw.htm";
    public static final String WAP_GATEWAY_URL = "https://wappaygw.alipay.com/home/exterfaceAssign.htm?";
    public static final String CLIENT_GATEWAY_URL = "https://mclient.alipay.com/home/exterfaceAssign.htm?";
    public static final String SDKLOG_URL = "https://mcgw.alipay.com/sdklog.do";
    /**
     * Also not final, so any code can replace the key at run time.
     */
    public static String RSA_PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDENksAVqDoz5SMCZq0bsZwE+I3NjrANyTTwUVSf1+ec1PfPB4tiocEpYJFCYju9MIbawR8ivECbUWjpffZq5QllJg+19CB7V5rYGcEnb/M7CS3lFF2sNcRFJUtXUUAqyR3/l7PmpxTwObZ4DLG258dhE2vFlVGXjnuLs+FI2hg4QIDAQAB";
    public static final String ALIPAY_NET_DOMAIN = "alipay.net";
    public static final String ALIPAY_DOMAIN = "alipay.com";
    public static final String SIGNING_CERT_FINGERPRINT = "DF:EB:19:0B:BC:A8:7E:F9:EC:8D:6A:D8:FF:17:59:2F:66:17:B4:8B:6C:3B:A4:9A:14:F7:E7:9D:09:88:5A:B3";
    public static final String SECRET_HEX_VALUE = "b6cbad6cbd5e905a02c339fb880665e053008c4a6482614507356282243637e91403f517bdf505f7d558e5bb9b8fb7e6981d9eb8c36b9437adcd37b6494b84fc02dec5384916c27597c6a537a2720106f9435fee0c1346b2f98b1efb5732926b3def30638d95a5805104bc8042b9319b8251e8d5bbe7399d736e717bbcff24d1";
    public static final String INTENT_START_APP_PREFIX = "intent://platformapi/startapp?";
    public static final String ALIPAYS_SCHEME_PREFIX = "alipays://platformapi/startApp?";
    public static final String H5_QUIT_URL = "sdklite://h5quit";
    /**
     * This is H5_QUIT_URL with a result query key appended.
     */
    public static final String H5_QUIT_RESULT_PREFIX = "sdklite://h5quit?result=";
    public static final String H5_QUIT_HTTP_URL = "http://m.alipay.com/?action=h5quit";
    /**
     * The quoted form opens a double quote after the key, unlike RETURN_URL_PARAM below.
     */
    public static final String RETURN_URL_QUOTED_PARAM = "&return_url=\"";
    public static final String END_CODE_PARAM = "&end_code=";
    public static final String RETURN_URL_PARAM = "&return_url=";
    /**
     * A mutable switch that stays false unless code sets it at run time.
     */
    public static boolean isDebugMode = false;
    public static final String CREATE_AND_PAY_SERVICE = "service=alipay.acquire.mr.ord.createandpay";
}
