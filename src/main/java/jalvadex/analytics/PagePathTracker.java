/*
 * Records the order in which activities are resumed as a list of page beans, skipping a page equal
 * to the one on top, and answers which page is current and which came just before it. All list
 * access goes through one lock, and nothing in this class removes entries.
 */
package jalvadex.analytics;

import android.app.Activity;

import com.yt.mylibrary.utils.LogUtil;

import java.util.ArrayList;

public class PagePathTracker {
    private static final String TAG = "PagePath";
    private static final ArrayList<PageBean> pageStack = new ArrayList<>();
    private static Object lock = new Object();

    public static void addPage(Activity activity) {
        LogUtil.Companion.d(TAG, "add activity " + activity);
        pushPage(new PageBean().fromActivity(activity));
    }

    private static void pushPage(PageBean pageBean) {
        synchronized (lock) {// 相邻不重复添加
            ArrayList<PageBean> list = pageStack;
            if (list.size() > 0) {
                PageBean currentPage = list.get(list.size() - 1);
                if (!pageBean.equals(currentPage)) {
                    list.add(pageBean);
                }
            } else {
                list.add(pageBean);
            }
        }
    }

    /**
     * Returns an empty string when no page has been resumed yet.
     */
    public static String getCurrentPageName() {
        String currentPage = "";
        PageBean pageBean = getTopPage();
        if (pageBean != null) {
            currentPage = pageBean.getPageName();
        }
        return currentPage;
    }

    public static String getLastPageName() {
        String lastPage = "";
        // 当前活动页面
        PageBean topPage = getTopPage();
        synchronized (lock) {
            ArrayList<PageBean> list = pageStack;
            // 先找到当前页面在队列中出现的最后一次索引，取上一个页面
            int topPageIndex = list.lastIndexOf(topPage);
            // 找到，且队列不空，成功获取上一页面
            if ((topPageIndex != -1) && ((--topPageIndex) >= 0) && ((topPageIndex) < list.size())) {
                lastPage = list.get(topPageIndex).getPageName();
            }
            if (LogUtil.Companion.isLog()) {
                LogUtil.Companion.d("getLastPageName pages", list);
                LogUtil.Companion.d("getLastPageName topPage", topPage);
                LogUtil.Companion.d("getLastPageName lastPage", lastPage);
            }
            return lastPage;
        }
    }

    private static PageBean getTopPage() {
        PageBean topPage = null;
        synchronized (lock) {
            ArrayList<PageBean> list = pageStack;
            if (list.size() > 0) {
                topPage = list.get(list.size() - 1);
            }
        }
        return topPage;
    }
}
