/*
 * Copies a TidInfo into an AppInfo, passing its tid, client key and timestamp as the tid, tidSign
 * and genTid constructor arguments; null input returns null.
 */
package jalvadex.sdk;

import jalvadex.tid.TidInfo;

public class AppInfo extends TidInfo {
    public AppInfo(String tid, String tidSign, long genTid) {
        super(tid, tidSign, genTid);
    }

    public static AppInfo fromSdkInfo(TidInfo info) {
        if (info == null) {
            return null;
        }
        return new AppInfo(info.getTid(), info.getClientKey(), info.getTimestamp());
    }
}
