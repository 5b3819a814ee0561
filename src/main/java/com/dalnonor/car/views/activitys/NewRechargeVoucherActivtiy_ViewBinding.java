/*
 * Binds the views of a NewRechargeVoucherActivtiy: a pull-to-refresh scroll view, detail and price
 * texts, the buy button, a card list and a look-more row. It sends clicks on the buy button, the
 * look-more row and the back button to the activity's bClick rather than onClick. unbind nulls the
 * six stored fields, removes the three listeners and throws if it is called twice.
 */
package com.dalnonor.car.views.activitys;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnonor.car.R;
import com.dalnonor.car.pulltorefresh.PullToRefreshScrollView;
import com.dalnonor.car.utils.MyListView;

public class NewRechargeVoucherActivtiy_ViewBinding implements Unbinder {
    private NewRechargeVoucherActivtiy target;

    /**
     * buyView and lookMoreView point to the same objects as the tv_buy and linea_look_more fields,
     * but they stay reachable here after those fields are nulled.
     */
    private View buyView;

    private View lookMoreView;

    /**
     * Back is handled for clicks only, so there is no matching activity field.
     */
    private View ibBackView;

    @UiThread
    public NewRechargeVoucherActivtiy_ViewBinding(NewRechargeVoucherActivtiy target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewRechargeVoucherActivtiy_ViewBinding(final NewRechargeVoucherActivtiy target, View source) {
        this.target = target;

        View view;
        // Here content_lv is a scroll view, unlike the list views with the same field name in the
        // other order screens.
        target.content_lv = Utils.findRequiredViewAsType(source, R.id.content_lv, "field 'content_lv'", PullToRefreshScrollView.class);
        target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        // The message names bClick, because that is the method the click is sent to.
        view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tv_buy' and method 'bClick'");
        target.tv_buy = Utils.castView(view, R.id.tv_buy, "field 'tv_buy'", TextView.class);
        buyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bClick(p0);
            }
        });
        // The card list is bound as the app's MyListView type, and findRequiredViewAsType fails if
        // the layout holds some other view class.
        target.lv_card = Utils.findRequiredViewAsType(source, R.id.lv_card, "field 'lv_card'", MyListView.class);
        view = Utils.findRequiredView(source, R.id.linea_look_more, "field 'linea_look_more' and method 'bClick'");
        target.linea_look_more = Utils.castView(view, R.id.linea_look_more, "field 'linea_look_more'", LinearLayout.class);
        lookMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bClick(p0);
            }
        });
        // ib_back is required even though it is not stored; a layout without it makes the
        // constructor throw.
        view = Utils.findRequiredView(source, R.id.ib_back, "method 'bClick'");
        ibBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NewRechargeVoucherActivtiy target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Taking a local copy and then clearing the field makes unbind run at most once.
        this.target = null;

        target.content_lv = null;
        target.tv_detail = null;
        target.tv_price = null;
        target.tv_buy = null;
        target.lv_card = null;
        target.linea_look_more = null;

        // Each listener is removed before its view reference is dropped, so the views keep no link
        // to the activity.
        buyView.setOnClickListener(null);
        buyView = null;
        lookMoreView.setOnClickListener(null);
        lookMoreView = null;
        ibBackView.setOnClickListener(null);
        ibBackView = null;
    }
}
