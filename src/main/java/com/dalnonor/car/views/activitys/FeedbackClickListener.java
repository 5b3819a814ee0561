/*
 * Validates and submits the feedback form: empty text shows an error toast, otherwise a loading
 * dialog appears and a feedback request carrying the current user and the text is sent with an
 * empty contact.
 */
package com.dalnonor.car.views.activitys;

import android.view.View;

import com.dalnonor.car.R;
import com.dalnonor.car.carbase.http.HttpManager;
import com.dalnonor.car.carbase.util.UiUtil;
import com.dalnonor.car.httpaction.FeedbackHttpAction;

class FeedbackClickListener implements View.OnClickListener {

    final FeedbackActivity activity;

    FeedbackClickListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v == activity.backButton) {
            activity.finish();
        } else if (v == activity.submitButton) {
            String content = activity.contentEditText.getText().toString();
            // Only a length of zero is rejected; the text is not trimmed, so a single space counts
            // as content.
            if (content.length() < 1) {
                UiUtil.showToastResId(R.string.string_feedback_content_error,
                        activity);
            } else {
                activity.showLoadingDialog();
                String contact = "";
                FeedbackHttpAction httpAction = new FeedbackHttpAction(
                        activity.currentUser, content, contact);
                // The activity is registered as the request's listener, so the result is delivered
                // to it rather than to this class.
                httpAction.setListener(activity);
                HttpManager.getInstance().send(httpAction);
            }
        }
    }
}
