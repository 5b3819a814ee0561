/*
 * Routes clicks on the "more" screen: back closes it, the account item opens the about screen, the
 * about item opens feedback through the activity's logged-in check, two items open in-app web
 * pages with a title and an address, and logout asks for confirmation first.
 */
package com.dalnonor.car.views.activitys;

import android.content.Intent;
import android.view.View;

import com.dalnonor.car.R;

class MoreClickListener implements View.OnClickListener {

    final MoreActivity activity;

    MoreClickListener(MoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v == activity.backButton) {
            activity.finish();
        } else if (v == activity.accountItem) {
            Intent intent = new Intent(activity, AboutActivity.class);
            activity.startActivity(intent);
        } else if (v == activity.aboutItem) {
            Intent intent = new Intent(activity, FeedbackActivity.class);
            // startIfLoggedIn decides whether the feedback screen opens; the other items start
            // their screens directly.
            activity.startIfLoggedIn(intent);
        } else if (v == activity.feedbackItem) {
            Intent intent = new Intent(activity, SimpleWebViewActivity.class);
            intent.putExtra("title",
                    activity.getString(R.string.string_service_title01));
            intent.putExtra("url", "https://www.app-host.example/appweb/protocol_service_user.html");
            activity.startActivity(intent);
        } else if (v == activity.updateItem) {
            Intent intent = new Intent(activity, SimpleWebViewActivity.class);
            intent.putExtra("title",
                    activity.getString(R.string.common_problem));
            intent.putExtra("url",
                    "https://www.app-host.example/appweb/problem_user.html");
            activity.startActivity(intent);
        } else if (v == activity.logoutItem) {
            // Logging out waits for the dialog's answer; this click only shows the dialog.
            activity.showLogoutDialog();
        }
    }
}
