/*
 * Binds an OrderProcessingActivity's back button, two tab-like text views for the order's flow and
 * info, a view pager and a map view. Clicks on the back button and on both text views go to the
 * activity's onClick. unbind nulls the five fields, removes the three listeners and throws on a
 * second call.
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

import com.amap.api.maps.MapView;
import com.dalnonor.car.R;

public class OrderProcessingActivity_ViewBinding implements Unbinder {
    private OrderProcessingActivity target;

    /**
     * This field and the two below keep the clickable views so unbind can remove their listeners
     * after the activity's fields are cleared.
     */
    private View ibBackView;

    private View detailFlowView;

    private View detailInfoView;

    @UiThread
    public OrderProcessingActivity_ViewBinding(OrderProcessingActivity target) {
        // Searches from the decor view, so this works only after the activity's content view is
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderProcessingActivity_ViewBinding(final OrderProcessingActivity target, View source) {
        this.target = target;

        View view;
        // If ib_back is missing, binding stops here with an exception that names both the field
        // and onClick.
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'ib_back' and method 'onClick'");
        target.ib_back = Utils.castView(view, R.id.ib_back, "field 'ib_back'", ImageView.class);
        ibBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The flow and info texts use the same onClick as the back button, so the activity tells
        // the three apart by view id.
        view = Utils.findRequiredView(source, R.id.tv_order_detail_flow, "field 'tv_order_detail_flow' and method 'onClick'");
        target.tv_order_detail_flow = Utils.castView(view, R.id.tv_order_detail_flow, "field 'tv_order_detail_flow'", TextView.class);
        detailFlowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_detail_info, "field 'tv_order_detail_info' and method 'onClick'");
        target.tv_order_detail_info = Utils.castView(view, R.id.tv_order_detail_info, "field 'tv_order_detail_info'", TextView.class);
        detailInfoView = view;
        // DebouncingOnClickListener ignores taps that come too quickly after one it has just
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The pager's field name and layout id are both spelled vp_order_detial, so a rename must
        // change both together.
        target.vp_order_detial = Utils.findRequiredViewAsType(source, R.id.vp_order_detial, "field 'vp_order_detial'", ViewPager.class);
        // The map view is only assigned here; this binding does not start or stop it.
        target.process_mapView = Utils.findRequiredViewAsType(source, R.id.process_mapView, "field 'process_mapView'", MapView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderProcessingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else means a repeated call throws instead of running on
        // fields that are already null.
        this.target = null;

        target.ib_back = null;
        target.tv_order_detail_flow = null;
        target.tv_order_detail_info = null;
        target.vp_order_detial = null;
        target.process_mapView = null;

        // Each listener is removed before its view reference is dropped, so no view keeps a link
        // to the activity.
        ibBackView.setOnClickListener(null);
        ibBackView = null;
        detailFlowView.setOnClickListener(null);
        detailFlowView = null;
        detailInfoView.setOnClickListener(null);
        detailInfoView = null;
    }
}
