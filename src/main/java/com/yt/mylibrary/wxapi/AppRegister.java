/*
 * A broadcast receiver that, on any broadcast it receives, registers the app id from AppConstants
 * with the WeChat Open SDK, without checking the intent.
 */
package com.yt.mylibrary.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yt.mylibrary.app.AppConstants;

public class AppRegister extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        //向微信注册应用
        IWXAPI api = WXAPIFactory.createWXAPI(context,null,false);
        api.registerApp(AppConstants.ThirdPartyKeys.INSTANCE.getWxAppId());
    }
}
