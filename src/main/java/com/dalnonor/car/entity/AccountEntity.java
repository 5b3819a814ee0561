/*
 * Holds the signed-in account's fields and two display helpers. getShowUsername falls back to the
 * mobile number, and getSexShowStr maps the sex code to a localised string through the application
 * instance. getId returns the mobile number, so the number serves as the account's identity.
 */
package com.dalnonor.car.entity;

import android.text.TextUtils;

import com.dalnonor.car.R;
import com.dalnonor.car.application.CarApplication;
import com.dalnonor.car.model.ServerCity;

/**
 * The logged-in account: mobile number (the user's key on the server), token (sso), profile and
 * server city. Sex codes: 0 undisclosed, 1 male, 2 female.
 */
public class AccountEntity {
    private String mobileno;
    private String imei;
    private String sso;
    private String name;
    private String avatar;
    private int sex;
    private ServerCity serverCity;

    public AccountEntity() {
    }

    /**
     * Leaves name, avatar and serverCity null and sex 0.
     */
    public AccountEntity(String mobileno, String imei, String sso) {
        this.mobileno = mobileno;
        this.imei = imei;
        this.sso = sso;
    }

    /**
     * Same value as getMobileno, so two accounts with one number share an id.
     */
    public String getId() {
        return mobileno;
    }

    public String getMobileno() {
        return mobileno;
    }

    public void setMobileno(String mobileno) {
        this.mobileno = mobileno;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getSso() {
        return sso;
    }

    public void setSso(String sso) {
        this.sso = sso;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public ServerCity getServerCity() {
        return serverCity;
    }

    public void setServerCity(ServerCity serverCity) {
        this.serverCity = serverCity;
    }

    /**
     * The name, or the mobile number while no name is set.
     */
    public String getShowUsername() {
        // isEmpty treats null and "" alike, so a name of "" also shows the mobile number.
        return TextUtils.isEmpty(name) ? mobileno : name;
    }

    public String getSexShowStr() {
        // Any code other than 1 or 2, such as 0, 3 or -1, shows the anonymous string.
        // CarApplication's instance must exist before this is called.
        int res = sex == 1 ? R.string.male : sex == 2 ? R.string.female : R.string.anonymous;
        return CarApplication.getInstance().getString(res);
    }

    public int getSexImageResource() {
        return R.drawable.default_avatar_icon;
    }
}
