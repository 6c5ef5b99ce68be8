/*
 * Keeps the signed-in user's profile, login credentials and WeChat login data as separate
 * preference entries, and reads them back with fixed defaults. The full user record, the token and
 * the user id go through DesUtil.encrypt under "key_user_*_str" keys, written and read with the
 * static SharedPreUtil set/get. Most other fields go through the per-context SharedPreUtil
 * instance without encryption. Each encrypted getter falls back to an older plain-text key; when
 * it finds a value there it removes that key and rewrites the value encrypted, so later reads take
 * the encrypted path. Login state depends on the token alone, and removeUserInfo posts logout
 * events and then clears the stored keys.
 */
package com.yt.mylibrary.bean.user;

import android.content.Context;
import android.text.TextUtils;

import com.yt.mylibrary.app.BaseApplication;
import com.yt.mylibrary.bean.WXBean;
import com.yt.mylibrary.bean.event.LogOutEvent;
import com.yt.mylibrary.utils.DesUtil;
import com.yt.mylibrary.utils.LogUtil;
import com.yt.mylibrary.utils.TCTextUtil;
import com.yt.mylibrary.utils.shared.SharedPreUtil;

import jalvadex.json.JsonObject;
import jalvadex.json.JsonUtil;
import jalvadex.model2.CodeHolder;
import org.greenrobot.eventbus.EventBus;

public class UserInfoCache {

    /**
     * The two instance fields are the only non-static state in the class; every persisting method
     * is static and works on preferences, not on these fields.
     */
    private UserInfo userInfo;
    private UserWXInfo userWXInfo;

    /**
     * 保存用户信息
     *
     * @param context
     * @param userInfo
     */
    public static void saveUserInfo(Context context, UserInfo userInfo) {
        // saveUserId ignores an id of 0, so a UserInfo without an id leaves any previously stored
        // id in place.
        saveUserId(userInfo.getId());
        // A null or empty phone is written as "", so this key is always overwritten, while
        // account, nickname and userDesc below keep their old value when the new one is empty.
        SharedPreUtil.getInstance(context).put("user_info_tel", TextUtils.isEmpty(userInfo.getTel()) ? "" : userInfo.getTel());
        // Account is written only when non-empty, so saving a partial UserInfo does not erase a
        // stored account.
        if (!TextUtils.isEmpty(userInfo.getAccount()) && !userInfo.getAccount().equals("")) {
            SharedPreUtil.getInstance(context).put("user_info_account", userInfo.getAccount());
        }
        if (!TextUtils.isEmpty(userInfo.getNickname()) && !userInfo.getNickname().equals("")) {
            SharedPreUtil.getInstance(context).put("user_info_nickname", userInfo.getNickname());
        }
        SharedPreUtil.getInstance(context).put("user_info_openid", TextUtils.isEmpty(userInfo.getOpenid()) ? "" : userInfo.getOpenid());
        // A token that is empty or the literal text "null" is skipped, which leaves the stored
        // token, and therefore what isLogin reports, unchanged.
        if (!TextUtils.isEmpty(userInfo.getToken()) && !"null".equals(userInfo.getToken())) {
            saveToken(userInfo.getToken());
        }
        SharedPreUtil.getInstance(context).put("user_info_status", TextUtils.isEmpty(userInfo.getStatus()) ? "" : userInfo.getStatus());
        // Sex, member level and score are passed without an empty check. The stored type follows
        // each getter's return type, which must match the casts in getUserSex and the other
        // readers of these keys.
        SharedPreUtil.getInstance(context).put("user_info_sex", userInfo.getSex());
        SharedPreUtil.getInstance(context).put("user_info_memberLevel", userInfo.getMemberLevel());
        SharedPreUtil.getInstance(context).put("user_info_score", userInfo.getScore());
        SharedPreUtil.getInstance(context).put("user_info_email", TextUtils.isEmpty(userInfo.getEmail()) ? "" : userInfo.getEmail());
        SharedPreUtil.getInstance(context).put("user_info_channel", TextUtils.isEmpty(userInfo.getChannel()) ? "" : userInfo.getChannel());
        if (!TextUtils.isEmpty(userInfo.getUserDesc()) && !userInfo.getUserDesc().equals("")) {
            SharedPreUtil.getInstance(context).put("user_info_userDesc", userInfo.getUserDesc());
        }
        // getUserInfo parses this text as JSON into UserInfo, so the record only comes back if
        // toString yields JSON that parses; otherwise getUserInfo returns null.
        saveUserInfo(userInfo.toString());
    }



