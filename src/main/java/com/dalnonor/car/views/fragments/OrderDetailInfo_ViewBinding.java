/*
 * Finds ten text views by id under source and stores them in OrderDetailInfo's fields. None of
 * them takes clicks, so there are no listeners to detach later. Each lookup throws if the id is
 * missing or the view is not a TextView. unbind nulls the fragment's fields once, and calling it
 * again throws because target has already been cleared.
 */
package com.dalnonor.car.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnonor.car.R;

public class OrderDetailInfo_ViewBinding implements Unbinder {
  /**
   * This is kept only so unbind knows which fragment to clear. It is null after unbind.
   */
  private OrderDetailInfo target;

  @UiThread
  public OrderDetailInfo_ViewBinding(OrderDetailInfo target, View source) {
    this.target = target;

    // The lookups run in order, and the first failure throws and leaves the remaining fields
    // unset.
    target.tv_order_detail_serviceitem = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_serviceitem, "field 'tv_order_detail_serviceitem'", TextView.class);
    target.tv_service_time = Utils.findRequiredViewAsType(source, R.id.tv_service_time, "field 'tv_service_time'", TextView.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    target.tv_car_info = Utils.findRequiredViewAsType(source, R.id.tv_car_info, "field 'tv_car_info'", TextView.class);
    target.tv_remarker = Utils.findRequiredViewAsType(source, R.id.tv_remarker, "field 'tv_remarker'", TextView.class);
    target.tv_voucher = Utils.findRequiredViewAsType(source, R.id.tv_voucher, "field 'tv_voucher'", TextView.class);
    target.tv_pay_price = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tv_pay_price'", TextView.class);
    target.tv_base_money = Utils.findRequiredViewAsType(source, R.id.tv_base_money, "field 'tv_base_money'", TextView.class);
    target.tv_order_number = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tv_order_number'", TextView.class);
    target.tv_create_order_time = Utils.findRequiredViewAsType(source, R.id.tv_create_order_time, "field 'tv_create_order_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailInfo target = this.target;
    // A null target means unbind has already run, so the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_order_detail_serviceitem = null;
    target.tv_service_time = null;
    target.tv_location = null;
    target.tv_car_info = null;
    target.tv_remarker = null;
    target.tv_voucher = null;
    target.tv_pay_price = null;
    target.tv_base_money = null;
    target.tv_order_number = null;
    target.tv_create_order_time = null;
  }
}
