package com.dalnonor.car.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalnonor.car.application.CarApplication;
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

    public AccountEntity getProfile() {
        return getSession().getAccount();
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
