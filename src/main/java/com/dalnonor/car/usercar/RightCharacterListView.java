/*
 * The view's height is split into equal cells, one per word; each word is drawn centred in its
 * cell, and a touch's y position is mapped to a cell. Only a change of cell is reported, so
 * dragging within one word reports it once, and an up or cancel clears that memory.
 */
package com.dalnonor.car.usercar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * A vertical strip of index words. Touching or dragging over a word reports it; lifting the
 * finger reports onCancel().
 */
public class RightCharacterListView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String[] words = new String[0];
    private OnCarSelectListener listener;
    private int touched = -1;

    public RightCharacterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(102, 102, 102));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setShowWords(String[] words) {
        this.words = words;
        invalidate();
    }

    public void setOnTouchingLetterChangedListener(OnCarSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (words.length == 0) {
            return;
        }
        // Subtracting half of ascent plus descent puts the text's middle, not its baseline, on the
        // cell centre. Example: height 540 with 27 words gives 20 px cells, so word 3 is centred
        // at y 70.
        float cell = getHeight() / (float) words.length;
        for (int i = 0; i < words.length; i++) {
            canvas.drawText(words[i], getWidth() / 2f, cell * i + cell / 2 - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touched = -1;
            if (listener != null) {
                listener.onCancel();
            }
            // Returning true for every event keeps the rest of the gesture coming to this view.
            return true;
        }
        if (words.length > 0 && getHeight() > 0) {
            // Example: height 540, 27 words and y 65 give 65 / 540 * 27 = 3.25, so word 3; a drag
            // below the view gives an index past the end, which is ignored.
            int index = (int) (event.getY() / getHeight() * words.length);
            if (index >= 0 && index < words.length && index != touched) {
                touched = index;
                if (listener != null) {
                    listener.onSelect(words[index]);
                }
            }
        }
        return true;
    }
}
