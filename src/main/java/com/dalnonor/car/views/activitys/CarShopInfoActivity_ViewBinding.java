/*
 * Binds the shop-detail layout's views to fields of a CarShopInfoActivity and routes clicks on the
 * navigation icon, the phone icon and the back button to its onClick. The constructor looks up
 * each view by id under the source view, casting it to the field's type, and keeps the three
 * clickable views privately for unbind. unbind clears the activity's fields and detaches the three
 * listeners, and throws if called a second time.
 */
package com.dalnonor.car.views.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnonor.car.R;
import com.dalnonor.car.utils.MyListView;

public class CarShopInfoActivity_ViewBinding implements Unbinder {
    private CarShopInfoActivity target;

    /**
     * Clickable views kept so unbind can clear their listeners; backView is the only reference
     * this class keeps to the back button.
     */
    private View shopNaviView;
    private View shopPhoneView;
    private View backView;

    @UiThread
    public CarShopInfoActivity_ViewBinding(CarShopInfoActivity target) {
        // Uses the decor view as the search root, which covers the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CarShopInfoActivity_ViewBinding(final CarShopInfoActivity target, View source) {
        this.target = target;

        View view;
        target.img_shoppic = Utils.findRequiredViewAsType(source, R.id.img_shoppic, "field 'img_shoppic'", ImageView.class);
        target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
        target.tv_shop_order_num = Utils.findRequiredViewAsType(source, R.id.tv_shop_order_num, "field 'tv_shop_order_num'", TextView.class);
        target.tv_shop_address = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'tv_shop_address'", TextView.class);
        target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
        target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
        // findRequiredView throws when the id is missing, and castView throws when the found view
        // is not an ImageView.
        view = Utils.findRequiredView(source, R.id.img_shop_navi, "field 'img_shop_navi' and method 'onClick'");
        target.img_shop_navi = Utils.castView(view, R.id.img_shop_navi, "field 'img_shop_navi'", ImageView.class);
        shopNaviView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_shop_phone, "field 'img_shop_phone' and method 'onClick'");
        target.img_shop_phone = Utils.castView(view, R.id.img_shop_phone, "field 'img_shop_phone'", ImageView.class);
        shopPhoneView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // mylistview must be a MyListView and rv_shop_classify a RecyclerView, or the typed lookup
        // throws.
        target.mylistview = Utils.findRequiredViewAsType(source, R.id.mylistview, "field 'mylistview'", MyListView.class);
        target.rv_shop_classify = Utils.findRequiredViewAsType(source, R.id.rv_shop_classify, "field 'rv_shop_classify'", RecyclerView.class);
        // The back button is bound for its click only: no activity field is assigned, so it is
        // reachable here solely through backView.
        view = Utils.findRequiredView(source, R.id.ib_back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Same onClick as the two icons above, so the activity distinguishes all three by
                // view id.
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CarShopInfoActivity target = this.target;
        // A null target means unbind already ran; going on would dereference null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.img_shoppic = null;
        target.tv_shop_name = null;
        target.tv_shop_order_num = null;
        target.tv_shop_address = null;
        target.tv_distance = null;
        target.tv_common_title = null;
        target.img_shop_navi = null;
        target.img_shop_phone = null;
        target.mylistview = null;
        target.rv_shop_classify = null;

        // Only the three clickable views carry listeners, so only they need detaching.
        shopNaviView.setOnClickListener(null);
        shopNaviView = null;
        shopPhoneView.setOnClickListener(null);
        shopPhoneView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
