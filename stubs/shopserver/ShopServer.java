// Stand-in for the shop's API server (the app's back end, which can't be had): the frame.
// A small HTTP server on 127.0.0.1 that answers the paths of jalvadex.api.ApiEndpoints in the
// envelope the app parses ({code, message, data}), checks the sign and the token the app's
// ApiClient sends, and hands each request to the handler class of its area. Seed data and state
// live in Store; images are served from /img/ as tiny generated PNGs, H5 pages from /h5/ as plain pages.
package shopserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Logger;

public class ShopServer {

    /** One API path: computes the answer's data from the request (and the store). */
    public interface Handler {
        Object handle(Req req);
    }

    /** Ends a request with this code and message in the envelope. */
    public static class ApiError extends RuntimeException {
        final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final Logger LOG = Logger.getLogger("shopserver");

    private static final class Route {
        final boolean login;
        final Handler handler;

        Route(boolean login, Handler handler) {
            this.login = login;
            this.handler = handler;
        }
    }

    public final Store store = new Store();
    private final Map<String, Route> routes = new HashMap<>();
    private HttpServer http;
    private ExecutorService pool;
    private String url;

    public ShopServer() {
        new SystemHandler().register(this);
        new ProductHandler().register(this);
        new UserHandler().register(this);
        new AddressHandler().register(this);
        new OrderHandler().register(this);
        new AfterSaleHandler().register(this);
        new CardHandler().register(this);
        new BlindBoxHandler().register(this);
        new TrackingHandler().register(this);
    }

    /** Registers a path (as in ApiEndpoints, no leading slash); login: no valid token gives 401. */
    public void route(String path, boolean login, Handler handler) {
        routes.put(path, new Route(login, handler));
    }

    /** Starts on 127.0.0.1 and the given port (0: a free one); returns the base URL, ending in "/". */
    public synchronized String start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "shopserver");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
        url = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        return url;
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            pool.shutdownNow();
            http = null;
        }
    }

    /** The base URL the app's ApiUrls must be set to (null before start). */
    public String url() {
        return url;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The last SMS code sent to this phone (what the user would read on the phone). */
    public String smsCode(String phone) {
        return store.smsCode(phone);
    }

    /** Tracking and statistics events recorded from the given path (all paths: null). */
    public List<JSONObject> events(String path) {
        return store.events(path);
    }

    /** The sign the app computes for a request of this method at this time (see ApiClient.buildRequest). */
    public static String sign(String method, String timestamp, String source) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("contentType", "json");
        map.put("method", method);
        map.put("timestamp", timestamp);
        map.put("source", source);
        map.put("SECRET_KEY", "YOUR_SECRET_KEY");
        return md5Hex(JSON.toJSONString(map).toUpperCase());
    }

    static String md5Hex(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), "UTF-8").substring(1).trim();
            if (path.startsWith("img/")) {
                send(ex, 200, "image/png", Images.png(path));
                return;
            }
            if (path.startsWith("h5/")) {
                // the H5 pages (agreements, refund pages ...): a plain page named after its path
                String name = path.substring(3).replace("<", "&lt;");
                send(ex, 200, "text/html;charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>"
                        + name + "</title></head><body><h1>" + name + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.equals(Store.ADDRESS_JSON)) {
                send(ex, 200, "application/json;charset=utf-8", store.regionsJson().getBytes(StandardCharsets.UTF_8));
                return;
            }
            Route route = routes.get(path);
            if (route == null) {
                send(ex, 404, "application/json;charset=utf-8", envelope(404, "not found", null));
                return;
            }
            Req req = new Req(ex, path);
            String timestamp = req.header("timestamp");
            String sign = req.header("sign");
            String source = req.header("source");
            byte[] body;
            if (timestamp == null || sign == null || !sign.equals(sign(req.method, timestamp, source))) {
                LOG.warning("sign refused: " + req.method + " " + path);
                body = envelope(500, "签名错误", null);
            } else {
                synchronized (store) {
                    req.user = store.userByToken(req.header("token"));
                    store.count(path);
                    if (route.login && req.user == null) {
                        body = envelope(401, "请先登录", null);
                    } else {
                        body = answer(route, req);
                    }
                }
            }
            LOG.fine(req.method + " /" + path + " " + req.params);
            send(ex, 200, "application/json;charset=utf-8", body);
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private byte[] answer(Route route, Req req) {
        try {
            return envelope(200, "操作成功", route.handler.handle(req));
        } catch (ApiError e) {
            return envelope(e.code, e.getMessage(), null);
        }
    }

    private byte[] envelope(int code, String message, Object data) {
        JSONObject env = new JSONObject(true);
        env.put("code", code);
        env.put("message", message);
        env.put("data", data);
        String text = JSON.toJSONString(env, SerializerFeature.WriteMapNullValue,
                SerializerFeature.DisableCircularReferenceDetect);
        return text.replace(Store.BASE, url).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** java shopserver.ShopServer [port] (or -Dshopserver.port=...): serves until killed. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("shopserver.port", 8080);
        String at = new ShopServer().start(port);
        System.out.println("shop server stand-in at " + at);
    }
}
