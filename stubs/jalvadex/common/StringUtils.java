// Stand-in for the Alipay SDK's string helper (renamed into jalvadex.common in the first commit;
// the SDK is not served): emptiness checks and the text forms of a log and of a throwable.
package jalvadex.common;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }

    /** The log text as uploaded: a missing log is sent as an empty one. */
    public static String prepareLog(String log) {
        return log == null ? "" : log.trim();
    }

    /** The class, message and stack trace of a throwable; "" for none. */
    public static String throwableToString(Throwable t) {
        if (t == null) {
            return "";
        }
        StringWriter out = new StringWriter();
        t.printStackTrace(new PrintWriter(out));
        return out.toString();
    }
}
