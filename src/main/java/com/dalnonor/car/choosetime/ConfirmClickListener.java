/*
 * Handles the TimeChooser confirm button by setting result code 22 on its activity and finishing
 * it.
 */
package com.dalnonor.car.choosetime;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
	final TimeChooser chooser;

	ConfirmClickListener(TimeChooser chooser) {
		this.chooser = chooser;
	}

	@Override
	public void onClick(View v) {
		chooser.getActivity().setResult(22);
		chooser.getActivity().finish();
	}
}
