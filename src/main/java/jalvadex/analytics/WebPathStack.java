/*
 * Keeps a history of web page visits, newest last, guarded by one lock: push adds a visit unless
 * it is null or equal to the top, pop removes the top only when it equals the given visit, and the
 * other methods read the top or the entry below it. keepOnlyTop and clear trim the history.
 */
package jalvadex.analytics;

import android.text.TextUtils;

import java.util.ArrayList;

/**
 * @Title: H5页面路径栈
 * -------------------
 */

public class WebPathStack {
    private static final String TAG = "WebPath";
    private static final ArrayList<PageVisit> history = new ArrayList<>();
    private static Object lock=new Object();
    /**
     * Returns the visit that was added, or null when nothing was added; pushing A and then A again
     * adds one entry, and the second call returns null.
     */
    public static PageVisit push(PageVisit link){
        synchronized (lock) {
            if (link == null) {
                return null;
            } else if (history.size() > 0) {
                PageVisit pageVisit = history.get(history.size() - 1);
                if (pageVisit.equals(link)) {
                    return null;
                } else {
                    history.add(link);
                    return link;
                }
            } else {
                history.add(link);
                return link;
            }
        }
    }

    public static void clear() {
        synchronized (lock){
            history.clear();
        }
    }

    public static void keepOnlyTop() {
        synchronized (lock) {
            ArrayList<PageVisit> list = history;
            if (list.size() > 0) {
                PageVisit pageVisit = list.remove(list.size() - 1);
                list.clear();
                list.add(pageVisit);
            }
        }
    }

    public static PageVisit peek(){
        synchronized (lock) {
            PageVisit pageVisit = null;
            if (history.size() > 0) {
                pageVisit = history.get(history.size() - 1);
            }
            return pageVisit;
        }
    }

    /**
     * Compares only with the top entry's URL: an empty URL is never new, and a URL seen earlier
     * but not on top counts as new.
     */
    public static boolean isNewUrl(String url) {
        synchronized (lock) {
            if (TextUtils.isEmpty(url)) {
                return false;
            }
            if (history.size() > 0) {
                PageVisit link = history.get(history.size() - 1);
                if (link.getUrl().equals(url)) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Gives the URL of the entry just below the top; with history A, B it returns A's URL, and
     * with fewer than two entries it returns an empty string.
     */
    public static String getPreviousUrl() {
        synchronized (lock) {
            String url = "";
            if (history.size() > 0) {
                int index = history.size() - 2;
                if (index >= 0 && index < history.size()) {
                    PageVisit pageVisit = history.get(index);
                    url = pageVisit.getUrl();
                }
            }
            return url;
        }
    }

    public static void pop(PageVisit link) {
        synchronized (lock) {
            if (link != null) {
                if (history.size() > 0) {
                    PageVisit top = history.get(history.size() - 1);
                    if (top.equals(link)) {
                        history.remove(history.size() - 1);
                    }
                }
            }
        }
    }
}
