// Stand-in for the shop's API server: catalog paths (column product lists with paging, sorting
// and name search, product detail with specs and images, columns, app view configs by configKey),
// all computed from the seed catalog.
package shopserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class ProductHandler {

    void register(ShopServer s) {
        Store st = s.store;
        s.route("mallv2/h5/activity/getActivityProducts", false, r -> list(st, r));
        s.route("mallv2/h5/activity/getActivityProductList", false, r -> list(st, r));
        s.route("mallv2/evaluation/searchProduct", false, r -> list(st, r));
        s.route("mallv2/product/getProductDetail", false, r -> detail(st, st.product(r.need("productId")), r.user));
        s.route("mallv2/activity/getColumn", false, r -> {
            JSONArray list = new JSONArray();
            for (JSONObject c : st.columns.values()) {
                String shown = c.getString("isShow") == null ? "0" : c.getString("isShow");
                if (!r.str("activityType", c.getString("activityType")).equals(c.getString("activityType"))
                        || !r.str("isShow", shown).equals(shown)
                        || r.str("showPosition", null) != null && !r.str("showPosition", null).equals(c.getString("showPosition"))) {
                    continue;
                }
                JSONObject nav = new JSONObject(true);
                nav.put("id", c.get("id"));
                nav.put("title", c.get("title"));
                nav.put("childId", c.get("childId"));
                nav.put("activityType", c.get("activityType"));
                nav.put("img", Store.BASE + "img/column-" + c.get("id") + ".png");
                list.add(nav);
            }
            return list;
        });
        s.route("mallv2/h5/activity/getAppViewConfig", false, r -> {
            String key = r.need("configKey");
            JSONArray ids = st.viewConfigs.getJSONArray(key);
            if (ids == null) throw new ShopServer.ApiError(500, "配置不存在");
            JSONArray columnList = new JSONArray();
            for (Object id : ids) {
                JSONObject c = st.columns.get(id);
                JSONObject e = new JSONObject(true);
                e.put("title", c.get("title"));
                e.put("columnId", c.get("id"));
                e.put("childColumnId", c.getIntValue("childId") == 0 ? c.get("id") : c.get("childId"));
                JSONArray products = new JSONArray();
                for (JSONObject p : SystemHandler.page(productsOf(st, c), 1, 6)) {
                    products.add(st.goods(p, c.getString("activityType")));
                }
                e.put("productList", products);
                columnList.add(e);
            }
            JSONObject d = new JSONObject(true);
            d.put("configKey", key);
            d.put("columnList", columnList);
            return d;
        });
    }

    /** Products of a column (columnId) or of the whole catalog matching "name", paged and sorted by "type". */
    private static List<JSONObject> list(Store st, Req r) {
        String activityType = r.str("activityType", null);
        List<JSONObject> found = new ArrayList<>();
        String columnId = r.str("columnId", null);
        if (columnId != null) {
            JSONObject c = st.columns.get(Integer.valueOf(columnId));
            if (c != null && (activityType == null || activityType.equals(c.getString("activityType")))) {
                found.addAll(productsOf(st, c));
                if (activityType == null) activityType = c.getString("activityType");
            }
        } else {
            String name = r.str("name", r.str("content", ""));
            for (JSONObject p : st.products.values()) {
                if ((p.getString("name") + p.getString("brand") + p.getString("tag")).contains(name)
                        && !"购物卡".equals(p.getString("tag"))) {
                    found.add(p);
                }
            }
        }
        Comparator<JSONObject> order = null;
        switch (r.str("type", "")) {
            case "31": order = Comparator.comparing((JSONObject p) -> -p.getIntValue("volume")); break;
            case "51": order = Comparator.comparing((JSONObject p) -> p.getIntValue("daysAgo")); break;
            case "41": order = Comparator.comparing((JSONObject p) -> p.getDoubleValue("price")); break;
            case "42": order = Comparator.comparing((JSONObject p) -> -p.getDoubleValue("price")); break;
            default:
        }
        if (order != null) found.sort(order);
        List<JSONObject> page = new ArrayList<>();
        for (JSONObject p : SystemHandler.page(found, r.num("pageNum", 1), r.num("pageSize", 10))) {
            page.add(st.goods(p, activityType));
        }
        return page;
    }

    private static List<JSONObject> productsOf(Store st, JSONObject column) {
        List<JSONObject> list = new ArrayList<>();
        for (Object id : column.getJSONArray("products")) list.add(st.products.get(id));
        return list;
    }

    /** The product with its specs (rows in attributeJson; specMap keyed by the row values joined by "-")
     *  and the price lines of a one-piece order (free freight; walletMoney: the signed-in user's balance). */
    static JSONObject detail(Store st, JSONObject p, JSONObject user) {
        int id = p.getIntValue("id");
        JSONArray columnIds = new JSONArray();
        String activityType = null;
        for (JSONObject c : st.columns.values()) {
            if (c.getJSONArray("products").contains(id)) {
                columnIds.add(c.get("id"));
                if (activityType == null) activityType = c.getString("activityType");
            }
        }
        JSONObject d = st.goods(p, activityType);
        d.put("productPrice", Store.money(p.getDoubleValue("price")));
        d.put("descr", p.getString("name") + "，" + p.getString("brand") + "出品");
        d.put("activityColumnIds", columnIds);
        JSONObject specMap = new JSONObject(true);
        JSONArray values = new JSONArray();
        for (Object o : p.getJSONArray("specs")) {
            JSONObject spec = ((JSONObject) o).clone();
            spec.put("productId", id);
            spec.put("skuSpecStr", spec.getString("skuSpec"));
            spec.put("originalPrice", p.getDouble("originalPrice"));
            spec.put("curPrice", spec.getDouble("price"));
            spec.put("proImg", Store.BASE + "img/spec-" + spec.get("id") + ".png");
            specMap.put(spec.getString("skuSpec"), spec);
            values.add(spec.getString("skuSpec"));
        }
        d.put("specMap", specMap);
        JSONObject row = new JSONObject(true);
        row.put("spanName", "规格");
        row.put("spanValue", values);
        JSONArray rows = new JSONArray();
        rows.add(row);
        d.put("attributeJson", rows.toJSONString());
        d.put("payTypeList", JSON.parseArray("[\"wx\",\"alibaba\"]"));
        d.put("freights", 0);
        d.put("totalMoney", Store.money(p.getDoubleValue("price")));
        d.put("realTotalMoney", Store.money(p.getDoubleValue("price")));
        d.put("walletMoney", user == null ? 0 : user.getDoubleValue("money"));
        JSONObject imgs = new JSONObject(true);
        imgs.put("banner", images(id, "banner", 3));
        imgs.put("info", images(id, "info", 2));
        d.put("imgMapList", imgs);
        return d;
    }

    private static JSONArray images(int productId, String kind, int n) {
        JSONArray list = new JSONArray();
        for (int i = 1; i <= n; i++) {
            JSONObject img = new JSONObject(true);
            img.put("id", productId * 100 + i);
            img.put("productId", productId);
            img.put("fileType", "image");
            img.put("imgUrl", Store.BASE + "img/" + kind + "-" + productId + "-" + i + ".png");
            list.add(img);
        }
        return list;
    }
}
