/*
 * Caches a remote IP string and fills it lazily. getRemoteIp starts a background coroutine that
 * stores the fallback text. The requesting flag stops a second launch while one is pending.
 */
package com.yt.mylibrary.utils

import jalvadex.coroutines.CoroutineBuilders
import jalvadex.coroutines.CoroutineDispatchers
import jalvadex.coroutines.CoroutineScopes

object RemoteIp {

    /** 远程IP */
    private var remoteIp: String? = null

    /**
     * This flag is set before launching and cleared only inside the coroutine's write, so repeated
     * calls in the meantime do not launch again.
     */
    private var requesting = false

    /**
     * 初始化ip
     */
    private fun initRemoteIp() {
        if (!requesting) {
            requesting = true
            CoroutineBuilders.launch(CoroutineScopes.createScope()) {
                // With no top activity, the coroutine ends with remoteIp still unset and
                // requesting left true.
                if (ActivityUtil.getTopActivity() == null) {
                    return@launch
                }
                CoroutineBuilders.withContext(CoroutineDispatchers.targetDispatcher()) {
                    remoteIp = "未知ip"
                    requesting = false
                }
            }
        }
    }

    /**
     * 获取ip
     */
    @Synchronized
    fun getRemoteIp(): String {
        // A null or empty cache starts the lookup, but this call still returns at once with the
        // cached value or the fallback text.
        if (remoteIp.isNullOrEmpty()) {
            initRemoteIp()
        }
        return remoteIp ?: "未知ip"
    }
}
