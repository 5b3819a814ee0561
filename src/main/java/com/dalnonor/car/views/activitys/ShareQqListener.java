package com.dalnonor.car.views.activitys;

import com.tencent.tauth.b;
import com.tencent.tauth.d;
import com.dalnonor.car.R;
import com.dalnonor.car.carbase.util.UiUtil;

/**
 * The overload taking d shows the failure toast. The Object one shows success, and the no-argument
 * one does nothing.
 */
class ShareQqListener implements b {
    final ShareActivity activity;

    ShareQqListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
    }

    @Override
    public void a(d error) {
        UiUtil.showToastResId(R.string.tqsdk_shareFail, activity);
    }

    @Override
    public void a(Object response) {

        UiUtil.showToastResId(R.string.tqsdk_shareSuccess, activity);
    }
}
