/*
 * Binds the shop-order detail layout's views to fields of a CarShopOrderDetailActivity. Eleven
 * display views, including the toolbar, are looked up by id under the source view and cast to
 * their field types. Only the back button gets a click listener, which calls the activity's
 * onClick. unbind nulls those fields and that listener and throws if the bindings were already
 * cleared.
 */
package com.dalnonor.car.views.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnonor.car.R;

public class CarShopOrderDetailActivity_ViewBinding implements Unbinder {
    private CarShopOrderDetailActivity target;

    /**
     * Held only so unbind can remove the back button's listener; the button has no matching
     * activity field.
     */
    private View backView;

    @UiThread
    public CarShopOrderDetailActivity_ViewBinding(CarShopOrderDetailActivity target) {
        // The window's decor view is the search root, so ids anywhere in the activity's layout are
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CarShopOrderDetailActivity_ViewBinding(final CarShopOrderDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each typed lookup throws if the id is missing or the view is not of the requested class,
        // so a layout change that drops or retypes a view fails at bind time.
        target.img_c_shop = Utils.findRequiredViewAsType(source, R.id.img_c_shop, "field 'img_c_shop'", ImageView.class);
        target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
        target.tv_service_name = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'tv_service_name'", TextView.class);
        target.tv_service_price = Utils.findRequiredViewAsType(source, R.id.tv_service_price, "field 'tv_service_price'", TextView.class);
        target.tv_show_car = Utils.findRequiredViewAsType(source, R.id.tv_show_car, "field 'tv_show_car'", TextView.class);
        target.tv_show_voucher = Utils.findRequiredViewAsType(source, R.id.tv_show_voucher, "field 'tv_show_voucher'", TextView.class);
        target.tv_real_pay = Utils.findRequiredViewAsType(source, R.id.tv_real_pay, "field 'tv_real_pay'", TextView.class);
        target.tv_order_number = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tv_order_number'", TextView.class);
        target.tv_create_order_time = Utils.findRequiredViewAsType(source, R.id.tv_create_order_time, "field 'tv_create_order_time'", TextView.class);
        target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
        // toolbars must be the support Toolbar class imported above, not the platform one.
        target.toolbars = Utils.findRequiredViewAsType(source, R.id.toolbars, "field 'toolbars'", Toolbar.class);
        // The quoted text names only the method, because the view is bound for its click alone.
        view = Utils.findRequiredView(source, R.id.ib_back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CarShopOrderDetailActivity target = this.target;
        // Guards against a second unbind, which would otherwise dereference a null target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.img_c_shop = null;
        target.tv_shop_name = null;
        target.tv_service_name = null;
        target.tv_service_price = null;
        target.tv_show_car = null;
        target.tv_show_voucher = null;
        target.tv_real_pay = null;
        target.tv_order_number = null;
        target.tv_create_order_time = null;
        target.tv_common_title = null;
        target.toolbars = null;

        // Detaching the listener drops the listener's reference to the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
