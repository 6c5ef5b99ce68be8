// Stand-in for the shop's API server: after-sales (apply for a paid order line, list, detail,
// cancel, return shipment details). Status as the app's OrderAfterAdapter labels it: 1 applied
// (审核中), 3 return shipped (已寄回待处理), 6 cancelled (撤销). An order line under after-sale reads
// "6" (the app's 售后单) until the after-sale is cancelled.
package shopserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

class AfterSaleHandler {

    void register(ShopServer s) {
        Store st = s.store;
        s.route("mallv2/order/after/apply", true, r -> {
            JSONObject item = OrderHandler.info(st, r);
            String status = item.getString("orderinfoStatus");
            if (!"1".equals(status) && !"2".equals(status) && !"3".equals(status)) {
                throw new ShopServer.ApiError(500, "该订单不能申请售后");
            }
            int n = r.num("number", item.getIntValue("number"));
            if (n < 1 || n > item.getIntValue("number")) throw new ShopServer.ApiError(500, "申请数量错误");
            JSONObject a = new JSONObject(true);
            a.put("id", st.nextId());
            a.put("userId", r.userId());
            a.put("ordersInfoId", item.get("id"));
            a.put("orderNo", item.get("orderNo"));
            a.put("productId", item.get("productId"));
            a.put("productName", item.get("productName"));
            a.put("productImg", item.get("productImg"));
            a.put("spec", r.str("spec", item.getString("productSkuSpec")));
            a.put("number", n);
            a.put("amount", r.str("amount", Store.money(item.getDoubleValue("price") * n)));
            for (String k : new String[]{"returnReason", "afterType", "isGet", "refundType", "proofOfImages", "userRemarks"}) {
                if (r.params.containsKey(k)) a.put(k, r.params.get(k));
            }
            a.put("createTime", System.currentTimeMillis());
            a.put("status", 1);
            a.put("serviceStatus", "1");
            a.put("orderinfoStatus", status);
            st.afterSales.add(a);
            lineStatus(st, a, "6");
            return null;
        });
        s.route("mallv2/order/after/list", true, r -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject a : st.afterSales) {
                if (a.getIntValue("userId") == r.userId()) list.add(0, a);
            }
            JSONObject d = new JSONObject(true);
            d.put("list", SystemHandler.page(list, r.num("pageNum", 1), r.num("pageSize", 20)));
            return d;
        });
        s.route("mallv2/order/after/detail", true, r -> find(st, r));
        s.route("mallv2/order/after/cancel", true, r -> {
            JSONObject a = find(st, r);
            if (a.getIntValue("status") == 6) throw new ShopServer.ApiError(500, "售后已取消");
            setStatus(a, 6);
            lineStatus(st, a, a.getString("orderinfoStatus"));
            return null;
        });
        s.route("mallv2/order/after/submitSupplement", true, r -> {
            JSONObject a = find(st, r);
            if (a.getIntValue("status") != 1) throw new ShopServer.ApiError(500, "售后状态错误");
            a.put("expressCompany", r.need("expressCompany"));
            a.put("expressNo", r.need("expressNo"));
            setStatus(a, 3);
            return null;
        });
    }

    private static void setStatus(JSONObject a, int status) {
        a.put("status", status);
        a.put("serviceStatus", String.valueOf(status));
        a.put("updateTime", System.currentTimeMillis());
    }

    /** Sets the status of the after-sale's order line (and of its order). */
    private static void lineStatus(Store st, JSONObject a, String status) {
        for (JSONObject o : st.orders) {
            if (o.getString("orderNo").equals(a.getString("orderNo"))) OrderHandler.setStatus(o, status);
        }
    }

    private static JSONObject find(Store st, Req r) {
        String id = r.need("id");
        for (JSONObject a : st.afterSales) {
            if (a.getString("id").equals(id) && a.getIntValue("userId") == r.userId()) return a;
        }
        throw new ShopServer.ApiError(500, "售后单不存在");
    }
}
