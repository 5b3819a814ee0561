/*
 * Binds CarModelActivity's letter index list, search input, car list and title text to views under
 * a source view, and attaches a debounced listener to the back button that calls the activity's
 * onClick. The back button has no activity field, so ibBackView is the only handle unbind has for
 * removing its listener. unbind nulls the four fields and throws if called a second time.
 */
package com.dalnonor.car.views.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnonor.car.R;
import com.dalnonor.car.usercar.RightCharacterListView;

public class CarModelActivity_ViewBinding implements Unbinder {
  private CarModelActivity target;

  private View ibBackView;

  @UiThread
  public CarModelActivity_ViewBinding(CarModelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarModelActivity_ViewBinding(final CarModelActivity target, View source) {
    this.target = target;

    View view;
    // The field name letterListView differs from the rightCharacterListView id; the message passed
    // here reports the field name if the lookup fails.
    target.letterListView = Utils.findRequiredViewAsType(source, R.id.rightCharacterListView, "field 'letterListView'", RightCharacterListView.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.car_model_search_et, "field 'searchEt'", EditText.class);
    target.carLv = Utils.findRequiredViewAsType(source, R.id.car_model_lv, "field 'carLv'", ListView.class);
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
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
    CarModelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.letterListView = null;
    target.searchEt = null;
    target.carLv = null;
    target.tv_common_title = null;

    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
