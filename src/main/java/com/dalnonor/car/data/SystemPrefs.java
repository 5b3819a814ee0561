/*
 * Reads the "system" preferences once in the constructor and caches them in fields, then writes
 * changes through a single editor, committing each one immediately. The constructor is protected,
 * and in this code only SessionManager creates an instance. A saved location is rebuilt only when
 * its latitude is positive. isFirstIn reads the preferences directly rather than using a cached
 * field.
 */
package com.dalnonor.car.data;

import android.content.SharedPreferences;

import com.dalnonor.car.application.CarApplication;

/**
 * 系统设置项
 */
public class SystemPrefs {
    protected SystemPrefs() {
        SharedPreferences prefs = CarApplication.getInstance().getSharedPreferences("system", android.content.Context.MODE_PRIVATE);
        editor = prefs.edit();

        loginAccount = prefs.getString("login_account", "");
        advertiseReadTime = prefs.getLong("advertise_readtime", 0);
        mainPopAlertTime = prefs.getLong("mainpopwin_alerttime", 0);
        // The coordinates are stored as floats and widened here, so they keep only float
        // precision.
        double latitude = prefs.getFloat("latitude", -1);
        double longitude = prefs.getFloat("longitude", -1);
        String location = prefs.getString("location", "");
        String remark = prefs.getString("remark", "");

        // Only a positive latitude restores the location. The default of -1, zero, or any southern
        // latitude such as -33.9 leaves locationInfo null.
        if (latitude > 0) {
            this.locationInfo = new LocationInfo(latitude, longitude, location, remark);
        }

        // Defaults to "0" when no version has been saved.
        upgradeAppVersion = prefs.getString("upgrade_app_version", "0");
    }

    public String getLoginAccount() {
        return loginAccount;
    }

    public void setLoginAccount(String account) {
        this.loginAccount = account;
        editor.putString("login_account", account);
        // commit writes to disk before returning, so the value survives an immediate process kill
        // such as finishProgram.
        editor.commit();
    }

    public void setUpgradeAppVersion(String version) {
        this.upgradeAppVersion = version;
        editor.putString("upgrade_app_version", version);
        editor.commit();
    }

    public boolean isFirstIn() {
        // Reads the stored flag instead of a cached field, so a markNotFirstIn call is seen right
        // away. It returns true until that call has been committed.
        return CarApplication.getInstance().getSharedPreferences("system", android.content.Context.MODE_PRIVATE).getBoolean("is_first_in", true);
    }

    public void markNotFirstIn() {
        editor.putBoolean("is_first_in", false);
        editor.commit();
    }

    private long advertiseReadTime;
    private String loginAccount;
    private LocationInfo locationInfo;
    private String upgradeAppVersion;

    private SharedPreferences.Editor editor;
    // 主界面弹窗最后一次提示时间
    private long mainPopAlertTime;

    public String getUpgradeAppVersion() {
        return upgradeAppVersion;
    }
}
