/*
 * Ends a SlideSelectView slide: when the animation finishes, it reports currentPosition to
 * selectListener, if one is set, then clears isAnimating.
 */
package com.dalnonor.car.custom.view;

import android.animation.Animator;

class SlideSelectAnimatorListener implements Animator.AnimatorListener {

    final SlideSelectView slideView;

    SlideSelectAnimatorListener(SlideSelectView slideView) {
        this.slideView = slideView;
    }

    public void onAnimationCancel(Animator animator) {
    }

    public void onAnimationEnd(Animator animator) {
        if (this.slideView.selectListener != null) {
            this.slideView.selectListener.onPositionSelected(this.slideView.currentPosition);
        }

        // The flag is cleared after the callback, so the view still counts as animating while the
        // listener runs.
        this.slideView.isAnimating = false;
    }

    public void onAnimationRepeat(Animator animator) {
    }

    public void onAnimationStart(Animator animator) {
    }
}
