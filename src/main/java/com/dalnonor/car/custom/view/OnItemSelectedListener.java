/*
 * Callback that receives the chosen item's index together with its displayed text.
 */
package com.dalnonor.car.custom.view;

public interface OnItemSelectedListener {
	void onItemSelected(int position, String text);
}
