/*
 * Factory for a slide-in animation; each call returns a new TranslateAnimation, so separate views
 * can run it at once.
 */
package com.dalnonor.car.custom.view;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class ViewAnimations {

    /** Slides a view up from one own-height below into place. */
    public static Animation getSlideAnimation() {
        // Only Y moves, from 1 to 0 of the view's own height; X stays 0.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
        // Runs for 300 ms.
        animation.setDuration(300L);
        return animation;
    }
}
