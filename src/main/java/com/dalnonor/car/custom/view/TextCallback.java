/*
 * Callback that receives a text value after it has changed.
 */
package com.dalnonor.car.custom.view;

public interface TextCallback {
	void onTextChanged(String text);
}
