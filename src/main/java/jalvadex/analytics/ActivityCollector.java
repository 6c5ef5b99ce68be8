/*
 * Keeps a list of records for activities that are alive, fed by the lifecycle callbacks that
 * AppInitializer registers: create adds a record and hooks its window, resume stamps the time and
 * hands the record to PageTracker and ViewHooker, pause stamps the time and hands it to
 * PageTracker, and destroy drops it. Every read and write of the list happens under one lock,
 * while logging runs after the lock is released. Records are found by Activity.equals, so a record
 * must be added on create before its resume or pause can update it.
 */
package jalvadex.analytics;

import android.app.Activity;
import android.view.Window;

import com.yt.mylibrary.utils.LogUtil;

import java.util.ArrayList;

import jalvadex.hook.ViewHooker;
import jalvadex.scroll.ViewScrollTracker;

public class ActivityCollector {
    /**
     * Kept in creation order, so the last element is the most recently created activity.
     */
    private static final ArrayList<ActivityRecord> records = new ArrayList<>();
    private static final Object lock = new Object();

    public static void addActivity(Activity activity) {
        synchronized (lock) {
            ActivityRecord record = new ActivityRecord(activity);
            records.add(record);
            ViewHooker.hookWindow(activity);
        }
        LogUtil.Companion.d("_Collector Activity create", records);
    }

    public static void removeActivity(Activity activity) {
        synchronized (lock) {
            for (int i = 0; i < records.size(); i++) {
                ActivityRecord record = records.get(i);
                if (record.getActivity().equals(activity)) {
                    records.remove(record);
                    i = 0;
                }
            }
        }
        LogUtil.Companion.d("_Collector Activity destroy", records);
    }

    /**
     * Walks back from the newest record to the first whose activity has a window; with records A
     * (has a window) then B (no window) it checks B, then returns A. If none has a window, the
     * record at index 0 is returned, and an empty list gives null.
     */
    public static ActivityRecord getTopRecord() {
        synchronized (lock) {
            ActivityRecord topRecord = null;
            if (records.size() > 0) {
                int index = records.size() - 1;
                Window window = null;
                while (window == null) {
                    topRecord = records.get(index);
                    Activity activity = (topRecord == null) ? null : topRecord.getActivity();
                    window = (activity == null) ? null : activity.getWindow();
                    index--;
                    if (window != null || index < 0) {
                        break;
                    }
                }
            }
            return topRecord;
        }
    }

    public static void recordPause(Activity activity) {
        synchronized (lock) {
            for (ActivityRecord record : records) {
                if (record.getActivity().equals(activity)) {
                    record.setPauseTime(System.currentTimeMillis());
                    record.setPaused(true);
                    PageTracker.onPagePause(record);
                    break;
                }
            }
        }
        LogUtil.Companion.d("_Collector Activity pause", records);
    }

    /**
     * The listener is set again on each resume, and register does nothing while the receiver is
     * already registered, so after a home-key or screen-off event unregisters it, the next resume
     * arms it again.
     */
    public static void recordResume(Activity activity) {
        HomeKeyWatcher watcher = HomeKeyWatcher.getInstance();
        watcher.setListener(new HomeKeyWatcher.HomeKeyListener() {
            @Override
            public void onDismiss() {
                watcher.unregister();
                PageTracker.onAppMinified();
            }
        });
        watcher.register();

        PagePathTracker.addPage(activity);

        synchronized (lock) {
            for (ActivityRecord record : records) {
                if (record.getActivity().equals(activity)) {
                    record.setResumeTime(System.currentTimeMillis());
                    record.setPauseTime(0L);
                    record.setPaused(false);
                    PageTracker.onPageResume(record);
                    ViewHooker.hookActivity(record);
                    ViewScrollTracker.reset();
                    break;
                }
            }
        }
        LogUtil.Companion.d("_Collector Activity resume", records);
    }
}
