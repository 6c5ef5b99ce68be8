/*
 * Wraps the WeChat Open SDK for the app: chat shares of web pages, text and mini-program cards, a
 * timeline link share, mini-program launch, login, payment and a customer-service chat. Every
 * request goes through the API object from WxActions.getApi(). Each public method that sends a
 * request first checks that the WeChat client is installed, either directly or through
 * shareMiniProgramSession or shareWebPage, and shows a toast and returns when it is not. Shares
 * with a remote thumbnail are completed asynchronously: FileDownloader fetches the image,
 * BitmapUtil.resizeImage shrinks it, and ThumbFileCallback or ThumbResizeCallback fills thumbData
 * and sends. When there is no image or a step fails, defaultThumbBytes supplies the built-in
 * thumbnail.
 */
package jalvadex.common2;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.yt.mylibrary.ResourceIds;
import com.yt.mylibrary.app.AppConstants;
import com.yt.mylibrary.app.BaseApplication;
import com.yt.mylibrary.bean.PayReponse;
import com.yt.mylibrary.bean.user.UserInfoCache;
import com.yt.mylibrary.utils.ActivityUtil;
import com.yt.mylibrary.utils.BitmapUtil;
import com.yt.mylibrary.utils.FileDownloader;
import com.yt.mylibrary.utils.LogUtil;
import com.yt.mylibrary.utils.Recycler;
import com.yt.mylibrary.utils.ViewExtKt;
import com.yt.mylibrary.utils.shared.MySharedPrences;
import com.yt.mylibrary.utils.toast.TCToastUtils;

import java.io.ByteArrayOutputStream;

/**
 * 封装的微信SDK的分享、登录、支付
 */
public class WeChatShare {
    /**
     * 添加客服的小程序的路径
     */
    public static String pageCustomerService = "pages/lxkf/lxkf";
    /**
     * 今日0元的小程序路径
     */
    public static String pageFree = "pages/free/free";
    /**
     * 签到的小程序路径
     */
    public static String pageCheckIn = "pages/qd/qd";
    /**
     * 限时秒杀的小程序路径
     */
    public static String pageSeconds = "pages/seconds/seconds";
    /**
     * 拼团的小程序路径
     */
    public static String pageGroupBuy = "pages/qmpt/qmpt";
    /**
     * 商品的小程序路径
     */
    public static String pageProduction = "pages/production/production";
    /**
     * 新品尝鲜的小程序路径
     */
    public static String pageNewProduct = "pages/newProduct/newProduct";
    /**
     * 我的订单小程序路径
     */
    public static String pageMyOrders = "pages/indent/myind/myind";
    /**
     * 进入签到商家的小程序路径
     */
    public static String pageCheckInShop = "pages/qd/qdshop/qdshop";
    /**
     * webview 对应小程序路径
     */
    public static String pageWebView = "pages/member/webview";
    /**
     * 小程序首页
     */
    public static String pageHome = "pages/home/home";


    static private byte[] loadThumbBytes(Context context, String imagePath) {
        Bitmap bitmap = BitmapUtil.getBitmap(imagePath);
        if (BitmapUtil.getBitmap(imagePath) == null) {
            Drawable drawable = context.getResources().getDrawable(ResourceIds.DrawableIds2.DEFAULT_THUMB);
            bitmap = drawableToBitmap(drawable);
        }
        return bitmapToPngBytes(bitmap);
    }

    /**
     * Builds the mini-program card and sends it either right away with the default thumbnail or
     * later from the download and resize chain. It does no null or install checks of its own;
     * shareMiniProgramSession does them first.
     */
    static private void shareMiniProgram(Activity activity, String pagePage, String title, String imagePath, int ptogramType) {
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = "https://www.shop-api.example/"; // 兼容低版本的网页链接
        // -1 means "not given" and selects the release type 0; any other value is passed through
        // unchanged.
        if (ptogramType != -1) {
            miniProgram.miniprogramType = ptogramType;// 正式版:0，测试版:1，体验版:2

        } else {
            miniProgram.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
        }
        miniProgram.userName = "YOUR_MINI_PROGRAM_ID";           // 小程序原始id
        miniProgram.path = pagePage;           // 小程序页面路径：对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        // A null or empty title falls back to the fixed default title.
        msg.title = TextUtils.isEmpty(title) ? "云礼纪" : title;                    // 小程序消息title
        msg.description = "小程序详情";               // 小程序消息desc
        LogUtil.Companion.d("resizeImage", "imagePath = " + imagePath);
        if (!TextUtils.isEmpty(imagePath)) {
            // The download callback can run after this method has returned; msg is captured and
            // completed there, and nothing is sent until then.
            FileDownloader.download(activity, imagePath, (imagePath1, success, type) -> {
                if (success) {
                    LogUtil.Companion.d("resizeImage", "download success");
                    // The 128 target pairs with the 128,000-byte limit that ThumbResizeCallback
                    // checks before it calls sendMessage.
                    BitmapUtil.resizeImage(activity, imagePath1, 128, new ThumbResizeCallback(msg, activity));
                } else {
                    LogUtil.Companion.d("resizeImage", "download failure");
                    sendMessage(msg, defaultThumbBytes(activity));
                }
            });
        } else {
            // With no image path, the card is sent right away with the default thumbnail.
            sendMessage(msg, defaultThumbBytes(activity));
        }
    }