    /**
     * Shared by saveUserInfo and by the migration in getUserInfo: stores the encrypted record
     * under key_user_info_str, then drops the plain "user_info" key so only the encrypted copy
     * remains.
     */
    private static void saveUserInfo(String info){
        LogUtil.Companion.d("saveUserInfo");
        String str = DesUtil.encrypt(info);
        SharedPreUtil.set("key_user_info_str", str);
        LogUtil.Companion.d("saveUserInfo encrypted");
        // Writing before removing means a read in between still finds the record under one of the
        // two keys that getUserInfo checks.
        SharedPreUtil.remove("user_info");
    }

    /**
     * 保存TOKEN
     *
     * @param token
     */
    public static void saveToken(String token) {
        // Same pattern as the user record: encrypted copy first, then the plain legacy key is
        // removed so getToken stops falling back to it.
        SharedPreUtil.set("key_user_token_str", DesUtil.encrypt(token));
        SharedPreUtil.remove("user_info_token");
    }

    /**
     * Stores the given text unencrypted under "userStatus"; getUserStatus returns "" if it was
     * never saved.
     */
    public static void saveUserStatus(Context context, String token) {
        SharedPreUtil.getInstance(context).put("userStatus", token);
    }

    public static void saveIsvip(Context context, String token) {
        SharedPreUtil.getInstance(context).put("isvip", token);
    }

    public static void saveIsBar(Context context, String token) {
        SharedPreUtil.getInstance(context).put("isBar", token);
    }
    public static void saveBirthday(Context context, String token) {
        SharedPreUtil.getInstance(context).put("birthday", token);
    }
    public static void saveCommisionMoney(Context context, String token) {
        SharedPreUtil.getInstance(context).put("commisionMoney", token);
    }
    public static void saveCreateTime(Context context, String token) {
        SharedPreUtil.getInstance(context).put("createTime", token);
    }
    public static void saveDcommisionMoney(Context context, String token) {
        SharedPreUtil.getInstance(context).put("dcommisionMoney", token);
    }
    public static void saveZcommisionMoney(Context context, String token) {
        SharedPreUtil.getInstance(context).put("zcommisionMoney", token);
    }
    public static void saveZonScore(Context context, String token) {
        SharedPreUtil.getInstance(context).put("zonScore", token);
    }

    //最后一次刷新token时间
    public static void saveTokenTime(Context context, String token) {
        // Kept as the caller's string; no parsing or format check is done here.
        SharedPreUtil.getInstance(context).put("tokentime", token);
    }


    public static void saveUserPhone(Context context, String token) {
        // Uses the same key that saveUserInfo fills from getTel, so whichever call runs last
        // decides what getUserPhone returns.
        SharedPreUtil.getInstance(context).put("user_info_tel", token);
    }

    public static void saveUserPhoto(Context context, String token) {
        // saveUserInfo does not write the head image, so this setter is what fills the key that
        // getUserPhoto reads.
        SharedPreUtil.getInstance(context).put("user_info_headImg", token);
    }

    public static void saveFollow(Context context, int follow) {
        // getFollow casts the stored value with (int), so this key must hold an int; the same
        // applies to the fans count below.
        SharedPreUtil.getInstance(context).put("user_info_follow", follow);
    }

    public static void saveFans(Context context, int fans) {
        SharedPreUtil.getInstance(context).put("user_info_fans", fans);
    }

    public static void saveUserLockMoney(Context context, float mony) {
        // Stored as a float because getUserLockMoney casts to float with a default of 0.0f.
        SharedPreUtil.getInstance(context).put("user_info_lockMoney", mony);
    }

    public static void saveUserMoney(Context context, float mony) {
        SharedPreUtil.getInstance(context).put("user_info_money", mony);
    }


    public static void saveUserScore(Context context, int token) {
        // Shares "user_info_score" with saveUserInfo. getUserScore converts whatever is stored to
        // text, so an int here reads back as, for example, "35".
        SharedPreUtil.getInstance(context).put("user_info_score", token);
    }
    public static void saveUserTotalScore(Context context, String token) {
        // Stored as text, while getUserTotalScore's default is the int 0. Both read back through
        // toString, so an absent value gives "0".
        SharedPreUtil.getInstance(context).put("user_info_totalScore", token);
    }

