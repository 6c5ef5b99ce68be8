package jalvadex.api2;

import jalvadex.json.JsonObject;
import jalvadex.request.Progress;

/**
 * No-op for every callback; extend it and override only the events a caller needs.
 */
public class EmptyResultCallback implements ResultCallback {
    /**
     * @param progress 当前的进度
     */
    public void onProgress(Progress progress) {

    }

    /**
     * @param ret  服务端返回的内容
     */
    @Override
    public void onSuccess(JsonObject ret) {

    }

    /**
     * @param error 错误信息
     */
    @Override
    public void onFail(String error) {

    }

    /**
     * 请求完成
     */
    @Override
    public void onFinish() {

    }
}
