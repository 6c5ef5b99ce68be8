// Stand-in for the Baidu location SDK's service f (com.baidu.location, obfuscated member names as
// called), not served by any registry. The in-tree client binds it (new Intent(ctx, f.class)); the
// SDK's in-tree engine (com.baidu.location.d.a, a jalvadex.client.LocationService) runs inside it
// and reads the service's context through OooO0OO() and the running flag Oooo0O0. The engine is
// looked up by name, as it is built apart from this stand-in; without it the service binds nothing.
package com.baidu.location;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import jalvadex.client.LocationService;

public class f extends Service {
    /** Name of the engine class that runs inside the service. */
    public static final String ENGINE = "com.baidu.location.d.a";

    /** True while the service runs. */
    public static volatile boolean Oooo0O0 = false;
    private static Context context;

    private LocationService engine;

    /** The running service's application context (null before the service starts). */
    public static Context OooO0OO() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        Oooo0O0 = true;
        try {
            engine = (LocationService) Class.forName(ENGINE).getDeclaredConstructor().newInstance();
            engine.attach(this);
        } catch (ReflectiveOperationException | LinkageError e) {
            engine = null;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return engine == null ? null : engine.onBind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return engine == null ? START_NOT_STICKY : engine.onStartCommand(intent, flags, startId);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return engine != null && engine.onUnbind(intent);
    }

    @Override
    public void onTaskRemoved(Intent intent) {
        if (engine != null) {
            engine.onTaskRemoved(intent);
        }
    }

    @Override
    public void onDestroy() {
        Oooo0O0 = false;
        if (engine != null) {
            engine.onDestroy();
        }
        super.onDestroy();
    }
}
