/*
 * Looks up the views of MainFragment's layout by resource id, stores each in a field of the
 * fragment passed in, and sends clicks on seven of them to that fragment's onClicks(View). The
 * constructor does every lookup at once under the source view, and a missing id or a view of the
 * wrong class throws before the later fields are set. The seven clickable views are also kept in
 * this object's own fields so that unbind can detach their listeners. unbind may run once after
 * construction, and it leaves both the fragment's bound fields and this object's fields null.
 */
package com.dalnonor.car.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnonor.car.R;
import com.dalnonor.car.custom.marqueeview.MarqueeView;

public class MainFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private MainFragment target;

  /**
   * The clickable views are kept here as well as on the fragment, so unbind can still reach them
   * to remove listeners after it has nulled the fragment's fields.
   */
  private View persionCenterView;
  private View messageCenterView;
  private View addressContainerView;
  private View locateView;
  private View relaAddressView;
  private View orderCarView;
  private View createOrderView;

  @UiThread
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_persion_center, "field 'img_persion_center' and method 'onClicks'");
    target.img_persion_center = Utils.castView(view, R.id.img_persion_center, "field 'img_persion_center'", ImageView.class);
    persionCenterView = view;
    // Each listener is an anonymous class that captures target, so the view keeps a reference to
    // the fragment until unbind removes it. DebouncingOnClickListener drops a click that arrives
    // while another debounced click is still being handled in the same main-thread pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_message_center, "field 'icon_message_center' and method 'onClicks'");
    target.icon_message_center = Utils.castView(view, R.id.icon_message_center, "field 'icon_message_center'", ImageView.class);
    messageCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_addressContainer, "field 'main_addressContainer' and method 'onClicks'");
    target.main_addressContainer = Utils.castView(view, R.id.main_addressContainer, "field 'main_addressContainer'", RelativeLayout.class);
    addressContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    // main_address_tv gets no click handler, so nothing is stored here for unbind to detach.
    target.main_address_tv = Utils.findRequiredViewAsType(source, R.id.main_address_tv, "field 'main_address_tv'", MarqueeView.class);
    view = Utils.findRequiredView(source, R.id.main_btn_locate, "field 'main_btn_locate' and method 'onClicks'");
    target.main_btn_locate = Utils.castView(view, R.id.main_btn_locate, "field 'main_btn_locate'", ImageView.class);
    locateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_address, "field 'rela_address' and method 'onClicks'");
    target.rela_address = Utils.castView(view, R.id.rela_address, "field 'rela_address'", RelativeLayout.class);
    relaAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_order_car, "field 'rela_order_car' and method 'onClicks'");
    target.rela_order_car = Utils.castView(view, R.id.rela_order_car, "field 'rela_order_car'", RelativeLayout.class);
    orderCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create_order, "field 'tv_create_order' and method 'onClicks'");
    target.tv_create_order = Utils.castView(view, R.id.tv_create_order, "field 'tv_create_order'", TextView.class);
    createOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    // The last three views only display content, so each needs only the combined find-and-cast
    // call.
    target.tv_service_address = Utils.findRequiredViewAsType(source, R.id.tv_service_address, "field 'tv_service_address'", TextView.class);
    target.tv_service_car = Utils.findRequiredViewAsType(source, R.id.tv_service_car, "field 'tv_service_car'", TextView.class);
    target.toolbars = Utils.findRequiredViewAsType(source, R.id.toolbars, "field 'toolbars'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local before the field is cleared, so the null check and all later
    // clears use the same reference.
    MainFragment target = this.target;
    // A second call finds target already null and fails here, before it can touch views whose
    // listeners were already removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_persion_center = null;
    target.icon_message_center = null;
    target.main_addressContainer = null;
    target.main_address_tv = null;
    target.main_btn_locate = null;
    target.rela_address = null;
    target.rela_order_car = null;
    target.tv_create_order = null;
    target.tv_service_address = null;
    target.tv_service_car = null;
    target.toolbars = null;

    // Setting the listener to null drops the anonymous listener and the fragment it captured. Each
    // pair touches only its own view, so the pairs can run in any order.
    persionCenterView.setOnClickListener(null);
    persionCenterView = null;
    messageCenterView.setOnClickListener(null);
    messageCenterView = null;
    addressContainerView.setOnClickListener(null);
    addressContainerView = null;
    locateView.setOnClickListener(null);
    locateView = null;
    relaAddressView.setOnClickListener(null);
    relaAddressView = null;
    orderCarView.setOnClickListener(null);
    orderCarView = null;
    createOrderView.setOnClickListener(null);
    createOrderView = null;
  }
}
