/*
 * Static helpers that build tracking values: an activity key, whole-second durations, a short
 * random id, and a check of a record's activity against the configured web activity name.
 */
package jalvadex.hook;

import android.app.Activity;

import com.yt.mylibrary.utils.Md5;

import java.util.UUID;

import jalvadex.analytics.ActivityRecord;
import jalvadex.app2.AppInitializer;

/**
 * 埋点基础信息
 */
public class PageUtils {

    public static String getActivityKey(Activity activity) {
        // Class name plus hash code, such as a.b.Main@12345, tells instances of the same activity
        // class apart by their hash codes.
        return getClassName(activity) + "@" + activity.hashCode();
    }

    public static String getClassName(Object object) {
        return object.getClass().getName();
    }


    public static long msToSeconds(long millis) {
        long s = millis / 1000L;
        // 450 ms divides to 0 and is raised to 1, so a short positive duration never reports zero;
        // 0 and negative values keep the division result.
        if (s == 0 && millis > 0) {
            s = 1L;
        }
        return s;
    }

    public static String generateUuid() {
        return Md5.getStr16(UUID.randomUUID().toString()).toLowerCase();
    }

    /**
     * Whether the activity's simple class name matches the configured activity name.
     */
    public static boolean isActivityCurrent(ActivityRecord info) {
        Activity activity = info.getActivity();
        if (activity == null) {
            return false;
        }

        String currentName = activity.getClass().getSimpleName();
        return currentName.equals(AppInitializer.getWebActivityName());
    }
}
