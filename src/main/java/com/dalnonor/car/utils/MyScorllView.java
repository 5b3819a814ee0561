/*
 * Reports the scroll offset to an optional listener on each touch event and, when a finger lifts,
 * posts a message to ScrollHandler after 20 ms.
 */
package com.dalnonor.car.utils;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class MyScorllView extends ScrollView {
    Handler handler = new ScrollHandler(this);
    OnScrollListener onScrollLisenter;
    /**
     * Offset sent with the latest onScroll call; it is only updated while a listener is set.
     */
    int lastScrollY;

    public MyScorllView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MyScorllView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScorllView(Context context) {
        super(context);
    }

    /**
     * The event still goes on to ScrollView, so scrolling works as usual; the ACTION_UP message is
     * posted even when no listener is set.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (onScrollLisenter != null) {
            lastScrollY = getScrollY();
            onScrollLisenter.onScroll(lastScrollY);
        }

        // 手指松开时监听停止事件
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            // 启动停止监听
            handler.sendMessageDelayed(handler.obtainMessage(), 20);
        }
        return super.onTouchEvent(ev);
    }

    public void setOnScrollLisenter(OnScrollListener onScrollLisenter) {
        this.onScrollLisenter = onScrollLisenter;
    }
}
