/*
 * Identifies a page by an activity key and carries its class name for display; PagePathTracker
 * compares beans only by that key.
 */
package jalvadex.analytics;

import android.app.Activity;

import java.util.Objects;

import jalvadex.hook.PageUtils;

public class PageBean {
    private String pageName = "";
    private String activityHash = "";

    public PageBean setActivityHash(String hash) {
        this.activityHash = (hash == null) ? "" : hash;
        return this;
    }

    public String getActivityHash() {
        return activityHash;
    }

    public String getPageName() {
        return pageName;
    }

    public PageBean fromActivity(Activity activity) {
        pageName = PageUtils.getClassName(activity);
        activityHash = PageUtils.getActivityKey(activity);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PageBean pageBean = (PageBean) o;
        // Only the key is compared, so two beans with different page names but the same key are
        // equal, which is what lets PagePathTracker skip a repeated page.
        return activityHash.equals(pageBean.activityHash);
    }

    @Override
    public int hashCode() {
        return Objects.hash(activityHash);
    }

    @Override
    public String toString() {
        return "PageBean{" +
                "activityHash='" + activityHash + '\'' +
                '}';
    }
}
