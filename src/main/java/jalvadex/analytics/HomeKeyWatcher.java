/*
 * Watches for the user leaving the app by the home key, the recent-apps key or the screen turning
 * off, and reports each such event to one listener. A single instance, built from the application
 * context, owns one receiver for system-dialog-close and screen-off broadcasts; register and
 * unregister pair up through a flag so the receiver is added at most once at a time.
 * ActivityCollector sets the listener and registers on each resume, and its listener unregisters
 * on the first event.
 */
package jalvadex.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.yt.mylibrary.utils.LogUtil;

import jalvadex.app2.AppInitializer;

/**
 * @Description 监听Home键、最近任务键和锁屏
 */
public class HomeKeyWatcher {
    private static final String TAG = "MinifyWatcher";
    private static HomeKeyWatcher instance;

    // 应用全局的上下文
    private Context context;
    // 系统广播接收器
    private ScreenReceiver receiver;
    // IntentFilter，用于注册receiver
    private IntentFilter filter;
    // 注册过的receiver不再注册
    private boolean registered;
    // 监听对象
    private HomeKeyListener listener;
    /**
     * Guards the registered flag together with the register and unregister calls, apart from the
     * class-level monitor used by getInstance.
     */
    private Object lock = new Object();

    private HomeKeyWatcher(Context context) {
        this.context = context;
        filter = new IntentFilter();
        // 监听系统对话框关闭
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        receiver = new ScreenReceiver();
    }

    // 获取单例
    public synchronized static HomeKeyWatcher getInstance() {
        if (instance == null) {
            // Takes the context from AppInitializer, so init there must have run before the first
            // call, or the stored context is null.
            instance = new HomeKeyWatcher(AppInitializer.getApplication());
        }
        return instance;
    }

    // 设置回调
    public void setListener(HomeKeyListener homeKeyListener) {
        listener = homeKeyListener;
    }

    // 注册广播接收者
    public void register() {
        synchronized (lock) {
            if (receiver != null && !registered) {
                registered = true;
                // From API 33 the call can take an export flag; marking the receiver not exported
                // keeps other apps from sending it these actions.
                if (Build.VERSION.SDK_INT >= 33) {
                    context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
                } else {
                    context.registerReceiver(receiver, filter);
                }
            }
        }
    }

    // 取消广播接收者
    public void unregister() {
        synchronized (lock) {
            // 注册过才取消
            if (receiver != null && registered) {
                registered = false;
                context.unregisterReceiver(receiver);
            }
        }
    }

    // 回调接口
    public interface HomeKeyListener {
        public void onDismiss();
    }

    // 广播接收者
    class ScreenReceiver extends BroadcastReceiver {
        final String reasonKey = "reason";
        final String globalActionsValue = "globalactions";
        final String recentAppsValue = "recentapps";
        final String homeKeyValue = "homekey";

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            LogUtil.Companion.d(TAG, "action:" + action);
            // 关闭系统对话框事件
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                // 获取关闭事件的原因
                String reason = intent.getStringExtra(reasonKey);
                LogUtil.Companion.d(TAG, "reason:" + reason);
                // Only the home and recent-apps reasons count; other reasons for closing system
                // dialogs, and a missing reason, are ignored.
                if (reason != null) {
                    if (listener != null) {
                        if (reason.equals(homeKeyValue) || reason.equals(recentAppsValue)) {
                            // 按下Home键或最近任务键
                            listener.onDismiss();
                        }
                    }
                }
            } else if (action.equals(Intent.ACTION_SCREEN_OFF)) {
                LogUtil.Companion.d(TAG, "ACTION_SCREEN_OFF");
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        }
    }
}
