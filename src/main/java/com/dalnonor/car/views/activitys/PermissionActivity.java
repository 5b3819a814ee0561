package com.dalnonor.car.views.activitys;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.yanzhenjie.permission.AndPermission;

/**
 * Opened by the loading screen (request 99) after a refusal: asks for its permissions again. If
 * they are refused for good, the app's settings page is opened (request 100); the screen then
 * closes and the loading screen asks once more.
 */
public class PermissionActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // As on the loading screen, the listener names are swapped: the "denied" one closes
            // the screen when all are granted, the "granted" one handles a refusal.
            AndPermission.with(this)
                    .permission(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                    .onGranted(new PermissionDeniedListener(this))
                    .onDenied(new PermissionGrantedListener(this))
                    .start();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            finish();
        }
    }
}
