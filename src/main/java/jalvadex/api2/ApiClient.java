/*
 * Sends the app's HTTP calls through the OkGo library and routes every string reply through one
 * response handler. Each public request method first calls signedRequest, which under a lock runs
 * buildRequest to set up the shared OkGo client once and refresh the common headers (device,
 * login, timestamp and an MD5 sign over the method name). signedRequest then builds the request
 * for the full URL. Asynchronous replies reach handleSuccess and handleResponse, which read a code
 * or status field, clear the login on auth codes and hand data or error text to the
 * ResultCallback. The singleton and the last Activity passed to getInstance are shared by all
 * calls.
 */
package jalvadex.api2;

import android.app.Activity;
import android.text.TextUtils;

import com.yt.mylibrary.app.AppConstants;
import com.yt.mylibrary.app.ApiUrls;
import com.yt.mylibrary.app.BaseApplication;
import com.yt.mylibrary.bean.user.UserInfoCache;
import com.yt.mylibrary.utils.ActivityUtil;
import com.yt.mylibrary.utils.BaseJumpUtil;
import com.yt.mylibrary.utils.LogUtil;
import com.yt.mylibrary.utils.TCSystemUtil;
import com.yt.mylibrary.utils.digest.DigestUtils;
import com.yt.mylibrary.utils.shared.SharedPreUtil;
import com.yt.mylibrary.utils.system.SysUtil;
import com.yt.mylibrary.utils.toast.TCToastUtils;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.Proxy;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import jalvadex.json.JsonObject;
import jalvadex.json.JsonUtil;
import jalvadex.json.JsonArray;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import jalvadex.o00Oo0Oo.o0ooOOo;
import jalvadex.o00Oo0o0.Oooo0;
import okhttp3.Interceptor;

/**
 * Http请求接口
 */
public class ApiClient  {

    /**
     * Created on the first getInstance call and reused by every later one.
     */
    private static ApiClient instance;

    /**
     * Stays null until the first buildRequest call; its null value is what marks that the client
     * and the fixed headers have not been set up yet.
     */
    private OkGo okGo;
    /**
     * Static and overwritten by every getInstance call, so it holds the Activity of the latest
     * caller; it is read for the dip header and when opening the login screens.
     */
    private static Activity currentActivity;

    /**
     * Header set kept for the life of the singleton: fixed entries are written once, per-call
     * entries (token, timestamp, sign and others) are written again on every buildRequest call,
     * then the whole set goes to addCommonHeaders.
     */
    private o0ooOOo httpParams;

 /**
  * Sent both as the source header and inside the signed map, so the two always carry the same
  * value.
  */
 private  String source =  "android";

    // 私有构造函数
    private ApiClient() {
    }

    /**
     * 获取实例
     */
    public static ApiClient getInstance(Activity activity) {
        // Replaced on every call, even when the instance already exists.
        currentActivity =activity;
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }


    /**
     * Returns a message only when the device reports no connection; otherwise an empty string, so
     * callers then report a failure with empty text.
     */
    private String getNetworkErrorMessage() {
        if (!SysUtil.INSTANCE.isNetworkConnected(
                BaseApplication.getInstance().getmContext())) {
            return "网络异常，请检查网络连接！";
        }

        return "";
    }

    /**
     * hostname 域名  session 当前SSL的会话
     */
    private static boolean isTrustedHost(String host, SSLSession session) {
        // 交由系统默认的主机名校验器校验证书与域名是否匹配
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(host, session);
    }


