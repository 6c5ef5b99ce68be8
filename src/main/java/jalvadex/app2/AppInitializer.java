/*
 * Stores the application and the simple name of a web activity class, and wires the activity
 * lifecycle into ActivityCollector so created, resumed, paused and destroyed activities are
 * tracked; started, stopped and save-state events are ignored. init has to be called before the
 * first activity resumes, because HomeKeyWatcher reads the application from here.
 */
package jalvadex.app2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import jalvadex.analytics.ActivityCollector;

public class AppInitializer {
    private static Application application;
    private static String webActivityName;
    private static boolean initialized = false;

    // 默认开启
    public static boolean enablePageTrack = true;// 页面跳转
    public static boolean enableClickTrack = true;// 点击事件
    public static boolean enableLaunchTrack = true;// App打开

    public static Application getApplication() {
        return application;
    }

    public static String getWebActivityName() {
        return webActivityName;
    }

    /**
     * Callbacks are registered before the fields are set, so a null webActivity throws after
     * registration and leaves initialized false. Calling init twice registers a second set of
     * callbacks, and every event then reaches ActivityCollector twice.
     */
    public static void init(Application app, Class<?> webActivity) {
        registerLifecycleCallbacks(app);
        application = app;
        webActivityName = webActivity.getSimpleName();
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    private static void registerLifecycleCallbacks(Application app) {
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ActivityCollector.addActivity(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ActivityCollector.removeActivity(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                ActivityCollector.recordPause(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                ActivityCollector.recordResume(activity);
            }

            // 以下是空实现
            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }
}
