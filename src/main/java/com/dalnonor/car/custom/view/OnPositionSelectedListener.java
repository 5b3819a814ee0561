/*
 * Callback that receives only the selected index; SlideSelectAnimatorListener calls it once a
 * slide animation ends.
 */
package com.dalnonor.car.custom.view;

public interface OnPositionSelectedListener {
	void onPositionSelected(int position);
}
