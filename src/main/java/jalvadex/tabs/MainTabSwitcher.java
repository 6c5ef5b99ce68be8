/*
 * Tracks the selected main tab and keeps one matching tab activity registered with
 * ActivityCollector. selectTab records a pause for the previous activity and removes it, builds a
 * new activity from the tab number, adds it, and records a resume only when a previous one was
 * replaced. pauseTab, resumeTab and destroyTab act on the stored activity. Each method returns at
 * once until AppInitializer reports it is initialized, and all state is static, so INSTANCE and
 * the static methods share it.
 */
package jalvadex.tabs;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.yt.mylibrary.base.BaseDataBindingActivity;
import com.yt.jalvadex.mainTab.MainFreeConversionActivity;
import com.yt.jalvadex.mainTab.MainMallActivity;
import com.yt.jalvadex.mainTab.MainMineActivity;
import com.yt.jalvadex.mainTab.MainOrderActivity;
import com.yt.jalvadex.mainTab.MainUnKnownActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import jalvadex.app2.AppInitializer;
import jalvadex.analytics.ActivityCollector;

/**
 * 记录当前选中的主标签页及其对应的 Activity，切换时通知 ActivityCollector
 */

@SuppressLint("StaticFieldLeak")
final public class MainTabSwitcher {

    private static @Nullable Integer currentTab;
    private static @Nullable Activity currentActivity;

    private MainTabSwitcher() {
    }

    public static final @NotNull MainTabSwitcher INSTANCE = new MainTabSwitcher();

    @SuppressLint("StaticFieldLeak")
    public static void selectTab(int tabNumber) {
        if (!AppInitializer.isInitialized()) {
            return;
        }

        // Selecting the tab that is already current does nothing; the null check keeps the
        // unboxing of currentTab from failing on the first call.
        if (currentTab != null && currentTab == tabNumber) {
            return;
        }

        currentTab = tabNumber;

        // Stays true only on the first selection, so the first activity is added without a resume
        // record.
        boolean needPause = true;

        if (currentActivity != null) {
            ActivityCollector.recordPause(currentActivity);
            ActivityCollector.removeActivity(currentActivity);
            needPause = false;
        }

        BaseDataBindingActivity activity;
        // Tab 2 and any number other than 0, 1, 3 or 4 fall to the default; for example,
        // selectTab(2) creates a MainUnKnownActivity.
        switch (tabNumber) {
            case 0:
                activity = new MainMallActivity();
                break;
            case 1:
                activity = new MainFreeConversionActivity();
                break;

            case 3:
                activity = new MainOrderActivity();
                break;

            case 4:
                activity = new MainMineActivity();
                break;

            default:
                activity = new MainUnKnownActivity();
                break;
        }
        currentActivity = activity;
        ActivityCollector.addActivity(activity);

        // 仅在替换了之前的标签页时才恢复新的 Activity
        if (!needPause) {
            ActivityCollector.recordResume(activity);
        }

    }


    /**
     * An instance method, so it is reached through INSTANCE.
     */
    public void pauseTab() {
        if (!AppInitializer.isInitialized()) {
            return;
        }

        if (currentActivity != null) {
            ActivityCollector.recordPause(currentActivity);
        }
    }

    public void resumeTab() {
        if (!AppInitializer.isInitialized()) {
            return;
        }

        if (currentActivity != null) {
            ActivityCollector.recordResume(currentActivity);
        }
    }

    public static void destroyTab() {
        if (!AppInitializer.isInitialized()) {
            return;
        }

        // Removes the activity but leaves currentActivity and currentTab set.
        if (currentActivity != null) {
            ActivityCollector.removeActivity(currentActivity);
        }
    }


}
