package com.yt.mylibrary.bean.user;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The signed-in user as the shop's server returns it. toString() gives the JSON that
 * UserInfoCache stores and parses back.
 */
public class UserInfo {
    private int id;
    private String tel;
    private String account;
    private String nickname;
    private String openid;
    private String token;
    private String status;
    private String email;
    private String channel;
    private String userDesc;
    private int sex;
    private int memberLevel;
    private double score;
    private String avatar;
    private int age;
    private String province;
    private String city;
    private boolean isBindCard;
    /** A user who has not ordered yet (the server sends 1/0): the newlyweds' zone is for them. */
    private boolean isNew;
    /** How many shopping cards the user holds (the claim-card list marks that many as claimed). */
    private int cardNum;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getTel() { return tel; }
    public void setTel(String tel) { this.tel = tel; }
    public String getAccount() { return account; }
    public void setAccount(String account) { this.account = account; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getOpenid() { return openid; }
    public void setOpenid(String openid) { this.openid = openid; }
    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getChannel() { return channel; }
    public void setChannel(String channel) { this.channel = channel; }
    public String getUserDesc() { return userDesc; }
    public void setUserDesc(String userDesc) { this.userDesc = userDesc; }
    public int getSex() { return sex; }
    public void setSex(int sex) { this.sex = sex; }
    public int getMemberLevel() { return memberLevel; }
    public void setMemberLevel(int memberLevel) { this.memberLevel = memberLevel; }
    public double getScore() { return score; }
    public void setScore(double score) { this.score = score; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public int getAge() { return age; }
    public void setAge(int age) { this.age = age; }
    public String getProvince() { return province; }
    public void setProvince(String province) { this.province = province; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public boolean isBindCard() { return isBindCard; }
    public void setBindCard(boolean bindCard) { isBindCard = bindCard; }
    public boolean isNew() { return isNew; }
    public void setNew(boolean aNew) { isNew = aNew; }
    public int getCardNum() { return cardNum; }
    public void setCardNum(int cardNum) { this.cardNum = cardNum; }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put("id", id).put("tel", tel).put("account", account).put("nickname", nickname)
                    .put("openid", openid).put("token", token).put("status", status)
                    .put("email", email).put("channel", channel).put("userDesc", userDesc)
                    .put("sex", sex).put("memberLevel", memberLevel).put("score", score)
                    .put("avatar", avatar).put("age", age).put("province", province)
                    .put("city", city).put("isBindCard", isBindCard).put("cardNum", cardNum)
                    .put("isNew", isNew);
        } catch (JSONException ignored) {
        }
        return json.toString();
    }
}
