package jalvadex.client;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * The methods mirror the android.app.Service lifecycle callbacks, so a host Service can forward
 * each call here. attach supplies the Context for initialisation.
 */
public interface LocationService {


    /**
     * 初始化方法
     * @param landa context
     */
    void attach(Context landa);

    /**
     * 绑定服务
     * @param landa intent
     * @return IBinder
     */
    IBinder onBind(Intent landa);


    /**
     * 执行 onStartCommand
     * @param intent intent
     * @param intL flag
     * @param intLL startId
     * @return onStartCommand
     */
    int onStartCommand(Intent intent, int intL, int intLL);

    /**
     * 解绑
     * @param landa intent
     * @return boolean
     */
    boolean onUnbind(Intent landa);

    /**
     * 回收
     */
    void onDestroy();

    /**
     * 移除
     * @param landa intent
     */
    void onTaskRemoved(Intent landa);


    /**
     * 获取版本
     * @return version
     */
    double getVersion();

}
