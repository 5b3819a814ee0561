/*
 * Shows a list of strings as WheelItemPainter rows spaced one unitHeight apart, with row 0
 * starting in the middle slot. onSizeChanged derives the slot geometry and re-lays every row.
 * Touch moves call actionMove with the total drag since down, which shifts all rows without
 * committing. Release calls actionUp, which commits the drag, snaps the nearest row into the
 * middle and reports it. Both post message 0 to WheelViewHandler after changing offsets.
 */
package com.dalnonor.car.custom.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of five visible rows; the middle row is the selection. Dragging moves the
 * rows, and releasing settles the nearest one into the middle and reports it.
 */
public class MyWheelView extends View {
    private static final int VISIBLE_ROWS = 5;

    Paint textPaint;
    int selectedColor = Color.BLACK;
    int selectedSize;
    int normalColor = Color.GRAY;
    int normalSize;
    int topY;
    int bottomY;
    int unitHeight;
    int Width;
    int Height;
    final Context context;

    private final List<WheelItemPainter> items = new ArrayList<>();
    private final Handler handler = new WheelViewHandler(this);
    private final Paint linePaint = new Paint();
    private OnItemSelectedListener listener;
    /**
     * Y at touch down; every move is measured from here, not from the previous event.
     */
    private int downY;

    public MyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Selected and normal text sizes, 18 and 16 sp, are stored in pixels; at a scale of 2 they
        // are 36 and 32.
        selectedSize = translatDimensionUnit(TypedValue.COMPLEX_UNIT_SP, 18, context);
        normalSize = translatDimensionUnit(TypedValue.COMPLEX_UNIT_SP, 16, context);
        linePaint.setColor(Color.LTGRAY);
    }

    public void setData(List<String> data) {
        // Replaces all rows and lays them out from the current topY, so the first item is back in
        // the middle; no selection is reported. Before the first size change, topY and unitHeight
        // are 0, so every row sits at 0 until onSizeChanged spaces them.
        items.clear();
        for (int i = 0; i < data.size(); i++) {
            WheelItemPainter painter = new WheelItemPainter(this);
            WheelItemPainter.assignPosition(painter, i);
            WheelItemPainter.assignText(painter, data.get(i));
            painter.setItemOffset(topY + i * unitHeight);
            items.add(painter);
        }
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    int translatDimensionUnit(int unit, int value, Context context) {
        return (int) TypedValue.applyDimension(unit, value, context.getResources().getDisplayMetrics());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Width = w;
        Height = h;
        // Five equal slots; the floor of 1 keeps the unit non-zero for a tiny view, since actionUp
        // divides by it. For example, height 500 gives unit 100, topY 200 (two rows down) and
        // bottomY 300.
        unitHeight = Math.max(1, h / VISIBLE_ROWS);
        topY = unitHeight * (VISIBLE_ROWS / 2);
        bottomY = topY + unitHeight;
        // Rows are re-laid from their index, dropping any snapped position, so after a resize item
        // 0 is back in the middle.
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setItemOffset(topY + i * unitHeight);
        }
    }

    /** Shows the rows shifted by move pixels from where they rest. */
    void actionMove(int move) {
        for (WheelItemPainter painter : items) {
            // Sets rather than adds: move is the total drag since down, so each call replaces the
            // previous shift.
            painter.setScrollOffset(move);
        }
        handler.sendEmptyMessage(0);
    }

    /** Keeps the move, then aligns the nearest row to the middle and reports it. */
    void actionUp(int move) {
        if (items.isEmpty()) {
            return;
        }
        // This is where item 0 would sit after the drag. Since rows stay unitHeight apart, the
        // index of the row nearest topY follows from it.
        int first = items.get(0).getItemOffset() + move;
        // With unit 100, topY 200, item 0 at 200 and a drag of -130: first is 70, (200-70)/100 =
        // 1.3 rounds to 1, and shift = 200-170 = 30, so every row moves -100 and item 1 lands on
        // topY. A drag of +250 gives -2.5, which rounds to -2 and clamps to 0; shift -250 then
        // returns the rows to rest.
        int index = Math.round((topY - first) / (float) unitHeight);
        index = Math.max(0, Math.min(index, items.size() - 1));
        int shift = topY - (first + index * unitHeight);
        for (WheelItemPainter painter : items) {
            // The drag plus the snap shift goes into the resting offset, and the temporary scroll
            // offset is cleared.
            painter.setItemOffset(painter.getItemOffset() + move + shift);
            painter.setScrollOffset(0);
        }
        handler.sendEmptyMessage(0);
        // Reported on every release, even when the middle row did not change.
        if (listener != null) {
            WheelItemPainter selected = items.get(index);
            listener.onItemSelected(selected.getPosition(), selected.getText());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int y = (int) event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                actionMove(y - downY);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                actionUp(y - downY);
                break;
            default:
                break;
        }
        // Consumes every event, including down, so the wheel receives the whole gesture.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Two divider lines frame the middle slot.
        canvas.drawLine(0, topY, Width, topY, linePaint);
        canvas.drawLine(0, bottomY, Width, bottomY, linePaint);
        for (WheelItemPainter painter : items) {
            WheelItemPainter.draw(painter, canvas);
        }
    }
}
