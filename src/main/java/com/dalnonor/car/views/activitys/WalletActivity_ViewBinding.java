/*
 * Connects the wallet screen's widgets to the activity and forwards clicks on five views to its
 * onClick method. Four of those views are also stored in activity fields. The fifth, the voucher
 * row, is bound for its click only. Each lookup throws when its id is missing or the type differs,
 * and unbind clears the fields and detaches all five listeners in one pass that may run only once.
 */
package com.dalnonor.car.views.activitys;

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

public class WalletActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value means the bindings have already been cleared.
   */
  private WalletActivity target;

  /**
   * One stored reference per listener, five in all, including voucherView, which has no matching
   * activity field.
   */
  private View ibBackView;

  private View exVoucherView;

  private View exchangeRecordView;

  private View cardShowView;

  private View voucherView;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    // Uses the decor view as the lookup root, so all ids are searched in the activity's full
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ib_back' and method 'onClick'");
    target.ib_back = Utils.castView(view, R.id.ib_back, "field 'ib_back'", ImageView.class);
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The balance view is declared here as a TextView; a layout that gives this id to another
    // widget type fails the cast when binding.
    target.rv_blance = Utils.findRequiredViewAsType(source, R.id.rv_blance, "field 'rv_blance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_exvoucher, "field 'rela_exvoucher' and method 'onClick'");
    target.rela_exvoucher = Utils.castView(view, R.id.rela_exvoucher, "field 'rela_exvoucher'", RelativeLayout.class);
    exVoucherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Lookup, cast, store and listener follow the same order for every clickable field; the stored
    // view is what unbind later detaches.
    view = Utils.findRequiredView(source, R.id.rela_exchange_record, "field 'rela_exchange_record' and method 'onClick'");
    target.rela_exchange_record = Utils.castView(view, R.id.rela_exchange_record, "field 'rela_exchange_record'", RelativeLayout.class);
    exchangeRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_card_show, "field 'rela_card_show' and method 'onClick'");
    target.rela_card_show = Utils.castView(view, R.id.rela_card_show, "field 'rela_card_show'", RelativeLayout.class);
    cardShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Only the click matters for this row, so there is no castView and no field assignment, and
    // the description names the method alone.
    view = Utils.findRequiredView(source, R.id.rela_voucher, "method 'onClick'");
    voucherView = view;
    // The voucher row's click reaches the same onClick as the other four, so the activity must
    // handle R.id.rela_voucher there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Nulling this.target before the rest makes a repeated unbind throw instead of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    WalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears only the four activity fields; the voucher row never had one.
    target.ib_back = null;
    target.rv_blance = null;
    target.rela_exvoucher = null;
    target.rela_exchange_record = null;
    target.rela_card_show = null;

    // All five listeners are removed, voucherView included, since it holds one even without a
    // field.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    exVoucherView.setOnClickListener(null);
    exVoucherView = null;
    exchangeRecordView.setOnClickListener(null);
    exchangeRecordView = null;
    cardShowView.setOnClickListener(null);
    cardShowView = null;
    voucherView.setOnClickListener(null);
    voucherView = null;
  }
}
