/*
 * Binds the views of PointCreateOrderActivity's layout to fifteen of its fields and sends clicks
 * on five of them to the activity's onClick. The constructor looks up every id under one root
 * view. It keeps the five clickable views in its own fields so that unbind can detach their
 * listeners later. unbind may run once after construction: it nulls the activity's fields, then
 * clears the listeners, and a second call throws.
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

public class PointCreateOrderActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private PointCreateOrderActivity target;

  /**
   * Each clickable view is held only so unbind can remove its listener after the activity's own
   * field has been cleared.
   */
  private View selectTimeView;

  private View remarkerView;

  private View voucherView;

  private View createOrderView;

  private View backView;

  @UiThread
  public PointCreateOrderActivity_ViewBinding(PointCreateOrderActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointCreateOrderActivity_ViewBinding(final PointCreateOrderActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, quoting the description string, if the id is absent or the view
    // has another type. A layout that drops one of these ids therefore fails here rather than at
    // first use.
    target.tv_voucher = Utils.findRequiredViewAsType(source, R.id.tv_voucher, "field 'tv_voucher'", TextView.class);
    // Views that also take clicks are first found as a plain View and then cast for the field, and
    // the same instance is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_select_time, "field 'tv_select_time' and method 'onClick'");
    target.tv_select_time = Utils.castView(view, R.id.tv_select_time, "field 'tv_select_time'", TextView.class);
    selectTimeView = view;
    // All five clickable views call the same target.onClick, which has to tell them apart by view
    // id; the debouncing listener ignores rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lv_create_order_hint = Utils.findRequiredViewAsType(source, R.id.lv_create_order_hint, "field 'lv_create_order_hint'", android.widget.ListView.class);
    target.tv_base_price = Utils.findRequiredViewAsType(source, R.id.tv_base_price, "field 'tv_base_price'", TextView.class);
    target.tv_act_price = Utils.findRequiredViewAsType(source, R.id.tv_act_price, "field 'tv_act_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_order_fragment_rmarker, "field 'rela_order_fragment_rmarker' and method 'onClick'");
    target.rela_order_fragment_rmarker = Utils.castView(view, R.id.rela_order_fragment_rmarker, "field 'rela_order_fragment_rmarker'", RelativeLayout.class);
    remarkerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_order_fragemnt_voucher, "field 'rela_order_fragemnt_voucher' and method 'onClick'");
    target.rela_order_fragemnt_voucher = Utils.castView(view, R.id.rela_order_fragemnt_voucher, "field 'rela_order_fragemnt_voucher'", RelativeLayout.class);
    voucherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_remarker = Utils.findRequiredViewAsType(source, R.id.tv_remarker, "field 'tv_remarker'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_create_order, "field 'tv_create_order' and method 'onClick'");
    target.tv_create_order = Utils.castView(view, R.id.tv_create_order, "field 'tv_create_order'", TextView.class);
    createOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_should_pay_money = Utils.findRequiredViewAsType(source, R.id.tv_should_pay_money, "field 'tv_should_pay_money'", TextView.class);
    target.order_mapView = Utils.findRequiredViewAsType(source, R.id.order_mapView, "field 'order_mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ib_back' and method 'onClick'");
    target.ib_back = Utils.castView(view, R.id.ib_back, "field 'ib_back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tb_service_item = Utils.findRequiredViewAsType(source, R.id.tb_service_item, "field 'tb_service_item'", TabLayout.class);
    target.img_create_order_voucher = Utils.findRequiredViewAsType(source, R.id.img_create_order_voucher, "field 'img_create_order_voucher'", ImageView.class);
    target.image_bg = Utils.findRequiredViewAsType(source, R.id.image_bg, "field 'image_bg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the field be cleared first, so the binding stops holding the activity
    // even while it releases the views.
    PointCreateOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, any activity code that reads these fields sees null.
    target.tv_voucher = null;
    target.tv_select_time = null;
    target.lv_create_order_hint = null;
    target.tv_base_price = null;
    target.tv_act_price = null;
    target.rela_order_fragment_rmarker = null;
    target.rela_order_fragemnt_voucher = null;
    target.tv_remarker = null;
    target.tv_create_order = null;
    target.tv_should_pay_money = null;
    target.order_mapView = null;
    target.ib_back = null;
    target.tb_service_item = null;
    target.img_create_order_voucher = null;
    target.image_bg = null;

    // Each anonymous listener holds the activity, so removing it keeps views that outlive the
    // binding from keeping the activity alive.
    selectTimeView.setOnClickListener(null);
    selectTimeView = null;
    remarkerView.setOnClickListener(null);
    remarkerView = null;
    voucherView.setOnClickListener(null);
    voucherView = null;
    createOrderView.setOnClickListener(null);
    createOrderView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
