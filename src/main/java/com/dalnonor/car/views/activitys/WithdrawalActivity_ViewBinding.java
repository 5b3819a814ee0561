/*
 * Binds the withdrawal screen's ten widgets into the activity's fields and routes clicks on five
 * of them to its onClick. Each view is found by resource id under the given root, and a missing or
 * mistyped view throws during construction. The clickable views are also kept here, so unbind can
 * null the activity's fields and then remove exactly those listeners. unbind works once; a second
 * call throws.
 */
package com.dalnonor.car.views.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnonor.car.R;

public class WithdrawalActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; its null state is what makes a second unbind throw.
   */
  private WithdrawalActivity target;

  private View ibBackView;

  private View cashView;

  private View withdrawalAllView;

  private View accountView;

  private View commonRightView;

  @UiThread
  public WithdrawalActivity_ViewBinding(WithdrawalActivity target) {
    // Binds against the decor view, which holds the content only after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalActivity_ViewBinding(final WithdrawalActivity target, View source) {
    this.target = target;

    View view;
    // The back button is fetched once, cast to ImageView for the field and kept in ibBackView for
    // cleanup.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ib_back' and method 'onClick'");
    target.ib_back = Utils.castView(view, R.id.ib_back, "field 'ib_back'", ImageView.class);
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    // Because the activity's button is this same instance, its setClickable and setAlpha calls act
    // on the view that carries this listener.
    view = Utils.findRequiredView(source, R.id.btn_cash, "field 'btn_cash' and method 'onClick'");
    target.btn_cash = Utils.castView(view, R.id.btn_cash, "field 'btn_cash'", TextView.class);
    cashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The amount field is bound without a listener; the activity registers its own TextWatcher on
    // it.
    target.ed_withdrawal_money = Utils.findRequiredViewAsType(source, R.id.ed_withdrawal_money, "field 'ed_withdrawal_money'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_withdrawal_all, "field 'tv_withdrawal_all' and method 'onClick'");
    target.tv_withdrawal_all = Utils.castView(view, R.id.tv_withdrawal_all, "field 'tv_withdrawal_all'", TextView.class);
    withdrawalAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_can_withdrawal = Utils.findRequiredViewAsType(source, R.id.tv_can_withdrawal, "field 'tv_can_withdrawal'", TextView.class);
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    target.toolbars = Utils.findRequiredViewAsType(source, R.id.toolbars, "field 'toolbars'", Toolbar.class);
    // The layout id is R.id.account but the field is tv_account, and the description string names
    // the field, so a failed lookup reports tv_account.
    view = Utils.findRequiredView(source, R.id.account, "field 'tv_account' and method 'onClick'");
    target.tv_account = Utils.castView(view, R.id.account, "field 'tv_account'", TextView.class);
    accountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // All five listeners call target.onClick, which tells them apart by v.getId().
    view = Utils.findRequiredView(source, R.id.tv_common_right, "field 'tv_common_right' and method 'onClick'");
    target.tv_common_right = Utils.castView(view, R.id.tv_common_right, "field 'tv_common_right'", TextView.class);
    commonRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Takes the target into a local and nulls the field before the rest, so a repeated call fails
   * fast.
   */
  @Override
  @CallSuper
  public void unbind() {
    WithdrawalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all ten fields that the constructor assigned.
    target.ib_back = null;
    target.tv_balance = null;
    target.btn_cash = null;
    target.ed_withdrawal_money = null;
    target.tv_withdrawal_all = null;
    target.tv_can_withdrawal = null;
    target.tv_common_title = null;
    target.toolbars = null;
    target.tv_account = null;
    target.tv_common_right = null;

    // Detaching each listener drops the anonymous class that captured the activity, and the stored
    // view is nulled with it.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    cashView.setOnClickListener(null);
    cashView = null;
    withdrawalAllView.setOnClickListener(null);
    withdrawalAllView = null;
    accountView.setOnClickListener(null);
    accountView = null;
    commonRightView.setOnClickListener(null);
    commonRightView = null;
  }
}
