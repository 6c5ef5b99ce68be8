// Stand-in for the shop's API server: the signed-in user's delivery addresses (list, add, modify,
// set default, remove; status 1 marks the one default address), the place nearest to a
// latitude/longitude (from the seed places) and a region guess by IP.
package shopserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

class AddressHandler {
    private static final String[] FIELDS = {"name", "tel", "province", "city", "area", "address"};

    void register(ShopServer s) {
        Store st = s.store;
        s.route("users/users/myAddressList", true, r -> list(st, r));
        s.route("users/users/addAddress", true, r -> r.str("id", null) != null ? modify(st, r) : add(st, r));
        s.route("users/users/modifyAddress", true, r -> modify(st, r));
        s.route("users/users/editDefaultAddress", true, r -> modify(st, r));
        s.route("users/users/removeAddress", true, r -> {
            JSONObject a = find(st, r);
            list(st, r).remove(a);
            if (a.getIntValue("status") == 1 && !list(st, r).isEmpty()) list(st, r).get(0).put("status", 1);
            return null;
        });
        s.route("mallv2/location/reverse_geocoding", false, r -> {
            double lat = Double.parseDouble(r.need("lat")), lng = Double.parseDouble(r.need("lng"));
            JSONObject nearest = null;
            for (Object o : st.config.getJSONArray("places")) {
                JSONObject p = (JSONObject) o;
                if (nearest == null || dist(p, lat, lng) < dist(nearest, lat, lng)) nearest = p;
            }
            return nearest;
        });
        s.route("mallv2/common/addressByIp", false, r -> {
            JSONObject province = st.regions().getJSONObject(0);
            JSONObject city = province.getJSONArray("city").getJSONObject(0);
            JSONObject d = new JSONObject(true);
            d.put("province", province.get("name"));
            d.put("city", city.get("name"));
            d.put("area", city.getJSONArray("area").get(0));
            return d;
        });
    }

    private static double dist(JSONObject p, double lat, double lng) {
        return Math.pow(p.getDoubleValue("lat") - lat, 2) + Math.pow(p.getDoubleValue("lng") - lng, 2);
    }

    static List<JSONObject> list(Store st, Req r) {
        return st.addresses.computeIfAbsent(r.userId(), k -> new ArrayList<>());
    }

    private static Object add(Store st, Req r) {
        JSONObject a = new JSONObject(true);
        a.put("id", st.nextId());
        for (String k : FIELDS) a.put(k, r.need(k));
        if (!a.getString("tel").matches("1\\d{10}")) throw new ShopServer.ApiError(500, "手机号格式错误");
        a.put("createTime", System.currentTimeMillis());
        a.put("updateTime", a.get("createTime"));
        a.put("status", 0);
        List<JSONObject> list = list(st, r);
        list.add(a);
        setStatus(list, a, list.size() == 1 ? 1 : r.num("status", 0));
        return a;
    }

    private static Object modify(Store st, Req r) {
        JSONObject a = find(st, r);
        for (String k : FIELDS) {
            if (r.str(k, null) != null) a.put(k, r.str(k, null));
        }
        a.put("updateTime", System.currentTimeMillis());
        if (r.str("status", null) != null) setStatus(list(st, r), a, r.num("status", 0));
        return a;
    }

    /** status 1 makes the address the default and clears the others' flag. */
    private static void setStatus(List<JSONObject> list, JSONObject a, int status) {
        if (status == 1) {
            for (JSONObject o : list) o.put("status", 0);
        }
        a.put("status", status);
    }

    static JSONObject find(Store st, Req r) {
        String id = r.need("id");
        for (JSONObject a : list(st, r)) {
            if (a.getString("id").equals(id)) return a;
        }
        throw new ShopServer.ApiError(500, "地址不存在");
    }
}
