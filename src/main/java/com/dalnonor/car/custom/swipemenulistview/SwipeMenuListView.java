/*
 * Wraps any ListAdapter so that each row is a horizontal MenuRow: the adapter's view, followed by
 * a menu strip that sits past the right edge and is revealed by scrolling the row sideways. Touch
 * events pass through trackSwipe from both interception and the list's own handling. Once a
 * gesture turns horizontal, trackSwipe takes it from the list, drags the touched row, and snaps
 * the row open or shut on release. touchedRow, downX, downY and swiping carry one gesture's state
 * and are reset on each ACTION_DOWN. The creator only affects rows built after it is set, since
 * recycled rows keep their menus.
 */
package com.dalnonor.car.custom.swipemenulistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Each row carries the menu built by the creator to the right of its content. Swiping a row left
 * shows the menu, swiping right hides it; tapping a menu item reports the row and item index.
 */
public class SwipeMenuListView extends ListView {
    private SwipeMenuCreator menuCreator;
    private SwipeMenuItemClickListener menuItemClickListener;
    /**
     * Platform minimum drag distance in pixels, scaled for density, that a move must pass to count
     * as a swipe.
     */
    private final int touchSlop;
    private float downX;
    private float downY;
    /**
     * Row scroll at the start of the swipe, so dragging an already open row continues from its
     * open offset.
     */
    private int startScrollX;
    private MenuRow touchedRow;
    private boolean swiping;

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        this.menuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(SwipeMenuItemClickListener listener) {
        this.menuItemClickListener = listener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Null passes straight through so the list can be cleared; otherwise every row is built by
        // MenuAdapter.
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Once this returns true, the list takes the rest of the gesture away from the row's
        // children, so clickable content in the row does not also react to the swipe.
        return trackSwipe(ev) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return trackSwipe(ev) || super.onTouchEvent(ev);
    }

