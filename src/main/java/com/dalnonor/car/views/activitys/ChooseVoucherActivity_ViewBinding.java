/*
 * Binds ChooseVoucherActivity's voucher list, the "not use voucher" text and the back button, and
 * sends clicks on the latter two to the activity's onClick. References to the clickable views are
 * kept so unbind can detach their listeners, and unbind nulls everything it set. A second unbind
 * throws.
 */
package com.dalnonor.car.views.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnonor.car.R;
import com.dalnonor.car.pulltorefresh.PullToRefreshListView;

public class ChooseVoucherActivity_ViewBinding implements Unbinder {
    private ChooseVoucherActivity target;

    private View notUseVoucherView;
    private View backView;

    @UiThread
    public ChooseVoucherActivity_ViewBinding(ChooseVoucherActivity target) {
        // The search root is the activity window's decor view, so any id in its content layout can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseVoucherActivity_ViewBinding(final ChooseVoucherActivity target, View source) {
        this.target = target;

        View view;
        target.choose_voucher_plv = Utils.findRequiredViewAsType(source, R.id.choose_voucher_plv, "field 'choose_voucher_plv'", PullToRefreshListView.class);
        // The untyped View is kept for the listener, while castView checks the type for the field.
        // A wrong type or missing view throws.
        view = Utils.findRequiredView(source, R.id.not_use_voucher, "field 'not_use_voucher' and method 'onClick'");
        target.not_use_voucher = Utils.castView(view, R.id.not_use_voucher, "field 'not_use_voucher'", TextView.class);
        notUseVoucherView = view;
        // DebouncingOnClickListener filters out rapid repeat clicks, so onClick runs once per
        // deliberate tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'ib_back' and method 'onClick'");
        target.ib_back = Utils.castView(view, R.id.ib_back, "field 'ib_back'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseVoucherActivity target = this.target;
        // A repeated unbind is rejected because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.choose_voucher_plv = null;
        target.not_use_voucher = null;
        target.ib_back = null;

        // Detaching the listeners breaks their reference to the activity through target.
        notUseVoucherView.setOnClickListener(null);
        notUseVoucherView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
