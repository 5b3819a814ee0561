/*
 * Extends the cell-based code input with a link to a KeyboardView and a change callback.
 * setKeyboardView turns key presses into append or onKeyDelete calls on the base view.
 * onContentChanged then passes getInputContent to the TextCallback, if one is set.
 */
package com.dalnonor.car.custom.view;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

import com.dalnonor.car.utils.inputbox.VerificationCodeView;

/**
 * Plate number cells. Characters come from the soft keyboard or from the given KeyboardView's
 * keys; every change is reported to the TextCallback.
 */
public class CarNumInputView extends VerificationCodeView {
    private TextCallback textCallback;

    public CarNumInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setKeyboardView(KeyboardView keyboardView) {
        // Replaces any action listener the keyboard already had; only onKey and onText act, and
        // the rest are no-ops.
        keyboardView.setOnKeyboardActionListener(new KeyboardView.OnKeyboardActionListener() {
            @Override
            public void onKey(int primaryCode, int[] keyCodes) {
                // The delete key removes a character. Positive codes are appended as the character
                // with that code, so 65 appends "A"; any other negative code is ignored.
                if (primaryCode == Keyboard.KEYCODE_DELETE) {
                    onKeyDelete();
                } else if (primaryCode > 0) {
                    append(String.valueOf((char) primaryCode));
                }
            }

            @Override
            public void onPress(int primaryCode) {
            }

            @Override
            public void onRelease(int primaryCode) {
            }

            @Override
            public void onText(CharSequence text) {
                // Multi-character key output is appended whole.
                append(text);
            }

            @Override
            public void swipeLeft() {
            }

            @Override
            public void swipeRight() {
            }

            @Override
            public void swipeDown() {
            }

            @Override
            public void swipeUp() {
            }
        });
    }

    /**
     * The callback receives the content on every onContentChanged, not only when input is
     * complete; null turns reporting off.
     */
    public void setInputCompleteListener(TextCallback callback) {
        this.textCallback = callback;
    }

    @Override
    protected void onContentChanged() {
        super.onContentChanged();
        if (textCallback != null) {
            textCallback.onTextChanged(getInputContent());
        }
    }
}
