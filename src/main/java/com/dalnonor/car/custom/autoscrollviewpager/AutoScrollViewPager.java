/*
 * Runs scrollTask on the view's own message queue. Each run moves to the next page with animation,
 * wrapping after the last, and reposts itself after interval. startAutoScroll begins the chain,
 * detaching from the window stops it, and attaching again restarts it once started.
 */
package com.dalnonor.car.custom.autoscrollviewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * Moves to the next page every interval, wrapping to the first, from startAutoScroll() until the
 * view leaves the window.
 */
public class AutoScrollViewPager extends ViewPager {
    private long interval = 1500L;
    private boolean autoScroll;

    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            int count = getAdapter() == null ? 0 : getAdapter().getCount();
            if (count > 1) {
                // With 3 pages, page 2 moves to (2+1)%3 = 0. With fewer than 2 pages nothing
                // moves, but the task keeps reposting.
                setCurrentItem((getCurrentItem() + 1) % count, true);
            }
            postDelayed(this, interval);
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A new interval applies from the next repost.
     */
    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void startAutoScroll() {
        autoScroll = true;
        // Removing any pending run first keeps a single chain going when this is called more than
        // once.
        removeCallbacks(scrollTask);
        postDelayed(scrollTask, interval);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoScroll) {
            startAutoScroll();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(scrollTask);
        super.onDetachedFromWindow();
    }
}
