/*
 * Clears the SlideSelectView's isAnimating flag once an animation ends, with no position callback;
 * the other three callbacks do nothing.
 */
package com.dalnonor.car.custom.view;

import android.animation.Animator;

class SlideAnimatorListener implements Animator.AnimatorListener {

    final SlideSelectView slideView;

    SlideAnimatorListener(SlideSelectView slideView) {
        this.slideView = slideView;
    }

    public void onAnimationCancel(Animator animator) {
    }

    public void onAnimationEnd(Animator animator) {
        this.slideView.isAnimating = false;
    }

    public void onAnimationRepeat(Animator animator) {
    }

    public void onAnimationStart(Animator animator) {
    }
}
