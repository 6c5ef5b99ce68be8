/*
 * Turns a tapped view into a click event: trackClick drops repeats and collects the visible text
 * under the view, and reportClick sends the view id, that text, the view's class name and the
 * current and previous page names from PagePathTracker to the click endpoint. trackWithId sends
 * the same kind of event for an id with no real view.
 */
package jalvadex.window;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.yt.mylibrary.utils.LogUtil;

import java.util.ArrayList;

import jalvadex.analytics.PagePathTracker;
import jalvadex.api.ApiEndpoints;
import jalvadex.hook.AnalyticsUploader;
import jalvadex.hook.PageUtils;
import jalvadex.json.JsonObject;
import jalvadex.view.ViewPathUtils;

public class ViewClickTracker {
    private static final String TAG = "ViewClick";
    private static int lastClickHash = 0;
    private static long lastClickTime = 0;

    public static void trackClick(Object view) {
        if (view == null || !(view instanceof View)) {
            return;
        }
        // 防止短时间内重复点击
        int hash = view.hashCode();
        // A second tap on the same hash within 200 ms is dropped: taps at 1,000 and 1,150 ms
        // report once, and a third at 1,300 reports again because dropped taps do not move the
        // time. A tap on any other view in between resets the check.
        if (hash == lastClickHash && (System.currentTimeMillis() - lastClickTime) < 200) {
            return;
        }
        lastClickHash = hash;
        lastClickTime = System.currentTimeMillis();

        String title = getViewText((View) view);
        reportClick(ViewPathUtils.getViewId((View) view), title, view);
    }

    private static void reportClick(String id, String title, Object view) {
        JsonObject params = new JsonObject();
        params.put("elementId", id);
        params.put("elementContent", title);
        params.put("elementType", PageUtils.getClassName(view));
        params.put("elementName", "");
        params.put("screenTitle", "");
        params.put("screenName", PagePathTracker.getCurrentPageName());
        params.put("referrerScreenTitle", "");
        params.put("referrerScreenName", PagePathTracker.getLastPageName());
        LogUtil.Companion.d(TAG, params);

        AnalyticsUploader.INSTANCE.validateApi(params, ApiEndpoints.eventUserClickUrl);
    }

    /**
     * Collects distinct non-empty text from the view: a shown TextView gives its own text, and a
     * group gives the text of its shown TextView children plus, for each child group, that group's
     * whole joined result as one entry. Entries are joined with @, so a row with labels OK and
     * Cancel gives OK@Cancel; a hidden TextView or a plain view gives an empty string.
     */
    public static String getViewText(View v) {
        if (v == null) {
            return "";
        }

        ArrayList<String> list = new ArrayList<>();

        if (v instanceof TextView && v.isShown()) {
            TextView tv = (TextView) v;
            String text = tv.getText().toString();
            if (!list.contains(text) && !TextUtils.isEmpty(text)) {
                list.add(text);
            }
        } else if (v instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) v;
            for (int i = 0; i < vg.getChildCount(); i++) {
                View childView = vg.getChildAt(i);

                if (childView instanceof TextView && childView.isShown()) {
                    TextView tv = (TextView) childView;
                    String text = tv.getText().toString();
                    if (!list.contains(text) && !TextUtils.isEmpty(text)) {
                        list.add(text);
                    }
                } else if (childView instanceof ViewGroup) {
                    String text = getViewText(childView);
                    if (!list.contains(text) && !TextUtils.isEmpty(text)) {
                        list.add(text);
                    }
                }
            }
        }

        StringBuilder sb = new StringBuilder();
        for (int j = 0; j < list.size(); j++) {
            if (j == 0) {
                sb.append(list.get(j));
            } else {
                sb.append("@").append(list.get(j));
            }
        }
        return sb.toString();
    }

    public static void trackWithId(Context context, String md5IdStr) {
        // 以md5IdStr作为元素id，用一个伪造的Button作为视图
        reportClick(md5IdStr, "", new Button(context));
    }


}
