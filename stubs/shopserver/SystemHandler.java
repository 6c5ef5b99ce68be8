// Stand-in for the shop's API server: start and system paths (system config keys such as
// ANDROID_VERSION per channel and new_year_config, hot words, fake buyers, app version, server
// time, return reasons, feedback, shop applications).
package shopserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

class SystemHandler {

    void register(ShopServer s) {
        Store st = s.store;
        ShopServer.Handler sysConfig = r -> sysConfig(st, r.need("key"));
        s.route("config/sysConfigInner/selectByPrimaryKey", false, sysConfig);
        s.route("cms/classifyChannel/querySysConfigByKey", false, sysConfig);
        s.route("mallv2/h5/activity/hotWordsList", false, r -> {
            JSONArray words = new JSONArray();
            for (Object w : st.config.getJSONArray("hotWords")) {
                JSONObject o = new JSONObject();
                o.put("words", w);
                words.add(o);
            }
            return page(words, r.num("pageNum", r.num("page", 1)), r.num("pageSize", words.size()));
        });
        s.route("mallv2/common/getFakeUsers", false, r -> {
            JSONArray names = st.config.getJSONArray("buyers");
            List<JSONObject> goods = new ArrayList<>(st.products.values());
            JSONArray list = new JSONArray();
            for (int i = 0; i < r.num("number", 30); i++) {
                JSONObject u = new JSONObject(true);
                u.put("nickname", names.getString(i % names.size()));
                u.put("headImg", Store.BASE + "img/buyer-" + i % names.size() + ".png");
                u.put("productName", goods.get(i * 7 % goods.size()).getString("name"));
                list.add(u);
            }
            return list;
        });
        s.route("mallv2/common/getVersionV2", false, r -> {
            JSONObject v = st.config.getJSONObject("version").clone();
            v.put("update", v.getIntValue("versionCode") > r.num("version", 0));
            return v;
        });
        s.route("mallv2/common/getSystemTime", false, r -> System.currentTimeMillis());
        s.route("config/duty/list", false, r -> {
            JSONArray list = new JSONArray();
            JSONArray duties = st.config.getJSONArray("duties");
            for (int i = 0; i < duties.size(); i++) {
                JSONObject o = new JSONObject(true);
                o.put("id", i + 1);
                o.put("sort", i + 1);
                o.put("name", duties.getString(i));
                o.put("reason", duties.getString(i));
                list.add(o);
            }
            return list;
        });
        s.route("mallv2/common/ideaResponse", true, r -> {
            r.need("content");
            st.record(r, r.params);
            return null;
        });
        s.route("mallv2/common/addShop", false, r -> {
            JSONObject shop = new JSONObject(true);
            shop.put("phone", r.need("phone"));
            shop.put("contacts", r.need("contacts"));
            shop.put("city", r.str("city", ""));
            st.record(r, shop);
            return null;
        });
    }

    private static Object sysConfig(Store st, String key) {
        Object value = st.config.getJSONObject("sysConfig").get(key);
        if (value == null) return null;
        JSONObject o = new JSONObject(true);
        o.put("paramKey", key);
        o.put("paramValue", value);
        return o;
    }

    /** Page pageNum (from 1) of pageSize items. */
    static <T> List<T> page(List<T> all, int pageNum, int pageSize) {
        int from = Math.max(0, (pageNum - 1) * pageSize);
        return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + Math.max(pageSize, 0), all.size())));
    }
}
