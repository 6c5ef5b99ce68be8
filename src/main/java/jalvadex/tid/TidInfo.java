/*
 * Immutable holder for a tid, its client key and the time it was obtained, built by TidHelper from
 * TidStore values.
 */
package jalvadex.tid;

import android.text.TextUtils;

/**
 * 设备标识(tid)信息
 */
public class TidInfo {
    public final String tid; // 设备标识
    public final String clientKey; // 设备标识秘钥
    public final long timestamp; // tid获取时间戳

    public TidInfo(String tid, String clientKey, long tidTimestamp) {
        this.tid = tid;
        this.clientKey = clientKey;
        this.timestamp = tidTimestamp;
    }

    /**
     * Only the tid decides emptiness. A null instance or an empty tid counts as empty even when
     * clientKey is set.
     */
    public static boolean isEmpty(TidInfo tidInfo) {
        return (tidInfo == null || TextUtils.isEmpty(
                tidInfo.tid));
    }

    public String getTid() {
        return tid;
    }

    public String getClientKey() {
        return clientKey;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
