/*
 * Orders ReceiverInfo for BuddyInfoManager.queryReceivers: higher priority first, and among equal
 * priorities the calling app's own receiver first.
 */
package jalvadex.galaxy;

import java.util.Comparator;

class ReceiverComparator implements Comparator {

    final BuddyInfoManager manager;

    ReceiverComparator(BuddyInfoManager buddyinfomanager) {
        super();
        manager = buddyinfomanager;
    }

    public int compareReceivers(ReceiverInfo lhs, ReceiverInfo rhs) {
        // rhs minus lhs gives descending order: priorities 5 and 3 give -2, so the 5 sorts first.
        int diff = rhs.priority - lhs.priority;
        if (diff == 0) {
            if (lhs.selfApp && rhs.selfApp) {
                return 0;
            }
            if (lhs.selfApp) {
                return -1;
            }
            if (rhs.selfApp) {
                return 1;
            }
        }

        return diff;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        return compareReceivers((ReceiverInfo) lhs, (ReceiverInfo) rhs);
    }
}
