package com.dalnonor.car.callbacks;

/**
 * Reports a confirm action and every change of a checked state.
 */
public interface ToggleListener {
    void onConfirm();
    void onCheckedChanged(boolean isChecked);
}
