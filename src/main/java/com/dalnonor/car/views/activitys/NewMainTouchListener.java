/*
 * Consumes every touch on the view it is set on by returning true, so the view's own touch
 * handling never runs.
 */
package com.dalnonor.car.views.activitys;

import android.view.MotionEvent;
import android.view.View;

class NewMainTouchListener implements View.OnTouchListener {

    final NewMainActivity activity;

    NewMainTouchListener(NewMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
