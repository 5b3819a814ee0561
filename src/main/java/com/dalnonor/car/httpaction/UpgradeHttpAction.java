/*
 * Checks update/getUpdateInfo for a newer app version, sending no parameters. After parsing, it
 * compares the installed version name with the server's. It then either opens UpgradeTipActivity
 * with the upgrade info or, when showToast is 0, tells the user the app is already current.
 */
package com.dalnonor.car.httpaction;

import android.app.Activity;
import android.content.Intent;

import com.dalnonor.car.application.CarApplication;
import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.carbase.util.ScreenUtils;
import com.dalnonor.car.carbase.util.StringUtil;
import com.dalnonor.car.carbase.util.UiUtil;
import com.dalnonor.car.response.UpgradeResponse;
import com.dalnonor.car.views.activitys.UpgradeTipActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class UpgradeHttpAction extends AbsHttpAction {

	private Activity activity;
    /**
     * 0 shows the up-to-date toast; any other value keeps the check silent when no upgrade exists.
     */
    private int showToast;

    public UpgradeHttpAction(Activity activity, int showToast) {
        super("update/getUpdateInfo");
        this.showToast = showToast;
        this.activity = activity;
    }

    @Override
    protected void fillParams() {
    }

    @Override
    protected ServerReturnData parseResponse(JSONObject root) throws JSONException {
        final UpgradeResponse response = new UpgradeResponse();
        response.parse(root);
        // Parsed on a worker thread: the screen and the toast are shown on the main thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showUpgrade(response);
            }
        });
        return response;
    }

    private void showUpgrade(UpgradeResponse response) {
        String version = ScreenUtils.getVersionName(CarApplication.getInstance());
        // With no upgrade info in the reply nothing is shown, whatever showToast holds.
        if (response.upgradeInfo != null) {
            if (StringUtil.isNewerVersion(version, response.upgradeInfo.getVersion())) {
                Intent intent = new Intent();
                // The parsed info travels under the "upgrade_info" extra for the started activity
                // to read.
                intent.putExtra("upgrade_info", response.upgradeInfo);
                CarApplication.getInstance().forceStartActivity(UpgradeTipActivity.class,intent);
            } else {
                // A failure while showing the toast is printed and swallowed, so it cannot escape
                // the UI-thread runnable.
                try {
                    if (showToast == 0) {
                        UiUtil.showToast("已经是最新版本！", activity);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
