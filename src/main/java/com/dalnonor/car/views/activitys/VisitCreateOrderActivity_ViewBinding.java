/*
 * Wires the visit order screen's widgets from its view hierarchy into the activity's fields and
 * routes five clickable widgets to the activity's single onClick method. The constructor looks up
 * every view by resource id and fails right away if one is absent or has the wrong type. The five
 * clickable views are also kept in this object so that unbind can later remove their listeners.
 * unbind must run once, after binding: it clears the activity's fields and detaches the listeners,
 * and a second call throws.
 */
package com.dalnonor.car.views.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.dalnonor.car.R;

public class VisitCreateOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind; unbind uses null here to detect a repeated
   * call.
   */
  private VisitCreateOrderActivity target;

  /**
   * These five references are kept only for the views that got a listener, so unbind can call
   * setOnClickListener(null) on exactly those.
   */
  private View ibBackView;

  private View selectTimeView;

  private View createOrderView;

  private View voucherView;

  private View remarkerView;

  /**
   * Binds against the window's decor view, so it can only work after the activity has set its
   * content view; otherwise the lookups below find nothing and throw.
   */
  @UiThread
  public VisitCreateOrderActivity_ViewBinding(VisitCreateOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs the lookups in a fixed order, and the first missing or mistyped view aborts the
   * constructor. The quoted description strings only feed ButterKnife's error message and name the
   * field or method that needed the view.
   */
  @UiThread
  public VisitCreateOrderActivity_ViewBinding(final VisitCreateOrderActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is fetched once as a plain View, then cast.
    // That one instance is stored in the activity and in ibBackView.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ib_back' and method 'onClick'");
    target.ib_back = Utils.castView(view, R.id.ib_back, "field 'ib_back'", ImageView.class);
    ibBackView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first click's
    // re-enable step has run on the main thread, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views that only need a field binding go through findRequiredViewAsType, which does the
    // lookup and the cast in one call, and no extra reference is kept for them.
    target.order_mapView = Utils.findRequiredViewAsType(source, R.id.order_mapView, "field 'order_mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_time, "field 'tv_select_time' and method 'onClick'");
    target.tv_select_time = Utils.castView(view, R.id.tv_select_time, "field 'tv_select_time'", TextView.class);
    selectTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_should_pay_money = Utils.findRequiredViewAsType(source, R.id.tv_should_pay_money, "field 'tv_should_pay_money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_create_order, "field 'tv_create_order' and method 'onClick'");
    target.tv_create_order = Utils.castView(view, R.id.tv_create_order, "field 'tv_create_order'", TextView.class);
    createOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_remarker = Utils.findRequiredViewAsType(source, R.id.tv_remarker, "field 'tv_remarker'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_order_fragemnt_voucher, "field 'rela_order_fragemnt_voucher' and method 'onClick'");
    target.rela_order_fragemnt_voucher = Utils.castView(view, R.id.rela_order_fragemnt_voucher, "field 'rela_order_fragemnt_voucher'", RelativeLayout.class);
    voucherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The layout ids here are matched exactly as declared, including their spelling; a mismatch
    // with the layout fails at bind time, not at compile time.
    view = Utils.findRequiredView(source, R.id.rela_order_fragment_rmarker, "field 'rela_order_fragment_rmarker' and method 'onClick'");
    target.rela_order_fragment_rmarker = Utils.castView(view, R.id.rela_order_fragment_rmarker, "field 'rela_order_fragment_rmarker'", RelativeLayout.class);
    remarkerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.img_create_order_marker = Utils.findRequiredViewAsType(source, R.id.img_create_order_marker, "field 'img_create_order_marker'", ImageView.class);
    target.img_create_order_voucher = Utils.findRequiredViewAsType(source, R.id.img_create_order_voucher, "field 'img_create_order_voucher'", ImageView.class);
    target.tv_act_price = Utils.findRequiredViewAsType(source, R.id.tv_act_price, "field 'tv_act_price'", TextView.class);
    target.tv_base_price = Utils.findRequiredViewAsType(source, R.id.tv_base_price, "field 'tv_base_price'", TextView.class);
    target.lv_create_order_hint = Utils.findRequiredViewAsType(source, R.id.lv_create_order_hint, "field 'lv_create_order_hint'", ListView.class);
    target.rootview = Utils.findRequiredViewAsType(source, R.id.rootview, "field 'rootview'", RelativeLayout.class);
    target.tv_voucher = Utils.findRequiredViewAsType(source, R.id.tv_voucher, "field 'tv_voucher'", TextView.class);
    target.tb_service_item = Utils.findRequiredViewAsType(source, R.id.tb_service_item, "field 'tb_service_item'", TabLayout.class);
    target.image_bg = Utils.findRequiredViewAsType(source, R.id.image_bg, "field 'image_bg'", ImageView.class);
  }

  /**
   * Nulls the target first, so a re-entrant or repeated call throws instead of touching fields a
   * second time.
   */
  @Override
  @CallSuper
  public void unbind() {
    VisitCreateOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned is nulled, so the activity no longer holds views of a
    // dead hierarchy.
    target.ib_back = null;
    target.order_mapView = null;
    target.tv_select_time = null;
    target.tv_should_pay_money = null;
    target.tv_create_order = null;
    target.tv_remarker = null;
    target.rela_order_fragemnt_voucher = null;
    target.rela_order_fragment_rmarker = null;
    target.img_create_order_marker = null;
    target.img_create_order_voucher = null;
    target.tv_act_price = null;
    target.tv_base_price = null;
    target.lv_create_order_hint = null;
    target.rootview = null;
    target.tv_voucher = null;
    target.tb_service_item = null;
    target.image_bg = null;

    // Detaching the listeners drops the anonymous classes, and with them their captured reference
    // to the activity.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    selectTimeView.setOnClickListener(null);
    selectTimeView = null;
    createOrderView.setOnClickListener(null);
    createOrderView = null;
    voucherView.setOnClickListener(null);
    voucherView = null;
    remarkerView.setOnClickListener(null);
    remarkerView = null;
  }
}