    public static void saveUserSex(Context context, int userSex) {
        // Must stay an int: getUserSex casts with (int) and returns 2 when nothing was saved.
        SharedPreUtil.getInstance(context).put("user_info_sex", userSex);
    }

    public static void saveUserBrokerageNum(Context context, float mony) {
        // Read back by getUserBrokerageNum with a float cast and a 0.0f default.
        SharedPreUtil.getInstance(context).put("user_info_brokerageNum", mony);
    }

    public static void saveUserName(Context context, String name) {
        SharedPreUtil.getInstance(context).put("user_info_nickname", name);
    }

    public static void saveUserId(int id) {
        // An id of 0 is treated as "no id" and writes nothing. Otherwise the id is stored as
        // decimal text, so 42 is encrypted as "42", and the legacy int key is removed.
        if (id != 0) {
            SharedPreUtil.set("key_user_id_str", DesUtil.encrypt(id + ""));
            SharedPreUtil.remove("user_info_id");
        }
    }

    public static void saveUnionId(Context context, String openid) {
        // Shares "user_info_unionid" with saveWXLoginData and saveWXUserInfo, so the last of these
        // three calls wins.
        SharedPreUtil.getInstance(context).put("user_info_unionid", openid);
    }

    public static void saveWXLoginData(Context context, WXBean wxBean) {
        // openid and unionid go to the shared user_info_* keys and overwrite values from other
        // logins. The remaining fields use bare keys such as "nickname", which are separate from
        // "user_info_nickname".
        SharedPreUtil.getInstance(context).put("country", wxBean.getCountry());
        SharedPreUtil.getInstance(context).put("user_info_unionid", wxBean.getUnionid());
        SharedPreUtil.getInstance(context).put("province", wxBean.getProvince());
        SharedPreUtil.getInstance(context).put("city", wxBean.getCity());
        SharedPreUtil.getInstance(context).put("user_info_openid", wxBean.getOpenid());
        SharedPreUtil.getInstance(context).put("sex", wxBean.getSex());
        SharedPreUtil.getInstance(context).put("nickname", wxBean.getNickname());
        SharedPreUtil.getInstance(context).put("headimgurl", wxBean.getHeadimgurl());
        SharedPreUtil.getInstance(context).put("language", wxBean.getLanguage());
    }

    /**
     * Rebuilds the bean from the keys saveWXLoginData writes; every text field that was never
     * stored comes back as "".
     */
    public static WXBean getWXLoginData(Context context) {
        WXBean bean = new WXBean();
        bean.setCountry(SharedPreUtil.getInstance(context).getSharedPreference("country", "").toString());
        bean.setUnionid(SharedPreUtil.getInstance(context).getSharedPreference("user_info_unionid", "").toString());
        bean.setProvince(SharedPreUtil.getInstance(context).getSharedPreference("province", "").toString());
        bean.setCity(SharedPreUtil.getInstance(context).getSharedPreference("city", "").toString());
        bean.setOpenid(SharedPreUtil.getInstance(context).getSharedPreference("user_info_openid", "").toString());
        try {
            // The stored sex is read as text and checked with TCTextUtil.isNumber before parsing.
            // A stored 1 becomes "1" and then 1; non-numeric text or any parse exception gives 0.
            if (TCTextUtil.isNumber(SharedPreUtil.getInstance(context).getSharedPreference("sex", 0).toString())) {
                bean.setSex(Integer.parseInt(SharedPreUtil.getInstance(context).getSharedPreference("sex", 0).toString()));
            } else {
                bean.setSex(0);
            }

        } catch (Exception e) {
            e.printStackTrace();
            bean.setSex(0);
        }

        bean.setNickname(SharedPreUtil.getInstance(context).getSharedPreference("nickname", "").toString());
        bean.setHeadimgurl(SharedPreUtil.getInstance(context).getSharedPreference("headimgurl", "").toString());
        bean.setLanguage(SharedPreUtil.getInstance(context).getSharedPreference("language", "").toString());
        return bean;
    }

