/*
 * Launch screen that shows a logo, applies an immersive status bar and asks for phone-state and
 * location permissions at startup. The request goes through AndPermission with a
 * PermissionRationale, and separate listener objects built with this activity handle the two
 * outcomes. showPermissionDeniedDialog lists the denied permissions and offers a settings button
 * or cancel. A result with request code 99 repeats the whole permission request.
 */
package com.dalnonor.car.views.activitys;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.dalnonor.car.R;
import com.dalnonor.car.utils.permission.PermissionRationale;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

public class LoadingActivity extends BaseActivity {
    private com.gyf.barlibrary.ImmersionBar loadingStatusBar;

    private ImageView logoImage;
    private com.yanzhenjie.permission.Rationale permissionHelper;

    void showPermissionDeniedDialog(List<String> deniedPermissions) {
        // Denied permission names are turned into readable text, joined one per line and inserted
        // into the permission_hint string.
        String dialogString = getString(R.string.permission_hint, TextUtils.join("\n", com.yanzhenjie.permission.Permission.transformText(this, deniedPermissions)));
        com.yanzhenjie.permission.SettingService setting = AndPermission.permissionSetting(this);

        // The dialog cannot be dismissed by tapping outside or back, so the user must pick one of
        // the two buttons; the cancel listener also receives the settings service.
        new android.support.v7.app.AlertDialog.Builder(this).setCancelable(false)
                .setTitle("提示")
                .setMessage(dialogString)
                .setPositiveButton("设置", new LoadingSettingsDialogListener(this))
                .setNegativeButton("取消", new LoadingRationaleDialogListener(this, setting))
                .show();
    }

    private void requestPermissions() {
        AndPermission.with(this)
                .permission(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .rationale(permissionHelper)
                .onGranted(new LoadingPermissionDeniedListener(this))
                .onDenied(new LoadingPermissionGrantedListener(this))
                .start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Returning with request code 99 checks the permissions again from the start.
        if (requestCode == 99) {
            requestPermissions();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);
        logoImage = (ImageView) findViewById(R.id.loading_logo_image);

        // Kept in a field so onDestroy can release it; the null check there covers the case where
        // it was never created.
        loadingStatusBar = com.gyf.barlibrary.ImmersionBar.with(this);
        loadingStatusBar.init();

        permissionHelper = new PermissionRationale();
        requestPermissions();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loadingStatusBar != null) {
            loadingStatusBar.destroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e("onPause", "onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the resume to the analytics agent.
        MobclickAgent.onResume(this);
    }
}
