/*
 * Exposes native features to page JavaScript through named bridge handlers, and sets up the view's
 * own chrome client, page client and settings. Construction registers handlers for app info,
 * statistics, user data, sharing, tracking and page navigation; each one parses the JSON payload
 * and either answers through its callback or opens a native screen. applyClientConfig must be
 * called after construction to install the clients and settings. Its default clients drive the top
 * progress bar, forward load events to PageListener, unblock network images and inject the image
 * click script once a page finishes. Scroll hooks keep the progress bar at the top of the
 * viewport, and scrollTo can pin the content at the origin.
 */
package com.yt.mylibrary.widget.webview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.yt.mylibrary.ResourceIds;
import com.yt.mylibrary.app.BaseApplication;
import com.yt.mylibrary.bean.event.MainTabSwitch;
import com.yt.mylibrary.bean.user.UserInfoCache;
import com.yt.mylibrary.utils.ActivityUtil;
import com.yt.mylibrary.utils.BaseJumpUtil;
import com.yt.mylibrary.utils.BtnClickUtil;
import com.yt.mylibrary.utils.LogUtil;
import com.yt.mylibrary.utils.ScreenUtil;
import com.yt.mylibrary.utils.TCSystemUtil;
import com.yt.mylibrary.utils.ViewExtKt;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import jalvadex.json.JsonArray;
import jalvadex.json.JsonObject;
import jalvadex.json.JsonUtil;
import jalvadex.router.Router;
import jalvadex.dynamic.AppStatisticsUtil;
import jalvadex.app2.AppInitializer;
import jalvadex.hook.AnalyticsUploader;
import jalvadex.web.BridgeHelper;
import jalvadex.web.CustomWebViewClient;
import jalvadex.web.WebViewConfig;
import org.greenrobot.eventbus.EventBus;
import jalvadex.common2.WeChatShare;

public class CustomWebView extends WVJBWebView {
    /**
     * Shown by every file chooser path of the default chrome client; when it is null, the Uri[]
     * path answers null at once so the page is not left waiting.
     */
    private Dialog fileChooserDialog; // 选择文件的dialog
    /**
     * Set by onShowFileChooser just before the dialog is shown; the chosen result has to be
     * delivered to this callback.
     */
    private ValueCallback<Uri[]> filePathCallback;// 5.0以上文件选择回调
    /**
     * Set by the single-Uri openFileChooser overloads and handed out through getmUploadMessage.
     */
    private ValueCallback<Uri> uploadMessage;// 5.0以下文件选择回调
    private static final String[] FILE_CHOOSER_ITEMS =new String[] {"拍照", "相簿"};
    /**
     * When true at the time applyClientConfig runs, network images are blocked during loading and
     * unblocked in onPageFinished, so page text arrives first.
     */
    public boolean networkImage = false;
    /**
     * Assigned in applyClientConfig; onPageFinished dereferences it, so it stays null until
     * applyClientConfig has run.
     */
    private WebSettings webSettings;
    /**
     * Field initializers and instance initializer blocks run in textual order, so this is already
     * true when the block below checks it.
     */
    private boolean showProgressBar = true;
    /**
     * Despite the name, this receives page load events (resource, start, finish) from the default
     * page client, not scroll events.
     */
    public PageListener scrollListener;
    private OverScrollListener overScrollListener;
    private ProgressBar progressBar;
    /**
     * Defaults to true, which makes scrollTo always land at the origin until setScroll(false) is
     * called.
     */
    private boolean scrollEnabled = true;
    private long lastTimestamp = 0l;
    /**
     * Passed through to startShopDetail when openPage opens a product detail page.
     */
    private String fromSubjectId = "";
    /**
     * Reported to the page as appH5Version by getAppInfo.
     */
    private int h5Version=1;

