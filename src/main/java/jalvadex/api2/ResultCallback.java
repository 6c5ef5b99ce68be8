package jalvadex.api2;

import jalvadex.json.JsonObject;

/**
 * 网络回调
 */
public interface ResultCallback {

    /**
     * @param dataObj 服务端返回的内容
     */
    void onSuccess(JsonObject dataObj);

    /**
     * @param error 错误信息
     */
    void onFail(String error);

    /**
     * 请求完成
     */
    void onFinish();
}