    /** Returns true while a row is being swiped, so the list neither scrolls nor clicks. */
    private boolean trackSwipe(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                swiping = false;
                // pointToPosition gives an adapter position, and subtracting the first visible
                // position turns it into a child index. A touch off any row gives
                // INVALID_POSITION, whose index lies outside the children, so getChildAt returns
                // null; header or footer views that are not MenuRows also leave touchedRow null.
                int position = pointToPosition((int) downX, (int) downY);
                View child = getChildAt(position - getFirstVisiblePosition());
                touchedRow = child instanceof MenuRow ? (MenuRow) child : null;
                // Down is never consumed, so the list and the rows still see it for clicks and
                // scrolling.
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                // A swipe starts only on a row, past the slop, when the move is more horizontal
                // than vertical. For example, with slop 16, dx -30 and dy 10 starts a swipe, while
                // dx -30 and dy 40 leaves the gesture to the list's scrolling.
                if (!swiping && touchedRow != null && Math.abs(dx) > touchSlop
                        && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    swiping = true;
                    startScrollX = touchedRow.getScrollX();
                    // Keeps ancestors from intercepting the rest of the gesture while the row is
                    // being dragged.
                    requestDisallowInterceptTouchEvent(true);
                    // A copy of the event turned into CANCEL is fed to ListView's own handling, so
                    // it drops any pressed row or scroll tracking begun on down. The copy is
                    // recycled because obtain takes it from a pool.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (swiping) {
                    // A leftward drag gives negative dx and so a larger scroll: start 0 and dx -80
                    // scroll 80. The result is clamped to 0..menuWidth, so the row never moves
                    // right of rest or past the menu's end; with menuWidth 200, dx -300 stops at
                    // 200.
                    int x = (int) (startScrollX - dx);
                    touchedRow.scrollTo(Math.max(0, Math.min(x, touchedRow.menuWidth())), 0);
                }
                return swiping;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (swiping) {
                    swiping = false;
                    // Snaps to the nearer end: with menuWidth 200, a release at scroll 120 opens
                    // fully, and one at 90 closes.
                    boolean open = touchedRow.getScrollX() > touchedRow.menuWidth() / 2;
                    touchedRow.scrollTo(open ? touchedRow.menuWidth() : 0, 0);
                    // The release is consumed, so it does not count as a click on the row.
                    return true;
                }
                return false;
            default:
                // Other actions, such as a second pointer, are consumed only during a swipe.
                return swiping;
        }
    }

    /**
     * Horizontal LinearLayout whose content fills the row width at child index 0. The menu strip
     * follows it beyond the right edge and is shown only by scrolling.
     */
    private class MenuRow extends LinearLayout {
        View content;
        final SwipeMenu menu;
        final LinearLayout menuLayout;
        /**
         * Adapter position, refreshed on each getView, so clicks on a recycled row report the row
         * it now shows.
         */
        int position;

        MenuRow(Context context, View content, SwipeMenu menu) {
            super(context);
            this.menu = menu;
            setContent(content);
            menuLayout = new LinearLayout(context);
            int width = 0;
            for (int i = 0; i < menu.items.size(); i++) {
                final int index = i;
                SwipeMenuItem item = menu.items.get(i);
                TextView itemView = new TextView(context);
                itemView.setGravity(Gravity.CENTER);
                itemView.setText(item.title);
                itemView.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.titleSize);
                itemView.setTextColor(item.titleColor);
                itemView.setBackground(item.background);
                itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no listener, or when the listener returns false, the row closes;
                        // true leaves it open.
                        if (menuItemClickListener == null
                                || !menuItemClickListener.onMenuItemClick(position, MenuRow.this.menu, index)) {
                            scrollTo(0, 0);
                        }
                    }
                });
                menuLayout.addView(itemView, new LayoutParams(item.width, LayoutParams.MATCH_PARENT));
                // The strip width is the sum of the item widths; for example, two 150 px items
                // give 300, the furthest a swipe can scroll.
                width += item.width;
            }
            addView(menuLayout, new LayoutParams(width, LayoutParams.MATCH_PARENT));
        }

        void setContent(View view) {
            if (content != null) {
                removeView(content);
            }
            content = view;
            // Inserted at index 0 so that swapped content stays before the menu strip.
            addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }

        int menuWidth() {
            // This is the laid-out width, so it is 0 until layout; any swipe before then clamps to
            // scroll 0.
            return menuLayout.getWidth();
        }
    }

    private class MenuAdapter extends BaseAdapter {
        private final ListAdapter adapter;

        MenuAdapter(ListAdapter adapter) {
            this.adapter = adapter;
            // Forwards the wrapped adapter's change and invalidation notices, so the list
            // refreshes when the wrapped data changes.
            adapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onInvalidated() {
                    notifyDataSetInvalidated();
                }
            });
        }

        @Override
        public int getCount() {
            return adapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return adapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return adapter.getItemId(position);
        }

        @Override
        public int getItemViewType(int position) {
            // Types pass through, so the list recycles only rows whose content came from the same
            // type; this keeps handing row.content back as convertView valid.
            return adapter.getItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            return adapter.getViewTypeCount();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MenuRow row;
            // A recycled row keeps the menu it was built with. The creator runs only for new rows
            // and gets no position, so it cannot make menus differ per row.
            if (convertView instanceof MenuRow) {
                row = (MenuRow) convertView;
                // The row's old content is offered to the wrapped adapter as its convertView; if a
                // different view comes back, it replaces the old one.
                View content = adapter.getView(position, row.content, parent);
                if (content != row.content) {
                    row.setContent(content);
                }
            } else {
                SwipeMenu menu = new SwipeMenu();
                if (menuCreator != null) {
                    menuCreator.createMenu(menu);
                }
                row = new MenuRow(parent.getContext(), adapter.getView(position, null, parent), menu);
            }
            row.position = position;
            // Recycled rows start closed even if they were left open at another position.
            row.scrollTo(0, 0);
            return row;
        }
    }
}
