/*
 * Umeng push registration callback that only logs the device token on success, or the error code
 * and message on failure, under the tag "deviceToken".
 */
package com.dalnonor.car.application;

import android.util.Log;

import com.umeng.message.IUmengRegisterCallback;

class DeviceTokenCallback implements IUmengRegisterCallback {
    DeviceTokenCallback(CarApplication application) {
        this.application = application;
    }
    final CarApplication application;

    @Override
    public void onSuccess(String deviceToken) {
        Log.e("deviceToken", "deviceToken" + deviceToken);
    }
    @Override
    public void onFailure(String code, String message) {
        Log.e("deviceToken", "s="+code + ",s1="+message);
    }
}
