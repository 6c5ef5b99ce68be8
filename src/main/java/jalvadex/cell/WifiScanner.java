/*
 * Keeps one process-wide Wi-Fi helper that throttles scan starts, caches scan snapshots and turns
 * connection details into query-string fragments. Callers go through getInstance and call
 * registerScanReceiver first, because that call fetches the WifiManager. Until then, methods that
 * need the WifiManager return false, null or an empty snapshot. When the system reports results,
 * the receiver records the time in lastScanSeconds and posts work to the handler, which refreshes
 * lastScan and calls into the location classes. lastScanTime, lastStartScanTime, lastRequestTime
 * and throttleOffset together decide when a new scan may start.
 */
package jalvadex.cell;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;

import com.baidu.location.f;

import java.util.List;

public class WifiScanner {
   private static WifiScanner instance;
   private WifiManager wifiManager = null;
   private WifiScanner.WifiScanReceiver scanReceiver = null;
   /**
    * Replaced only when a new snapshot fails matchesBssids against it, so an unchanged result
    * keeps the earlier snapshot and its time.
    */
   private WifiScanSnapshot lastScan = null;
   /**
    * Time at which startScan last reached wifiManager.startScan; getLatestScan stamps its
    * snapshots with this value.
    */
   private long lastScanTime = 0L;
   private long lastRequestTime = 0L;
   private boolean receiverRegistered = false;
   private ConnectivityManager connectivityManager = null;
   /**
    * Built with the singleton, so it binds to that thread's Looper and all posted scan work runs
    * there; the first getInstance call therefore needs a thread that has a Looper.
    */
   private Handler handler = new Handler();
   /**
    * Sticky: once a broadcast sets it true, nothing shown clears it.
    */
   private boolean scanPending = false;
   /**
    * Extra delay added to the 5000 ms and 10000 ms gaps in shouldStartScan; resetThrottle sets it
    * back to zero.
    */
   private long throttleOffset = 0L;
   private long lastStartScanTime = 0L;
   /**
    * Wall-clock seconds of the last SCAN_RESULTS broadcast. It is zero before the first broadcast
    * and after a successful unregister, and shouldStartScan multiplies it by 1000.
    */
   public static long lastScanSeconds = 0L;

   // Converts a little-endian packed IPv4 address into dotted notation.
   private String formatIpAddress(long ipInt) {
      // Example: 0x0101A8C0 yields 192, 168, 1 and 1 from the low byte upward, giving 192.168.1.1.
      StringBuffer ipAddress = new StringBuffer();
      ipAddress.append(String.valueOf((int)(ipInt & 255L)));
      ipAddress.append('.');
      ipAddress.append(String.valueOf((int)(ipInt >> 8 & 255L)));
      ipAddress.append('.');
      ipAddress.append(String.valueOf((int)(ipInt >> 16 & 255L)));
      ipAddress.append('.');
      ipAddress.append(String.valueOf((int)(ipInt >> 24 & 255L)));
      return ipAddress.toString();
   }

   public static synchronized WifiScanner getInstance() {
      if(instance == null) {
         instance = new WifiScanner();
      }

      return instance;
   }

   private WifiScanner() {
   }

   /**
    * Within 30000 ms after ClockState.lastEventTime, an overlapping pair is still rejected when
    * current's average age exceeds previous's by more than 30. For example, ages of 100 and 140
    * give a difference of 40, so the result is false.
    */
   public static boolean isSimilarScan(WifiScanSnapshot previous, WifiScanSnapshot current) {
      boolean overlapping = isOverlapping(previous, current, jalvadex.net.LocationUtils.loadFactor);
      long sinceEvent = System.currentTimeMillis() - jalvadex.location.ClockState.lastEventTime;
      if(sinceEvent > 0L && sinceEvent < 30000L && overlapping) {
         long ageDiff = current.getAverageAgeMs() - previous.getAverageAgeMs();
         if(ageDiff > 30L) {
            return false;
         }
      }

      return overlapping;
   }

