// Stand-in for the shop's API server: users (SMS code and SMS login with a token the server
// issues, the signed-in user's info, profile changes, logout, account removal) and file uploads.
package shopserver;

import com.alibaba.fastjson.JSONObject;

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
            r.user.put("avatar", r.user.get("headImg")); // the picture as the app's UserInfo reads it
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
        s.route("users/oss/upload", true, r -> {
            String name = r.need("file").replaceAll("[^A-Za-z0-9.]", "");
            JSONObject d = new JSONObject(true);
            d.put("url", Store.BASE + "img/upload-" + st.nextId() + "-" + name);
            return d;
        });
    }

    /** The code must be the last one sent to the phone; it is used up. */
    static void checkSms(Store st, String phone, String code) {
        if (!code.equals(st.smsCodes.get(phone))) throw new ShopServer.ApiError(500, "验证码错误");
        st.smsCodes.remove(phone);
    }
}
