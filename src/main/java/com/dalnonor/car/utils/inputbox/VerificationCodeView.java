/*
 * Collects a fixed-length code. A transparent EditText with no cursor lies over a row of bordered
 * PwdTextView cells and takes the keyboard input. Each character typed is moved at once into the
 * content buffer, and showContent mirrors that buffer into the cells, one character per cell.
 * append and onKeyDelete both redraw, call the onContentChanged hook, and tell the
 * VerificationCodeListener when the code becomes complete or empty. setEtNumber trims the buffer
 * and rebuilds the cells.
 */
package com.dalnonor.car.utils.inputbox;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * A row of character cells (4 unless setEtNumber says otherwise). A transparent EditText over the
 * cells takes the typing; the delete key removes the last character.
 */
public class VerificationCodeView extends RelativeLayout {
    /**
     * The row of cells drawn under the EditText; buildCells replaces all of its children.
     */
    private final LinearLayout cells;
    /**
     * The typed code, kept no longer than etNumber by append and setEtNumber.
     */
    private final StringBuilder content = new StringBuilder();
    /**
     * Both the number of cells and the maximum length of the code.
     */
    private int etNumber = 4;
    private VerificationCodeListener listener;

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cells = new LinearLayout(context);
        cells.setMinimumHeight(dp(44));
        addView(cells, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        EditText editText = new EditText(context);
        editText.setBackground(null);
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    String typed = s.toString();
                    // Clearing before appending keeps the EditText empty, so each change hands
                    // over only the new text. Clearing runs this watcher again, and the length
                    // check stops that second call.
                    s.clear();
                    append(typed);
                }
            }
        });
        // Deletion goes through a key listener because the EditText itself stays empty and has
        // nothing to delete.
        editText.setOnKeyListener(new KeyDeleteListener(this));
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        buildCells();
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void buildCells() {
        cells.removeAllViews();
        for (int i = 0; i < etNumber; i++) {
            PwdTextView cell = new PwdTextView(getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            cell.setTextColor(Color.BLACK);
            GradientDrawable border = new GradientDrawable();
            border.setStroke(dp(1), Color.LTGRAY);
            cell.setBackground(border);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            lp.setMargins(dp(3), 0, dp(3), 0);
            cells.addView(cell, lp);
        }
        // Refills the new cells from content, so a rebuild keeps what was already typed.
        showContent();
    }

    private void showContent() {
        for (int i = 0; i < cells.getChildCount(); i++) {
            ((PwdTextView) cells.getChildAt(i)).setText(i < content.length() ? String.valueOf(content.charAt(i)) : "");
        }
    }

    public void append(CharSequence text) {
        int before = content.length();
        // Stops once the buffer is full and discards the rest. For example, pasting 123456 into 4
        // cells keeps 1234.
        for (int i = 0; i < text.length() && content.length() < etNumber; i++) {
            content.append(text.charAt(i));
        }
        // Nothing was added, either because the text was empty or the buffer was already full, so
        // there is no redraw and no callback.
        if (content.length() == before) {
            return;
        }
        showContent();
        onContentChanged();
        // Fires only on the append that fills the last cell. A full buffer returns early above, so
        // it does not fire again.
        if (content.length() == etNumber && listener != null) {
            listener.onInputFinished();
        }
    }

    public void onKeyDelete() {
        // Deleting from an empty buffer does nothing, so onInputCleared fires only when the last
        // character is removed.
        if (content.length() == 0) {
            return;
        }
        content.deleteCharAt(content.length() - 1);
        showContent();
        onContentChanged();
        if (content.length() == 0 && listener != null) {
            listener.onInputCleared();
        }
    }

    /**
     * A hook for subclasses, called after each change to the buffer, including a trim in
     * setEtNumber.
     */
    protected void onContentChanged() {
    }

    public void setInputCompleteListener(VerificationCodeListener listener) {
        this.listener = listener;
    }

    public String getInputContent() {
        return content.toString();
    }

    /** Changes the number of cells; characters beyond the new count are dropped. */
    public void setEtNumber(int number) {
        etNumber = number;
        // For example, going from 6 cells to 4 with 123456 typed leaves 1234. onInputFinished is
        // not called for the trimmed code.
        if (content.length() > number) {
            content.setLength(number);
            onContentChanged();
        }
        buildCells();
    }
}
