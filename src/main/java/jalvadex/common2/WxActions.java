/*
 * Holds one shared WeChat IWXAPI instance, created on first use from the application and the
 * configured app id, alongside two action strings.
 */
package jalvadex.common2;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yt.mylibrary.app.AppConstants;
import com.yt.mylibrary.app.BaseApplication;
import com.yt.mylibrary.utils.LogUtil;

/**
 * 微信实例统一创建
 */
public class WxActions {

    public static String loginAction = "com.wx.login";
    public static String playAction = "com.wx.play";
    public static IWXAPI api;

    /**
     * 创建IWXAPI,如果已经创建就取同一个
     */
    public static IWXAPI getApi() {
        LogUtil.Companion.d("==WXApi:" + api);
        if (api == null) {
            LogUtil.Companion.d("getIWXAPI createWXAPI");
            // Creation happens only while the public field is still null, and false is passed as
            // the signature-check flag.
            api = WXAPIFactory.createWXAPI(BaseApplication.getInstance(), AppConstants.ThirdPartyKeys.INSTANCE.getWxAppId(), false);
        }
        return api;
    }
}
