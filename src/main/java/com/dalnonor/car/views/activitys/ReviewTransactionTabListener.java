package com.dalnonor.car.views.activitys;

import android.view.View;

import com.dalnonor.car.utils.OnRatingListener;

/**
 * Stores each rating change on the review screen and switches which sections are visible.
 */
class ReviewTransactionTabListener implements OnRatingListener {

    final ReviewTransactionActivity activity;

    ReviewTransactionTabListener(ReviewTransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRating(Object sender, int rating) {
        activity.rating = rating;

        // Below 1, only the rating section shows; above 3, rating and level show; from 1 to 3,
        // tags replace the rating section, the tag list is refreshed and level shows. A rating of
        // 2 therefore shows tags.
        if (activity.rating < 1) {
            activity.ratingContainer.setVisibility(View.VISIBLE);
            activity.tagContainer.setVisibility(View.GONE);
            activity.levelContainer.setVisibility(View.GONE);
        } else if (activity.rating > 3) {
            activity.ratingContainer.setVisibility(View.VISIBLE);
            activity.tagContainer.setVisibility(View.GONE);
            activity.levelContainer.setVisibility(View.VISIBLE);
        } else {
            activity.ratingContainer.setVisibility(View.GONE);
            activity.tagContainer.setVisibility(View.VISIBLE);
            activity.tagAdapter.notifyDataSetChanged();
            activity.levelContainer.setVisibility(View.VISIBLE);
        }
    }
}
