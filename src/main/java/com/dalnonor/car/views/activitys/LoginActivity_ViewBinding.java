/*
 * Binds the login screen's views to a LoginActivity's fields and sends taps on four of them to its
 * onClick method. The constructor finds each view by id under a source view and casts it to the
 * field's type. For clickable views it also keeps its own reference and attaches a debouncing
 * listener. unbind nulls the target's fields, then detaches those listeners through the kept
 * references, and may run only once.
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

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * The four view fields exist only so unbind can remove the click listeners after the target's
   * own fields have been cleared.
   */
  private View viewIbBack;

  private View viewTvCommonRight;

  private View viewTvNext;

  private View viewTvService;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // With no explicit source, the activity's window decor view is searched, so the content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, using the description text in its message, if the id is absent. A
    // layout without ib_back therefore fails here rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ib_back' and method 'onClick'");
    target.ib_back = Utils.castView(view, R.id.ib_back, "field 'ib_back'", ImageView.class);
    viewIbBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_common_right, "field 'tv_common_right' and method 'onClick'");
    target.tv_common_right = Utils.castView(view, R.id.tv_common_right, "field 'tv_common_right'", TextView.class);
    viewTvCommonRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onClick'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    viewTvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service, "field 'tv_service' and method 'onClick'");
    target.tv_service = Utils.castView(view, R.id.tv_service, "field 'tv_service'", TextView.class);
    viewTvService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These three are bound by type without a click listener, so no view reference is kept for
    // them.
    target.ed_input_recommendphone = Utils.findRequiredViewAsType(source, R.id.ed_input_recommendphone, "field 'ed_input_recommendphone'", EditText.class);
    target.ed_input_phone = Utils.findRequiredViewAsType(source, R.id.ed_input_phone, "field 'ed_input_phone'", EditText.class);
    target.line_temp2 = Utils.findRequiredViewAsType(source, R.id.line_temp2, "field 'line_temp2'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ib_back = null;
    target.tv_common_right = null;
    target.tv_next = null;
    target.tv_service = null;
    target.ed_input_recommendphone = null;
    target.ed_input_phone = null;
    target.line_temp2 = null;

    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewTvCommonRight.setOnClickListener(null);
    viewTvCommonRight = null;
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
    viewTvService.setOnClickListener(null);
    viewTvService = null;
  }
}
