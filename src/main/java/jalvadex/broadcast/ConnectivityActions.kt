/*
 * Holds the broadcast action string Android sends when network connectivity changes.
 */
package jalvadex.broadcast

/**
 * 网络监听
 */
class ConnectivityActions {

    companion object {
        //网络状态改变
        const val connectivityAction =
                "android.net.conn.CONNECTIVITY_CHANGE"
    }
}
