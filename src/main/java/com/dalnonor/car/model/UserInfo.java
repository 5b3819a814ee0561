package com.dalnonor.car.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalnonor.car.application.CarApplication;
import com.dalnonor.car.booking.BookingManager;
import com.dalnonor.car.data.SessionManager;
import com.dalnonor.car.entity.AccountEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The other version's user: a view over the one session. Every getter reads the current
 * UserSession of SessionManager and its AccountEntity, so it never holds data of its own.
 */
public class UserInfo {

    public UserSession getSession() {
        return SessionManager.getInstance().getAccount();
    }

    public AccountEntity getUserDetail() {
        return getSession().getAccount();
    }

    public AccountEntity getProfile() {
        return getSession().getAccount();
    }

    public String getNickname() {
        return getUserDetail().getName();
    }

    public String getPhone() {
        return getSession().getMobileno();
    }

    public String getPhotoUrl() {
        return getSession().getAvatar();
    }

    public String getSexText() {
        return getSession().getSexText();
    }

    /**
     * The uploaded note photo URLs of the order being made.
     */
    public List getAttachments() {
        if (getSession().getOrders() == null) {
            getSession().setOrders(new ArrayList());
        }
        return getSession().getOrders();
    }

    /**
     * Marking messages checked clears the session's unread flag (level).
     */
    public void setMessageChecked(boolean checked) {
        getSession().setLevel(checked ? 0 : 1);
    }

    /**
     * Reloads the user's info, cars and addresses from the server through the booking manager.
     */
    public void refresh() {
        BookingManager.getInstance().setLoggedIn(true);
    }

    /**
     * Checks again whether the chosen address is served.
     */
    public void refreshLocation() {
        BookingManager.getInstance().loadBlockInfo();
    }

    /**
     * How often the tip of this key has been shown to this account.
     */
    public int getTipCount(String key) {
        return tipPrefs().getInt("tip_count_" + key, 0);
    }

    public void markTipShown(String key) {
        tipPrefs().edit().putInt("tip_count_" + key, getTipCount(key) + 1).apply();
    }

    private SharedPreferences tipPrefs() {
        return CarApplication.getInstance().getSharedPreferences(
                "account_behavior_" + getSession().getMobileno(), Context.MODE_PRIVATE);
    }
}
