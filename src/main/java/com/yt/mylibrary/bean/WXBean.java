/*
 * Holds the profile fields under lowercase names such as openid, unionid and headimgurl, with a
 * getter and setter each, so a JSON mapper can fill it. Every field is a String except sex, an int
 * that stays 0 when no value is set. Nothing here checks or converts values.
 */
package com.yt.mylibrary.bean;

/** The WeChat profile returned by WeChat sign-in. */
public class WXBean {
    private String country;
    private String unionid;
    private String province;
    private String city;
    private String openid;
    private int sex;
    private String nickname;
    private String headimgurl;
    private String language;

    public String getCountry() { return country; }
    public void setCountry(String country) { this.country = country; }
    public String getUnionid() { return unionid; }
    public void setUnionid(String unionid) { this.unionid = unionid; }
    public String getProvince() { return province; }
    public void setProvince(String province) { this.province = province; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getOpenid() { return openid; }
    public void setOpenid(String openid) { this.openid = openid; }
    public int getSex() { return sex; }
    public void setSex(int sex) { this.sex = sex; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getHeadimgurl() { return headimgurl; }
    public void setHeadimgurl(String headimgurl) { this.headimgurl = headimgurl; }
    public String getLanguage() { return language; }
    public void setLanguage(String language) { this.language = language; }
}
