/*
 * Runs a location Service that passes its work to a Handler on a supplied background looper, or on
 * the main looper, and gives clients that Handler through a Messenger binder. attach must run
 * before onBind, because onBind returns the Messenger that attach creates. Message 0 starts the
 * collectors and message 1 stops them, both on the Handler's thread. The int field records the
 * lifecycle: 1 attached, 2 started, 3 stop requested, 4 stopped. Other message codes are routed to
 * singletons only while a static flag on f is set.
 */
package com.baidu.location.d;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.util.Log;

import com.baidu.location.f;

import java.lang.ref.WeakReference;

import jalvadex.auth.ConfigManager;
import jalvadex.cell.CellCollector;
import jalvadex.cell.GpsManager;
import jalvadex.cell.WifiScanner;
import jalvadex.device.DeviceUtils;
import jalvadex.location.ClockState;
import jalvadex.location.ExecutorManager;
import jalvadex.location.LocUploadManager;
import jalvadex.location.LocationCache;
import jalvadex.location.LocationCache2;
import jalvadex.location.LocationController;
import jalvadex.location.PositionSync;
import jalvadex.location.ThreadProvider;
import jalvadex.net.LocationConfigHolder;
import jalvadex.net.LocationUtils;
import jalvadex.client.LocationService;

public class a
  extends Service
  implements LocationService
{
  /**
   * Both timestamps are taken in attach, this one before the Handler is created and Oooo0o after.
   */
  private static long Oooo0o0 = 0L;
  public static long Oooo0o = 0L;
  /**
   * Static, so each attach replaces the Handler of any earlier instance.
   */
  static OooO0O0 Oooo0OO = null;
  /**
   * Cleared on a forced or failed stop so that OooO0oo skips the LocationCache flush.
   */
  private boolean Oooo0O0 = true;
  private Looper Oooo000 = null;
  private HandlerThread Oooo00O = null;
  /**
   * When false, OooO0oo kills the whole process after stopping; onBind sets it from the
   * kill_process extra.
   */
  private boolean Oooo00o = true;
  Messenger OooOooo = null;
  private int Oooo0 = 0;
  
  private void OooO0o0(Message paramMessage)
  {
    ClockState.getInstance().onRequest(paramMessage);
  }
  
  private void OooOO0o(Message paramMessage)
  {
    ClockState.getInstance().onStatus(paramMessage);
  }
  
  private void OooO(Message paramMessage)
  {
    ClockState.getInstance().onMessage(paramMessage);
  }
  
  /**
   * Runs for message 0; a failure to start uploading is ignored so that the remaining components
   * still start.
   */
  private void OooO0Oo()
  {
    LocationConfigHolder.init();
    LocationCache2.getInstance().init(f.OooO0OO());
    try
    {
      LocUploadManager.getInstance().start4();
    }
    catch (Exception localException) {}
    PositionSync.getInstance().start();
    GpsManager.getInstance().initialize();
    CellCollector.getInstance().start();
    LocationController.getInstance().start();
    WifiScanner.getInstance().registerScanReceiver();
    this.Oooo0 = 2;
  }
  
  /**
   * Sets state 4 when done, which the delayed check in onDestroy reads to skip a second stop.
   */
  private void OooO0oo()
  {
    GpsManager.getInstance().destroy();
    WifiScanner.getInstance().unregisterScanReceiver();
    LocUploadManager.getInstance().stop();
    CellCollector.getInstance().stop();
    LocationController.getInstance().stop();
    PositionSync.getInstance().stop();
    if (this.Oooo0O0) {
      LocationCache.flushAll();
    }
    ClockState.getInstance().stop();
    try
    {
      ExecutorManager.getInstance().shutdownAll();
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
    this.Oooo0 = 4;
    Log.d("baidu_location_service", "baidu location service has stoped ...");
    if (!this.Oooo00o) {
      android.os.Process.killProcess(android.os.Process.myPid());
    }
  }
  
  @Override
  public void attach(Context paramContext)
  {
    ConfigManager.getInstance(f.OooO0OO()).setEnabled(true);
    try
    {
      LocationUtils.cacheName = paramContext.getPackageName();
    }
    catch (Exception localException) {}
    Oooo0o0 = System.currentTimeMillis();
    // Falls back to the main looper when no HandlerThread is supplied or it returns no looper.
    this.Oooo00O = ThreadProvider.getHandlerThread();
    if (this.Oooo00O != null) {
      this.Oooo000 = this.Oooo00O.getLooper();
    }
    if (this.Oooo000 == null) {
      Oooo0OO = new OooO0O0(Looper.getMainLooper(), this);
    } else {
      Oooo0OO = new OooO0O0(this.Oooo000, this);
    }
    Oooo0o = System.currentTimeMillis();
    this.OooOooo = new Messenger(Oooo0OO);
    // Startup is queued, not run inline, so OooO0Oo runs on the Handler's thread and the state
    // moves from 1 to 2 later.
    Oooo0OO.sendEmptyMessage(0);
    this.Oooo0 = 1;
    Log.d("baidu_location_service", "baidu location service start 0807 version ...20220807_1405..." + android.os.Process.myPid());
  }
  
  @Override
  public double getVersion()
  {
    return 9.373000144958496D;
  }
  
  @Override
  public IBinder onBind(Intent paramIntent)
  {
    String str;
    BaseBundle localBundle = paramIntent.getExtras();
    if (localBundle != null)
    {
      LocationConfigHolder.key = localBundle.getString("key");
      LocationConfigHolder.sign = localBundle.getString("sign");
      // getBoolean returns false for a missing key, so extras without kill_process make a later
      // stop kill the process; with no extras, the default true stays.
      this.Oooo00o = localBundle.getBoolean("kill_process");
      localBundle.getBoolean("cache_exception");
      str = localBundle.getString("auth_key");
    }
    else
    {
      str = null;
    }
    if (str != null) {
      DeviceUtils.getInstance().setAuthKey(f.OooO0OO(), str);
    }
    DeviceUtils.getInstance().initialize(f.OooO0OO());
    // Throws if attach has not run, since the Messenger is created there.
    return this.OooOooo.getBinder();
  }
  
  @Override
  public void onDestroy()
  {
    try
    {
      // If queueing the stop throws, the stop runs at once without a flush and the process is
      // killed.
      Oooo0OO.sendEmptyMessage(1);
    }
    catch (Exception localException)
    {
      Log.d("baidu_location_service", "baidu location service stop exception...");
      this.Oooo0O0 = false;
      OooO0oo();
      android.os.Process.killProcess(android.os.Process.myPid());
    }
    // The queued stop replaces state 3 with 4, so the delayed check below acts only if that stop
    // has not run; the forced stop also skips the cache flush.
    this.Oooo0 = 3;
    Handler localHandler = new Handler(Looper.getMainLooper());
    final WeakReference<a> localWeakReference = new WeakReference<>(this);
    // Forces the shutdown if the handler has not stopped the service within a second
    localHandler.postDelayed(new Runnable()
    {
      @Override
      public void run()
      {
        a service = localWeakReference.get();
        if ((service != null) && (service.Oooo0 == 3))
        {
          Log.d("baidu_location_service", "baidu location service force stopped ...");
          service.Oooo0O0 = false;
          service.OooO0oo();
        }
      }
    }, 1000L);
    Log.d("baidu_location_service", "baidu location service stop ...");
  }
  
  @Override
  public int onStartCommand(Intent paramIntent, int paramInt1, int paramInt2)
  {
    // 2 is Service.START_NOT_STICKY, so the system does not recreate the service after killing it.
    return 2;
  }
  
  @Override
  public boolean onUnbind(Intent paramIntent)
  {
    // Returning false means onRebind is not called on later binds.
    return false;
  }
  
  @Override
  public void onTaskRemoved(Intent paramIntent)
  {
    Log.d("baidu_location_service", "baidu location service remove task...");
  }
  
  /**
   * Holds the service weakly so that queued messages do not keep it alive; messages that arrive
   * after it is collected are dropped.
   */
  public static class OooO0O0
    extends Handler
  {
    private final WeakReference<a> OooO00o;
    
    public OooO0O0(Looper paramLooper, a paramService)
    {
      super(paramLooper);
      this.OooO00o = new WeakReference<>(paramService);
    }
    
    @Override
    public void handleMessage(Message paramMessage)
    {
      a service = this.OooO00o.get();
      if (service == null) {
        return;
      }
      // These codes are handled only while f.Oooo0O0 is true, while 0 and 1 below are handled in
      // either case.
      if (f.Oooo0O0) {
        switch (paramMessage.what)
        {
        case 11: 
          service.OooO0o0(paramMessage);
          break;
        case 12: 
          service.OooO(paramMessage);
          break;
        case 15: 
          service.OooOO0o(paramMessage);
          break;
        case 22: 
          LocationController.getInstance().dispatchMessage(paramMessage);
          break;
        case 41: 
          LocationController.getInstance().retryPendingRequest();
          break;
        case 401: 
          try
          {
            paramMessage.getData();
          }
          catch (Exception localException) {}
          break;
        case 406: 
          PositionSync.getInstance().flush();
          break;
        case 705: 
          // A missing foreground entry reads as false.
          boolean bool = paramMessage.getData().getBoolean("foreground");
          ClockState.getInstance().setForeground(bool);
          break;
        default: 
          break;
        }
      }
      if (paramMessage.what == 1) {
        service.OooO0oo();
      }
      if (paramMessage.what == 0) {
        service.OooO0Oo();
      }
      super.handleMessage(paramMessage);
    }
  }
}
