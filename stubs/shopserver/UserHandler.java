// Stand-in for the shop's API server: users (SMS code and SMS login with a token the server
// issues, the signed-in user's info, profile changes, logout, account removal), shopping cards
// with their balances and flows, score flows, and file uploads.
package shopserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class UserHandler {
    private static final String[] PROFILE = {"headImg", "nickname", "userDesc", "sex", "birthday", "province", "city", "area"};

    void register(ShopServer s) {
        Store st = s.store;
        s.route("users/sms/getSmsCode", false, r -> {
            String phone = r.need("phone");
            if (!phone.matches("1\\d{10}")) throw new ShopServer.ApiError(500, "手机号格式错误");
            st.sendSms(phone);
            return null;
        });
        s.route("users/login/fastLogin", false, r -> {
            String phone = r.need("phone");
            checkSms(st, phone, r.need("smsCode"));
            JSONObject user = st.login(phone);
            JSONObject d = new JSONObject(true);
            d.put("user", user.clone());
            d.put("token", user.getString("token"));
            return d;
        });
        s.route("users/users/getLoginUserInfo", true, r -> r.user.clone());
        s.route("users/users/accountModification", true, r -> {
            for (String k : PROFILE) {
                if (r.params.containsKey(k)) r.user.put(k, r.params.get(k));
            }
            return r.user.clone();
        });
        s.route("users/users/loginOut", true, r -> {
            st.logout(r.user);
            return null;
        });
        s.route("users/users/destory", true, r -> {
            st.logout(r.user);
            st.usersByPhone.remove(r.user.getString("tel"));
            st.addresses.remove(r.userId());
            return null;
        });
        s.route("users/user/card/appBindShopCard", true, r -> {
            checkSms(st, r.need("phone"), r.need("code"));
            JSONObject card = st.cards.get(r.need("cardNo"));
            if (card == null || !card.getString("cardPass").equals(r.need("cardPass"))) {
                throw new ShopServer.ApiError(500, "卡号或密码错误");
            }
            if (card.containsKey("userId")) throw new ShopServer.ApiError(500, "该卡已被绑定");
            card.put("userId", r.userId());
            double money = card.getDoubleValue("money");
            r.user.put("isBindCard", true);
            r.user.put("cardNum", card.getString("cardNo"));
            r.user.put("money", r.user.getDoubleValue("money") + money);
            Store.flow(st.cardFlows, r.userId(), "绑卡充值", money, card.getString("cardNo"));
            return r.user.clone();
        });
        s.route("users/user/card/myCardList", true, r -> {
            JSONArray list = new JSONArray();
            for (JSONObject c : st.cards.values()) {
                if (Integer.valueOf(r.userId()).equals(c.getInteger("userId"))) {
                    JSONObject o = new JSONObject(true);
                    o.put("cardNo", c.get("cardNo"));
                    o.put("money", Store.money(c.getDoubleValue("money")));
                    list.add(o);
                }
            }
            JSONObject d = new JSONObject(true);
            d.put("totalMoney", Store.money(r.user.getDoubleValue("money")));
            d.put("list", list);
            return d;
        });
        s.route("users/user/card/myCardFlowList", true, r -> {
            JSONObject d = new JSONObject(true);
            d.put("list", flows(st.cardFlows, r));
            return d;
        });
        s.route("users/userScore/myScoreFlow", true, r -> flows(st.scoreFlows, r));
        s.route("users/oss/upload", true, r -> {
            String name = r.need("file").replaceAll("[^A-Za-z0-9.]", "");
            JSONObject d = new JSONObject(true);
            d.put("url", Store.BASE + "img/upload-" + st.nextId() + "-" + name);
            return d;
        });
    }

    private static List<JSONObject> flows(java.util.Map<Integer, List<JSONObject>> flows, Req r) {
        List<JSONObject> all = flows.getOrDefault(r.userId(), Collections.emptyList());
        return SystemHandler.page(new ArrayList<>(all), r.num("pageNum", 1), r.num("pageSize", 20));
    }

    /** The code must be the last one sent to the phone; it is used up. */
    private static void checkSms(Store st, String phone, String code) {
        if (!code.equals(st.smsCodes.get(phone))) throw new ShopServer.ApiError(500, "验证码错误");
        st.smsCodes.remove(phone);
    }
}
