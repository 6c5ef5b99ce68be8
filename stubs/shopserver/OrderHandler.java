// Stand-in for the shop's API server: orders (made from what the app submits, with stock and
// prices from the catalog), their list by status, detail, cancel, receipt, delete, logistics, and
// payment. Order status as the app's screens read it (OrderDetailActivity, OrderAdapter, the order
// tabs): "0" unpaid, "1" paid (to ship), "2" shipped, "3" received (done), "4" cancelled, "6" in
// after-sale.
// WeChat/Alipay payments answer unpaid (only a test's Store.setPaid pays); a card balance that
// covers the whole amount pays at once ("FullDeduction").
package shopserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

class OrderHandler {

    void register(ShopServer s) {
        Store st = s.store;
        s.route("mallv2/order/createMallOrder", true, r -> create(st, r));
        s.route("mallv2/order/createCardOrder", true, r -> create(st, r));
        s.route("mallv2/order/getAppOrderList", true, r -> {
            JSONArray status = r.params.getJSONArray("status");
            String content = r.str("content", "");
            List<JSONObject> list = new ArrayList<>();
            for (int i = st.orders.size() - 1; i >= 0; i--) {
                JSONObject o = st.orders.get(i);
                if (o.getIntValue("userId") == r.userId()
                        && (status == null || status.isEmpty() || status.contains(o.getString("orderStatus")))
                        && o.toJSONString().contains(content)) {
                    list.add(o);
                }
            }
            return SystemHandler.page(list, r.num("pageNum", 1), r.num("pageSize", 20));
        });
        s.route("mallv2/order/getMallOrderDetail", true, r -> mine(st, r, r.need("orderNo")));
        s.route("mallv2/order/isPayOrder", true, r -> mine(st, r, r.need("orderNo")).getIntValue("isPay"));
        s.route("mallv2/order/checkOrderAddress", true, r -> {
            JSONObject o = mine(st, r, r.need("orderNo"));
            JSONObject d = new JSONObject(true);
            d.put("delayedReason", "0".equals(o.getString("orderStatus")) ? "" : "订单已支付，不能修改地址");
            return d;
        });
        s.route("mallv2/order/getOrderInfoByInfoId", true, r -> {
            JSONObject info = info(st, r);
            JSONObject d = info.clone();
            d.put("orderNo", info.get("orderNo"));
            return d;
        });
        s.route("mallv2/order/cancelOrder", true, r -> {
            JSONObject o = mine(st, r, r.need("orderNo"));
            if (!"0".equals(o.getString("orderStatus"))) throw new ShopServer.ApiError(500, "订单不能取消");
            for (Object i : o.getJSONArray("orderInfoList")) {
                JSONObject item = (JSONObject) i;
                JSONObject spec = spec(st.product(item.getString("productId")), item.getString("productSpecId"));
                spec.put("stock", spec.getIntValue("stock") + item.getIntValue("number"));
            }
            setStatus(o, "4");
            return null;
        });
        s.route("mallv2/order/receivingGoods", true, r -> {
            JSONObject o = st.findOrder(info(st, r).getString("orderNo"));
            if (!"2".equals(o.getString("orderStatus"))) throw new ShopServer.ApiError(500, "订单未发货");
            setStatus(o, "3");
            return null;
        });
        s.route("mallv2/order/deleteOrder", true, r -> {
            JSONObject o = st.findOrder(info(st, r).getString("orderNo"));
            if (!"3".equals(o.getString("orderStatus")) && !"4".equals(o.getString("orderStatus"))) {
                throw new ShopServer.ApiError(500, "订单未完成，不能删除");
            }
            st.orders.remove(o);
            return null;
        });
        s.route("mallv2/order/getOrderInfoExpress", true, r -> {
            JSONObject o = null;
            for (JSONObject x : st.orders) {
                if (x.toJSONString().contains("\"" + r.need("childOrderNo") + "\"") && x.getIntValue("userId") == r.userId()) o = x;
            }
            if (o == null || o.getString("expressEno") == null) throw new ShopServer.ApiError(500, "暂无物流信息");
            JSONObject d = new JSONObject(true);
            d.put("expressKey", "SF");
            d.put("expressEno", o.get("expressEno"));
            d.put("infoText", o.get("logistics"));
            return d;
        });
        ShopServer.Handler pay = r -> pay(st, r);
        s.route("mallv2/order/wechatPay", true, pay);
        s.route("mallv2/alipay/aliPay", true, pay);
        s.route("mallv2/order/payCardOrder", true, pay);
    }