    { //这个代替一个初始化的构造方法
        // Runs after the WVJBWebView super constructor and before the rest of either constructor's
        // body, so the bar exists before handlers are registered and before any client callback
        // touches it.
        progressBar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
        // Full width, 5 px high, at 0,0; AbsoluteLayout params are required because
        // onScrollChanged casts back to them to move the bar.
        progressBar.setLayoutParams(new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 5, 0, 0));
        Drawable drawable = getContext().getDrawable(ResourceIds.DrawableIds2.webview_progress_bar);
        progressBar.setProgressDrawable(drawable);
        if (showProgressBar)
            addView(progressBar);
    }

    public CustomWebView(Context context) {
        // Delegates with no attributes, so the handlers are registered on this path as well.
        this(context, null);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setLayoutParams(new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 5, 0, 0));
        progressBar.setProgressDrawable(ContextCompat.getDrawable(context, ResourceIds.DrawableIds2.webview_progress_bar));
        if (showProgressBar)
            addView(progressBar);
        this.context = context;
    }

    public CustomWebView(final Context context, AttributeSet attrs) {
        // Handlers are registered here, before any page is loaded, so a page's first bridge call
        // finds them.
        super(context, attrs);
        this.context = context;
        prepareContext(context);
        registerJsHandlers();
        initHook();
    }

    /**
     * Lets callers add extra handlers next to the built-in ones; it passes the name and handler to
     * OooOo, the same way registerJsHandlers does.
     */
    public <T,R> void addJsHandler(final String handleName,OooOo00<T,R> handler){
        OooOo(handleName,handler);
    }

    /**
     * 为懒加载图片绑定点击事件，点击时通过桥调用openPhotos
     */
    private void injectLazyLoadScript(WebView webView) {
        // The script copies the src and alt of every .lazy-loading element into an array, then
        // gives each element an onclick. The click calls the bridge handler openPhotos with the
        // clicked src, the full list, and the string "true" or "false" for whether the parent is
        // an anchor. Because onclick is assigned rather than added, running this again after each
        // page load replaces the handlers instead of stacking them. A handler named openPhotos
        // must be registered, for example through addJsHandler, for clicks to reach native code.
        webView.loadUrl("javascript:"
                + "var objs=document.querySelectorAll('.lazy-loading');"
                + "var img=new Array();"
                + "for(var i=0;i<objs.length;i++){"
                + "var obj={};"
                + "obj.src=objs[i].src;"
                + "obj.alt=objs[i].alt;"
                + "img.push(obj)"
                + "}"
                + "for(var i=0;i<objs.length;i++){"
                + "objs[i].onclick=function(){console.log(img);"
                + "var obj=img[0];"
                + "var src=this.src;"
                + "var link=(this.parentElement.tagName=='A').toString();"
                + "setupWebViewJavascriptBridge(function(bridge){"
                + "bridge.callHandler('openPhotos',{'image':src,'images':img,'hasLink':link,},function responseCallback(responseData){responseCallback(data)})"
                + "})"
                + "}"
                + "}");
    }


    private void initHook() {
    }

    private Context context;
    private BridgeHelper bridgeHelper;

    /**
     * 注册JS Handler
     */
    private void registerJsHandlers() {
        // Every handler takes the raw payload and a callback; trackEvent is passed as a static
        // reference because it uses no instance state.
        OooOo("getAppInfo", this::getAppInfo);
        OooOo("statisticsData", this::handleStatisticsData);
        OooOo("getUserToken", this::getUserToken);
        OooOo("wxShare", this::wxShare);
        OooOo("track", CustomWebView::trackEvent);
        LogUtil.Companion.getInstance().d("==addRegiste:");
        OooOo("openPage", this::openPage);
    }

    private void prepareContext(Context context) {
    }

    /**
     * 客户端信息
     */
    private void getAppInfo(Object data, final Oooo0 callback) throws JSONException {
        // The reply always carries os, status bar height, version code and name, H5 version, uuid,
        // channel and screen height, plus exactly one device identifier chosen below.
        JsonObject jsonObj = new JsonObject();
        jsonObj.put("os", "android");
        jsonObj.put("statusHeight", ScreenUtil.getStatusBarHeight(context));
        jsonObj.put("appVersionCode", BaseApplication.getInstance().getVersionCode());
        jsonObj.put("appVersionName", BaseApplication.getInstance().getVersionName());
        jsonObj.put("appH5Version", h5Version);
        jsonObj.put("uuid", TCSystemUtil.getUUId(context));
        jsonObj.put("channel", TCSystemUtil.getChannel(context));
        // On Android Q or newer, when BaseApplication.isSupported is set, oaid is sent; otherwise
        // imei is sent. For example, an API 28 device always gets imei.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && BaseApplication.isSupported) {
            jsonObj.put("oaid", BaseApplication.oaId);
        } else {
            jsonObj.put("imei", TCSystemUtil.getIMEI(context));
        }
        jsonObj.put("phoneHeight", ScreenUtil.getScreenHeight(context));
        callback.onResult(jsonObj);
    }

    /**
     * h5埋点上报
     */
    private void handleStatisticsData(Object data, final Oooo0 callback) throws JSONException {
        // A null or empty payload returns immediately; the callback is not invoked on this path or
        // any other in this method.
        if (data == null || data.equals("")) {
            return;
        }
        // Expects module, pageCode and type strings plus a nested data object; the view's context
        // is cast to Activity for trackPage, so this view must be created with an Activity.
        JsonObject object = JsonUtil.parseObject(data.toString());
        String module = object.getString("module");
        String pageCode = object.getString("pageCode");
        String type = object.getString("type");
        JsonObject object1 = object.getJsonObject("data");
        AppStatisticsUtil.trackPage((Activity) context, type, module, pageCode, object1);
    }

    /**
     * 获取token
     */
    private void getUserToken(Object data, final Oooo0 callback) throws JSONException {
        LogUtil.Companion.getInstance().d("==getUserToken data:" + data);
        // An empty token answers the page with the literal "{}". Otherwise the whole user info
        // object, converted with toString, is returned, not just the token.
        if (UserInfoCache.getToken(context).equals("")) {
            callback.onResult("{}");
        } else {
            String token = UserInfoCache.getUserInfo(context).toString();
            LogUtil.Companion.getInstance().d("==getUserToken:" + token);
            callback.onResult(token);
        }
    }

    /**
     * 微信分享
     */
    private void wxShare(Object data, final Oooo0 callback) throws JSONException {
        // Reads url, shareImg, shareTitle, type and ptogramType from the payload; the callback is
        // never answered.
        JsonObject jsonObject = JsonUtil.parseObject(data.toString());
        String url = jsonObject.getString("url");
        String imgUrl = jsonObject.getString("shareImg");
        String title = jsonObject.getString("shareTitle");
        int type = jsonObject.getInteger("type");
        int ptogramType = jsonObject.getInteger("ptogramType");
        // type 1 shares a mini program: with an image it uses the session share, and without one
        // it uses the link share. type 2 shares a web link, and any other type shares url as text.
        if (type == 1) {
            if (imgUrl != null && !imgUrl.equals("")) {
                // The resize parameter is appended only when the URL does not already contain it,
                // so a URL that was resized before is not given a second copy.
                if (!imgUrl.contains("image/resize,h_200,m_lfit")) {
                    imgUrl = ViewExtKt.resize(imgUrl, "?x-oss-process=image/resize,h_200,m_lfit");
                }
                WeChatShare.shareMiniProgramSession((Activity) context, url, title, imgUrl, ptogramType);
            } else {
                WeChatShare.shareMiniProgramLink((Activity) context, url);
            }
        } else if (type == 2) {
            WeChatShare.shareWebLink((Activity) context, url, ptogramType);
        } else {
            WeChatShare.shareText((Activity) context, url);
        }
    }

    /**
     * JS 事件 及时上报
     */
    private static void trackEvent(Object data, final Oooo0 callback) throws JSONException {
        // Does nothing unless AppInitializer.enableLaunchTrack is set; the callback is never
        // answered.
        if (AppInitializer.enableLaunchTrack) {
            try {
                JsonObject jsonObject = JsonUtil.parseObject(data.toString());
                // The payload's url field is used as the page code, and the content object is
                // filled in with browser and page info.
                String pageCode = jsonObject.getString("url");
                JsonObject json = jsonObject.getJsonObject("content");
                AnalyticsUploader.INSTANCE.putBrowserInfo(json);
                AnalyticsUploader.INSTANCE.putPageInfo(json);
                // Marks the event as coming from a web page before validateApi uploads it.
                json.put("isWebTrack", "1");
                AnalyticsUploader.INSTANCE.validateApi(json, pageCode);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 页面跳转
     */
    private void openPage(Object data, Oooo0 callback) throws JSONException {
        // Chooses a destination from the payload's url. Branches are tested in order and the first
        // match wins, so the startsWith and contains checks must stay below the exact matches they
        // could otherwise shadow. Most branches navigate only when
        // BtnClickUtil.isFastClick(context, this) returns true.
        LogUtil.Companion.getInstance().d("==addRegister object data:" + data);
        JsonObject jsonObject = JsonUtil.parseObject(data.toString());
        String url = jsonObject.getString("url");
        LogUtil.Companion.getInstance().d("==object:" + jsonObject);
        // Absolute http or https URLs open inside the web view activity, with the URL passed as an
        // extra.
        if (url.startsWith("http://") || url.startsWith("https://")) {
            if (BtnClickUtil.isFastClick(context, this)) {
                Router.getInstance().build("/hxyt/webview/activity")
                        .withString("url", url)
                        .navigation();
            }
        } else if (url.equals("/hxyt/order/pay/Activity")) {
            if (BtnClickUtil.isFastClick(context, this)) {
                String tradeNo = jsonObject.getString("orderId");
                // A missing isZeroProduct is sent as 0 and a missing isCreateGroup as false, so
                // the route always receives both extras.
                Integer isZeroProduct = jsonObject.getInteger("isZeroProduct");
                Boolean isCreateGroup = jsonObject.getBoolean("isCreateGroup");
                Router.getInstance().build(url)
                        .withString("orderId", tradeNo)
                        .withInt("isZeroProduct", isZeroProduct == null ? 0 : isZeroProduct)
                        .withBoolean("isCreateGroup", isCreateGroup != null && isCreateGroup)
                        .navigation();
            }
        } else if (url.equals("/hxyt/orderDetail/Activity")) {
            if (BtnClickUtil.isFastClick(context, this)) {
                String tradeNo = jsonObject.getString("orderId");
                String id = jsonObject.getString("id");
                Router.getInstance().build(url)
                        .withString("orderId", tradeNo)
                        .withString("id", id)
                        .navigation();
            }
        } else if (url.contains("/hxyt/main/activity")) {
            if (BtnClickUtil.isFastClick(context, this)) {
                // Query parameters drive the tab switch:
                // "/hxyt/main/activity?index=2&pageIndex=1&tabName=x" posts MainTabSwitch(2, 1,
                // "x"). Missing values become 0, 0 and "". A non-numeric index or pageIndex throws
                // NumberFormatException out of this handler.
                Uri uri = Uri.parse(url);
                String indexStr = uri.getQueryParameter("index");
                int mIndex = 0;
                if (indexStr != null && !indexStr.equals("")) {
                    mIndex = Integer.parseInt(indexStr);
                }

                String pageIndexStr = uri.getQueryParameter("pageIndex");
                int mPageIndex = 0;
                if (pageIndexStr != null && !pageIndexStr.equals("")) {
                    mPageIndex = Integer.parseInt(pageIndexStr);
                }

                String tabNameStr = uri.getQueryParameter("tabName");
                String mTabName = "";
                if (tabNameStr != null) {
                    mTabName = tabNameStr;
                }
                EventBus.getDefault().post(new MainTabSwitch(mIndex, mPageIndex, mTabName));
                // All activities except the main one are finished after posting, so the main
                // screen becomes visible with the switched tab.
                ActivityUtil.INSTANCE.finishWithoutMainActivity();
            }
        } else if (url.equals("/hxyt/main/shopping/cart/fragment")) {//购物车
            if (BtnClickUtil.isFastClick(context, this)) {
                // Started from the Activity context with request code 1, so that Activity gets the
                // result.
                Router.getInstance().build("/hxyt/main/shopping/cart/fragment")
                        .navigation((Activity) context, 1);
            }
        } else if (url.equals("/hxyt/bargainWithdrawal/activity")) {//我的提现
            // Without a login the user is sent to login instead; this branch and the next have no
            // fast-click guard.
            if (!UserInfoCache.isLogin(getContext())) {
                BaseJumpUtil.INSTANCE.login(getContext());
            } else {
                Router.getInstance().build("/hxyt/bargainWithdrawal/activity").navigation();
            }
        } else if (url.equals("/hxyt/bargain/activity")) {
            if (!UserInfoCache.isLogin(getContext())) {
                BaseJumpUtil.INSTANCE.login(getContext());
            } else {
                Router.getInstance().build("/hxyt/bargain/activity").navigation();
            }
        } else if (url.equals("/goods/big/image")) {//图片预览
            if (BtnClickUtil.isFastClick(context, this)) {
                // Nothing happens when imgs is missing or empty. Otherwise the image URLs replace
                // the application-wide image list, and only the start index travels as an extra.
                int index = jsonObject.getIntValue("index");
                JsonArray imgArray = jsonObject.getJsonArray("imgs");
                if (imgArray != null && imgArray.size() > 0) {
                    List imageList = new ArrayList<>();
                    for (int i = 0; i < imgArray.size(); i++) {
                        imageList.add(imgArray.getString(i));
                    }
                    BaseApplication.getInstance().getImgs().clear();
                    BaseApplication.getInstance().getImgs().addAll(imageList);
                    Router.getInstance().build(url).withInt("index", index).navigation();
                }
            }
        } else if (url.equals("/hxyt/search/key")) {//搜索
            // Reads key and flag from the URL's query; when they are absent the search opens with
            // an empty key and flag 1.
            Uri uri = Uri.parse(url);
            String keyStr = uri.getQueryParameter("key");
            String mKey = "";
            int mFlag = 1;
            if (keyStr != null && !keyStr.equals("")) {
                mKey = keyStr;
            }

            String flagStr = uri.getQueryParameter("flag");
            if (flagStr != null && !flagStr.equals("")) {
                mFlag = Integer.parseInt(flagStr);
            }
            BaseJumpUtil.INSTANCE.openSearch((Activity) getContext(), mKey, mFlag);
        } else if (url.equals("/hxyt/service/dialog")) {
            // 客服弹窗在此不做处理
        } else if (url.equals("/hxyt/order/Activity")) {
            //主单号页面
            String orderId = jsonObject.getString("orderId");
            String id = jsonObject.getString("id");
            if (BtnClickUtil.isFastClick(context, this)) {
                Router.getInstance().build(url).withString("orderId", orderId).navigation();
            }

        } else if (url.contains("/hxyt/productDetail/activity") || url.contains("/hxyt/zeroProductDetail/activity")) {//商品详情页
            // The payload's id wins; if it is empty, the id query parameter of url is used, so
            // "/hxyt/productDetail/activity?id=42" with no id field opens product "42".
            String id = jsonObject.getString("id");
            if (TextUtils.isEmpty(id)) {
                Uri uri = Uri.parse(url);
                id = uri.getQueryParameter("id");
            }
            BaseJumpUtil.INSTANCE.startShopDetail((Activity) context, null, "", id, "", false, 0, fromSubjectId, null);
        } else if (url.equals("/hxyt/orderDetail/Activity")) {
            String orderId = jsonObject.getString("orderId");
            String id = jsonObject.getString("id");
            if (BtnClickUtil.isFastClick(context, this)) {
                Router.getInstance().build(url).withString("orderId", orderId).withString("id", id).navigation();
            }
        } else if (url.startsWith("/package") || url.startsWith("/page")) {
            // Paths starting with /package or /page are handed to WeChatShare.launchMiniProgram
            // unchanged.
            WeChatShare.launchMiniProgram(context, url);
        } else {
            // Any other route goes to BaseJumpUtil.navigation, and failures there are printed and
            // swallowed.
            try {
                if (BtnClickUtil.isFastClick(context, this)) {
                    LogUtil.Companion.getInstance().d("==webview url:" + url);
                    BaseJumpUtil.INSTANCE.navigation(context, url);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the pending single-Uri upload callback, which is null until a legacy openFileChooser
     * call has set it.
     */
    public ValueCallback<Uri> getmUploadMessage() {
        return uploadMessage;
    }



    /**
     * 设置WebChromeClient、WebViewClient及WebSettings
     *
     * @param clientConfig 自定义的client配置，可为null
     */
    public void applyClientConfig(WebViewConfig clientConfig) {
        // Each client from the config replaces its default on its own, so a config may supply only
        // one of them. The settings below are applied in every case.
        setWebChromeClient(clientConfig != null && clientConfig.getWebChromeClient() != null
                ? clientConfig.getWebChromeClient()
                : new WebChromeClient() {
            // None of these overloads carries @Override; the two wider ones ignore the accept type
            // and capture and funnel into this one.
            public void openFileChooser(ValueCallback<Uri> uploadMsg){
                uploadMessage = uploadMsg;
                if (fileChooserDialog != null)
                    fileChooserDialog.show();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg,
                                       String acceptType) {
                openFileChooser(uploadMsg);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg,
                                       String acceptType, String capture) {
                openFileChooser(uploadMsg);

            }

            /**
             *  页面加载过程的进度条控制
             */
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // 100 hides the bar; any lower value shows it if hidden and sets the progress, so
                // a report of 40 after a finished load makes the bar visible again at 40.
                if (newProgress == 100) {
                    progressBar.setVisibility(GONE);
                } else {
                    if (progressBar.getVisibility() == GONE) {
                        progressBar.setVisibility(VISIBLE);
                    }
                    progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

            /**
             * 获取地理位置标志
             * @param origin
             * @param callback
             */
            @Override
            public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
                // Allow grants access and Deny refuses it, with the retain flag false so the
                // choice is not remembered; cancelling the dialog also counts as Deny, so the
                // callback always gets an answer.
                new android.app.AlertDialog.Builder(context)
                        .setTitle(origin)
                        .setMessage("是否允许获取您的位置信息？")
                        .setPositiveButton("允许", (d, w) -> callback.invoke(origin, true, false))
                        .setNegativeButton("拒绝", (d, w) -> callback.invoke(origin, false, false))
                        .setOnCancelListener(d -> callback.invoke(origin, false, false))
                        .show();
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            /**
             * 显示视频等
             * @param view
             * @param callback
             */
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);

            }

            /**
             * 隐藏自定义视图
             */
            public void onHideCustomView() {
                super.onHideCustomView();
            }

            public void onRequestFocus(WebView view) {
                super.onRequestFocus(view);
            }

            /**
             * 显示图片选择框
             * @param webView
             * @param filePathCallback  接收h5上传的数据  处理完成时必须回调该方法
             * @param fileChooserParams
             * @return
             */
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                // Returning true tells WebView this view owns the callback; with no dialog it is
                // answered with null right away so later file inputs still work.
                if (fileChooserDialog == null) {
                    filePathCallback.onReceiveValue(null);
                    return true;
                }
                CustomWebView.this.filePathCallback = filePathCallback;
                fileChooserDialog.show();
                return true;// return true to handle the file input operations
            }

        });

        setWebViewClient(clientConfig != null && clientConfig.getWebViewClient() != null
                ? clientConfig.getWebViewClient()
                        : new CustomWebViewClient() {

                            // Holds the URL whose load most recently started.
                            private String currentUrl;

                            @Override
                            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                                return super.shouldOverrideUrlLoading(view, request);
                            }

                            @Override
                            public boolean shouldOverrideUrlLoading(WebView webView, String str) {
                                LogUtil.Companion.getInstance().d("==shouldOverrideUrlLoading:" + str);
                                return super.shouldOverrideUrlLoading(webView, str);
                            }

                            @Override
                            public void onLoadResource(WebView webView, String str) {
                                super.onLoadResource(webView, str);
                                // Load events reach the PageListener only after the base client
                                // has handled them.
                                if (scrollListener != null) {
                                    scrollListener.onResourceLoaded(str);
                                }
                            }

                            @Override
                            public void onPageFinished(final WebView webView, String str) {
                                super.onPageFinished(webView, str);
                                if (scrollListener != null) {
                                    scrollListener.onPageFinished2(webView, str);
                                }
                                // Lifts the image block set in applyClientConfig once the page has
                                // finished loading.
                                if (CustomWebView.this.networkImage) {
                                    CustomWebView.this.webSettings.setBlockNetworkImage(false);
                                }
                                // The click script is injected again on every finished page,
                                // because each navigation replaces the DOM it attached to.
                                injectLazyLoadScript(webView);

                                // Passes the rendered body height to a page-side App.resize
                                // function.
                                loadPageUrl("javascript:App.resize(document.body.getBoundingClientRect().height)");
                            }

                            @Override
                            public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
                                super.onPageStarted(webView, str, bitmap);
                                LogUtil.Companion.getInstance().d("==onPageStarted:" + str);
                                currentUrl = str;
                                if (scrollListener != null) {
                                    scrollListener.onPageStarted2(webView, str);
                                }
                            }

                            @Override
                            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                                super.onReceivedError(view, request, error);
                                LogUtil.Companion.d("==onReceivedError:" + error.toString());
                            }

                            // The body is empty and does not call super, so HTTP error responses
                            // cause no action here.
                            @Override
                            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                            }

                            @Override
                            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                                super.onReceivedSslError(view, handler, error);
                            }
                        }
        );

        // Starts the page at 50 percent scale before the wide viewport settings below take over
        // the layout.
        this.setInitialScale(50);
        webSettings = getSettings();
        // Only a networkImage value set before this call blocks images; setting it later only
        // affects the unblocking in onPageFinished.
        if (networkImage) {
            webSettings.setBlockNetworkImage(true);
        }
        // A fixed 100 percent text zoom keeps page text from following the system font scale.
        webSettings.setTextZoom(100);
        //webview默认不启用javascript，但是要使用js必须得启用它
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        //启用或禁用在WebView中访问文件数据
        webSettings.setAllowFileAccess(true);
        //允许WebView访问contentProvider里面的数据
        webSettings.setAllowContentAccess(true);
        // Wide viewport together with overview mode lays the page out at its full width and fits
        // it to the screen.
        webSettings.setUseWideViewPort(true);

        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        //地理定位可用
        webSettings.setGeolocationEnabled(true);
        //缩放操作
        webSettings.setBuiltInZoomControls(true);
        // Built-in zoom is enabled, but zoom support is off and the on-screen controls are hidden,
        // so the user cannot zoom.
        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(false);
        //支持window.open()
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // getDir creates or reuses a private app directory, which also stores geolocation
        // permission data.
        String appCachePath = context.getDir("cache", Context.MODE_PRIVATE).getPath();
        webSettings.setGeolocationDatabasePath(appCachePath);
        //字体的大小
        webSettings.setDefaultFontSize(18);
        webSettings.setMediaPlaybackRequiresUserGesture(true);

        //混合内容按兼容模式处理，文件URL不可跨域访问
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        requestFocus();
        this.setHorizontalScrollBarEnabled(false);
        this.setVerticalScrollBarEnabled(false);
        // Disables the over-scroll glow; onOverScrolled below still receives clamped scroll
        // positions.
        this.setOverScrollMode(WebView.OVER_SCROLL_NEVER);

    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY,
                                  boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        // Forwards only the vertical position; the horizontal value and the clamp flags are
        // dropped.
        if (overScrollListener != null) {
            overScrollListener.onVerticalScroll(scrollY);
        }

    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // An AbsoluteLayout child is placed in content coordinates, so moving it to the scroll
        // offset keeps it at the top of the viewport; scrolling to t=300 puts the bar at y=300.
        AbsoluteLayout.LayoutParams abParams = (AbsoluteLayout.LayoutParams) progressBar.getLayoutParams();
        abParams.x = l;
        abParams.y = t;
        progressBar.setLayoutParams(abParams);
        super.onScrollChanged(l, t, oldl, oldt);
    }

    // scrollEnabled为true时始终停留在顶部
    @Override
    public void scrollTo(int x, int y) {
        // scrollTo(0, 300) while scrollEnabled is true ends at 0,0; after setScroll(false) the
        // requested coordinates pass through.
        if (scrollEnabled) {
            super.scrollTo(0, 0);
        } else {
            super.scrollTo(x, y);
        }

    }

    public boolean isScrollEnabled() {
        return scrollEnabled;
    }

    public void loadPageUrl(String url) {
        // Calls the superclass loadUrl directly; onPageFinished uses it to run the resize script.
        super.loadUrl(url);
    }

    public boolean isProgressBarShown() {
        // Reports only the flag; the bar's actual visibility follows load progress.
        return showProgressBar;
    }

    public void setScroll(boolean scroll) {
        this.scrollEnabled = scroll;
    }

    public void setFromSubjectId(String fromSubjectId) {
        this.fromSubjectId = fromSubjectId;
    }

    public void setNetworkImage(boolean networkImage) {
        // Must be called before applyClientConfig for images to be blocked during loading.
        this.networkImage = networkImage;
    }

    public void setShowPro(boolean showPro) {
    }

    public void setOnScrollListener(PageListener listener) {
        // Replaces any earlier listener; only one PageListener receives load events at a time.
        this.scrollListener = listener;
    }

    public void setOveredScroll(OverScrollListener listener) {
        this.overScrollListener = listener;
    }

    /**
     * Called by the default page client after its own handling of resource loads, page starts and
     * page finishes.
     */
    public interface PageListener {
        public void onResourceLoaded(String url);

        public void onPageFinished2(WebView view, String url);

        public void onPageStarted2(WebView view, String url);
    }


    /**
     * Receives the vertical scroll position reported by onOverScrolled.
     */
    public interface OverScrollListener {
        void onVerticalScroll(int ScrollY);
    }


}