    /**
     * Passes the HTTP code and body to handleResponse with useMessage true and ignores its return
     * value; any Exception thrown there is printed here, so the callers' own catch blocks do not
     * see it and the callback gets no further call.
     */
    private void handleSuccess(ResultCallback callback, Response<String> response) {
        try {
            handleResponse(callback, response.code(), response.body(), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Get请求
     *
     * @param url      url
     * @param callback 回调接口
     */
    public void get(String url, EmptyRequest params, final ResultCallback callback) {
        // Signs and builds a GET carrying params; the tag is this singleton, so every request made
        // by this class shares the same tag.
        signedRequest("GET", url).tag(this).params(params).execute(new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Prefers the library's response message; falls back to the connectivity text,
                // which is empty while the network is up.
                if (response.message() != null) {
                    callback.onFail(response.message());
                } else {
                    callback.onFail(getNetworkErrorMessage());
                }
            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    handleSuccess(callback, response);
                } catch (Exception e) {
                    callback.onFail("数据错误");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // OkGo calls onFinish after onSuccess or onError, so the callback hears it on both
                // paths.
                callback.onFinish();
            }

        });
    }

    /**
     * Same as get but sends no query parameters and adds a convertResponse hook.
     */
    public void getWithoutParams(String url, final ResultCallback callback) {
        signedRequest("GET", url).tag(this).execute(new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (response.message() != null) {
                    callback.onFail(response.message());
                } else {
                    callback.onFail(getNetworkErrorMessage());
                }
            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    handleSuccess(callback, response);
                } catch (Exception e) {
                    callback.onFail("数据错误");
                    e.printStackTrace();
                }
            }

            @Override
            public String convertResponse(okhttp3.Response response) throws Throwable {
                LogUtil.Companion.getInstance().e("@@@convertResponse:" + response.code());
                // Runs before the success or error dispatch: a non-200 HTTP code reports failure
                // here, and the body is still converted by the parent so the usual callbacks
                // follow.
                if (response.code() != 200) {
                    if (response.message() != null) {
                        callback.onFail(response.message());
                    } else {
                        callback.onFail(getNetworkErrorMessage());
                    }
                }
                return super.convertResponse(response);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                callback.onFinish();
            }
        });
    }

    /**
     * DELETE with params; the reply is handled the same way as get.
     */
    public void delete(String url, EmptyRequest params, final ResultCallback callback) {
        signedRequest("DELETE", url).tag(this).params(params).execute(new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (response.message() != null) {
                    callback.onFail(response.message());
                } else {
                    callback.onFail(getNetworkErrorMessage());
                }
            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    handleSuccess(callback, response);
                } catch (Exception e) {
                    callback.onFail("数据错误");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                callback.onFinish();
            }
        });
    }


    /**
     * Saves the response body as filePath/fileName through FileCallback and forwards progress;
     * success is reported with an empty JsonObject because the file is not handed back, and the
     * callback gets no onFinish from this method.
     */
    public void downloadFile(String url, String filePath, String fileName, final EmptyResultCallback callback) {
        signedRequest("GET", url).tag(this).execute(new FileCallback(filePath, fileName) {
            @Override
            public void onError(Response<File> response) {
                super.onError(response);
                LogUtil.Companion.getInstance().i(
                        "==onError:" + response.message() + "/code:" + response.code() + "/body:" + response.body()
                );
                // Every failure reports the same fixed save-failed text, whatever the cause.
                callback.onFail("保存失败");
            }

            @Override
            public void downloadProgress(Progress progress) {
                super.downloadProgress(progress);
                callback.onProgress(progress);
            }

            @Override
            public void onSuccess(Response<File> response) {
                try {
                    // A null body leads to no callback at all.
                    if (response.body() != null) {
                        LogUtil.Companion.getInstance().i("==onSuccess2:");
                        JsonObject json=new JsonObject();
                        callback.onSuccess(json);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.Companion.getInstance().i("==onSuccess3:" + e.getMessage());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                LogUtil.Companion.getInstance().i("==onFinish:");
            }
        });
    }

    /**
     * Signs for the method (buildRequest) and makes the request under one lock: the sign sits in the
     * common headers, so a request of another method signed in between would carry that one's sign.
     */
    private synchronized Oooo0 signedRequest(String methodName, String url) {
        // The headers are refreshed before OkGo.get/delete/put/post creates the request object
        // below.
        buildRequest(methodName);
        // ApiUrls turns the given path into the full address; the same fullUrl serves every
        // method.
        String fullUrl = ApiUrls.buildFullUrl(url);
        // Any name other than GET, DELETE and PUT falls through to POST, so an unknown name is
        // still signed with that name but sent as POST.
        switch (methodName) {
            case "GET": return OkGo.get(fullUrl);
            case "DELETE": return OkGo.delete(fullUrl);
            case "PUT": return OkGo.put(fullUrl);
            default: return OkGo.post(fullUrl);
        }
    }

    /**
     * Sets up the shared client on the first call, then on every call rewrites the per-call
     * headers and returns the same OkGo instance. It is synchronized so two threads cannot set up
     * the client twice or interleave their header writes.
     */
    public synchronized OkGo buildRequest(String methodName) {
        // Values read inside this block are taken once, so a later Activity's DPI or a changed
        // version is never picked up by the headers.
        if (okGo == null) {
            okGo = OkGo.getInstance();

            okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
            // Lets OkHttp retry a request after a connection failure.
            builder.retryOnConnectionFailure(true);
            // Added first, so it runs before any monitor interceptors added below.
            builder.addInterceptor(new LoggingInterceptor("OKGO"));

            if (BaseApplication.getInstance().isDebug()) {
                // 调试包通过反射加载监控拦截器
                try {
                    // Loaded by name so builds without that class still run; any failure is
                    // printed and the client is built without those interceptors.
                    Class<?> c = Class.forName("com.lygttpod.monitor.MonitorHelper");
                    Field field = c.getField("INSTANCE");
                    Method method = c.getMethod("getHookInterceptors");
                    field.setAccessible(true);
                    // INSTANCE is read through a static field, so the object argument passed to
                    // field.get is ignored.
                    Object monitor = field.get(field.getName());
                    // A list holding another type fails inside the loop and is caught below,
                    // possibly after some interceptors were already added.
                    List<Interceptor> interceptors = (List<Interceptor>) method.invoke(monitor);
                    for (Interceptor i : interceptors) {
                        builder.addInterceptor(i);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                // Release builds bypass any system proxy and connect directly.
                builder.proxy(Proxy.NO_PROXY);
            }

            // If any SSL step throws, the exception is printed and the client keeps OkHttp's
            // default socket factory and hostname verifier.
            try {
                // 按系统默认规则校验域名
                HostnameVerifier hostnameVerifier = (hostname, session) -> isTrustedHost(hostname, session);
                KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
                // 初始化空的证书库
                trustStore.load(null, null);

                SslContextProvider trustManagerFactory = new SslContextProvider(
                        KeyStore.getInstance(KeyStore.getDefaultType()));

                // The socket factory and the trust manager come from the same SslContextProvider,
                // so they match.
                builder.sslSocketFactory(trustManagerFactory.getSslContext().getSocketFactory(), trustManagerFactory.getTrustManager());
                builder.hostnameVerifier(hostnameVerifier);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The built client replaces OkGo's default one; this happens once, because okGo is
            // non-null afterwards.
            okGo.setOkHttpClient(builder.build());
            httpParams = new o0ooOOo();


            // Fixed headers written once: api-ver, saasCode, content type, source and the device
            // details below.
            httpParams.OooOOO0("api-ver", "v3");
            httpParams.OooOOO0("saasCode", "0MN2");
            httpParams.OooOOO0("Content-Type", "application/json");

            httpParams.OooOOO0("source", source);
            httpParams.OooOOO0("sysVersion", TCSystemUtil.getAndroidVersion());
            httpParams.OooOOO0("sysModel", TCSystemUtil.getAndroidModel());
            // DPI comes from the Activity current at first setup only.
            httpParams.OooOOO0("dip", TCSystemUtil.getDPI(currentActivity) + "");
            httpParams.OooOOO0("sourceInfo", TCSystemUtil.getAllAndroid());
            httpParams.OooOOO0("osVersion", TCSystemUtil.getAndroidVersion());
            // The numeric version code becomes text through string concatenation.
            httpParams.OooOOO0("version", BaseApplication.getInstance().getVersionCode() + "");

            httpParams.OooOOO0("versionName", BaseApplication.getInstance().getVersionName());
        }
        // The stored push id wins and BaseApplication.pushId is the fallback; with neither, no
        // pushId is written on this call, and nothing here removes one written earlier.
        String pushId = (String) SharedPreUtil.getInstance(BaseApplication.getInstance()).getSharedPreference(
                "key_push_push_id", "");
        if (TextUtils.isEmpty(pushId)) {
            pushId = BaseApplication.pushId;
        }
        if (!TextUtils.isEmpty(pushId)) {
            httpParams.OooOOO0("pushId", pushId);

        }
        // Logged in: token, user id and is_login=true. Otherwise userid is emptied and the
        // agreement version from AppPolicyState is sent as the token when present; in that case
        // is_login is not written on this call.
        if (!UserInfoCache.getToken(BaseApplication.getInstance()).isEmpty()) {
            httpParams.OooOOO0("token", UserInfoCache.getToken(BaseApplication.getInstance()));
            httpParams.OooOOO0("userid", "" + (UserInfoCache.getUserId(BaseApplication.getInstance())));
            httpParams.OooOOO0("is_login", "true");

        } else {
            httpParams.OooOOO0("userid", "");
            String token = AppConstants.AppPolicyState.INSTANCE.getAgreementVersion();
            if (!token.isEmpty()) {
                LogUtil.Companion.d("http token2");
                httpParams.OooOOO0("token", token);
            } else {
                LogUtil.Companion.d("http token3");
                httpParams.OooOOO0("token", "");
                httpParams.OooOOO0("is_login", "false");
            }
        }
        httpParams.OooOOO0("channel", TCSystemUtil.getChannel(
                BaseApplication.getInstance()));
        // One timestamp is used for both the timestamp header and the signed map, so the two carry
        // the same value.
        Long currentTime = System.currentTimeMillis();
        httpParams.OooOOO0("oaid", BaseApplication.oaId != null ? BaseApplication.oaId : "");
        httpParams.OooOOO0("imei", TCSystemUtil.getIMEI(BaseApplication.getInstance()));
        httpParams.OooOOO0("uuid", TCSystemUtil.getUUId(BaseApplication.getInstance()));
        httpParams.OooOOO0("timestamp", "" + currentTime);
        // The LinkedHashMap fixes the iteration order of these entries; changing the order of the
        // put calls may change the JSON text and so every sign.
        Map<String, String> paramMap = new LinkedHashMap<>();
        paramMap.put("contentType", "json");
        // The method name is part of the sign, which is why signedRequest holds the lock until the
        // request object exists.
        paramMap.put("method", methodName);
        paramMap.put("timestamp", "" + currentTime);
        paramMap.put("source", source);

        // This entry goes into the signed text only; it is never written as a header.
        paramMap.put("SECRET_KEY", "YOUR_SECRET_KEY");
        // 参数序列化后转大写再取MD5作为签名
        String sign = DigestUtils.md5Hex(
                JsonUtil.toJsonString(paramMap).toUpperCase());
        // Written with the other per-call headers before the set is handed to OkGo.
        httpParams.OooOOO0("sign", sign);
        // Pushes the whole header set into OkGo's common headers, which the request built next
        // picks up.
        okGo.addCommonHeaders(httpParams);
        return okGo;
    }


    /**
     * Decides the callback outcome from the HTTP code and the body's code (or status) field.
     * Returns the raw body for a non-JSON 200 reply or a handled success, an empty string when the
     * body lacks both fields, and null for 401, failed codes and non-200 HTTP codes; non-200 HTTP
     * codes reach no callback here.
     */
    protected String handleResponse(ResultCallback callback, int code, String response, boolean useMessage) {

        LogUtil.Companion.d("messageResponse", "code=" + code + ", content=" + response);
        JsonObject json = null;
        String error_code = null;
        if (response == "") {
            return "";
        }
        try {
            // If parsing or reading the field throws, the exception is printed and processing goes
            // on with json and error_code still null.
            json = JsonUtil.parseObject(response);
            error_code = json.getString("code");
            LogUtil.Companion.d("codeStr:" + error_code);
            // Falls back to status; with neither field the call ends with an empty string and no
            // callback, e.g. {"data":1} returns "".
            if (error_code == null) {
                error_code = json.getString("status");
                if (error_code == null) {
                    return "";
                }
            }
            // A 401 in the body logs the user out, reports an empty failure followed by onFinish,
            // and opens login from currentActivity, whatever the HTTP code was.
            if (error_code.equals("401")) {//token过期
                UserInfoCache.removeUserInfo(BaseApplication.getInstance().getmContext());
                if (callback != null) {
                    callback.onFail("");
                    callback.onFinish();
                }
                BaseJumpUtil.INSTANCE.startLogin(currentActivity);

                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        boolean ok = false;
        if (code == 200) {
            // A 200 body that is not a JSON object, such as plain text or an array, is returned
            // without any callback.
            if (!response.startsWith("{")) {
                return response;
            } else {
                JsonObject jsonObj = null;
                LogUtil.Companion.d("messageResponse", "codeStr=" + error_code);

                // error_code is null here only when the earlier parse threw, because a parsed
                // object without code or status has already returned; json may then be null.
                if (error_code == null) {
                    if (callback != null) {
                        callback.onSuccess(json);
                    }
                    return response;

                } else {
                    // Code 200: a data value whose string form starts with { is unwrapped and
                    // passed alone; otherwise the whole reply object is passed. E.g.
                    // {"code":"200","data":{"id":1}} gives {"id":1}, while data [1,2] or no data
                    // gives the full object.
                    if (error_code.equals("200")) {

                        if (json.getString("data") != null && json.getString("data").startsWith("{")) {
                            jsonObj = json.getJSONObject("data");
                            if (callback != null) {
                                callback.onSuccess(jsonObj);
                            }
                        } else {
                            if (callback != null) {
                                callback.onSuccess(json);
                            }
                            Activity activity = ActivityUtil.INSTANCE.getTopActivity();

                            if (useMessage && activity != null) {
                                if (!error_code.equals("200")) {
                                    TCToastUtils.showToast(activity, json.getString("message"));
                                }
                            }
                        }
                        return response;
                    } else {
                        // Any code other than 200 counts as a failure from here on.
                        ok = false;
                        boolean showMsg = false;
                        if (error_code.equals("401")) {
                            BaseJumpUtil.INSTANCE.startLogin(currentActivity);
                            UserInfoCache.removeUserInfo(BaseApplication.getInstance().getmContext());
                            showMsg = true;
                        } else if (error_code.equals("10")) {
                            UserInfoCache.removeUserInfo(BaseApplication.getInstance().getmContext());
                            showMsg = true;
                        } else if (error_code.equals("150")) {

                            // Code 150 opens the login-data route, with request code 1 and
                            // finishing the current Activity when one is known, or from the
                            // application context otherwise; ok becomes true, so the callback gets
                            // nothing and only a toast of the message is shown.
                            if (currentActivity == null) {
                                jalvadex.router.Router.instance().build("/hxyt/loginData/Activity").navigation(BaseApplication.getInstance().getmContext());
                            } else {
                                jalvadex.router.Router.instance()
                                        .build("/hxyt/loginData/Activity")
                                                .navigation(currentActivity,1);

                                //跳转登录页面后关闭当前页面
                                currentActivity.finish();
                            }

                            ok = true;
                            showMsg = true;
                        } else if (error_code.equals("500")) {
                            showMsg = true;
                        }
                        else if (error_code.equals("644")) {
                            showMsg = true;
                        }
                        // Codes 10, 500 and 644 pass the server message to onFail; any other
                        // non-200 code gives onFail with empty text, e.g. code 300 gives
                        // onFail("").
                        if (!ok && callback != null) {
                            if (showMsg) {
                                callback.onFail(json.getString("message"));
                            } else {
                                callback.onFail("");
                            }
                        } else {
                            if (useMessage && showMsg) {
                                if (json.getString("message") != null) {
                                    TCToastUtils.showToast(json.getString("message"));
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached for non-200 HTTP codes and for failed body codes; the caller gets null.
        return null;
    }


    /**
     * Post请求
     *
     * @param url      url
     * @param params   参数
     * @param callback 回调接口
     */
    public void post(String url, EmptyRequest params, final ResultCallback callback) {
        // POST with form params; the reply is handled the same way as get.
        signedRequest("POST", url).tag(this).params(params).execute(new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);

                if (response.message() != null) {
                    callback.onFail(response.message());
                } else {
                    callback.onFail(getNetworkErrorMessage());
                }
            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    handleSuccess(callback, response);
                } catch (Exception e) {
                    callback.onFail("数据错误!");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                callback.onFinish();
            }
        });
    }

    /**
     * POST without form params; the reply handling matches post.
     */
    public void postWithoutParams(String url, final ResultCallback callback) {
        signedRequest("POST", url).tag(this).execute(new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (response.message() != null) {
                    callback.onFail(response.message());
                } else {
                    callback.onFail(getNetworkErrorMessage());
                }
            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    handleSuccess(callback, response);
                } catch (Exception e) {
                    callback.onFail("数据错误!");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                callback.onFinish();
            }
        });
    }

    /**
     * Post请求
     *
     * @param url   url
     * @param infos String 字符串直接提交body
     */
    public void postJson(String url, String infos, final ResultCallback callback) {
        // Sends infos unchanged as the JSON body through upJson.
        signedRequest("POST", url).tag(this).upJson(infos).execute(new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (response.message() != null) {
                    callback.onFail(response.message());
                } else {
                    callback.onFail(getNetworkErrorMessage());
                }
            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    handleSuccess(callback, response);
                } catch (Exception e) {
                    callback.onFail("数据错误");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                callback.onFinish();
            }
        });
    }

    public void postFiles(String url, String fileKey, List<File> files, EmptyRequest params, final ResultCallback callback) {
        // All files go under the single form key fileKey, alongside params.
        signedRequest("POST", url).tag(this).params(params).addFileParams(
                fileKey, files).execute(new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (response.message() != null) {
                    callback.onFail(response.message());
                } else {
                    callback.onFail(getNetworkErrorMessage());
                }
            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    handleSuccess(callback, response);
                } catch (Exception e) {
                    callback.onFail("数据错误");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                callback.onFinish();
            }

        });
    }

    public void postJsonObject(String url, JsonObject jsonObject, final ResultCallback callback) {

        // jsonObject must be non-null, since toJSONString runs before the request is sent.
        signedRequest("POST", url).tag(this).upJson(jsonObject.toJSONString()).execute(new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (response.message() != null) {
                    callback.onFail(response.message());
                } else {
                    callback.onFail(getNetworkErrorMessage());
                }
            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    handleSuccess(callback, response);
                } catch (Exception e) {
                    callback.onFail("数据错误");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                callback.onFinish();
            }
        });
    }


    public void uploadMedia(String url, List<File> audios, List<File> videos, EmptyRequest params, final ResultCallback callback) {
        // Audio and video lists go under audios[] and videos[] in one multipart POST together with
        // params.
        signedRequest("POST", url).tag(this)
                .params(params).addFileParams
                ("audios[]", audios).addFileParams("videos[]", videos)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (response.message() != null) {
                            callback.onFail(response.message());
                        } else {
                            callback.onFail(getNetworkErrorMessage());
                        }
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            handleSuccess(callback, response);
                        } catch (Exception e) {
                            callback.onFail("数据错误");
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        callback.onFinish();
                    }

                });
    }


    /**
     * Synchronous variant: runs the request on the calling thread and returns the raw OkHttp
     * response, which the caller must close. It returns null on IOException and for any method
     * other than GET, DELETE and POST.
     */
    protected okhttp3.Response request(String url, EmptyRequest params, JsonObject jsonObject,
                              JsonArray jsonArray, String fileKey, List<File> files, ApiClient2.HttpMethod METHOD) {
        try {
            if (ApiClient2.HttpMethod.GET == METHOD) {
                return signedRequest(METHOD.getValue(), url).tag(this).params(params).execute();
            } else if (ApiClient2.HttpMethod.DELETE == METHOD) {

                return signedRequest(METHOD.getValue(), url).tag(this).params(params).execute();
            } else if (ApiClient2.HttpMethod.POST == METHOD) {

                // POST body choice in priority order: files (fileKey non-empty and the list
                // non-empty), then jsonObject, then jsonArray, then form params; only the first
                // that applies is sent, e.g. files plus jsonObject sends just the files.
                if (!TextUtils.isEmpty(fileKey) && files != null && files.size() > 0) {
                    return signedRequest(METHOD.getValue(), url).tag(this).params(params).addFileParams
                            (fileKey, files).execute();
                } else if (jsonObject != null) {
                    return signedRequest(METHOD.getValue(), url).tag(this).upJson(jsonObject.toJSONString()).execute();
                } else if (jsonArray != null) {
                    return signedRequest(METHOD.getValue(), url).tag(this).upJson(jsonArray.toJSONString()).execute();
                } else {
                    return signedRequest(METHOD.getValue(), url).tag(this).params(params).execute();
                }


            }


        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }


    /**
     * Put请求
     *
     * @param url      url
     * @param params   参数
     * @param callback 回调接口
     */
    public void put(String url, EmptyRequest params, final ResultCallback callback) {

        // PUT with form params; the reply is handled the same way as post.
        signedRequest("PUT", url).tag(this).params(params).execute(new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);

                if (response.message() != null) {
                    callback.onFail(response.message());
                } else {
                    callback.onFail(getNetworkErrorMessage());
                }
            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    handleSuccess(callback, response);
                } catch (Exception e) {
                    callback.onFail("数据错误");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                callback.onFinish();
            }
        });
    }
}
