// Stand-in for the Alipay SDK's statistics log (renamed into jalvadex.stat in the first commit;
// the SDK is not served): gathers the events, warnings and exceptions of the SDK's calls until
// format() writes them, after the caller's text, into one record for StatHelper to store and send.
package jalvadex.stat;

import java.util.ArrayList;
import java.util.List;

import jalvadex.common.StringUtils;

public class StatLogger {
    private final List<String> entries = new ArrayList<>();

    public synchronized void logEvent(String category, String name, String detail) {
        add("event", category, name, detail);
    }

    public synchronized void logDebug(String category, String detail) {
        add("debug", category, "", detail);
    }

    public synchronized void logWarning(String category, String name, String detail) {
        add("warning", category, name, detail);
    }

    public synchronized void logException(String category, String name, Throwable t) {
        add("exception", category, name, StringUtils.throwableToString(t));
    }

    public synchronized void logExceptionDetail(String category, String name, Throwable t, String detail) {
        add("exception", category, name, detail + " " + StringUtils.throwableToString(t));
    }

    /** One record: text, then each entry gathered since the last record ("|"-separated). */
    public synchronized String format(String text) {
        StringBuilder record = new StringBuilder(text == null ? "" : text);
        for (String entry : entries) {
            record.append('|').append(entry);
        }
        entries.clear();
        return record.toString();
    }

    private void add(String kind, String category, String name, String detail) {
        entries.add("[" + kind + "," + nz(category) + "," + nz(name) + "," + nz(detail) + "]");
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }
}
