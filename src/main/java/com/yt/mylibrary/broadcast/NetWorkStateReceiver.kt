/*
 * Turns each connectivity broadcast into an EventBus event saying whether the device is connected
 * now, checked afresh on every call; the intent's contents are not read.
 */
package com.yt.mylibrary.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.yt.mylibrary.bean.event.OnNetChanged
import com.yt.mylibrary.utils.system.SysUtil
import org.greenrobot.eventbus.EventBus

/** Posts OnNetChanged with the new state whenever connectivity changes. */
class NetWorkStateReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        EventBus.getDefault().post(OnNetChanged(SysUtil.isNetworkConnected(context)))
    }
}
