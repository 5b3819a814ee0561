/*
 * Binds ActivityExchangeActivity's back button, sweep button, scan icon and code input to views
 * found under a source view. The three clickable views all send taps to the activity's single
 * click(View) method, which must tell them apart by view id. unbind reverses the work: it nulls
 * the four activity fields, removes each listener through a reference held here, and may run only
 * once.
 */
package com.dalnonor.car.views.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnonor.car.R;

public class ActivityExchangeActivity_ViewBinding implements Unbinder {
  private ActivityExchangeActivity target;

  private View ibBackView;

  private View aeSweepBtnView;

  private View imgScanView;

  @UiThread
  public ActivityExchangeActivity_ViewBinding(ActivityExchangeActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's content
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityExchangeActivity_ViewBinding(final ActivityExchangeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ib_back' and method 'click'");
    target.ib_back = Utils.castView(view, R.id.ib_back, "field 'ib_back'", ImageView.class);
    ibBackView = view;
    // The debouncing wrapper keeps a rapid double tap from reaching click twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ae_sweep_btn, "field 'ae_sweep_btn' and method 'click'");
    target.ae_sweep_btn = Utils.castView(view, R.id.ae_sweep_btn, "field 'ae_sweep_btn'", TextView.class);
    aeSweepBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_scan, "field 'img_scan' and method 'click'");
    target.img_scan = Utils.castView(view, R.id.img_scan, "field 'img_scan'", ImageView.class);
    imgScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The code input has no click handler, so no view reference is kept for it.
    target.ae_code_et = Utils.findRequiredViewAsType(source, R.id.ae_code_et, "field 'ae_code_et'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityExchangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind fails at the check above instead of touching views that
    // are already nulled.
    this.target = null;

    target.ib_back = null;
    target.ae_sweep_btn = null;
    target.img_scan = null;
    target.ae_code_et = null;

    ibBackView.setOnClickListener(null);
    ibBackView = null;
    aeSweepBtnView.setOnClickListener(null);
    aeSweepBtnView = null;
    imgScanView.setOnClickListener(null);
    imgScanView = null;
  }
}
