// Stand-in for the shop's API server: its data. Seed data (catalog.json, config.json,
// regions.json beside this file, read from the class path) and the state the requests build up in
// memory: users and their tokens, SMS codes, addresses, orders, after-sales, cards and balances,
// events (tracking, statistics, feedback) and per-path hit counts. The public synchronized
// methods are for a test's own calls (they take the lock the server's requests take).
package shopserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class Store {
    /** Stands for the server's own base URL in answers (replaced when an answer is sent). */
    static final String BASE = "{base}";
    /** The region data AddrManager downloads (ApiUrls.addressJsonUrl = base URL + this). */
    public static final String ADDRESS_JSON = "static/address.json";
    static final long DAY = 24L * 3600 * 1000;

    final long now = System.currentTimeMillis();
    final JSONObject config = load("config.json");
    final Map<Integer, JSONObject> products = new LinkedHashMap<>();
    final Map<Integer, JSONObject> columns = new LinkedHashMap<>();
    final JSONObject viewConfigs;
    final JSONArray blindBoxes;
    private final String regions = text("regions.json");

    final Map<String, JSONObject> usersByPhone = new HashMap<>();
    final Map<String, JSONObject> usersByToken = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<Integer, List<JSONObject>> addresses = new HashMap<>();
    final List<JSONObject> orders = new ArrayList<>();
    final List<JSONObject> afterSales = new ArrayList<>();
    final Map<String, JSONObject> cards = new LinkedHashMap<>();
    final Map<Integer, List<JSONObject>> cardFlows = new HashMap<>();
    final Map<Integer, List<JSONObject>> scoreFlows = new HashMap<>();
    private final List<JSONObject> events = new ArrayList<>();
    private final Map<String, Integer> hits = new HashMap<>();
    private final Random random = new Random();
    private int nextId = 1000;

    Store() {
        JSONObject catalog = load("catalog.json");
        for (Object o : catalog.getJSONArray("products")) {
            JSONObject p = (JSONObject) o;
            products.put(p.getInteger("id"), p);
        }
        for (Object o : catalog.getJSONArray("columns")) {
            JSONObject c = (JSONObject) o;
            columns.put(c.getInteger("id"), c);
        }
        viewConfigs = catalog.getJSONObject("viewConfigs");
        blindBoxes = catalog.getJSONArray("blindBoxes");
        for (Object o : config.getJSONArray("cards")) {
            JSONObject c = (JSONObject) o;
            cards.put(c.getString("cardNo"), c);
        }
    }

    private static String text(String name) {
        try (InputStream in = Store.class.getResourceAsStream("/shopserver/" + name)) {
            if (in == null) throw new IllegalStateException("seed data missing on the class path: " + name);
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject load(String name) {
        return JSON.parseObject(text(name));
    }

    String regionsJson() {
        return regions;
    }

    JSONArray regions() {
        return JSON.parseArray(regions);
    }

    int nextId() {
        return ++nextId;
    }

    // --- users ------------------------------------------------------------------------------

    JSONObject userByToken(String token) {
        return token == null ? null : usersByToken.get(token);
    }

    /** Makes and logs a 6-digit code for the phone (the SMS a real server would send). */
    String sendSms(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        ShopServer.LOG.info("SMS code for " + phone + ": " + code);
        return code;
    }

    /** Signs the phone's user in (creating it on first login) with a fresh token. */
    JSONObject login(String phone) {
        JSONObject user = usersByPhone.get(phone);
        if (user == null) {
            user = new JSONObject(true);
            user.put("id", nextId());
            user.put("account", phone);
            user.put("tel", phone);
            user.put("nickname", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
            user.put("headImg", BASE + "img/avatar-" + user.get("id") + ".png");
            user.put("avatar", user.get("headImg"));
            user.put("isBindCard", false);
            user.put("score", 0);
            user.put("money", 0.0);
            user.put("isNew", 1);
            user.put("status", 1);
            usersByPhone.put(phone, user);
        } else {
            usersByToken.values().remove(user);
            user.put("isNew", 0);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        user.put("token", token);
        usersByToken.put(token, user);
        return user;
    }

    void logout(JSONObject user) {
        usersByToken.values().remove(user);
        user.remove("token");
    }

    // --- products ---------------------------------------------------------------------------

    JSONObject product(String id) {
        JSONObject p = null;
        try {
            p = products.get(Integer.parseInt(id));
        } catch (NumberFormatException ignored) {
        }
        if (p == null) throw new ShopServer.ApiError(500, "商品不存在");
        return p;
    }

    /** The product as the app's MallGoodsBean reads it. */
    JSONObject goods(JSONObject p, String activityType) {
        int id = p.getIntValue("id");
        int stock = 0;
        for (Object s : p.getJSONArray("specs")) stock += ((JSONObject) s).getIntValue("stock");
        JSONObject g = new JSONObject(true);
        g.put("id", id);
        g.put("productId", String.valueOf(id));
        g.put("productName", p.getString("name"));
        g.put("title", p.getString("name"));
        g.put("brand", p.getString("brand"));
        g.put("categoryTag", p.getString("tag"));
        g.put("price", money(p.getDoubleValue("price")));
        g.put("curPrice", p.getDouble("price"));
        g.put("originalPrice", money(p.getDoubleValue("originalPrice")));
        g.put("productImg", BASE + "img/product-" + id + ".png");
        g.put("sceneImg", BASE + "img/scene-" + id + ".png");
        g.put("stock", stock);
        g.put("virtualStock", String.valueOf(stock));
        g.put("volume", p.getIntValue("volume"));
        g.put("createTime", now - p.getLongValue("daysAgo") * DAY);
        g.put("activityType", activityType);
        return g;
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }

    // --- for a test's own calls -------------------------------------------------------------

    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** The user with this phone (a copy: balance "money", "score", "isBindCard" ...), or null. */
    public synchronized JSONObject user(String phone) {
        JSONObject u = usersByPhone.get(phone);
        return u == null ? null : u.clone();
    }

    /** The addresses (copies) the server holds for the user with this phone, in their order. */
    public synchronized List<JSONObject> addresses(String phone) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject a : addresses.getOrDefault(usersByPhone.get(phone).getIntValue("id"), new ArrayList<>())) {
            list.add(a.clone());
        }
        return list;
    }

    /** Sets a system config value (ANDROID_VERSION, new_year_config, ...): a JSON object or a string. */
    public synchronized void setConfig(String key, Object value) {
        config.getJSONObject("sysConfig").put(key, value);
    }

    /** How often a path was asked for (requests that passed the sign check). */
    public synchronized int hits(String path) {
        return hits.getOrDefault(path, 0);
    }

    /** The recorded tracking / statistics / feedback events of a path (null: all), oldest first. */
    public synchronized List<JSONObject> events(String path) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject e : events) {
            if (path == null || path.equals(e.getString("path"))) list.add(e);
        }
        return list;
    }

    /** The order (a copy) with this order number, or null. */
    public synchronized JSONObject order(String orderNo) {
        for (JSONObject o : orders) {
            if (o.getString("orderNo").equals(orderNo)) return o.clone();
        }
        return null;
    }

    /** The after-sales applied for on an order (copies), oldest first. */
    public synchronized List<JSONObject> afterSales(String orderNo) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject a : afterSales) {
            if (orderNo.equals(a.getString("orderNo"))) list.add(a.clone());
        }
        return list;
    }

    /** The payment service's answer, which only a test gives: the order is paid. */
    public synchronized void setPaid(String orderNo) {
        OrderHandler.pay(this, findOrder(orderNo), "WECHAT");
    }

    /** The phone's user binds a card of the seed (config.json "cards"), as the app's bind request does. */
    public synchronized void bindCard(String phone, String cardNo) {
        CardHandler.bind(this, usersByPhone.get(phone), cardNo, cards.get(cardNo).getString("cardPass"));
    }

    /** The shop ships the order (status 3) with a tracking number. */
    public synchronized void ship(String orderNo) {
        OrderHandler.ship(this, findOrder(orderNo));
    }

    JSONObject findOrder(String orderNo) {
        for (JSONObject o : orders) {
            if (o.getString("orderNo").equals(orderNo)) return o;
        }
        throw new ShopServer.ApiError(500, "订单不存在");
    }

    /**
     * Adds a line to a user's card (balance) or score flow, newest first, as the app's flow lists
     * read it: tradeType / type "add" or "sub" by the amount's sign, the amount without its sign,
     * the remark the label and the reference (card or order number).
     */
    static void flow(Map<Integer, List<JSONObject>> flows, int userId, String type, double amount, String remark) {
        JSONObject f = new JSONObject(true);
        f.put("createTime", System.currentTimeMillis());
        f.put("tradeType", amount < 0 ? "sub" : "add");
        f.put("type", amount < 0 ? "sub" : "add");
        f.put("money", money(Math.abs(amount)));
        f.put("score", money(Math.abs(amount)));
        f.put("remark", type + " " + remark);
        flows.computeIfAbsent(userId, k -> new ArrayList<>()).add(0, f);
    }

    void count(String path) {
        hits.merge(path, 1, Integer::sum);
    }

    void record(Req req, Object body) {
        JSONObject e = new JSONObject(true);
        e.put("path", req.path);
        e.put("time", System.currentTimeMillis());
        e.put("userId", req.user == null ? null : req.user.get("id"));
        e.put("body", body);
        events.add(e);
    }
}