    static Object create(Store st, Req r) {
        JSONObject p = st.product(r.need("productId"));
        JSONObject spec = spec(p, r.str("productSpecId", null));
        int n = r.num("buyNum", 1);
        if (n < 1 || spec.getIntValue("stock") < n) throw new ShopServer.ApiError(500, "库存不足");
        spec.put("stock", spec.getIntValue("stock") - n);
        JSONObject o = new JSONObject(true);
        int id = st.nextId();
        o.put("orderId", id);
        o.put("orderNo", "YT" + st.now / 1000 + id);
        o.put("userId", r.userId());
        o.put("createTime", System.currentTimeMillis());
        o.put("payExpirationTime", System.currentTimeMillis() + 30 * 60 * 1000L);
        double total = spec.getDoubleValue("price") * n;
        o.put("totalMoney", Store.money(total));
        o.put("realTotalMoney", Store.money(total));
        o.put("channel", r.str("channel", ""));
        o.put("type", "NORMAL");
        o.put("freights", "0.00");
        // a card is not delivered, and buying again sends no address: such an order has none
        if (!r.path.endsWith("createCardOrder") && r.params.containsKey("province")) {
            JSONObject address = new JSONObject(true);
            for (String k : new String[]{"province", "city", "area", "address"}) address.put(k, r.need(k));
            o.put("address", address);
            o.put("addressText", address.getString("province") + address.getString("city") + address.getString("area") + address.getString("address"));
            o.put("userName", r.need("userName"));
            o.put("tel", r.need("tel"));
        }
        JSONObject item = st.goods(p, null);
        item.put("id", st.nextId());
        item.put("orderNo", o.get("orderNo"));
        item.put("childOrderNo", o.get("orderNo") + "-1");
        item.put("productSpecId", spec.getString("id"));
        item.put("productSkuSpec", spec.getString("skuSpec"));
        item.put("price", Store.money(spec.getDoubleValue("price")));
        item.put("number", n);
        // the line as the order screens read it (OrderAdapter, OrderListAdapter, OrderDetailActivity)
        item.put("productSum", n);
        item.put("productPrice", item.get("price"));
        item.put("productOprice", Store.money(p.getDoubleValue("originalPrice")));
        item.put("realTotalMoney", Store.money(total));
        item.put("reducedPrice", 0);
        item.put("activityType", "");
        item.put("orderType", "NORMAL");
        JSONArray items = new JSONArray();
        items.add(item);
        o.put("orderInfoList", items);
        setStatus(o, "0");
        st.orders.add(o);
        return o.getString("orderNo");
    }

