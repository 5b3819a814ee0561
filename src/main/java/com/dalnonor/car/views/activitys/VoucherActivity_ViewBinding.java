/*
 * Binds the voucher list screen's back button, list and tab widgets into the activity, and sends
 * clicks on four of them to the activity's onClick. Construction looks up each view by id and
 * throws if one is missing or mistyped. unbind reverses this exactly once: it clears the fields
 * and then detaches the four listeners kept here.
 */
package com.dalnonor.car.views.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnonor.car.R;
import com.dalnonor.car.pulltorefresh.PullToRefreshListView;

public class VoucherActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind; a null value makes any later unbind
   * throw.
   */
  private VoucherActivity target;

  /**
   * Only the clickable views are stored here, four in all, so that unbind can remove their
   * listeners.
   */
  private View ibBackView;

  private View notUseView;

  private View voucherView;

  private View unuseVoucherView;

  @UiThread
  public VoucherActivity_ViewBinding(VoucherActivity target) {
    // Looks views up from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoucherActivity_ViewBinding(final VoucherActivity target, View source) {
    this.target = target;

    View view;
    // For each clickable view the same instance becomes both the activity field and the listener
    // holder, so unbind detaches the listener from the view the activity was given.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ib_back' and method 'onClick'");
    target.ib_back = Utils.castView(view, R.id.ib_back, "field 'ib_back'", ImageView.class);
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The list view is bound only as a field; the activity handles its events elsewhere.
    target.content_lv = Utils.findRequiredViewAsType(source, R.id.content_lv, "field 'content_lv'", PullToRefreshListView.class);
    view = Utils.findRequiredView(source, R.id.tv_not_use, "field 'tv_not_use' and method 'onClick'");
    target.tv_not_use = Utils.castView(view, R.id.tv_not_use, "field 'tv_not_use'", TextView.class);
    notUseView = view;
    // All four listeners forward to the same target.onClick, which has to tell them apart by the
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_voucher, "field 'tv_voucher' and method 'onClick'");
    target.tv_voucher = Utils.castView(view, R.id.tv_voucher, "field 'tv_voucher'", TextView.class);
    voucherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unusevoucher, "field 'tv_unusevoucher' and method 'onClick'");
    target.tv_unusevoucher = Utils.castView(view, R.id.tv_unusevoucher, "field 'tv_unusevoucher'", TextView.class);
    unuseVoucherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The two image views are bound without listeners and need no stored reference.
    target.img_unusevoucher = Utils.findRequiredViewAsType(source, R.id.img_unusevoucher, "field 'img_unusevoucher'", ImageView.class);
    target.img_voucher = Utils.findRequiredViewAsType(source, R.id.img_voucher, "field 'img_voucher'", ImageView.class);
  }

  /**
   * Clears this.target first, so a second call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    VoucherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all seven fields that the constructor set.
    target.ib_back = null;
    target.content_lv = null;
    target.tv_not_use = null;
    target.tv_voucher = null;
    target.tv_unusevoucher = null;
    target.img_unusevoucher = null;
    target.img_voucher = null;

    // Removes each listener and drops the stored view, which breaks the listener's captured link
    // to the activity.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    notUseView.setOnClickListener(null);
    notUseView = null;
    voucherView.setOnClickListener(null);
    voucherView = null;
    unuseVoucherView.setOnClickListener(null);
    unuseVoucherView = null;
  }
}
