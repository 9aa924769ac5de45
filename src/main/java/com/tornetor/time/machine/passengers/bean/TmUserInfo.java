package com.tornetor.time.machine.passengers.bean;

/**
 * The signed-in passenger, as login, register, the third-party calls and passenger/profile return
 * it; couponCount and score are counts as text. It is kept as JSON under "UserInfo", and
 * ConfigUtil.isLogin needs a non-blank userToken.
 */
public class TmUserInfo {
    public String avatar;
    public String chatAccountId;
    public String chatAccountPassword;
    private String userToken;
    private String name;
    private String area;
    private String notes;
    private String couponCount;
    private String score;

    public String getUserToken() {
        return userToken;
    }

    public String getName() {
        return name;
    }

    public String getArea() {
        return area;
    }

    public String getNotes() {
        return notes;
    }

    public String getCouponCount() {
        return couponCount;
    }

    public String getScore() {
        return score;
    }

    @Override
    public String toString() {
        return "TmUserInfo{" +
                "name='" + name + '\'' +
                ", avatar='" + avatar + '\'' +
                ", chatAccountId='" + chatAccountId + '\'' +
                ", area='" + area + '\'' +
                ", notes='" + notes + '\'' +
                '}';
    }
}
