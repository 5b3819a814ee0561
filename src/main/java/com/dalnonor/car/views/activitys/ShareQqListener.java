/*
 * Shows a share-result toast for a QQ share started from ShareActivity.
 */
package com.dalnonor.car.views.activitys;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.dalnonor.car.R;
import com.dalnonor.car.carbase.util.UiUtil;

/**
 * onError shows the failure toast, onComplete shows success, and onCancel does nothing.
 */
class ShareQqListener implements IUiListener {
    final ShareActivity activity;

    ShareQqListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(UiError error) {
        UiUtil.showToastResId(R.string.tqsdk_shareFail, activity);
    }

    @Override
    public void onComplete(Object response) {

        UiUtil.showToastResId(R.string.tqsdk_shareSuccess, activity);
    }
}