    public static void saveWXUserInfo(Context context, JsonObject jsonObject) {
        // Fields of a JSON response are all stored with getString, so expires_in is kept as text.
        // getAccessToken later reads access_token from here.
        SharedPreUtil.getInstance(context).put("access_token", jsonObject.getString("access_token"));
        SharedPreUtil.getInstance(context).put("refresh_token", jsonObject.getString("refresh_token"));
        SharedPreUtil.getInstance(context).put("user_info_unionid", jsonObject.getString("unionid"));
        SharedPreUtil.getInstance(context).put("user_info_openid", jsonObject.getString("openid"));
        SharedPreUtil.getInstance(context).put("scope", jsonObject.getString("scope"));
        SharedPreUtil.getInstance(context).put("expires_in", jsonObject.getString("expires_in"));
    }

    public static void saveUserType(Context context, String userType) {
        SharedPreUtil.getInstance(context).put("user_info_userType", userType);
    }

    public static void saveMemberType(Context context, String userType) {
        // getMemberType returns "1" when this key has never been written.
        SharedPreUtil.getInstance(context).put("user_info_member_type", userType);
    }


    public static void saveOpenId(Context context, String openid) {
        // One of several writers of "user_info_openid", alongside saveUserInfo, saveWXLoginData
        // and saveWXUserInfo.
        SharedPreUtil.getInstance(context).put("user_info_openid", openid);
    }

    public static void saveSubsidyAmount(Context context, float num) {
        // Float value read back by getSubsidyAmount with a 0.0f default; the count setter below
        // follows the same rule.
        SharedPreUtil.getInstance(context).put("user_subsidy_amount", num);
    }

    public static void saveSubsidyAmountCount(Context context, float num) {
        SharedPreUtil.getInstance(context).put("user_subsidy_amount_count", num);
    }

    /**
     * Tries the encrypted key first. When decryption gives an empty result, it reads the legacy
     * plain key; a value found there is moved to the encrypted key and returned. On the first call
     * after the change, user_info_token = t is removed, encrypt(t) is saved and t is returned; the
     * next call decrypts it directly.
     */
    public static String getToken(Context context) {
        String token = DesUtil.decrypt(SharedPreUtil.get("key_user_token_str", ""));

        // migrate a token still stored in plain text to the encrypted key
        if (TextUtils.isEmpty(token)) {
            token = SharedPreUtil.get("user_info_token", "");
            if (!TextUtils.isEmpty(token)) {
                SharedPreUtil.remove("user_info_token");
                saveToken(token);
            }
        }

        return token;
    }

