/*
 * Routes clicks on the about screen's controls: the back button closes the screen, one menu item
 * opens an in-app web page with a title and an address passed as extras, and the other sends an
 * upgrade request through the shared HTTP manager.
 */
package com.dalnonor.car.views.activitys;

import android.content.Intent;
import android.view.View;

import com.dalnonor.car.R;
import com.dalnonor.car.carbase.http.HttpManager;
import com.dalnonor.car.httpaction.UpgradeHttpAction;

class AboutClickListener implements View.OnClickListener {

    final AboutActivity activity;

    AboutClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v == activity.backButton) {
            activity.finish();
        } else if (v == activity.menuItemTwo) {
            Intent intent = new Intent(activity, SimpleWebViewActivity.class);
            intent.putExtra("title",
                    activity.getString(R.string.string_service_title));
            intent.putExtra("url",
                    "https://www.app-host.example/protocolPage/ios.html");
            activity.startActivity(intent);
        } else if (v == activity.menuItemOne) {
            // No listener is set on this request before it is sent, unlike the feedback
            // submission.
            UpgradeHttpAction httpAction = new UpgradeHttpAction(activity,
                    0);
            HttpManager.getInstance().send(httpAction);
        }
    }
}
