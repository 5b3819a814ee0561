/*
 * Passes delete-key presses on a watched view to the verification code view's onKeyDelete.
 */
package com.dalnonor.car.utils.inputbox;

import android.view.KeyEvent;
import android.view.View;

/**
 * Delete Button Listener
 */
class KeyDeleteListener implements android.view.View.OnKeyListener {
    final VerificationCodeView view;

    KeyDeleteListener(VerificationCodeView view) {
        this.view = view;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {

        // Only the down action counts, so one press calls onKeyDelete once; other keys return
        // false and keep their default handling.
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            view.onKeyDelete();
            return true;
        }
        return false;
    }
}
