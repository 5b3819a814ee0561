/*
 * Binds SetUsualAddress's back button, input field and two lists from a root view, and routes
 * back-button clicks to the activity's onClick. The one-argument constructor uses the window's
 * decor view, so it needs the content view to be set first. unbind clears every field and the
 * click listener, and only one call is allowed.
 */
package com.dalnonor.car.views.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnonor.car.R;

public class SetUsualAddress_ViewBinding implements Unbinder {
  private SetUsualAddress target;

  private View ibBackView;

  @UiThread
  public SetUsualAddress_ViewBinding(SetUsualAddress target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetUsualAddress_ViewBinding(SetUsualAddress target, View source) {
    super();
    this.target = target;
    // The back button is looked up once and used both as the ib_back field and as the click
    // source. It is kept in ibBackView so that unbind can detach the listener.
    View view = Utils.findRequiredView(source, R.id.ib_back, "field \'ib_back\' and method \'onClick\'");
    target.ib_back = Utils.castView(view, R.id.ib_back, "field \'ib_back\'", ImageView.class);
    this.ibBackView = view;
    // A debouncing listener collapses rapid repeat taps, so finish is not triggered several times
    // in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ed_input_address = Utils.findRequiredViewAsType(source, R.id.ed_input_address, "field \'ed_input_address\'", EditText.class);
    target.lv_search_address = Utils.findRequiredViewAsType(source, R.id.lv_search_address, "field \'lv_search_address\'", ListView.class);
    target.lv_near_address = Utils.findRequiredViewAsType(source, R.id.lv_near_address, "field \'lv_near_address\'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetUsualAddress target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if(target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.target = null;
    target.ib_back = null;
    target.ed_input_address = null;
    target.lv_search_address = null;
    target.lv_near_address = null;
    this.ibBackView.setOnClickListener(null);
    this.ibBackView = null;
  }
}
