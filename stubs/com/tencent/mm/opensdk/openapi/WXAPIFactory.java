// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk). The served aar
// (com.tencent.mm.opensdk:wechat-sdk-android:6.8.34) can't be used: its classes fail to verify
// under Robolectric's instrumentation (VerifyError, no stack-map frames). WeChat is a sign-in and
// payment service that no machine here has: the stand-in accepts requests (when the WeChat package
// is installed on the device) and keeps them, and never answers by itself, so it signs nobody in
// and pays nothing. An answer arrives only through a test's own StandInApi.answerNext: the next
// handleIntent hands it on once; what an Intent carries is ignored.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WXAPIFactory {

    /**
     * checkSignature is ignored, where the SDK uses it to verify the signing of the installed
     * WeChat.
     */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new StandInApi(context, appId);
    }

    public static final class StandInApi implements IWXAPI {
        /** The WeChat app's package on a phone. */
        public static final String WECHAT_PACKAGE = "com.tencent.mm";
        private static BaseResp nextResp;

        private final Context context;
        private String appId;
        /** Every request accepted by sendReq, oldest first. */
        public final List<BaseReq> sent = Collections.synchronizedList(new ArrayList<>());

        StandInApi(Context context, String appId) {
            this.context = context;
            this.appId = appId;
        }

        @Override
        public boolean registerApp(String appId) {
            this.appId = appId;
            return appId != null;
        }

        private PackageInfo wechat() {
            try {
                return context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
            } catch (PackageManager.NameNotFoundException | RuntimeException e) {
                return null;
            }
        }

        @Override
        public boolean isWXAppInstalled() {
            return context != null && wechat() != null;
        }

        /** The installed WeChat's version code, 0 without WeChat. */
        @Override
        public int getWXAppSupportAPI() {
            PackageInfo info = context == null ? null : wechat();
            // Gives the app's version code, where the SDK reports the open-SDK API level that the
            // installed WeChat supports.
            return info == null ? 0 : info.versionCode;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (req == null || !isWXAppInstalled()) {
                return false;
            }
            // The request is kept without the checkArgs validation that the SDK runs before
            // sending.
            sent.add(req);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || handler == null) {
                return false;
            }
            BaseResp resp;
            synchronized (StandInApi.class) {
                resp = nextResp;
                nextResp = null;
            }
            if (resp == null) {
                return false;
            }
            handler.onResp(resp);
            return true;
        }

        /** For tests: the answer that the next handleIntent hands to the handler's onResp (once). */
        public static synchronized void answerNext(BaseResp resp) {
            nextResp = resp;
        }
    }
}
