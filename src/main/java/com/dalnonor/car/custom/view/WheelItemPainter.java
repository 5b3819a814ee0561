/*
 * Holds one wheel entry's text, index and offset and draws that entry onto the MyWheelView canvas.
 * The entry's screen y is itemOffset plus scrollOffset, and it is drawn only when that y lies
 * within the view's height. Selected entries use the wheel's selected colour and size. Other
 * entries shrink from normalSize by an amount that grows with their distance from topY. The static
 * helpers let the wheel set the text and position and trigger drawing through private methods.
 */
package com.dalnonor.car.custom.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;

class WheelItemPainter {

    private int itemOffset;

    private int position;

    private int scrollOffset;

    private String text;

    private int textSize = 0;

    final MyWheelView wheelView;

    WheelItemPainter(MyWheelView wheelView) {
        this.wheelView = wheelView;
    }

    private void setPosition(int position) {
        this.position = position;
    }

    private void drawItem(Canvas canvas) {
        if (this.isVisible()) {
            // The Paint is created lazily and kept on the wheel view, so every entry shares one
            // instance and each draw overwrites its colour and size.
            if (this.wheelView.textPaint == null) {
                this.wheelView.textPaint = new Paint();
                this.wheelView.textPaint.setAntiAlias(true);
            }

            if (this.isSelected()) {
                this.wheelView.textPaint.setColor(this.wheelView.selectedColor);
                this.wheelView.textPaint.setTextSize(this.wheelView.selectedSize);
            } else {
                this.wheelView.textPaint.setColor(this.wheelView.normalColor);
                // The distance from topY is counted in whole unitHeight steps, passed through
                // translatDimensionUnit as sp, doubled, then taken from normalSize. For example,
                // unitHeight 50, an offset sum of 200 and topY 100 give 2 steps.
                if (this.itemOffset + this.scrollOffset > this.wheelView.topY) {
                    this.textSize = this.wheelView.normalSize
                            - this.wheelView.translatDimensionUnit(
                            TypedValue.COMPLEX_UNIT_SP,
                            (this.itemOffset + this.scrollOffset - this.wheelView.topY)
                                    / this.wheelView.unitHeight,
                            this.wheelView.context) * 2;
                } else {
                    this.textSize = this.wheelView.normalSize
                            - this.wheelView.translatDimensionUnit(
                            TypedValue.COMPLEX_UNIT_SP,
                            (this.wheelView.topY - this.itemOffset - this.scrollOffset)
                                    / this.wheelView.unitHeight,
                            this.wheelView.context) * 2;
                }

                this.wheelView.textPaint.setTextSize(this.textSize);
            }

            // The text must be set through assignText before a visible entry is drawn, because its
            // length is read here.
            Rect rect = new Rect();
            this.wheelView.textPaint.getTextBounds(this.text, 0, this.text.length(), rect);
            // x centres the measured text across the wheel's Width; the baseline is the entry's
            // centre plus half the text height.
            int x = this.wheelView.Width / 2 - rect.width() / 2;
            int itemCenterY = this.itemOffset + this.scrollOffset + this.wheelView.unitHeight
                    / 2;
            int baselineY = rect.height() / 2 + itemCenterY;
            canvas.drawText(this.text, x, baselineY,
                    this.wheelView.textPaint);
        }
    }

    static void draw(WheelItemPainter painter, Canvas canvas) {
        painter.drawItem(canvas);
    }

    static void assignText(WheelItemPainter painter, String text) {
        painter.setText(text);
    }

    private void setText(String text) {
        this.text = text;
    }

    /**
     * The entry is selected when its centre, less half selectedSize, falls in [topY, bottomY). For
     * example, scroll 0, offset 100, unitHeight 60 and selectedSize 40 give 110.
     */
    final boolean isSelected() {
        return this.scrollOffset + this.itemOffset + this.wheelView.unitHeight
                / 2 - this.wheelView.selectedSize / 2 >= this.wheelView.topY
                && this.scrollOffset + this.itemOffset + this.wheelView.unitHeight
                / 2 - this.wheelView.selectedSize / 2 < this.wheelView.bottomY;
    }

    final void setItemOffset(int itemOffset) {
        this.itemOffset = itemOffset;
    }

    static void assignPosition(WheelItemPainter painter, int position) {
        painter.setPosition(position);
    }

    /**
     * The entry counts as visible only when its top edge lies in [0, Height); an entry whose top
     * is above zero is skipped even if its lower part would show.
     */
    private boolean isVisible() {
        return this.itemOffset + this.scrollOffset >= 0
                && this.itemOffset + this.scrollOffset < this.wheelView.Height;
    }

    final int getPosition() {
        return this.position;
    }

    final void setScrollOffset(int scrollOffset) {
        this.scrollOffset = scrollOffset;
    }

    final int getItemOffset() {
        return this.itemOffset;
    }

    final String getText() {
        return this.text;
    }
}
