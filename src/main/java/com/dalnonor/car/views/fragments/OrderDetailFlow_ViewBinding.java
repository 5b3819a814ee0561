/*
 * Binds eighteen views of OrderDetailFlow's layout into its fields and forwards clicks on four of
 * them (pay, cancel, review and staff phone) to onClick(View). The constructor finds the ids under
 * source in one pass, and the first missing id or wrong class throws and leaves the later fields
 * unset. The four clickable views are also kept here, so unbind can null every fragment field,
 * detach the four listeners and drop its own references. A second unbind throws.
 */
package com.dalnonor.car.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnonor.car.R;
import com.dalnonor.car.utils.RatingBarView;

public class OrderDetailFlow_ViewBinding implements Unbinder {
  private OrderDetailFlow target;

  /**
   * The clickable views are held apart from the fragment's fields so their listeners can still be
   * removed once those fields are nulled.
   */
  private View payOrderView;
  private View cancleOrderView;
  private View reviewOrderView;
  private View staffPhoneView;

  @UiThread
  public OrderDetailFlow_ViewBinding(final OrderDetailFlow target, View source) {
    this.target = target;

    // This local is needed only by the clickable views, which use the two-step find then cast. The
    // display-only fields use the combined call.
    View view;
    target.tv_order_state_desc = Utils.findRequiredViewAsType(source, R.id.tv_order_state_desc, "field 'tv_order_state_desc'", TextView.class);
    target.lv_flow = Utils.findRequiredViewAsType(source, R.id.lv_flow, "field 'lv_flow'", ListView.class);
    target.rela_commit_payed = Utils.findRequiredViewAsType(source, R.id.rela_commit_payed, "field 'rela_commit_payed'", RelativeLayout.class);
    // findRequiredView is kept separate from castView here so the same found view can be stored in
    // the fragment and also given a listener.
    view = Utils.findRequiredView(source, R.id.tv_pay_order, "field 'tv_pay_order' and method 'onClick'");
    target.tv_pay_order = Utils.castView(view, R.id.tv_pay_order, "field 'tv_pay_order'", TextView.class);
    payOrderView = view;
    // All four listeners call the same onClick with the clicked view, so the fragment must branch
    // on which view arrives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle_order, "field 'tv_cancle_order' and method 'onClick'");
    target.tv_cancle_order = Utils.castView(view, R.id.tv_cancle_order, "field 'tv_cancle_order'", TextView.class);
    cancleOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.linea_paymoney = Utils.findRequiredViewAsType(source, R.id.linea_paymoney, "field 'linea_paymoney'", LinearLayout.class);
    target.rela_do_order = Utils.findRequiredViewAsType(source, R.id.rela_do_order, "field 'rela_do_order'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_review_order, "field 'tv_review_order' and method 'onClick'");
    target.tv_review_order = Utils.castView(view, R.id.tv_review_order, "field 'tv_review_order'", TextView.class);
    reviewOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.img_staff_photo = Utils.findRequiredViewAsType(source, R.id.img_staff_photo, "field 'img_staff_photo'", ImageView.class);
    target.tv_staff_name = Utils.findRequiredViewAsType(source, R.id.tv_staff_name, "field 'tv_staff_name'", TextView.class);
    // img_staff_phone is an ImageView that takes clicks, unlike img_staff_photo just above, which
    // is bound without a listener.
    view = Utils.findRequiredView(source, R.id.img_staff_phone, "field 'img_staff_phone' and method 'onClick'");
    target.img_staff_phone = Utils.castView(view, R.id.img_staff_phone, "field 'img_staff_phone'", ImageView.class);
    staffPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rela_review_info = Utils.findRequiredViewAsType(source, R.id.rela_review_info, "field 'rela_review_info'", RelativeLayout.class);
    // rt_level_rbv must be a RatingBarView in the layout. Any other class fails the cast and
    // throws IllegalStateException.
    target.rt_level_rbv = Utils.findRequiredViewAsType(source, R.id.rt_level_rbv, "field 'rt_level_rbv'", RatingBarView.class);
    target.rela_root = Utils.findRequiredViewAsType(source, R.id.rela_root, "field 'rela_root'", RelativeLayout.class);
    // The four alias text views only display content and get no listeners.
    target.tv_alias1 = Utils.findRequiredViewAsType(source, R.id.tv_alias1, "field 'tv_alias1'", TextView.class);
    target.tv_alias2 = Utils.findRequiredViewAsType(source, R.id.tv_alias2, "field 'tv_alias2'", TextView.class);
    target.tv_alias3 = Utils.findRequiredViewAsType(source, R.id.tv_alias3, "field 'tv_alias3'", TextView.class);
    target.tv_alias4 = Utils.findRequiredViewAsType(source, R.id.tv_alias4, "field 'tv_alias4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local before the field is set to null, so the clears below still reach
    // the fragment.
    OrderDetailFlow target = this.target;
    // This guard makes a repeated unbind fail fast instead of calling setOnClickListener on views
    // it has already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_order_state_desc = null;
    target.lv_flow = null;
    target.rela_commit_payed = null;
    target.tv_pay_order = null;
    target.tv_cancle_order = null;
    target.linea_paymoney = null;
    target.rela_do_order = null;
    target.tv_review_order = null;
    target.img_staff_photo = null;
    target.tv_staff_name = null;
    target.img_staff_phone = null;
    target.rela_review_info = null;
    target.rt_level_rbv = null;
    target.rela_root = null;
    target.tv_alias1 = null;
    target.tv_alias2 = null;
    target.tv_alias3 = null;
    target.tv_alias4 = null;

    // Each view drops its listener, which frees the fragment captured by the anonymous class, and
    // then this object's reference is cleared.
    payOrderView.setOnClickListener(null);
    payOrderView = null;
    cancleOrderView.setOnClickListener(null);
    cancleOrderView = null;
    reviewOrderView.setOnClickListener(null);
    reviewOrderView = null;
    staffPhoneView.setOnClickListener(null);
    staffPhoneView = null;
  }
}
