/*
 * Loads per-account settings from a SharedPreferences file named after the user's mobile number,
 * and caches them in fields when the object is built. Writes go through one shared editor and are
 * committed at once. Because reading happens only in the constructor, values changed later by
 * another instance are not picked up.
 */
package com.dalnonor.car.data;

import android.content.SharedPreferences;

import com.dalnonor.car.application.CarApplication;
import com.dalnonor.car.model.UserSession;

import java.util.ArrayList;
import java.util.List;

/**
 * 按账号保存用户行为相关的本地设置
 */
public class AccountBehaviorStore {
    public AccountBehaviorStore(UserSession user) {
        // Each mobile number gets its own preferences file. CarApplication.getInstance must
        // already be non-null here.
        String account = "account_behavior_" + user.getMobileno();
        SharedPreferences preference = CarApplication.getInstance().getSharedPreferences(account, android.content.Context.MODE_PRIVATE);
        editor = preference.edit();

        // The ids default to -1 and the notice time to 0 when their keys are absent.
        carId = preference.getLong("car_id", -1l);
        addressId = preference.getLong("address_id", -1l);
        lastNoticeMessageTime = preference.getLong("last_notice_message_time", 0l);
        chooseAddressTip = preference.getBoolean("choose_address_tip", false);
        lastNotAppraiseTid = preference.getLong("last_not_appraise_tid",0);

        // Reads keys lastest_remark_0 to lastest_remark_4 and skips empty values, so the list
        // keeps 0 to 5 remarks in key order. For example, if only key 3 holds "x", remarks becomes
        // ["x"].
        for (int i = 0; i < 5; ++i) {
            String remark = preference.getString("lastest_remark_" + i, "");
            if (remark.length() > 0) {
                remarks.add(remark);
            }
        }
    }

    private SharedPreferences.Editor editor;

    private long carId;
    private long addressId;
    private boolean chooseAddressTip;
    private long lastNoticeMessageTime;
    private List remarks = new ArrayList<>();

    public long getLastNoticeMessageTime() {
        return lastNoticeMessageTime;
    }

    public void setLastNoticeMessageTime(long lastNoticeMessageTime) {
        // The stored time only moves forward. With 1000 stored, passing 900 does nothing, while
        // 1200 is saved.
        if (lastNoticeMessageTime > this.lastNoticeMessageTime) {
            this.lastNoticeMessageTime = lastNoticeMessageTime;
            editor.putLong("last_notice_message_time", lastNoticeMessageTime);
            editor.commit();
        }
    }

    private long lastNotAppraiseTid;
    public long getLastNotAppraiseTid() {
        return this.lastNotAppraiseTid;
    }
}
