/*
 * Connects AddBankCardActivity's ten annotated view fields to views under a source view. Taps on
 * the back button, the add button and the bank-choice row all go to the activity's onClick, which
 * switches on view id. unbind nulls each of those fields and detaches the three listeners through
 * references kept in this object, after which the activity's view fields must not be used. A
 * second unbind call throws.
 */
package com.dalnonor.car.views.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnonor.car.R;

public class AddBankCardActivity_ViewBinding implements Unbinder {
  private AddBankCardActivity target;

  /**
   * These three references exist because unbind clears the activity's fields before detaching
   * listeners, so it cannot reach the views through the activity.
   */
  private View ibBackView;

  private View btnAddCardView;

  private View relaChooseBankView;

  @UiThread
  public AddBankCardActivity_ViewBinding(AddBankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankCardActivity_ViewBinding(final AddBankCardActivity target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the handler, so a missing or wrongly typed view fails
    // with an exception that points at this binding.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ib_back' and method 'onClick'");
    target.ib_back = Utils.castView(view, R.id.ib_back, "field 'ib_back'", ImageView.class);
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The title field is declared tv_title but is bound to the tv_common_title id.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_title'", TextView.class);
    target.tv_choose_bank = Utils.findRequiredViewAsType(source, R.id.tv_choose_bank, "field 'tv_choose_bank'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.ed_real_name = Utils.findRequiredViewAsType(source, R.id.ed_real_name, "field 'ed_real_name'", EditText.class);
    target.ed_id_number = Utils.findRequiredViewAsType(source, R.id.ed_id_number, "field 'ed_id_number'", EditText.class);
    target.ed_card_number = Utils.findRequiredViewAsType(source, R.id.ed_card_number, "field 'ed_card_number'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_add_card, "field 'btn_add_card' and method 'onClick'");
    target.btn_add_card = Utils.castView(view, R.id.btn_add_card, "field 'btn_add_card'", Button.class);
    btnAddCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_choose_bank, "field 'rela_choose_bank' and method 'onClick'");
    target.rela_choose_bank = Utils.castView(view, R.id.rela_choose_bank, "field 'rela_choose_bank'", RelativeLayout.class);
    relaChooseBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // toolbars is bound last; AddBankCardActivity.initView calls setBackgroundColor on it, which
    // needs this assignment to have happened first.
    target.toolbars = Utils.findRequiredViewAsType(source, R.id.toolbars, "field 'toolbars'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBankCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields, so the null check above makes a repeat call fail fast.
    this.target = null;

    target.ib_back = null;
    target.tv_title = null;
    target.tv_choose_bank = null;
    target.tv_number = null;
    target.ed_real_name = null;
    target.ed_id_number = null;
    target.ed_card_number = null;
    target.btn_add_card = null;
    target.rela_choose_bank = null;
    target.toolbars = null;

    ibBackView.setOnClickListener(null);
    ibBackView = null;
    btnAddCardView.setOnClickListener(null);
    btnAddCardView = null;
    relaChooseBankView.setOnClickListener(null);
    relaChooseBankView = null;
  }
}
