// Stand-in for the shop's API server: blind boxes (the paged box list, a box's brand header, a
// box's products with their hot marks), from the seed catalog.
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
        s.route("mallv2/product/blindBoxDetail", false, r ->
                boxBean(st, box(st, r.str("id", null) != null ? r.str("id", null) : r.need("activeId"))));
    }

    private static JSONObject box(Store st, String id) {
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
