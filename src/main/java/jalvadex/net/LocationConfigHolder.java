/*
 * Keeps the product name in a lazily created singleton and keeps the key and sign in static
 * fields, then assembles query fragments from them. The key pair is joined as key;sign and passed
 * through Jni.OooO0O0 before it is appended. Because key and sign are static, setting them affects
 * every later call on the instance.
 */
package jalvadex.net;

import com.baidu.location.Jni;

/**
 * The SDK's request configuration: the key and signature the service receives when bound, and the
 * query parts built from them. Values are encoded through Jni, never sent in plain text.
 */
public final class LocationConfigHolder {
    public static String key;
    public static String sign;

    private static LocationConfigHolder instance;

    private String product = "SDK6.0";

    public static synchronized LocationConfigHolder getInstance() {
        if (instance == null) instance = new LocationConfigHolder();
        return instance;
    }

    /** Creates the holder when the service starts. */
    public static void init() {
        getInstance();
    }

    public void setProduct(String product) {
        // A null product is ignored, which leaves the earlier value, initially SDK6.0.
        if (product != null) this.product = product;
    }

    /** "&prod=..&sdk=.." plus the encoded key part when a key is set; first requests add "&fir=1". */
    public String buildRequestParams(boolean first) {
        // Example: with no key and first true, the result is &prod=SDK6.0&sdk=9.373&fir=1.
        StringBuilder sb = new StringBuilder("&prod=").append(product).append("&sdk=9.373");
        // Both key and sign are needed here; with only a key set, no keys part is added.
        if (key != null && sign != null) {
            sb.append("&keys=").append(Jni.OooO0O0(key + ";" + sign));
        }
        if (first) sb.append("&fir=1");
        return sb.toString();
    }

    /** Request parameters without the first-request flag unless asked for. */
    public String getConfigParams(boolean withKey) {
        StringBuilder sb = new StringBuilder("&prod=").append(product);
        if (withKey && key != null && sign != null) {
            sb.append("&keys=").append(Jni.OooO0O0(key + ";" + sign));
        }
        return sb.toString();
    }

    /** Query string of the GNSS report, null while no key is set. */
    public String getQueryString() {
        if (key == null) return null;
        // Unlike the other builders, only the key is required here. A null sign is joined as an
        // empty string, so the encoded pair is the key followed by a semicolon.
        return "&prod=" + product + "&keys=" + Jni.OooO0O0(key + ";" + (sign == null ? "" : sign));
    }
}
