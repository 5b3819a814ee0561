/*
 * Handles every click on the review screen, choosing the action by which view was clicked. Back
 * closes the screen, cancel opens a web page, the note row opens a text dialog and submit sends
 * the review.
 */
package com.dalnonor.car.views.activitys;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.dalnonor.car.R;
import com.dalnonor.car.carbase.http.HttpManager;
import com.dalnonor.car.custom.dialog.InputTextDialog;
import com.dalnonor.car.data.SessionManager;
import com.dalnonor.car.httpaction.ReviewTransactionHttpAction;
import com.dalnonor.car.model.UserSession;

class ReviewTransactionClickListener implements View.OnClickListener {
    final ReviewTransactionActivity activity;

    ReviewTransactionClickListener(ReviewTransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v == activity.backButton) {
            activity.finish();
        } else if (v == activity.cancelButton) {
            Intent it = new Intent(activity, SimpleWebViewActivity.class);
            it.putExtra("title", activity.getString(R.string.wash_introduction));
            it.putExtra("url", "https://www.washservice.example/introduce/intro_home.html");
            activity.startActivity(it);
        } else if (v == activity.levelContainer) {
            // The dialog reports back through ReviewNoteInputListener, which reaches the activity
            // through this listener.
            InputTextDialog dialog = InputTextDialog.newInstance(new ReviewNoteInputListener(this));
            dialog.show(activity.getSupportFragmentManager(), "");
        } else if (v == activity.submitButton) {
            // The request carries the rating, the tags (for ratings below 4) as the label, the
            // typed note as the content and the transaction id.
            activity.showLoadingDialog();
            UserSession userSession = SessionManager.getInstance().getAccount();
            // For example, rating 3 with tags "A", "B", "", "" gives the label "AB". A rating of 4
            // or more leaves label as the activity already holds it.
            if(activity.rating < 4)
            {
                activity.label =  activity.firstTag + activity.secondTag + activity.thirdTag + activity.fourthTag;
                Log.e("desc","desc="+ activity.label);
            }
            ReviewTransactionHttpAction httpAction = new ReviewTransactionHttpAction(userSession, activity.rating,activity.label,
                    activity.transaction.getId());
            httpAction.setListener(activity);
            httpAction.setContent(activity.note);
            HttpManager.getInstance().send(httpAction);

        }
    }
}
