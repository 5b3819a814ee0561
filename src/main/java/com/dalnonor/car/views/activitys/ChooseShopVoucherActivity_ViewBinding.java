/*
 * Binds ChooseShopVoucherActivity's voucher list, the "not use voucher" text and the back button,
 * and routes clicks on the latter two to the activity's onClick. The clickable views are kept in
 * fields so unbind can remove their listeners. All bound references are released on unbind, which
 * works only once.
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

public class ChooseShopVoucherActivity_ViewBinding implements Unbinder {
    private ChooseShopVoucherActivity target;

    private View notUseVoucherView;
    private View backView;

    @UiThread
    public ChooseShopVoucherActivity_ViewBinding(ChooseShopVoucherActivity target) {
        // The activity's decor view is the search root, covering its whole layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseShopVoucherActivity_ViewBinding(final ChooseShopVoucherActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup: the ButterKnife utility throws if the view is absent or not a
        // PullToRefreshListView.
        target.choose_voucher_plv = Utils.findRequiredViewAsType(source, R.id.choose_voucher_plv, "field 'choose_voucher_plv'", PullToRefreshListView.class);
        view = Utils.findRequiredView(source, R.id.not_use_voucher, "field 'not_use_voucher' and method 'onClick'");
        target.not_use_voucher = Utils.castView(view, R.id.not_use_voucher, "field 'not_use_voucher'", TextView.class);
        notUseVoucherView = view;
        // Debouncing drops rapid repeat clicks, so a quick double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The back button shares the same onClick as the text above; the activity tells them apart
        // by view id.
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
        ChooseShopVoucherActivity target = this.target;
        // Throws on a second unbind, since target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.choose_voucher_plv = null;
        target.not_use_voucher = null;
        target.ib_back = null;

        // The listeners hold the activity through target, so they are detached here as well as the
        // fields being nulled.
        notUseVoucherView.setOnClickListener(null);
        notUseVoucherView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
