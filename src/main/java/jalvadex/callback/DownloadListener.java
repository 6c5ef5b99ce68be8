package jalvadex.callback;

/**
 * Progress uses int, capping reportable sizes at Integer.MAX_VALUE bytes.
 */
public interface DownloadListener {
    void onStart();

    /**
     * 下载进行中
     *
     * @param bytesRead     已下载的字节数
     * @param contentLength 总字节数
     */
    void onProgress(int bytesRead, int contentLength);

    /**
     * 下载失败
     *
     * @param error 失败的原因
     */
    void onFail(String error);

    /**
     * 下载成功
     */
    void onSuccess();

}