    /**
     * PNG is lossless, so the quality value 100 has no effect; the bitmap is not recycled here and
     * stays the caller's.
     */
    public static byte[] bitmapToPngBytes(Bitmap bm) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 100, output);
        byte[] bytes = output.toByteArray();
        Recycler.close(output);
        return bytes;
    }

    /**
     * Draws the drawable at its intrinsic size onto a new bitmap. The drawable must report a
     * positive width and height, because createBitmap rejects zero or negative sizes. Opaque
     * drawables get RGB_565 at two bytes per pixel; all others get ARGB_8888 so that alpha is
     * kept.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                        : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // draw paints only inside the drawable's bounds, so the bounds are set to cover the whole
        // bitmap.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Fallback thumbnail used on every path that lacks a usable image; it is rendered and
     * PNG-encoded again on each call.
     */
    static byte[] defaultThumbBytes(Context context) {
        Drawable drawable = context.getResources().getDrawable(ResourceIds.DrawableIds2.DEFAULT_THUMB);
        return bitmapToPngBytes(drawableToBitmap(drawable));
    }

    /**
     * 判断是否安装了指定包名应用
     *
     * @param context：Context
     * @param packageName：需要判断是否安装的Packagename
     * @return boolean：是否安装
     */
    public static boolean isPackageInstalled(Context context, String packageName, String extensionName, boolean showMsg) {
        // getPackageInfo throws NameNotFoundException when the package is absent, so getting past
        // it means the package is installed; extensionName is used only in the toast, and only
        // when showMsg is true.
        PackageManager pm = context.getPackageManager();
        boolean installed;
        try {
            pm.getPackageInfo(packageName, 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
            if (showMsg)
                TCToastUtils.showToast(context, "請您安裝" + extensionName);
        }
        return installed;
    }

    /**
     * 分享商品详情小程序。<br>
     */
    static public void shareGoods(String goodsId, String title, String imagePath) {
        // Uses whichever activity is on top instead of taking one as a parameter; when there is
        // none, the share is dropped without any message.
        Activity activity = ActivityUtil.INSTANCE.getTopActivity();
        if (activity == null) {
            return;
        }
        // The goods id is appended to the query as is; the image path gets an image-resize suffix
        // from ViewExtKt.resize before it is downloaded, and -1 selects the release mini-program
        // type.
        shareMiniProgramSession(activity, "/packageD/pages/productDetailTotal/productDetail?id=" + goodsId, title,
                ViewExtKt.resize(imagePath, "?x-oss-process=image/resize,h_600,m_lfit"), -1);
    }

    /**
     * 微信登录。<br>
     *
     * @param state String 自定义参数
     */
    static public void loginWeChat(Activity activity, String state) {
        // 判断是否安装了微信客户端
        if (!WxActions.getApi().isWXAppInstalled()) {
            TCToastUtils.showToast(activity, "你没有安装微信");
            return;
        }
        // 发送授权登录信息
        SendAuth.Req req = new SendAuth.Req();
        // 授权读取用户信息
        req.scope = "snsapi_userinfo";
        // 自定义信息
        req.state = state;
        // 向微信发送请求
        WxActions.getApi().sendReq(req);
    }

    /**
     * Example: user 42, dynamicId "7", videoUserId null and empty extras give
     * "/pages/home/home?shareUserId=42&shareDynamicId=7&dynamicUserId=". A user id of 0 leaves
     * shareUserId empty. No value is URL-encoded.
     */
    static public void shareDynamic(String dynamicId, String videoUserId, String title, String imagePath, String dynamicDistinction, String flagWeb) {
        Activity activity = ActivityUtil.INSTANCE.getTopActivity();
        if (activity == null) {
            return;
        }
        int userId = UserInfoCache.getUserId(activity);
        StringBuilder builderPage = new StringBuilder();
        builderPage.append("/pages/home/home")
                .append("?shareUserId=").append(userId == 0 ? "" : userId + "")
                .append("&shareDynamicId=").append(dynamicId)
                .append("&dynamicUserId=").append(videoUserId == null ? "" : videoUserId);
        // The two optional parameters are added only when they are non-empty, so an empty value
        // never appears as a bare key.
        if (!TextUtils.isEmpty(dynamicDistinction)) {
            builderPage.append("&dynamicDistinction=").append(dynamicDistinction);
        }
        if (!TextUtils.isEmpty(flagWeb)) {
            builderPage.append("&flagWeb=").append(flagWeb);
        }
        shareMiniProgramSession(activity, builderPage.toString(), title, imagePath, -1);
    }

    /**
     * 启动小程序。<br>
     */
    static public void launchMiniProgram(Context context, String pageUrl) {
        // 判断是否安装了微信客户端
        if (!WxActions.getApi().isWXAppInstalled()) {
            TCToastUtils.showToast(context, "请先安装微信APP");
            return;
        }

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
        // Joins with & when pageUrl already has a query and with ? otherwise: "pages/qd/qd" with
        // user 42 becomes "pages/qd/qd?userId=42&channelType=android", and with user 0 becomes
        // "pages/qd/qd?channelType=android".
        if (pageUrl.contains("?")) {
            if (UserInfoCache.getUserId(context) == 0) {
                req.path = pageUrl + "&channelType=android";
            } else {
                req.path = pageUrl + "&userId=" + UserInfoCache.getUserId(context) + "&channelType=android";
            }
        } else {
            if (UserInfoCache.getUserId(context) == 0) {
                req.path = pageUrl + "?channelType=android";
            } else {
                req.path = pageUrl + "?userId=" + UserInfoCache.getUserId(context) + "&channelType=android";
            }
        }
        // Release builds always open the released mini-program. Debug builds open it only when the
        // stored app_api_status is "3" and open the preview otherwise; an unset value reads as
        // "0", so it gives the preview.
        if (BaseApplication.getInstance().isDebug()) {
            if ("3".equals(MySharedPrences.getString(BaseApplication.getInstance().getmContext(), "app_api_status", "0"))) {
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
            } else {
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW;
            }
        } else {
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        }
        WxActions.getApi().sendReq(req);
    }


    /**
     * 微信分享。<br>
     *
     * @param activity：Activity 可以为null
     * @param title：String 可以为null
     * @param subTitle：String 可以为null
     * @param webUrl：String 分享链接
     * @param thumb：String 这里请用缩略图的路径。可以为null
     */
    public static void shareWebPage(Activity activity, String title, String subTitle, String webUrl, String thumb, ShareCallback onWxSentCallBack) {
        // A null activity or URL returns silently, before the install check and without a toast.
        if (activity == null || webUrl == null) {
            return;
        }
        // 判断是否安装了微信客户端
        if (!WxActions.getApi().isWXAppInstalled()) {
            TCToastUtils.showToast(activity, "你没有安装微信");
            return;
        }
        // 初始化一个WXWebpageObject，填写url
        WXWebpageObject webpage = new WXWebpageObject();
        // The pattern \s* strips every whitespace character anywhere in the string, so "a b/c d"
        // becomes "ab/cd".
        webpage.webpageUrl = webUrl.replaceAll("\\s*", "");
        LogUtil.Companion.d("==webUrl:" + webUrl.replaceAll("\\s*", "") + "/" + webpage.webpageUrl);
        // 用 WXWebpageObject 对象初始化一个 WXMediaMessage 对象
        WXMediaMessage msg = new WXMediaMessage();
        // msg is already placed in req below, before any thumbnail exists; ThumbFileCallback later
        // sets thumbData on this same object and sends req.
        msg.mediaObject = webpage;
        msg.description = subTitle;
        msg.title = title;
        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis()); // transaction字段用于唯一标识一个请求
        req.message = msg;
        /**
         * 表示发送聊天界面
         */
        req.scene = SendMessageToWX.Req.WXSceneSession;
        if (!TextUtils.isEmpty(thumb)) {
            FileDownloader.download(activity, thumb, (imagePath, success, type) -> {
                LogUtil.Companion.d("==success:" + success + "/type:" + type);
                if (success) {
                    // The resize target 32 pairs with ThumbFileCallback's 32,768-byte check. From
                    // here on, sending and the callback happen inside ThumbFileCallback.
                    BitmapUtil.resizeImage(activity, imagePath, 32, new ThumbFileCallback(msg, activity, req, onWxSentCallBack));
                } else {
                    // A failed download still shares, using the default thumbnail; in every branch
                    // onWxSentCallBack runs right after sendReq.
                    msg.thumbData = defaultThumbBytes(activity);
                    // 发送请求
                    WxActions.getApi().sendReq(req);
                    if (onWxSentCallBack != null) {
                        onWxSentCallBack.onSent();
                    }
                }
            });
        } else {
            msg.thumbData = defaultThumbBytes(activity);
            // 发送请求
            WxActions.getApi().sendReq(req);
            if (onWxSentCallBack != null) {
                onWxSentCallBack.onSent();
            }
        }
    }


    /**
     * 微信分享。<br>
     *
     * @param activity：Activity 可以为null
     * @param title：String 可以为null
     * @param subTitle：String 可以为null
     * @param webUrl：String 分享链接
     * @param thumb：String 这里请用缩略图的路径。可以为null
     */
    public static void shareWebPageNoCallback(Activity activity, String title, String subTitle, String webUrl, String thumb) {
        // Passes a null listener; shareWebPage and ThumbFileCallback skip the callback when it is
        // null.
        shareWebPage(activity, title, subTitle, webUrl, thumb, null);
    }

    /**
     * 微信支付。<br>
     */
    static public boolean payWithWeChat(Activity activity, PayReponse responseBean) {
        // Returns false without sending when either argument is null, when the response's appid
        // differs from the configured one, or when the client is missing; it returns true once the
        // request has been passed to sendReq.
        if (activity == null || responseBean == null) {
            return false;
        }
        LogUtil.Companion.d("startWeChatPay1: wxId1=" + AppConstants.ThirdPartyKeys.INSTANCE.getWxAppId() + ",wxId2=" + responseBean.getAppid());
        // getAppid() may be null; equals then returns false, so that order is rejected rather than
        // failing here.
        if (!AppConstants.ThirdPartyKeys.INSTANCE.getWxAppId().equals(responseBean.getAppid())) {
            return false;
        }
        LogUtil.Companion.d("startWeChatPay2:");
        // 判断是否安装了微信客户端
        if (!WxActions.getApi().isWXAppInstalled()) {
            TCToastUtils.showToast(activity, "你没有安装微信");
            return false;
        }
        LogUtil.Companion.d("startWeChatPay3:");
        // 发起请求
        PayReq req = new PayReq();
        // The configured id is sent; the check above guarantees it equals the appid in the
        // response.
        req.appId = AppConstants.ThirdPartyKeys.INSTANCE.getWxAppId();
        // The remaining fields, including the signature, are copied unchanged from the server's
        // order response; no signature is computed here.
        req.partnerId = responseBean.getPartnerid();
        req.prepayId = responseBean.getPrepayid();
        req.nonceStr = responseBean.getNoncestr();
        req.timeStamp = responseBean.getTimestamp();
        req.packageValue = responseBean.getPackageValue();
        req.sign = responseBean.getSign();
        WxActions.getApi().sendReq(req);
        return true;
    }

    /**
     * 微信分享文字。<br>
     */
    static public void shareText(Activity activity, String str) {
        // Null activity or text returns silently; the same string becomes both the text object and
        // the description.
        if (activity == null || str == null) {
            return;
        }
        // 判断是否安装了微信客户端
        if (!WxActions.getApi().isWXAppInstalled()) {
            TCToastUtils.showToast(activity, "你没有安装微信");
            return;
        }
        //微信分享
        WXTextObject textObj = new WXTextObject();
        textObj.text = str;
        //用 WXTextObject 对象初始化一个 WXMediaMessage 对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        // 发送文本类型的消息时，title字段不起作用
        msg.description = str;
        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());  //transaction字段用于唯一标识一个请求
        req.message = msg;
        /**
         * 表示发送聊天界面
         */
        req.scene = SendMessageToWX.Req.WXSceneSession;
        //调用api接口，发送数据到微信
        WxActions.getApi().sendReq(req);
    }

    /**
     * 分享小程序。<br>
     */
    static public void shareMiniProgramLink(Activity activity, String str) {
        if (activity == null || str == null) {
            return;
        }
        // 判断是否安装了微信客户端
        if (!WxActions.getApi().isWXAppInstalled()) {
            TCToastUtils.showToast(activity, "你没有安装微信");
            return;
        }
        //微信分享
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        // This card is sent with the default thumbnail, synchronously, so it is handed to sendReq
        // before the method returns.
        miniProgram.webpageUrl = "https://www.shop-api.example/"; // 兼容低版本的网页链接
        // Same release or preview rule as in launchMiniProgram, read from the same stored
        // app_api_status value.
        if (BaseApplication.getInstance().isDebug()) {
            if ("3".equals(MySharedPrences.getString(BaseApplication.getInstance().getmContext(), "app_api_status", "0"))) {
                miniProgram.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2

            } else {
                miniProgram.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW;// 正式版:0，测试版:1，体验版:2

            }
        } else {
            miniProgram.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2

        }
        miniProgram.userName = "YOUR_MINI_PROGRAM_ID";           // 小程序原始id
        miniProgram.path = str;           // 小程序页面路径：对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        msg.title = "云礼纪CLUB";                    // 小程序消息title
        msg.description = "小程序详情";               // 小程序消息desc
        msg.thumbData = defaultThumbBytes(activity);


        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The same fixed transaction string that sendMessage uses, so replies from the two paths
        // cannot be told apart by transaction.
        req.transaction = "jalvadex_miniProgram";
        req.message = msg;
        /**
         * 表示发送聊天界面
         */
        req.scene = SendMessageToWX.Req.WXSceneSession;
        //调用api接口，发送数据到微信
        WxActions.getApi().sendReq(req);
    }

    /**
     * 分享。<br>
     */
    static public void shareWebLink(Activity activity, String str, int ptogramType) {
        // Null activity or text returns silently. str becomes only the description; the link URL
        // and the title are fixed in the code.
        if (activity == null || str == null) {
            return;
        }
        // 判断是否安装了微信客户端
        if (!WxActions.getApi().isWXAppInstalled()) {
            TCToastUtils.showToast(activity, "你没有安装微信");
            return;
        }

        // 创建WXWebPageObject（用于创建 WXMediaMessage）
        WXWebpageObject webPage = new WXWebpageObject();

        // 设置跳转链接地址
        webPage.webpageUrl = "https://mbd.baidu.com/newspage/data/landingsuper?context=%7B%22nid%22%3A%22news_8677523530531470567%22%7D&n_type=0&p_from=1";           // 网址（必填）

        // 创建WXMediaMessage 对象
        WXMediaMessage msg = new WXMediaMessage(webPage);
        msg.title = "网页标题测试";                    // 首页标题
        msg.description = str;               // 按钮下标题


        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        /**
         * 表示发送朋友圈
         */
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        // The open id comes from the cached user info for the current user.
        req.userOpenId = UserInfoCache.getOpenId(activity);
        //调用api接口，发送数据到微信
        WxActions.getApi().sendReq(req);
    }


    /**
     * 网络分享小程序。<br>
     */
    static public void shareMiniProgramSession(Activity activity, String pagePage, String content, String imagePath, int ptogramType) {
        // Logs the image path even when the share is rejected by the checks that follow.
        LogUtil.Companion.d("startWeChatShareMiniSession", "imageUrl = " + imagePath);
        // Public entry point for every mini-program card share: it checks the activity, the page
        // path and the installed client, then delegates. A null or empty imagePath just means the
        // default thumbnail.
        if (activity == null || pagePage == null) {
            return;
        }
        // 判断是否安装了微信客户端
        if (!WxActions.getApi().isWXAppInstalled()) {
            TCToastUtils.showToast(activity, "你没有安装微信");
            return;
        }
        shareMiniProgram(activity, pagePage, content, imagePath, ptogramType);
    }

    /**
     * 设置缩略图并发送小程序消息到聊天界面。<br>
     */
    static void sendMessage(WXMediaMessage msg, byte[] thumbData) {
        // Last step of every mini-program card path, called from shareMiniProgram and from
        // ThumbResizeCallback; it sets the thumbnail on the given message and sends it to a chat
        // as a new request.
        msg.thumbData = thumbData;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "jalvadex_miniProgram";
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        //调用api接口，发送数据到微信
        WxActions.getApi().sendReq(req);
    }


    /**
     * 微信打开 在线客服。<br>
     */
    static public void openCustomerService(Activity activity) {
        IWXAPI api = WxActions.getApi();
        if (!api.isWXAppInstalled()) {
            TCToastUtils.showToast(activity, "你没有安装微信");
            return;
        }
        // The chat is opened only when the client's reported supported API level is at least this
        // constant; below it, the method returns with no toast or other feedback.
        if (WxActions.getApi().getWXAppSupportAPI() >= 671090490) {
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = "YOUR_CORP_ID"; // 企业ID
            req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"; // 客服URL
            WxActions.getApi().sendReq(req);
        }
    }


}