    private static Object pay(Store st, Req r) {
        JSONObject o = mine(st, r, r.need("orderNo"));
        if (!"0".equals(o.getString("orderStatus"))) throw new ShopServer.ApiError(500, "订单状态错误");
        double total = o.getDoubleValue("realTotalMoney");
        boolean card = "true".equals(r.str("useCard", "")) || "1".equals(r.str("useCard", ""))
                || r.path.endsWith("payCardOrder");
        JSONObject d = new JSONObject(true);
        if (card && r.user.getDoubleValue("money") >= total) {
            r.user.put("money", r.user.getDoubleValue("money") - total);
            Store.flow(st.cardFlows, r.userId(), "购物消费", -total, o.getString("orderNo"));
            pay(st, o, "CARD");
            d.put("signType", "FullDeduction");
            d.put("status", "success");
            return d;
        }
        if (r.path.endsWith("aliPay") || "11".equals(r.str("channelId", ""))) { // 11: Alipay for a card order
            // The order string carries no sign, while an Alipay app order string is signed by the
            // merchant, so the Alipay SDK would not accept it as a real payment.
            return "app_id=stand-in&out_trade_no=" + o.getString("orderNo") + "&total_amount=" + Store.money(total);
        }
        d.put("signType", "WECHAT");
        d.put("appid", st.config.getString("wxAppId"));
        d.put("partnerid", "stand-in");
        d.put("prepayid", "prepay-" + o.getString("orderNo"));
        d.put("packageValue", "Sign=WXPay");
        d.put("noncestr", Long.toHexString(st.now));
        d.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        // The sign is derived from the order number alone, while a WeChat Pay APP payment sign is
        // computed over the payment fields with the merchant's key, so the WeChat SDK would not
        // accept these fields as a real payment.
        d.put("sign", ShopServer.md5Hex(o.getString("orderNo")));
        return d;
    }

    static void pay(Store st, JSONObject o, String payType) {
        if (!"0".equals(o.getString("orderStatus"))) throw new ShopServer.ApiError(500, "订单状态错误");
        o.put("payType", payType);
        o.put("payTime", System.currentTimeMillis());
        double score = o.getDoubleValue("realTotalMoney") / 10;
        Store.flow(st.scoreFlows, o.getIntValue("userId"), "购物返消费金", score, o.getString("orderNo"));
        for (JSONObject u : st.usersByPhone.values()) {
            if (u.getIntValue("id") == o.getIntValue("userId")) u.put("score", Double.parseDouble(Store.money(u.getDoubleValue("score") + score)));
        }
        setStatus(o, "1");
    }

    static void ship(Store st, JSONObject o) {
        if (!"1".equals(o.getString("orderStatus"))) throw new ShopServer.ApiError(500, "订单状态错误");
        o.put("expressEno", "SF" + o.getString("orderNo"));
        JSONArray logistics = new JSONArray();
        JSONObject step = new JSONObject(true);
        step.put("time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        step.put("context", "商家已发货");
        logistics.add(step);
        o.put("logistics", logistics);
        setStatus(o, "2");
    }

    static void setStatus(JSONObject o, String status) {
        o.put("orderStatus", status);
        o.put("isPay", o.containsKey("payTime") ? 1 : 0);
        o.put("payStatus", o.containsKey("payTime") ? 1 : 0);
        for (Object i : o.getJSONArray("orderInfoList")) {
            ((JSONObject) i).put("orderinfoStatus", status);
        }
    }

    static JSONObject spec(JSONObject product, String specId) {
        JSONArray specs = product.getJSONArray("specs");
        if (specId == null) return specs.getJSONObject(0);
        for (Object s : specs) {
            if (((JSONObject) s).getString("id").equals(specId)) return (JSONObject) s;
        }
        throw new ShopServer.ApiError(500, "规格不存在");
    }

    static JSONObject mine(Store st, Req r, String orderNo) {
        JSONObject o = st.findOrder(orderNo);
        if (o.getIntValue("userId") != r.userId()) throw new ShopServer.ApiError(500, "订单不存在");
        return o;
    }

    /** The order line with the request's orderInfoId (or childrenOrderNo) among the user's orders. */
    static JSONObject info(Store st, Req r) {
        String id = r.str("orderInfoId", r.str("childrenOrderNo", null));
        for (JSONObject o : st.orders) {
            if (o.getIntValue("userId") != r.userId()) continue;
            for (Object i : o.getJSONArray("orderInfoList")) {
                JSONObject item = (JSONObject) i;
                if (item.getString("id").equals(id) || item.getString("childOrderNo").equals(id)) return item;
            }
        }
        throw new ShopServer.ApiError(500, "订单不存在");
    }
}
