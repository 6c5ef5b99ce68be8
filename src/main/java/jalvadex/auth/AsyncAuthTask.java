/*
 * Runs authentication off the calling thread: start2 copies the parameters, stores the callback
 * and starts a new thread given this task, while deliverResult turns a raw response into JSON
 * carrying a status and passes it to the callback as text.
 */
package jalvadex.auth;

import android.content.Context;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 异步认证任务
 */
class AsyncAuthTask {
	HashMap params = null;
	Context context;
	private Callback callback = null;
	
	
	// 执行结束回调函数接口
	interface Callback {
		/**
		 * 任务执行返回值处理
		 * @param result 认证返回的json字符串
		 */
        void accept(Object result);
    }
	
	/**
	 * @param context Android 应用上下文
	 */
	protected AsyncAuthTask(Context context) {
		this.context = context;
	}
	
	/**
	 * 复制字典
	 * @param map 字典
	 * @return 新的字典
	 */
	private HashMap copyMap(HashMap map) {
		// Shallow copy: values are shared, but later key changes in the caller's map don't reach
		// this task.
		HashMap params = new HashMap();

		Iterator<String> iter = map.keySet().iterator();
		while (iter.hasNext()) {
			String key = iter.next().toString();
			Object val = map.get(key);

			params.put(key, val);
		}
		
		return params;
	}
	
	/**
	 * 处理认证返回值,缺少status时补为-1
	 * @param result 认证返回值
	 */
	final void deliverResult(String result) {
		JSONObject json;
		
		try {
			// A null result parses as empty text, fails, and ends as {"status":-1}, while {"a":1}
			// becomes {"a":1,"status":-1}.
			if (result == null) {
				result = "";
			}
			json = new JSONObject(result);
			if (!json.has("status")) json.put("status", -1);
		} catch (JSONException e1) {
			json = new JSONObject();
			try {
				json.put("status", -1);
			} catch (JSONException e2) {
				e2.printStackTrace();
			}
		}

		if (callback != null) {
			callback.accept(json.toString());
		}
	}
	
	/**
	 * 异步验证,当认证完成之后,会调用 callback.accept(json)
	 * @param param 验证参数
	 * @param callback 验证结束之后的回调函数
	 */
	protected void start2(HashMap param, Callback callback) {
		this.params = copyMap(param);
		this.callback = callback;
		
		(new Thread(new AuthRunnable(this))).start();
	}
}
