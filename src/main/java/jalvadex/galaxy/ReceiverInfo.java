/*
 * Result record for one discovered receiver, filled and ranked by BuddyInfoManager.queryReceivers.
 */
package jalvadex.galaxy;

import android.content.pm.ApplicationInfo;

public class ReceiverInfo {
    public int priority = 0;
    public ApplicationInfo applicationInfo;
    public boolean signatureMatched = false;
    /**
     * 是否为本应用自身的接收者
     */
    public boolean selfApp = false;

}
