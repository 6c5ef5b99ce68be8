/*
 * onCreate and onNewIntent both pass the incoming intent to WxActions.getApi().handleIntent, which
 * calls back onReq or onResp on this activity. onResp turns a payment answer into a broadcast that
 * stays inside this app.
 */
package com.yt.jalvadex.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import jalvadex.common2.WxActions

/**
 * WeChat hands the answer to a PayReq to this screen (<package>.wxapi.WXPayEntryActivity). The
 * answer goes on to the pay screens as the WxActions.playAction broadcast they listen for, with
 * the answer's errCode as "status" (0 = paid), and the screen closes.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WxActions.getApi().handleIntent(intent, this)
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent, so later getIntent calls see this one rather than the first.
        setIntent(intent)
        WxActions.getApi().handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        if (resp is PayResp) {
            // setPackage limits delivery to receivers in this app. Responses that are not PayResp
            // send nothing.
            sendBroadcast(Intent(WxActions.playAction).setPackage(packageName).putExtra("status", resp.errCode))
        }
    }
}
