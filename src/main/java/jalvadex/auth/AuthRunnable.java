/*
 * Makes one blocking HTTP POST on whatever thread runs it, then calls task.deliverResult. The form
 * body comes from task.params and the timeouts from NetConfig. Only a 200 response body is passed
 * on; any other status or a caught exception leaves the answer empty.
 */
package jalvadex.auth;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

import jalvadex.net.Endpoints;
import jalvadex.net.NetConfig;

/**
 * Runs one key check of an AsyncAuthTask: posts its parameters to the auth address (on the
 * location server, see Endpoints) and hands the answer to deliverResult. An unreachable server
 * hands on an empty answer, which the task reads as status -1 (refused).
 */
class AuthRunnable implements Runnable {
	static final String AUTH_URL = Endpoints.SERVER + "/sdkcs/verify";

	private final AsyncAuthTask task;

	AuthRunnable(AsyncAuthTask task) {
		this.task = task;
	}

	@Override
	public void run() {
		String answer = "";
		HttpURLConnection conn = null;
		try {
			StringBuilder body = new StringBuilder();
			if (task.params != null) {
				// Each entry becomes key=value, with both sides URL-encoded as UTF-8 and joined by
				// &, so {k: a b} sends k=a+b. A null key or value is sent as the text null.
				for (Object o : task.params.entrySet()) {
					Map.Entry e = (Map.Entry) o;
					if (body.length() > 0) body.append('&');
					body.append(URLEncoder.encode(String.valueOf(e.getKey()), "UTF-8")).append('=')
							.append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
				}
			}
			conn = (HttpURLConnection) new URL(AUTH_URL).openConnection();
			conn.setConnectTimeout(NetConfig.CONNECT_TIMEOUT);
			conn.setReadTimeout(NetConfig.READ_TIMEOUT);
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			try (OutputStream out = conn.getOutputStream()) {
				out.write(body.toString().getBytes("UTF-8"));
			}
			if (conn.getResponseCode() == 200) {
				try (InputStream in = conn.getInputStream()) {
					ByteArrayOutputStream buf = new ByteArrayOutputStream();
					byte[] b = new byte[1024];
					int n;
					while ((n = in.read(b)) > 0) buf.write(b, 0, n);
					answer = buf.toString("UTF-8");
				}
			}
		} catch (Exception e) {
			AuthLog.debug("auth request failed: " + e);
		} finally {
			// Disconnecting in finally releases the connection even when writing or reading
			// failed.
			if (conn != null) conn.disconnect();
		}
		task.deliverResult(answer);
	}
}
