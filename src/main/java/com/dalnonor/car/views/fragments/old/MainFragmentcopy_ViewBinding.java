/*
 * Connects a MainFragmentcopy to the views of a given root, in the ButterKnife binding pattern.
 * The constructor looks up each view by id, assigns it to the target's field, and gives the seven
 * clickable views a debounced listener that forwards to target.onClicks. Those seven views are
 * also kept in fields here, so that unbind can remove their listeners after it has nulled the
 * target's view fields. The binding is one-shot, and a second unbind throws.
 */
package com.dalnonor.car.views.fragments.old;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnonor.car.R;
import com.dalnonor.car.custom.marqueeview.MarqueeView;

/**
 * MainFragmentcopy_ViewBinding.java - 还是绑定的作用
 */
public class MainFragmentcopy_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which marks the binding as cleared.
     */
    private MainFragmentcopy target;

    /**
     * These references exist only so that unbind can detach the listeners set in the constructor.
     */
    private View viewIconMessageCenter;
    private View viewRelaShop;
    private View viewRelaFixed;
    private View viewImgPersionCenter;
    private View viewMainAddressContainer;
    private View viewMainBtnLocate;
    private View viewRelaVisiting;

    @UiThread
    public MainFragmentcopy_ViewBinding(final MainFragmentcopy target, View source) {
        this.target = target;

        // One local is reused for each clickable view, so that a single lookup feeds both the
        // field cast and the listener.
        View view;
        //tab Images
        target.img_shop = Utils.findRequiredViewAsType(source, R.id.img_shop, "field 'img_shop'", ImageView.class);
        // Each quoted description appears in the exception ButterKnife throws when the id is
        // missing from the layout or has another type.
        target.img_visiting = Utils.findRequiredViewAsType(source, R.id.img_visiting, "field 'img_visiting'", ImageView.class);
        // A clickable view is fetched as a plain View first and then cast, because the same object
        // also receives the click listener.
        view = Utils.findRequiredView(source, R.id.img_persion_center, "field 'img_persion_center' and method 'onClicks'");
        target.img_persion_center = Utils.castView(view, R.id.img_persion_center, "field 'img_persion_center'", ImageView.class);
        viewImgPersionCenter = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap reaches
        // onClicks only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed on as it is, and onClicks tells the seven targets
                // apart by its id.
                target.onClicks(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.icon_message_center, "field 'icon_message_center' and method 'onClicks'");
        target.icon_message_center = Utils.castView(view, R.id.icon_message_center, "field 'icon_message_center'", ImageView.class);
        viewIconMessageCenter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicks(v);
            }
        });

        //tab Texes
        target.tv_shop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tv_shop'", TextView.class);
        target.tv_visiting = Utils.findRequiredViewAsType(source, R.id.tv_visiting, "field 'tv_visiting'", TextView.class);
        target.tv_fixed = Utils.findRequiredViewAsType(source, R.id.tv_fixed, "field 'tv_fixed'", TextView.class);

        //tab Shop
        view = Utils.findRequiredView(source, R.id.rela_shop, "field 'rela_shop' and method 'onClicks'");
        target.rela_shop = Utils.castView(view, R.id.rela_shop, "field 'rela_shop'", RelativeLayout.class);
        viewRelaShop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicks(v);
            }
        });


        //tab 到点
        view = Utils.findRequiredView(source, R.id.rela_fixed, "field 'rela_fixed' and method 'onClicks'");
        target.rela_fixed = Utils.castView(view, R.id.rela_fixed, "field 'rela_fixed'", RelativeLayout.class);
        viewRelaFixed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicks(v);
            }
        });

        //tab 到家
        view = Utils.findRequiredView(source, R.id.rela_visiting, "field 'rela_visiting' and method 'onClicks'");
        target.rela_visiting = Utils.castView(view, R.id.rela_visiting, "field 'rela_visiting'", RelativeLayout.class);
        viewRelaVisiting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicks(v);
            }
        });

        //tab底部横线
        target.img_fixed = Utils.findRequiredViewAsType(source, R.id.img_fixed, "field 'img_fixed'", ImageView.class);

        //广播条及其内容
        view = Utils.findRequiredView(source, R.id.main_addressContainer, "field 'main_addressContainer' and method 'onClicks'");
        target.main_addressContainer = Utils.castView(view, R.id.main_addressContainer, "field 'main_addressContainer'", RelativeLayout.class);
        viewMainAddressContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicks(v);
            }
        });
        // The marquee is bound as a field only. Its item clicks are wired by the fragment in
        // setupContent, not here.
        target.main_address_tv = Utils.findRequiredViewAsType(source, R.id.main_address_tv, "field 'main_address_tv'", MarqueeView.class);

        //定位按钮
        view = Utils.findRequiredView(source, R.id.main_btn_locate, "field 'main_btn_locate' and method 'onClicks'");
        target.main_btn_locate = Utils.castView(view, R.id.main_btn_locate, "field 'main_btn_locate'", ImageView.class);
        viewMainBtnLocate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicks(v);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        MainFragmentcopy target = this.target;
        // A second call finds target already null and throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Clearing target first makes the method one-shot. The view fields are nulled next, so the
        // fragment's null checks in onStart and onStop see an unbound screen. The listeners are
        // removed last, so the views no longer hold the fragment through the anonymous listeners.
        this.target = null;

        //把UI全都清空
        target.img_shop = null;
        target.img_visiting = null;
        target.img_persion_center = null;
        target.icon_message_center = null;

        target.tv_shop = null;
        target.tv_visiting = null;
        target.tv_fixed = null;

        target.rela_shop = null;
        target.rela_fixed = null;
        target.rela_visiting = null;

        target.img_fixed = null;

        target.main_addressContainer = null;
        target.main_address_tv = null;

        target.main_btn_locate = null;

        //把事件清除
        viewImgPersionCenter.setOnClickListener((View.OnClickListener) null);
        viewImgPersionCenter = null;
        viewIconMessageCenter.setOnClickListener((View.OnClickListener) null);
        viewIconMessageCenter = null;
        viewRelaShop.setOnClickListener((View.OnClickListener) null);
        viewRelaShop = null;
        viewRelaFixed.setOnClickListener((View.OnClickListener) null);
        viewRelaFixed = null;
        viewRelaVisiting.setOnClickListener((View.OnClickListener) null);
        viewRelaVisiting = null;
        viewMainAddressContainer.setOnClickListener((View.OnClickListener) null);
        viewMainAddressContainer = null;
        viewMainBtnLocate.setOnClickListener((View.OnClickListener) null);
        viewMainBtnLocate = null;
    }
}
