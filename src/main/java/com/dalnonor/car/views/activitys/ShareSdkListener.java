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

class ShareSdkListener implements PlatformActionListener {
    final ShareActivity activity;

    ShareSdkListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(Platform platform, int i) {
    }

    /**
     * The platform, action code and result map are not read; every completion shows the same
     * message.
     */
    @Override
    public void onComplete(Platform platform, int i, HashMap hashMap) {
        UiUtil.showToastResId(R.string.tqsdk_shareSuccess, activity);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        UiUtil.showToastResId(R.string.tqsdk_shareFail, activity);
    }
}
