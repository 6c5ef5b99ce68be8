// Stand-in for the shop's API server: one request as the app's ApiClient sends it. Parameters
// come from the query (GET/DELETE), a form or a JSON object body (POST/PUT) into one bag; a JSON
// array body is kept as `array`. The common fields (token, sign, timestamp ...) are read as headers,
// else as parameters.
package shopserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public class Req {
    public final String method;
    public final String path;
    public final JSONObject params = new JSONObject();
    public JSONArray array;
    /** The signed-in user (null: no token or an unknown one). */
    public JSONObject user;
    private final HttpExchange ex;

    Req(HttpExchange ex, String path) throws IOException {
        this.ex = ex;
        this.path = path;
        this.method = ex.getRequestMethod().toUpperCase();
        parseForm(ex.getRequestURI().getRawQuery());
        byte[] raw;
        try (InputStream in = ex.getRequestBody()) {
            raw = in.readAllBytes();
        }
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        String type = String.valueOf(ex.getRequestHeaders().get("Content-Type"));
        if (text.startsWith("{")) {
            params.putAll(JSON.parseObject(text));
        } else if (text.startsWith("[")) {
            array = JSON.parseArray(text);
        } else if (type.contains("multipart")) {
            Multipart.parse(raw, type, params);
        } else {
            parseForm(text);
        }
    }

    private void parseForm(String form) throws IOException {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            params.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    public String header(String name) {
        String v = ex.getRequestHeaders().getFirst(name);
        return v != null ? v : params.getString(name);
    }

    public String str(String key, String def) {
        String v = params.getString(key);
        return v == null || v.isEmpty() ? def : v;
    }

    /** A parameter the path can't do without: absent or empty gives code 500 with a message. */
    public String need(String key) {
        String v = str(key, null);
        if (v == null) throw new ShopServer.ApiError(500, "缺少参数" + key);
        return v;
    }

    public int num(String key, int def) {
        try {
            return Integer.parseInt(str(key, String.valueOf(def)));
        } catch (NumberFormatException e) {
            throw new ShopServer.ApiError(500, "参数错误" + key);
        }
    }

    /** The signed-in user's id (paths registered with login only). */
    public int userId() {
        return user.getIntValue("id");
    }
}
