/*
 * Builds the content as a ScrollView subclass that checks its position on every scroll and reports
 * a pull-up at most once per content height.
 */
package com.dalnonor.car.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * Scrolling to the bottom of the content reports a pull-up.
 */
public class PullToRefreshScrollView extends PullToRefreshBase<ScrollView> {

    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ScrollView createRefreshableView(Context context, AttributeSet attrs) {
        ScrollView scrollView = new ScrollView(context, attrs) {
            @Override
            protected void onScrollChanged(int l, int t, int oldl, int oldt) {
                super.onScrollChanged(l, t, oldl, oldt);
                // A scroll position of zero never counts, so content short enough to fit without
                // scrolling triggers nothing.
                if (getChildCount() > 0 && t > 0) {
                    int contentHeight = getChildAt(0).getHeight();
                    // Example: view height 800 and content 2000 reach the end at t = 1200; endMark
                    // = 2000 then blocks repeats until the content height changes or a pull-down
                    // resets it.
                    if (t + getHeight() >= contentHeight && contentHeight != endMark && onReachedEnd()) {
                        endMark = contentHeight;
                    }
                }
            }
        };
        scrollView.setId(NO_ID);
        return scrollView;
    }
}
