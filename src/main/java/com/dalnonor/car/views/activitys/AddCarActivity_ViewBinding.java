/*
 * Binds AddCarActivity's plate-number input, its car model, color and seat-count rows, the add
 * button, the root layout, the mask and the text views that show the chosen values. Three choice
 * rows, the add button and the back button all send taps to the activity's onClick, which must
 * tell them apart by view id. The back button has no field on the activity and is looked up only
 * to attach a listener, so ibBackView here is the only reference to it. unbind nulls the ten
 * activity fields, detaches the five listeners, and throws if called again.
 */
package com.dalnonor.car.views.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnonor.car.R;

public class AddCarActivity_ViewBinding implements Unbinder {
  private AddCarActivity target;

  /**
   * Each of these five View fields pairs with one click listener that the constructor attaches and
   * unbind removes.
   */
  private View chooseCarColorView;

  private View chooseCarModelView;

  private View addButtonView;

  private View chooseSeatNumView;

  private View ibBackView;

  @UiThread
  public AddCarActivity_ViewBinding(AddCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCarActivity_ViewBinding(final AddCarActivity target, View source) {
    this.target = target;

    View view;
    // The plate input has no click handler, so no view reference is kept for it.
    target.ed_input_car_number = Utils.findRequiredViewAsType(source, R.id.ed_input_car_number, "field 'ed_input_car_number'", EditText.class);
    view = Utils.findRequiredView(source, R.id.addNewCar_ll_chooseCarModel, "field 'addNewCar_ll_chooseCarModel' and method 'onClick'");
    target.addNewCar_ll_chooseCarModel = Utils.castView(view, R.id.addNewCar_ll_chooseCarModel, "field 'addNewCar_ll_chooseCarModel'", RelativeLayout.class);
    chooseCarModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.addNewCar_ll_chooseCarColor, "field 'addNewCar_ll_chooseCarColor' and method 'onClick'");
    target.addNewCar_ll_chooseCarColor = Utils.castView(view, R.id.addNewCar_ll_chooseCarColor, "field 'addNewCar_ll_chooseCarColor'", RelativeLayout.class);
    chooseCarColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.addNewCar_btn_add, "field 'addNewCar_btn_add' and method 'onClick'");
    target.addNewCar_btn_add = Utils.castView(view, R.id.addNewCar_btn_add, "field 'addNewCar_btn_add'", TextView.class);
    addButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.addNewCar_ll_rootView = Utils.findRequiredViewAsType(source, R.id.addNewCar_ll_rootView, "field 'addNewCar_ll_rootView'", RelativeLayout.class);
    // The mask is bound without a type check, so the activity's field may be any View.
    target.mask = Utils.findRequiredView(source, R.id.mask, "field 'mask'");
    target.addNewCar_tv_carModel = Utils.findRequiredViewAsType(source, R.id.addNewCar_tv_carModel, "field 'addNewCar_tv_carModel'", TextView.class);
    target.addNewCar_tv_carColor = Utils.findRequiredViewAsType(source, R.id.addNewCar_tv_carColor, "field 'addNewCar_tv_carColor'", TextView.class);
    // The seat-count row is bound after the other choice rows but uses the same onClick target, so
    // the activity's handler sees its id alongside theirs.
    view = Utils.findRequiredView(source, R.id.addNewCar_ll_chooseseatnum, "field 'addNewCar_ll_chooseseatnum' and method 'onClick'");
    target.addNewCar_ll_chooseseatnum = Utils.castView(view, R.id.addNewCar_ll_chooseseatnum, "field 'addNewCar_ll_chooseseatnum'", RelativeLayout.class);
    chooseSeatNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.addNewCar_tv_carseatnum = Utils.findRequiredViewAsType(source, R.id.addNewCar_tv_carseatnum, "field 'addNewCar_tv_carseatnum'", TextView.class);
    // No castView here: the activity has no ib_back field, and the lookup message mentions only
    // the method.
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onClick'");
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before anything else, so a repeat call hits the exception above.
    this.target = null;

    target.ed_input_car_number = null;
    target.addNewCar_ll_chooseCarModel = null;
    target.addNewCar_ll_chooseCarColor = null;
    target.addNewCar_btn_add = null;
    target.addNewCar_ll_rootView = null;
    target.mask = null;
    target.addNewCar_tv_carModel = null;
    target.addNewCar_tv_carColor = null;
    target.addNewCar_ll_chooseseatnum = null;
    target.addNewCar_tv_carseatnum = null;

    chooseCarModelView.setOnClickListener(null);
    chooseCarModelView = null;
    chooseCarColorView.setOnClickListener(null);
    chooseCarColorView = null;
    addButtonView.setOnClickListener(null);
    addButtonView = null;
    chooseSeatNumView.setOnClickListener(null);
    chooseSeatNumView = null;
    // The back button is detached last and only through ibBackView, since there is no activity
    // field to clear for it.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
