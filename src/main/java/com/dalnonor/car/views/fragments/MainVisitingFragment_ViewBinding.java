/*
 * Binds six views of MainVisitingFragment's layout into its fields and forwards clicks on three of
 * them (rela_address, rela_order_car, tv_create_order) to onClick(View). The constructor finds
 * each id under source and throws if one is missing or of another class. The three clickable views
 * are kept in this object's fields so unbind can remove their listeners. unbind works only once.
 */
package com.dalnonor.car.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnonor.car.R;

public class MainVisitingFragment_ViewBinding implements Unbinder {
  private MainVisitingFragment target;

  /**
   * These are this object's own references to the clickable views. unbind nulls the fragment's
   * fields first, so these are what remain for detaching the listeners.
   */
  private View addressView;
  private View visitingOrderCarView;
  private View visitingCreateOrderView;

  @UiThread
  public MainVisitingFragment_ViewBinding(final MainVisitingFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rela_address, "field 'rela_address' and method 'onClick'");
    target.rela_address = Utils.castView(view, R.id.rela_address, "field 'rela_address'", RelativeLayout.class);
    addressView = view;
    // The debounced listener captures the fragment and passes it the clicked view. onClick must
    // therefore tell the three sources apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // real_visiting_content takes no clicks, so it is found and cast in one call.
    target.real_visiting_content = Utils.findRequiredViewAsType(source, R.id.real_visiting_content, "field 'real_visiting_content'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rela_order_car, "field 'rela_order_car' and method 'onClick'");
    target.rela_order_car = Utils.castView(view, R.id.rela_order_car, "field 'rela_order_car'", RelativeLayout.class);
    visitingOrderCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create_order, "field 'tv_create_order' and method 'onClick'");
    target.tv_create_order = Utils.castView(view, R.id.tv_create_order, "field 'tv_create_order'", TextView.class);
    visitingCreateOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_service_address = Utils.findRequiredViewAsType(source, R.id.tv_service_address, "field 'tv_service_address'", TextView.class);
    target.tv_service_car = Utils.findRequiredViewAsType(source, R.id.tv_service_car, "field 'tv_service_car'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainVisitingFragment target = this.target;
    // This throws on a second call, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rela_address = null;
    target.real_visiting_content = null;
    target.rela_order_car = null;
    target.tv_create_order = null;
    target.tv_service_address = null;
    target.tv_service_car = null;

    // Clearing each listener releases the fragment reference captured by its anonymous class.
    addressView.setOnClickListener(null);
    addressView = null;
    visitingOrderCarView.setOnClickListener(null);
    visitingOrderCarView = null;
    visitingCreateOrderView.setOnClickListener(null);
    visitingCreateOrderView = null;
  }
}
