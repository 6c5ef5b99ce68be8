// Stand-in for the shop's API server: shopping cards (binding a card with its password and an SMS
// code adds its money to the user's balance and counts the card in the user's cardNum, which the
// claim-card list reads), the balance, balance flows and score flows.
package shopserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

class CardHandler {

    void register(ShopServer s) {
        Store st = s.store;
        s.route("users/user/card/appBindShopCard", true, r -> {
            UserHandler.checkSms(st, r.need("phone"), r.need("code"));
            JSONObject card = st.cards.get(r.need("cardNo"));
            if (card == null || !card.getString("cardPass").equals(r.need("cardPass"))) {
                throw new ShopServer.ApiError(500, "卡号或密码错误");
            }
            if (card.containsKey("userId")) throw new ShopServer.ApiError(500, "该卡已被绑定");
            card.put("userId", r.userId());
            double money = card.getDoubleValue("money");
            r.user.put("isBindCard", true);
            r.user.put("cardNum", r.user.getIntValue("cardNum") + 1);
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
    }

    private static List<JSONObject> flows(Map<Integer, List<JSONObject>> flows, Req r) {
        List<JSONObject> all = flows.getOrDefault(r.userId(), Collections.emptyList());
        return SystemHandler.page(new ArrayList<>(all), r.num("pageNum", 1), r.num("pageSize", 20));
    }

}
