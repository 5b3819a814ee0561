/*
 * Per-frame update: slideObjectX is set to startToAnimateX minus the animated value cut to an int,
 * then the view redraws. For example, 50 and -20.5 give 70.
 */
package com.dalnonor.car.custom.view;

import android.animation.ValueAnimator;

class SlideValueUpdateListener implements ValueAnimator.AnimatorUpdateListener {

	final SlideSelectView slideView;

	SlideValueUpdateListener(SlideSelectView slideView) {
		this.slideView = slideView;
	}

	public void onAnimationUpdate(ValueAnimator animator) {
		Float animatedValue = (Float) animator.getAnimatedValue();
		this.slideView.slideObjectX = (int) (this.slideView.startToAnimateX - animatedValue.intValue());
		this.slideView.invalidate();
	}
}
