/*
 * Binds the views of the order-confirmation layout to fields of a CarShopConfirmOrderActivity and
 * sends clicks on four of them (back, pay, choose car, choose voucher) to that activity's onClick.
 * The constructor finds each view by id under the source view, checks its type and assigns it to
 * the activity. It also keeps the four clickable views in private fields so unbind can later
 * detach their listeners. unbind nulls the activity's fields and those listeners and may run only
 * once; a second call throws.
 */
package com.dalnonor.car.views.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnonor.car.R;

public class CarShopConfirmOrderActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first thing in unbind; a null here is how unbind tells
     * that it already ran.
     */
    private CarShopConfirmOrderActivity target;

    /**
     * The four clickable views are held only so unbind can remove their listeners after the
     * activity's own fields have been nulled.
     */
    private View ibBackView;
    private View tvPayView;
    private View chooseCarView;
    private View chooseVoucherView;

    @UiThread
    public CarShopConfirmOrderActivity_ViewBinding(CarShopConfirmOrderActivity target) {
        // Binds against the window's decor view, so every id looked up below must exist somewhere
        // in the activity's full view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CarShopConfirmOrderActivity_ViewBinding(final CarShopConfirmOrderActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, putting the quoted description in the
        // message; castView then throws if the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'ib_back' and method 'onClick'");
        target.ib_back = Utils.castView(view, R.id.ib_back, "field 'ib_back'", ImageView.class);
        ibBackView = view;
        // A debouncing listener drops a repeat tap that arrives before the previous click has been
        // handled, so a quick double tap reaches onClick once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All four clickable views call the same onClick, which must tell them apart by
                // v.getId().
                target.onClick(v);
            }
        });
        // Display-only views are fetched already cast to their field type and get neither a
        // listener nor a private field here.
        target.img_c_shop = Utils.findRequiredViewAsType(source, R.id.img_c_shop, "field 'img_c_shop'", ImageView.class);
        target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
        target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
        target.tv_shop_service_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_service_name, "field 'tv_shop_service_name'", TextView.class);
        target.tv_service_price = Utils.findRequiredViewAsType(source, R.id.tv_service_price, "field 'tv_service_price'", TextView.class);
        target.tv_show_car = Utils.findRequiredViewAsType(source, R.id.tv_show_car, "field 'tv_show_car'", TextView.class);
        target.tv_show_voucher = Utils.findRequiredViewAsType(source, R.id.tv_show_voucher, "field 'tv_show_voucher'", TextView.class);
        target.tv_real_pay = Utils.findRequiredViewAsType(source, R.id.tv_real_pay, "field 'tv_real_pay'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tv_pay' and method 'onClick'");
        target.tv_pay = Utils.castView(view, R.id.tv_pay, "field 'tv_pay'", TextView.class);
        tvPayView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rela_choosecar, "field 'rela_choosecar' and method 'onClick'");
        target.rela_choosecar = Utils.castView(view, R.id.rela_choosecar, "field 'rela_choosecar'", RelativeLayout.class);
        chooseCarView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rela_choosevoucher, "field 'rela_choosevoucher' and method 'onClick'");
        target.rela_choosevoucher = Utils.castView(view, R.id.rela_choosevoucher, "field 'rela_choosevoucher'", RelativeLayout.class);
        chooseVoucherView = view;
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
        CarShopConfirmOrderActivity target = this.target;
        // Without this check a second call would dereference a null target on the next lines.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ib_back = null;
        target.img_c_shop = null;
        target.tv_shop_name = null;
        target.tv_common_title = null;
        target.tv_shop_service_name = null;
        target.tv_service_price = null;
        target.tv_show_car = null;
        target.tv_show_voucher = null;
        target.tv_real_pay = null;
        target.tv_pay = null;
        target.rela_choosecar = null;
        target.rela_choosevoucher = null;

        // Removing the listeners stops the anonymous listener objects, which capture the activity,
        // from keeping it reachable through the views.
        ibBackView.setOnClickListener(null);
        ibBackView = null;
        tvPayView.setOnClickListener(null);
        tvPayView = null;
        chooseCarView.setOnClickListener(null);
        chooseCarView = null;
        chooseVoucherView.setOnClickListener(null);
        chooseVoucherView = null;
    }
}