    /**
     * Returns 0 when no id is stored. Example: decrypted "42" gives 42, while text that does not
     * parse logs a stack trace and also gives 0.
     */
    public static int getUserId(Context context) {
        String userIdStr = DesUtil.decrypt(SharedPreUtil.get("key_user_id_str", ""));
        int userId = 0;
        if (TextUtils.isEmpty(userIdStr)){
            // The legacy key held a raw int. A non-zero value is re-saved encrypted through
            // saveUserId, and 0 is left alone, matching saveUserId's rule.
            userId = SharedPreUtil.get("user_info_id", 0);
            if (userId != 0) {
                SharedPreUtil.remove("user_info_id");
                saveUserId(userId);
            }
        }else {
            try {
                userId = Integer.parseInt(userIdStr);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return userId;
    }

    /**
     * Decrypts the stored record, migrating it from the plain "user_info" key the same way
     * getToken does. It then parses the JSON and returns null when nothing is stored or when any
     * exception occurs in parsing or in setting the token.
     */
    public static UserInfo getUserInfo(Context context) {
        String infoStr = DesUtil.decrypt(SharedPreUtil.get("key_user_info_str", ""));
        LogUtil.Companion.d("getUserInfo infoStr empty:" + TextUtils.isEmpty(infoStr));
        // migrate user info still stored in plain text to the encrypted key
        if (TextUtils.isEmpty(infoStr)) {
            infoStr = SharedPreUtil.get("user_info", "");
            if (!TextUtils.isEmpty(infoStr)) {
                SharedPreUtil.remove("user_info");
                saveUserInfo(infoStr);
            }
        }
        if (!TextUtils.isEmpty(infoStr)) {
            try {
                LogUtil.Companion.d("getUserInfo parse");
                UserInfo info = JsonUtil.parseObject(infoStr, UserInfo.class);
                // The token is kept under its own key, so it replaces whatever the record held; a
                // later saveToken is visible here even if the record itself was saved earlier.
                info.setToken(getToken(context));
                return info;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    public static String getUserStatus(Context context) {
        // Like the other single-key string getters below, returns "" when the key was never
        // written.
        return SharedPreUtil.getInstance(context).getSharedPreference("userStatus", "").toString();
    }

    public static String getIsvip(Context context) {
        return SharedPreUtil.getInstance(context).getSharedPreference("isvip", "").toString();
    }
    public static String getIsBar(Context context) {
        return SharedPreUtil.getInstance(context).getSharedPreference("isBar", "").toString();
    }
    public static String getBirthday(Context context) {
        return SharedPreUtil.getInstance(context).getSharedPreference("birthday", "").toString();
    }
    public static String getCommisionMoney(Context context) {
        return SharedPreUtil.getInstance(context).getSharedPreference("commisionMoney", "").toString();
    }
    public static String getCreateTime(Context context) {
        return SharedPreUtil.getInstance(context).getSharedPreference("createTime", "").toString();
    }
    public static String getDcommisionMoney(Context context) {
        return SharedPreUtil.getInstance(context).getSharedPreference("dcommisionMoney", "").toString();
    }
    public static String getZcommisionMoney(Context context) {
        return SharedPreUtil.getInstance(context).getSharedPreference("zcommisionMoney", "").toString();
    }
    public static String getZonScore(Context context) {
        return SharedPreUtil.getInstance(context).getSharedPreference("zonScore", "").toString();
    }


    public static String getUserPhone(Context context) {
        return SharedPreUtil.getInstance(context).getSharedPreference("user_info_tel", "").toString();
    }

    public static int getUserSex(Context context) {
        // The (int) cast requires an int under this key, as saveUserSex writes; when the key is
        // absent, 2 is returned.
        return (int) SharedPreUtil.getInstance(context).getSharedPreference("user_info_sex", 2);
    }

    public static String getUserName(Context context) {
        return SharedPreUtil.getInstance(context).getSharedPreference("user_info_nickname", "").toString();
    }

    public static String getAccessToken(Context context) {

        // Reads the value written by saveWXUserInfo; "" before any WeChat token response has been
        // stored.
        return SharedPreUtil.getInstance(context).getSharedPreference("access_token", "").toString();
    }

    public static String getUserPhoto(Context context) {
        return SharedPreUtil.getInstance(context).getSharedPreference("user_info_headImg", "").toString();
    }

    public static int getFollow(Context context) {
        // Returns 0 before saveFollow has run; the cast fails if a non-int was stored.
        return (int) SharedPreUtil.getInstance(context).getSharedPreference("user_info_follow", 0);
    }

    public static int getFansy(Context context) {
        return (int) SharedPreUtil.getInstance(context).getSharedPreference("user_info_fans", 0);
    }


    public static float getUserLockMoney(Context context) {
        // Float cast with a 0.0f default; the money, subsidy and brokerage getters below follow
        // the same pattern.
        return (float) SharedPreUtil.getInstance(context).getSharedPreference("user_info_lockMoney", 0.0f);
    }

    public static float getUserMoney(Context context) {
        return (float) SharedPreUtil.getInstance(context).getSharedPreference("user_info_money", 0.0f);
    }
    public static float getSubsidyAmount(Context context) {
        return (float) SharedPreUtil.getInstance(context).getSharedPreference("user_subsidy_amount", 0.0f);
    }
    public static float getSubsidyAmountCount(Context context) {
        return (float) SharedPreUtil.getInstance(context).getSharedPreference("user_subsidy_amount_count", 0.0f);
    }


    public static String getUserScore(Context context) {
        // Default "0". The key may hold an int from saveUserScore or whatever saveUserInfo stored,
        // and toString turns either into text.
        return SharedPreUtil.getInstance(context).getSharedPreference("user_info_score", "0").toString();
    }
    public static String getUserTotalScore(Context context) {
        // The default is the int 0, so an absent total score reads as "0", the same text form as a
        // stored string.
        return SharedPreUtil.getInstance(context).getSharedPreference("user_info_totalScore", 0).toString();
    }

    public static float getUserBrokerageNum(Context context) {
        return (float) SharedPreUtil.getInstance(context).getSharedPreference("user_info_brokerageNum", 0.0f);
    }


    public static String getUserDesc(Context context) {
        return SharedPreUtil.getInstance(context).getSharedPreference("user_info_userDesc", "").toString();
    }

    public static String getMemberType(Context context) {
        // Defaults to "1" rather than "" when no member type was saved.
        return SharedPreUtil.getInstance(context).getSharedPreference("user_info_member_type", "1").toString();
    }


    public static String getUserAgeStr(Context context) {
        // No method in this class writes this key; removeUserInfo only clears it, so the result is
        // "" unless it is set somewhere else.
        return SharedPreUtil.getInstance(context).getSharedPreference("user_info_ageStr", "").toString();
    }

    public static String getUnionId(Context context) {
        return SharedPreUtil.getInstance(context).getSharedPreference("user_info_unionid", "").toString();
    }

    public static String getUserType(Context context) {
        return SharedPreUtil.getInstance(context).getSharedPreference("user_info_userType", "").toString();
    }

    public static String getUserAccount(Context context) {
        return SharedPreUtil.getInstance(context).getSharedPreference("user_info_account", "").toString();
    }

    public static int getIsQuality(Context context) {
        // No setter for this flag or the two below exists in this class; each returns 0 when
        // absent, and the cast requires an int when present.
        return (int) SharedPreUtil.getInstance(context).getSharedPreference("user_info_isQuality", 0);
    }

    public static int getTalentFlag(Context context) {
        return (int) SharedPreUtil.getInstance(context).getSharedPreference("user_info_talentFlag", 0);
    }

    public static int getPayFlag(Context context) {
        return (int) SharedPreUtil.getInstance(context).getSharedPreference("user_info_payFlag", 0);
    }

    public static String getOpenId(Context context) {
        // Returns whichever of the four writers of "user_info_openid" ran last.
        return SharedPreUtil.getInstance(context).getSharedPreference("user_info_openid", "").toString();
    }

    // falls back from the saved openid to the app openid, then to the WeChat openid
    public static String getAppOpenId() {
        // Uses the application instance rather than a caller context. With both key_user_info_*
        // values empty, the result is getOpenId's "user_info_openid", and "" if that is empty too.
        String openId = SharedPreUtil.getInstance(BaseApplication.getInstance()).getSharedPreference("key_user_info_openid", "").toString();
        if (TextUtils.isEmpty(openId)) {
            openId = SharedPreUtil.getInstance(BaseApplication.getInstance()).getSharedPreference("key_user_info_appopenid", "").toString();
        }
        return TextUtils.isEmpty(openId) ? getOpenId(BaseApplication.getInstance()) : openId;
    }


    public static boolean isLogin(Context context) {
        // Logged in means getToken returned non-empty text. Calling getToken can also move a
        // legacy plain token to the encrypted key.
        return !(getToken(context) == null || getToken(context).equals(""));
    }

    public static void saveAppOpenId(String openId, String appOpenId) {
        // Both values are written through the application instance; getAppOpenId reads them in
        // this order, and removeUserInfo clears them.
        SharedPreUtil.getInstance(BaseApplication.getInstance()).put("key_user_info_openid", openId);
        SharedPreUtil.getInstance(BaseApplication.getInstance()).put("key_user_info_appopenid", appOpenId);
    }

    public static void removeUserInfo(Context context) {
        // The events are posted before any key is removed. Subscribers that EventBus delivers on
        // the posting thread therefore run while the old values are still readable. Keys from the
        // single-purpose setters, such as userStatus, isvip, birthday, tokentime,
        // user_info_userType, user_info_member_type and the subsidy amounts, are not in the list
        // below and remain after this call.
        EventBus.getDefault().post(new LogOutEvent());
        EventBus.getDefault().post(new CodeHolder("0"));
        // Both the legacy plain key and the encrypted key are removed for id, token and the user
        // record. Removing only one would let the fallback in getUserId, getToken or getUserInfo
        // read it again.
        SharedPreUtil.getInstance(context).remove("user_info_id");
        SharedPreUtil.getInstance(context).remove("key_user_id_str");
        SharedPreUtil.getInstance(context).remove("user_info_tel");
        SharedPreUtil.getInstance(context).remove("user_info_account");
        SharedPreUtil.getInstance(context).remove("user_info_nickname");
        SharedPreUtil.getInstance(context).remove("user_info_token");
        SharedPreUtil.getInstance(context).remove("key_user_token_str");
        SharedPreUtil.getInstance(context).remove("user_info_status");
        SharedPreUtil.getInstance(context).remove("user_info_sex");
        SharedPreUtil.getInstance(context).remove("user_info_memberLevel");
        SharedPreUtil.getInstance(context).remove("user_info_score");
        SharedPreUtil.getInstance(context).remove("user_info_taskScore");
        SharedPreUtil.getInstance(context).remove("user_info_totalScore");
        SharedPreUtil.getInstance(context).remove("user_info_money");
        SharedPreUtil.getInstance(context).remove("user_info_lockMoney");
        SharedPreUtil.getInstance(context).remove("user_info_totalMoney");
        SharedPreUtil.getInstance(context).remove("user_info_brokerageNum");
        SharedPreUtil.getInstance(context).remove("user_info_follow");
        SharedPreUtil.getInstance(context).remove("user_info_fans");
        SharedPreUtil.getInstance(context).remove("user_info_isVip");
        SharedPreUtil.getInstance(context).remove("user_info_praise");
        SharedPreUtil.getInstance(context).remove("user_info_dynamicSum");
        SharedPreUtil.getInstance(context).remove("user_info_vipSum");
        SharedPreUtil.getInstance(context).remove("user_info_isOpenLive");
        SharedPreUtil.getInstance(context).remove("user_info_isZombie");
        SharedPreUtil.getInstance(context).remove("user_info_labelFillFlag");
        SharedPreUtil.getInstance(context).remove("user_info_email");
        SharedPreUtil.getInstance(context).remove("user_info_channel");
        SharedPreUtil.getInstance(context).remove("user_info_inviterId");
        SharedPreUtil.getInstance(context).remove("user_info_vipMoney");
        SharedPreUtil.getInstance(context).remove("user_info_registerTime");
        SharedPreUtil.getInstance(context).remove("user_info_registerIp");
        SharedPreUtil.getInstance(context).remove("user_info_ageStr");
        SharedPreUtil.getInstance(context).remove("user_info_headImg");
        SharedPreUtil.getInstance(context).remove("user_info_unionid");
        SharedPreUtil.getInstance(context).remove("user_info_userSig");
        SharedPreUtil.getInstance(context).remove("user_info_labelText");
        SharedPreUtil.getInstance(context).remove("user_info_userDesc");
        SharedPreUtil.getInstance(context).remove("user_info_isPayOrder");
        SharedPreUtil.getInstance(context).remove("user_info_isQuality");
        SharedPreUtil.getInstance(context).remove("user_info_talentFlag");
        SharedPreUtil.getInstance(context).remove("user_info_payFlag");
        SharedPreUtil.getInstance(context).remove("user_info");
        SharedPreUtil.getInstance(context).remove("key_user_info_str");
        SharedPreUtil.getInstance(context).remove("access_token");
        SharedPreUtil.getInstance(context).remove("refresh_token");
        SharedPreUtil.getInstance(context).remove("unionid");
        SharedPreUtil.getInstance(context).remove("user_info_unionid");
        SharedPreUtil.getInstance(context).remove("scope");
        SharedPreUtil.getInstance(context).remove("expires_in");
        SharedPreUtil.getInstance(context).remove("country");
        SharedPreUtil.getInstance(context).remove("province");
        SharedPreUtil.getInstance(context).remove("city");
        SharedPreUtil.getInstance(context).remove("user_info_openid");
        SharedPreUtil.getInstance(context).remove("key_user_info_appopenid");
        SharedPreUtil.getInstance(context).remove("key_user_info_openid");
        SharedPreUtil.getInstance(context).remove("sex");
        SharedPreUtil.getInstance(context).remove("nickname");
        SharedPreUtil.getInstance(context).remove("headimgurl");
        SharedPreUtil.getInstance(context).remove("language");

    }

    public UserWXInfo getUserWXInfo() {
        // Returns only the in-memory value set through setUserWXInfo; nothing in this class
        // persists it.
        return userWXInfo;
    }

    public void setUserWXInfo(UserWXInfo userWXInfo) {
        this.userWXInfo = userWXInfo;
    }
}
