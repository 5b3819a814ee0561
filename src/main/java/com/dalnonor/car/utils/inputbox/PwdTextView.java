/*
 * A text view that can draw a filled black dot at its center to hide an entered character; drawPwd
 * turns the dot on and clearPwd turns it off, and each forces a redraw.
 */
package com.dalnonor.car.utils.inputbox;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 *
 * 绘制小星点
 */
public class PwdTextView extends AppCompatTextView {

    /**
     * Set by drawPwd and cleared by clearPwd; onDraw paints the dot only while it is true.
     */
    private boolean hasPwd;
    private float radius;

    public PwdTextView(Context context) {
        this(context, null);
    }

    public PwdTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PwdTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void clearPwd() {
        hasPwd = false;
        invalidate();
    }

    public void drawPwd(float radius) {
        this.hasPwd = true;
        // A radius of zero means a quarter of the current width, so a view 100 pixels wide gets a
        // dot of radius 25.
        if (radius == 0) {
            this.radius = this.getWidth() / 4;
        } else {
            this.radius = radius;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (hasPwd) {
            //绘制圆点
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(this.getWidth() / 2, this.getHeight() / 2, radius, paint);
        }
    }
}
