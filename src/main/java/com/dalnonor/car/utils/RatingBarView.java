/*
 * A horizontal LinearLayout holding five star ImageViews built in the constructor. setStar redraws
 * the stars. After setmClickable(true), a tapped star lights itself and every star before it, then
 * passes the 1-based count to the OnRatingListener.
 */
package com.dalnonor.car.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Five stars. When clickable, tapping a star lights it and those before it and reports the count.
 */
public class RatingBarView extends LinearLayout {
    /**
     * The constructor and setStar both loop over this count, and getChildAt relies on the stars
     * being the only children, in order.
     */
    private static final int STAR_COUNT = 5;
    /**
     * This stays false until setmClickable is called, so a new bar only displays a rating and
     * ignores taps.
     */
    private boolean mClickable;
    private OnRatingListener onRatingListener;

    public RatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < STAR_COUNT; i++) {
            // A per-iteration copy of the index for the click handler. The reported rating is
            // index + 1, so the third star gives 3.
            final int index = i;
            ImageView star = new ImageView(context);
            star.setImageResource(android.R.drawable.btn_star_big_off);
            star.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickable) {
                        setStar(index, false);
                        if (onRatingListener != null) {
                            onRatingListener.onRating(RatingBarView.this, index + 1);
                        }
                    }
                }
            });
            addView(star, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setmClickable(boolean clickable) {
        this.mClickable = clickable;
    }

    /** Lights the stars from the first up to index (0-based); the flag is not used. */
    public void setStar(int index, boolean animate) {
        // Stars at or before index are turned on and the rest off. An index of -1 clears every
        // star, and 4 or more lights all five.
        for (int i = 0; i < STAR_COUNT; i++) {
            ((ImageView) getChildAt(i)).setImageResource(i <= index
                    ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
        }
    }

    public void setOnRatingListener(OnRatingListener listener) {
        this.onRatingListener = listener;
    }
}
