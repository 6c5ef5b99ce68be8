/*
 * Builds small JSON strings with a status and a message, e.g. statusMessage(0, "ok") gives
 * {"status":0,"message":"ok"}.
 */
package jalvadex.auth;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 封装状态结果为json字符串
 *
 */
class StatusJson {
	
	/**
	 * 构造json格式数据
	 * status : 整数
	 * message : 任意字符串
	 */
	static String statusMessage(int status, String message) {
        JSONObject result = new JSONObject();
        // A JSONException is swallowed, so the method still returns whatever fields were set
        // before it.
        try {
            result.put("status", status);
            result.put("message", message);
        } catch (JSONException e) {
        }

        return result.toString();
    }
	
	/**
	 * 构造错误消息Json格式数据
	 * status : -1
	 * message : 消息内容
	 */
	static String errorMessage(String message) {
        JSONObject result = new JSONObject();
        try {
            // Same shape as statusMessage, with the status fixed at -1.
            result.put("status", -1);
            result.put("message", message);
        } catch (JSONException e) {
        }

        return result.toString();
    }
}
