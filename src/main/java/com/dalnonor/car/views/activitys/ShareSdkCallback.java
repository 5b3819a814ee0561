/*
 * Reports a ShareSDK share result from ShareActivity as a toast: one string for success, another
 * for failure, and nothing on cancel.
 */
package com.dalnonor.car.views.activitys;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.dalnonor.car.R;
import com.dalnonor.car.carbase.util.UiUtil;

import java.util.HashMap;

class ShareSdkCallback implements PlatformActionListener {
    final ShareActivity activity;

    ShareSdkCallback(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(Platform platform, int action) {
    }

    /**
     * The platform, action code and result map are not read; any completion counts as success.
     */
    @Override
    public void onComplete(Platform plate, int action, HashMap result) {
        UiUtil.showToastResId(R.string.tqsdk_shareSuccess, activity);
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        UiUtil.showToastResId(R.string.tqsdk_shareFail, activity);

    }
}
