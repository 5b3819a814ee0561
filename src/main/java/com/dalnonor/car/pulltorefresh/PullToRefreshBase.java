/*
 * A vertical LinearLayout holds a progress indicator above the content view that the subclass
 * creates. Only one listener kind is active at a time, because each setter clears the other, and
 * an OnRefreshListener2 is adapted into a load-more listener. The refreshing flag gates both
 * directions: after a callback, no further pull is reported until onRefreshComplete() runs. Each
 * pull-down resets endMark, so the same content end can load again after a refresh.
 */
package com.dalnonor.car.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

/**
 * Holds the refreshable view. setRefreshing() reports a pull-down; the subclasses report a pull-up
 * when the end of their content is reached and the mode allows it. onRefreshComplete() clears the
 * refreshing state.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        /**
         * Only PULL_FROM_END and BOTH let onReachedEnd report; the pull-down path through
         * setRefreshing ignores the mode.
         */
        boolean canPullUp() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    /**
     * Nested alias so callers can write PullToRefreshBase.OnRefreshListener; it adds no methods
     * and is accepted by the single-callback setter.
     */
    public interface OnRefreshListener<V extends View> extends com.dalnonor.car.pulltorefresh.OnRefreshListener<V> {
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T refreshableView;
    protected final View indicator;
    private Mode mode = Mode.PULL_FROM_START;
    private boolean refreshing;
    /**
     * At most one of refreshListener and loadMoreListener is non-null, since each setter nulls the
     * other.
     */
    private com.dalnonor.car.pulltorefresh.OnRefreshListener<T> refreshListener;
    private OnLoadMoreListener loadMoreListener;
    /** Content size at the last pull-up, so the same end does not load twice. */
    protected int endMark = -1;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        indicator = new ProgressBar(context);
        indicator.setVisibility(GONE);
        // Runs inside the base constructor, so a subclass's own fields are not yet initialised;
        // indicator already exists, so the subclass can adopt it into its own view.
        refreshableView = createRefreshableView(context, attrs);
        // A subclass that adopted the indicator has given it a parent; otherwise the indicator
        // sits centred above the content.
        if (indicator.getParent() == null) {
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.CENTER_HORIZONTAL;
            // super.addView bypasses the override below, which would otherwise route this child
            // into the refreshable view.
            super.addView(indicator, -1, lp);
        }
        // Zero height with weight 1 lets the content fill whatever space the indicator and any
        // added views leave.
        super.addView(refreshableView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** Children declared in XML go into the refreshable view. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // An AdapterView refuses addView, so for lists and for plain views the child stays in this
        // layout instead.
        if (refreshableView instanceof ViewGroup && !(refreshableView instanceof AdapterView)) {
            ((ViewGroup) refreshableView).addView(child, index, params);
        } else {
            super.addView(child, index, params);
        }
    }

    /**
     * Adds straight to this layout and skips the routing above; a list uses it to place its empty
     * view beside the content.
     */
    protected void addOwnView(View child, ViewGroup.LayoutParams params) {
        super.addView(child, -1, params);
    }

    public T getRefreshableView() {
        return refreshableView;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setOnRefreshListener(com.dalnonor.car.pulltorefresh.OnRefreshListener<T> listener) {
        refreshListener = listener;
        loadMoreListener = null;
    }

    public void setOnRefreshListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        refreshListener = null;
    }

    public void setOnRefreshListener(final OnRefreshListener2<T> listener) {
        // The adapter forwards pull-down and pull-up to the matching callbacks and, as a load-more
        // listener, displaces any single-callback listener.
        setOnRefreshListener(new OnLoadMoreListener() {
            @Override
            public void onPullDown(PullToRefreshBase refreshView) {
                listener.onPullDownToRefresh(refreshView);
            }

            @Override
            public void onPullUp(PullToRefreshBase refreshView) {
                listener.onPullUpToRefresh(refreshView);
            }
        });
    }

    /** The content is never locked while refreshing, so there is nothing to switch. */
    public void setScrollingWhileRefreshingEnabled(boolean enabled) {
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshing() {
        setRefreshing(true);
    }

    public void setRefreshing(boolean doScroll) {
        // A pull-down that arrives while a refresh or load is running is dropped, not queued.
        if (refreshing) {
            return;
        }
        refreshing = true;
        // Resetting endMark lets the content end trigger a pull-up again once new data replaces
        // the old.
        endMark = -1;
        indicator.setVisibility(VISIBLE);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        } else if (loadMoreListener != null) {
            loadMoreListener.onPullDown(this);
        }
    }

    /** Called by subclasses at the end of the content; returns whether a pull-up was reported. */
    protected boolean onReachedEnd() {
        // The indicator is not shown for a pull-up; only setRefreshing makes it visible.
        if (refreshing || !mode.canPullUp()) {
            return false;
        }
        refreshing = true;
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        } else if (loadMoreListener != null) {
            loadMoreListener.onPullUp(this);
        }
        // Returns true even when no listener is set, so the caller still records endMark, and
        // refreshing stays true until onRefreshComplete().
        return true;
    }

    /**
     * Must follow every reported pull in either direction, or all later pulls are ignored.
     */
    public void onRefreshComplete() {
        refreshing = false;
        indicator.setVisibility(GONE);
    }
}
