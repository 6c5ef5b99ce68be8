// Stand-in for the shop's API server: blind boxes (the paged box list, a box's brand header, a
// box's products with their hot marks), from the seed catalog, and a box's order: one of its
// products at the box's price, sent to the user's default (else first) address, left unpaid.
package shopserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

class BlindBoxHandler {

    void register(ShopServer s) {
        Store st = s.store;
        s.route("mallv2/product/blindBoxList", false, r -> {
            if (r.str("columnId", null) != null) {
                JSONObject box = box(st, r.need("columnId"));
                JSONObject brand = new JSONObject(true);
                brand.put("shopName", box.get("shopName"));
                brand.put("shopImage", Store.BASE + "img/shop-" + box.get("id") + ".png");
                brand.put("columnImage", Store.BASE + "img/box-" + box.get("id") + ".png");
                brand.put("topImage", Store.BASE + "img/box-top-" + box.get("id") + ".png");
                brand.put("productStatus", 1);
                return brand;
            }
            JSONArray list = new JSONArray();
            for (Object b : SystemHandler.page(st.blindBoxes, r.num("pageNum", 1), r.num("pageSize", 10))) {
                list.add(boxBean(st, (JSONObject) b));
            }
            return list;
        });
        s.route("mallv2/order/createBlindBoxOrder", true, r -> {
            JSONObject box = box(st, r.need("activeId"));
            String productCode = r.need("productCode");
            String pid = productCode.startsWith("P") ? productCode.substring(1) : productCode;
            if (!box.getJSONArray("products").contains(Integer.valueOf(pid))) {
                throw new ShopServer.ApiError(500, "商品不在盲盒中");
            }
            java.util.List<JSONObject> addresses = AddressHandler.list(st, r);
            if (addresses.isEmpty()) throw new ShopServer.ApiError(500, "请先添加收货地址");
            JSONObject address = addresses.get(0);
            for (JSONObject a : addresses) if (a.getIntValue("status") == 1) address = a;
            r.params.put("productId", pid);
            r.params.put("buyNum", r.str("quantity", "1"));
            r.params.put("channel", "BLIND_BOX");
            r.params.put("userName", address.get("name"));
            for (String k : new String[]{"tel", "province", "city", "area", "address"}) r.params.put(k, address.get(k));
            String orderNo = (String) OrderHandler.create(st, r);
            JSONObject order = st.findOrder(orderNo);
            double total = box.getDoubleValue("price") * r.num("buyNum", 1);
            order.put("totalMoney", Store.money(total));
            order.put("realTotalMoney", Store.money(total));
            order.put("blindBoxId", box.get("id"));
            return orderNo;
        });
        s.route("mallv2/product/blindBoxDetail", false, r ->
                boxBean(st, box(st, r.str("id", null) != null ? r.str("id", null) : r.need("activeId"))));
    }

    static JSONObject box(Store st, String id) {
        for (Object b : st.blindBoxes) {
            if (((JSONObject) b).getString("id").equals(id)) return (JSONObject) b;
        }
        throw new ShopServer.ApiError(500, "盲盒不存在");
    }

    private static JSONObject boxBean(Store st, JSONObject box) {
        JSONObject b = new JSONObject(true);
        b.put("id", box.get("id"));
        b.put("title", box.get("title"));
        b.put("price", box.get("price"));
        b.put("image", Store.BASE + "img/box-" + box.get("id") + ".png");
        JSONArray products = new JSONArray();
        int hot = 0;
        for (Object pid : box.getJSONArray("products")) {
            JSONObject p = st.products.get(pid);
            JSONObject dto = new JSONObject(true);
            dto.put("id", pid);
            dto.put("productId", pid);
            dto.put("productCode", "P" + pid);
            dto.put("productName", p.get("name"));
            dto.put("productImage", Store.BASE + "img/product-" + pid + ".png");
            dto.put("price", p.get("price"));
            dto.put("hot", hot++ % 4);
            products.add(dto);
        }
        b.put("productList", products);
        return b;
    }
}
