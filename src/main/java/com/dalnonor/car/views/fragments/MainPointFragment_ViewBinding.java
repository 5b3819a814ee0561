/*
 * Binds seven views of MainPointFragment's layout into its fields and sends clicks on four of them
 * to onClickButter(View). The constructor does the lookups in a fixed order, and each one throws
 * if its id is absent or the view has a different class. The four clickable views are also held
 * here. unbind clears the fragment's fields, then removes and forgets the four listeners, and it
 * throws if called a second time.
 */
package com.dalnonor.car.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnonor.car.R;

public class MainPointFragment_ViewBinding implements Unbinder {
  private MainPointFragment target;

  /**
   * These hold the four clickable views so unbind can detach their listeners after it has cleared
   * the fragment's references.
   */
  private View naviView;
  private View fixedOrderCarView;
  private View fixedAddressView;
  private View fixedCleanCarView;

  @UiThread
  public MainPointFragment_ViewBinding(final MainPointFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message raised when linea_feixd_navi is
    // missing from source.
    view = Utils.findRequiredView(source, R.id.linea_feixd_navi, "field 'linea_feixd_navi' and method 'onClickButter'");
    target.linea_feixd_navi = Utils.castView(view, R.id.linea_feixd_navi, "field 'linea_feixd_navi'", LinearLayout.class);
    naviView = view;
    // The listener captures the fragment, and the view keeps it reachable until unbind removes the
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickButter(v);
      }
    });
    // Two text views with no click handler sit between the clickable ones, and each needs only the
    // combined find-and-cast call.
    target.tv_fixed_service_address = Utils.findRequiredViewAsType(source, R.id.tv_fixed_service_address, "field 'tv_fixed_service_address'", TextView.class);
    target.tv_fixed_service_detail_address = Utils.findRequiredViewAsType(source, R.id.tv_fixed_service_detail_address, "field 'tv_fixed_service_detail_address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_fixed_order_car, "field 'rela_fixed_order_car' and method 'onClickButter'");
    target.rela_fixed_order_car = Utils.castView(view, R.id.rela_fixed_order_car, "field 'rela_fixed_order_car'", RelativeLayout.class);
    fixedOrderCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickButter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_fixed_address, "field 'rela_fixed_address' and method 'onClickButter'");
    target.rela_fixed_address = Utils.castView(view, R.id.rela_fixed_address, "field 'rela_fixed_address'", RelativeLayout.class);
    fixedAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickButter(v);
      }
    });
    target.tv_fixed_service_car = Utils.findRequiredViewAsType(source, R.id.tv_fixed_service_car, "field 'tv_fixed_service_car'", TextView.class);
    // tv_fixed_clean_car is a TextView, but it still takes clicks through onClickButter, as the
    // two RelativeLayouts and the LinearLayout above do.
    view = Utils.findRequiredView(source, R.id.tv_fixed_clean_car, "field 'tv_fixed_clean_car' and method 'onClickButter'");
    target.tv_fixed_clean_car = Utils.castView(view, R.id.tv_fixed_clean_car, "field 'tv_fixed_clean_car'", TextView.class);
    fixedCleanCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickButter(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets this.target be set to null before the fields are cleared, so a second
    // call sees the cleared state.
    MainPointFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linea_feixd_navi = null;
    target.tv_fixed_service_address = null;
    target.tv_fixed_service_detail_address = null;
    target.rela_fixed_order_car = null;
    target.rela_fixed_address = null;
    target.tv_fixed_service_car = null;
    target.tv_fixed_clean_car = null;

    // Removing the listeners drops the references the views hold to the fragment through the
    // captured anonymous classes.
    naviView.setOnClickListener(null);
    naviView = null;
    fixedOrderCarView.setOnClickListener(null);
    fixedOrderCarView = null;
    fixedAddressView.setOnClickListener(null);
    fixedAddressView = null;
    fixedCleanCarView.setOnClickListener(null);
    fixedCleanCarView = null;
  }
}
