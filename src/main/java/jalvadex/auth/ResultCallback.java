package jalvadex.auth;

/**
 * 接口调用结果通知回调
 */
public interface ResultCallback {
	/**
	 * 通知回调函数; status 为整数;
	 * message 为TEXT文本
	 */
	public void onResult(int status, String message);
}
