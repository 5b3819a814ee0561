/*
 * Connects an OrderHistoryActivity to its layout: a back button, a view pager, a sliding tab
 * layout and an old-order text view. Clicks on the back button and the old-order text go to the
 * activity's onClick through debounced listeners. unbind nulls the four fields, removes both
 * listeners and allows only one call.
 */
package com.dalnonor.car.views.activitys;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.dalnonor.car.R;

public class OrderHistoryActivity_ViewBinding implements Unbinder {
    private OrderHistoryActivity target;

    /**
     * Held alongside the activity field so unbind can still reach the view to remove its listener.
     */
    private View ibBackView;

    private View checkOldOrderView;

    @UiThread
    public OrderHistoryActivity_ViewBinding(OrderHistoryActivity target) {
        // Binds from the whole window, so the layout must already be inflated.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderHistoryActivity_ViewBinding(final OrderHistoryActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'ib_back' and method 'onClick'");
        target.ib_back = Utils.castView(view, R.id.ib_back, "field 'ib_back'", ImageView.class);
        ibBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The pager and tab layout are only stored; this binding connects neither to the other.
        target.coupon_vp = Utils.findRequiredViewAsType(source, R.id.coupon_vp, "field 'coupon_vp'", ViewPager.class);
        target.tl_7 = Utils.findRequiredViewAsType(source, R.id.tl_7, "field 'tl_7'", SlidingTabLayout.class);
        // A layout without tv_check_old_order makes binding throw with this message.
        view = Utils.findRequiredView(source, R.id.tv_check_old_order, "field 'tv_check_old_order' and method 'onClick'");
        target.tv_check_old_order = Utils.castView(view, R.id.tv_check_old_order, "field 'tv_check_old_order'", TextView.class);
        checkOldOrderView = view;
        // Both clickable views share onClick, so the activity has to check the id to choose the
        // action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderHistoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // With target null, a second unbind throws IllegalStateException.
        this.target = null;

        target.ib_back = null;
        target.coupon_vp = null;
        target.tl_7 = null;
        target.tv_check_old_order = null;

        // Listeners are removed after the activity fields are nulled, using the views kept here.
        ibBackView.setOnClickListener(null);
        ibBackView = null;
        checkOldOrderView.setOnClickListener(null);
        checkOldOrderView = null;
    }
}