   // True when at least the given fraction of the first scan's BSSIDs also appear in the second scan.
   public static boolean isOverlapping(WifiScanSnapshot first, WifiScanSnapshot second, float minRatio) {
      // The ratio is taken against the first scan only, so the test is not symmetric. The same
      // list object, or two empty lists, count as overlapping. A null argument, a null list, or
      // exactly one empty list do not.
      if(first != null && second != null) {
         List<ScanResult> firstResults = first.results;
         List<ScanResult> secondResults = second.results;
         if(firstResults == secondResults) {
            return true;
         } else if(firstResults != null && secondResults != null) {
            int firstSize = firstResults.size();
            int secondSize = secondResults.size();
            if(firstSize == 0 && secondSize == 0) {
               return true;
            } else if(firstSize != 0 && secondSize != 0) {
               // Example: first holds 4 BSSIDs, 3 of which appear in second; with minRatio 0.7, 3
               // >= 2.8 gives true, while 2 matches would give false. Null entries still count
               // toward firstSize.
               int matches = 0;

               for(int i = 0; i < firstSize; ++i) {
                  String bssid = null;
                  if(firstResults.get(i) != null) {
                     bssid = firstResults.get(i).BSSID;
                  }

                  if(bssid != null) {
                     for(int j = 0; j < secondSize; ++j) {
                        String otherBssid = null;
                        if(secondResults.get(j) != null) {
                           otherBssid = secondResults.get(j).BSSID;
                        }

                        if(otherBssid != null && bssid.equals(otherBssid)) {
                           ++matches;
                           break;
                        }
                     }
                  }
               }

               if((float)matches >= (float)firstSize * minRatio) {
                  return true;
               } else {
                  return false;
               }
            } else {
               return false;
            }
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   /**
    * Returns with no change when the manager is gone, when reading throws, or when the snapshot's
    * list is null, as it is whenever buildScanResult declines.
    */
   private void saveLatestScan() {
      WifiManager manager = this.wifiManager;
      if(manager == null) {
         return;
      }

      WifiScanSnapshot snapshot;
      try {
         snapshot = this.buildScanResult(manager, System.currentTimeMillis());
         if(snapshot.results == null) {
            return;
         }
      } catch (Exception e) {
         return;
      }

      if(this.lastScan == null || !snapshot.matchesBssids(this.lastScan)) {
         this.lastScan = snapshot;
      }

   }

   /**
    * Never returns null. When it declines, the empty snapshot has a null list and time 0.
    */
   public WifiScanSnapshot buildScanResult(WifiManager manager, long scanTime) {
      WifiScanSnapshot empty = new WifiScanSnapshot((List)null, 0L);
      return manager != null && jalvadex.net.LocationUtils.getCurrentTimeString != 4?new WifiScanSnapshot(manager.getScanResults(), scanTime):empty;
   }

   public void resetThrottle() {
      this.throttleOffset = 0L;
   }

   /**
    * Does nothing if a receiver is already registered or f.Oooo0O0 is false.
    */
   public synchronized void registerScanReceiver() {
      if(!this.receiverRegistered) {
         if(!f.Oooo0O0) {
            return;
         }

         this.wifiManager = (WifiManager)f.OooO0OO().getApplicationContext().getSystemService("wifi");
         this.scanReceiver = this.new WifiScanReceiver();

         try {
            f.OooO0OO().registerReceiver(this.scanReceiver, new IntentFilter("android.net.wifi.SCAN_RESULTS"));
         } catch (Exception e) {
            ;
         }

         // Set even when registerReceiver threw, so later calls return early instead of retrying.
         this.receiverRegistered = true;
         return;
      }
   }

   /**
    * Clearing wifiManager sends the scan methods back to their false, null or empty results.
    */
   public synchronized void unregisterScanReceiver() {
      if(this.receiverRegistered) {
         try {
            f.OooO0OO().unregisterReceiver(this.scanReceiver);
            lastScanSeconds = 0L;
         } catch (Exception e) {
            ;
         }

         this.scanReceiver = null;
         this.wifiManager = null;
         this.receiverRegistered = false;
         return;
      }
   }

   public boolean shouldStartScan() {
      if(this.wifiManager == null) {
         return false;
      } else {
         long now = System.currentTimeMillis();
         long sinceScan = now - this.lastScanTime;
         // When the clock reads at or before lastScanTime, every gap check is skipped; before any
         // scan, lastScanTime is 0, so the gap is large.
         if(sinceScan > 0L) {
            if(sinceScan <= this.throttleOffset + 5000L) {
               return false;
            }

            if(now - lastScanSeconds * 1000L <= this.throttleOffset + 5000L) {
               return false;
            }

            // Example with throttleOffset 0: a scan started 20000 ms ago passes both 5000 ms
            // checks but fails here. The connected check below only matters once throttleOffset
            // reaches 15000.
            if(sinceScan < 25000L) {
               return false;
            }

            if(this.isWifiConnected() && now - this.lastScanTime <= this.throttleOffset + 10000L) {
               return false;
            }
         }

         return this.startScan();
      }
   }

   /**
    * An accepted request records its time and clears throttleOffset even if shouldStartScan then
    * declines to scan.
    */
   public boolean requestScan() {
      long now = System.currentTimeMillis();
      if(now - this.lastRequestTime > 0L && now - this.lastRequestTime <= 5000L) {
         return false;
      } else {
         this.lastRequestTime = now;
         this.resetThrottle();
         return this.shouldStartScan();
      }
   }

   /**
    * If Wi-Fi is off on a platform that lacks isScanAlwaysAvailable, the NoSuchMethodError is
    * caught and an empty string is returned.
    */
   @SuppressLint("NewApi")
   public String getWifiStateParam() {
      String param = "";
      if(this.wifiManager != null) {
         try {
            if(this.wifiManager.isWifiEnabled() || this.wifiManager.isScanAlwaysAvailable()) {
               param = "&wifio=1";
            }
         } catch (NoSuchMethodError e) {
            ;
         } catch (Exception e) {
            ;
         }
      }

      return param;
   }

   /**
    * Refuses a call within 2000 ms of the previous attempt. A null wifiManager ends in the
    * Exception catch and returns false.
    */
   @SuppressLint("NewApi")
   public boolean startScan() {
      long sinceStart = System.currentTimeMillis() - this.lastStartScanTime;
      if(sinceStart >= 0L && sinceStart <= 2000L) {
         return false;
      } else {
         // Updated before trying, so a failed attempt also opens the 2000 ms window.
         this.lastStartScanTime = System.currentTimeMillis();

         try {
            if((this.wifiManager.isWifiEnabled() || this.wifiManager.isScanAlwaysAvailable()) && jalvadex.net.LocationUtils.getCurrentTimeString != 4) {
               this.wifiManager.startScan();
               this.lastScanTime = System.currentTimeMillis();
               return true;
            } else {
               return false;
            }
         } catch (NoSuchMethodError e) {
            return false;
         } catch (Exception e) {
            return false;
         }
      }
   }

   /**
    * True only when Wi-Fi or always-on scanning is enabled, no Wi-Fi network is connected, and
    * getBestScan's snapshot reports isExpired.
    */
   @SuppressLint("NewApi")
   public boolean hasUsableWifi() {
      try {
         if(!this.wifiManager.isWifiEnabled()) {
            if(!this.wifiManager.isScanAlwaysAvailable()) {
               return false;
            }
         }

         if(this.isWifiConnected()) {
            return false;
         } else {
            WifiScanSnapshot snapshot = this.getBestScan();
            return snapshot != null && snapshot.isExpired();
         }
      } catch (NoSuchMethodError e) {
         return false;
      } catch (Exception e) {
         return false;
      }
   }

   /**
    * Caches the ConnectivityManager on first use. A null NetworkInfo, or any thrown Exception or
    * Error, gives false.
    */
   public boolean isWifiConnected() {
      try {
         if(this.connectivityManager == null) {
            this.connectivityManager = (ConnectivityManager)f.OooO0OO().getSystemService("connectivity");
         }

         if(this.connectivityManager == null) {
            return false;
         } else {
            NetworkInfo wifiNetwork = this.connectivityManager.getNetworkInfo(1);
            return wifiNetwork.isConnected();
         }
      } catch (Exception e) {
         return false;
      } catch (Error e) {
         return false;
      }
   }

   /**
    * Also returns null when LocationUtils.getCurrentTimeString equals 4, when there is no BSSID,
    * or when the RSSI is -100 or lower.
    */
   public WifiInfo getConnectedWifi() {
      if(this.wifiManager != null && jalvadex.net.LocationUtils.getCurrentTimeString != 4) {
         try {
            WifiInfo info = this.wifiManager.getConnectionInfo();
            if(info != null && info.getBSSID() != null && info.getRssi() > -100) {
               String bssid = info.getBSSID();
               if(bssid != null) {
                  bssid = bssid.replace(":", "");
                  // The WifiInfo that is returned still carries its BSSID in the original colon
                  // form.
                  if(bssid.equals("000000000000") || bssid.equals("") || bssid.equals("020000000000")) {
                     return null;
                  }
               }

               return info;
            } else {
               return null;
            }
         } catch (Exception e) {
            return null;
         } catch (Error e) {
            return null;
         }
      } else {
         return null;
      }
   }

   /**
    * Never returns null. The time used is when a scan was last started, not when its results
    * arrived.
    */
   public WifiScanSnapshot getLatestScan() {
      WifiScanSnapshot snapshot = null;
      if(this.wifiManager != null) {
         try {
            snapshot = this.buildScanResult(this.wifiManager, this.lastScanTime);
         } catch (Exception e) {
            ;
         }
      }

      return snapshot != null?snapshot:this.buildScanResult((WifiManager)null, 0L);
   }

   public String getGatewayIp() {
      if(this.wifiManager != null) {
         DhcpInfo dhcpInfo = this.wifiManager.getDhcpInfo();
         if(dhcpInfo != null) {
            // Sign extension of a negative int is harmless here, because formatIpAddress masks
            // each byte.
            return this.formatIpAddress((long)dhcpInfo.gateway);
         }
      }

      return null;
   }

   public String getWifiInfoParam() {
      StringBuffer param = new StringBuffer();
      WifiInfo info = getInstance().getConnectedWifi();
      if(info != null && info.getBSSID() != null) {
         String bssid = info.getBSSID();
         bssid = bssid.replace(":", "");
         int rssi = info.getRssi();
         String gateway = getInstance().getGatewayIp();
         if(rssi < 0) {
            rssi = -rssi;
         }

         if(bssid != null && rssi < 100 && !bssid.equals("020000000000")) {
            param.append("&wf=");
            param.append(bssid);
            param.append(";");
            param.append(rssi + ";");
            String ssid = info.getSSID();
            // Only & is replaced; semicolons in the SSID stay as they are.
            if(ssid != null && (ssid.contains("&") || ssid.contains(";"))) {
               ssid = ssid.replace("&", "_");
            }

            param.append(ssid);
            param.append("&wf_n=1");
            if(gateway != null) {
               param.append("&wf_gw=");
               param.append(gateway);
            }

            return param.toString();
         }
      }

      return null;
   }

   /**
    * Prefers lastScan while isRecent holds; getBestScanLoose does the same using
    * isRecentlyCreated.
    */
   public WifiScanSnapshot getBestScan() {
      return this.lastScan != null && this.lastScan.isRecent()?this.lastScan:this.getLatestScan();
   }

   public WifiScanSnapshot getBestScanLoose() {
      return this.lastScan != null && this.lastScan.isRecentlyCreated()?this.lastScan:this.getLatestScan();
   }

   private class WifiScanReceiver extends BroadcastReceiver {
      private long lastConnectTime;
      private boolean connectedOnce;

      private WifiScanReceiver() {
         this.lastConnectTime = 0L;
         this.connectedOnce = false;
      }

      @Override
      public void onReceive(Context context, Intent intent) {
         if(context == null) {
            return;
         }

         String action = intent.getAction();
         if(action.equals("android.net.wifi.SCAN_RESULTS")) {
            WifiScanner.lastScanSeconds = System.currentTimeMillis() / 1000L;
            // Defaults to true when the broadcast lacks this extra.
            final boolean resultsUpdated = intent.getBooleanExtra("resultsUpdated", true);
            // Order on the handler thread: save the scan, retry the pending request, then request
            // a report if LocationState's timestamp is within 5000 ms.
            WifiScanner.this.handler.post(new Runnable() {
               @Override
               public void run() {
                  if(!WifiScanner.this.scanPending) {
                     WifiScanner.this.scanPending = resultsUpdated;
                  }

                  WifiScanner.this.saveLatestScan();
                  jalvadex.location.LocationController.getInstance().retryPendingRequest();
                  if(System.currentTimeMillis() - jalvadex.location.LocationState.getTimestamp() <= 5000L) {
                     jalvadex.location.LocUploadManager.getInstance().requestLocationReport();
                  }

               }
            });
         } else if(action.equals("android.net.wifi.STATE_CHANGE")) {
            NetworkInfo networkInfo = (NetworkInfo)intent.getParcelableExtra("networkInfo");
            if(!networkInfo.getState().equals(NetworkInfo.State.CONNECTED)) {
               return;
            }

            // CONNECTED events within 5000 ms of the last accepted one are ignored.
            if(System.currentTimeMillis() - this.lastConnectTime < 5000L) {
               return;
            }

            this.lastConnectTime = System.currentTimeMillis();
            if(!this.connectedOnce) {
               this.connectedOnce = true;
            }
         }

      }
   }
}
