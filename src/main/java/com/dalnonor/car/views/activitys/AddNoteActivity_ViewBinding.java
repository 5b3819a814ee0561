/*
 * Connects AddNoteActivity's tag flow layout, note text input, photo grid, back button and
 * right-hand title text to views under a source view. Both clickable views send taps to the
 * activity's onClickS method, which must tell them apart by id. The flow layout, input and grid
 * get no listeners here. unbind nulls all five fields, detaches both listeners, and may be called
 * once.
 */
package com.dalnonor.car.views.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnonor.car.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class AddNoteActivity_ViewBinding implements Unbinder {
  private AddNoteActivity target;

  private View ibBackView;

  /**
   * Holds the tv_common_right view so unbind can remove its listener after the activity's field is
   * cleared.
   */
  private View commonRightView;

  @UiThread
  public AddNoteActivity_ViewBinding(AddNoteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddNoteActivity_ViewBinding(final AddNoteActivity target, View source) {
    this.target = target;

    View view;
    // fl_label must be a TagFlowLayout in the layout; a view of another type under that id makes
    // the cast fail with the field named in the message.
    target.fl_label = Utils.findRequiredViewAsType(source, R.id.fl_label, "field 'fl_label'", TagFlowLayout.class);
    target.addNote_et_content = Utils.findRequiredViewAsType(source, R.id.addNote_et_content, "field 'addNote_et_content'", EditText.class);
    target.record_pic_gv = Utils.findRequiredViewAsType(source, R.id.record_pic_gv, "field 'record_pic_gv'", GridView.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ib_back' and method 'onClickS'");
    target.ib_back = Utils.castView(view, R.id.ib_back, "field 'ib_back'", ImageView.class);
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickS(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_common_right, "field 'tv_common_right' and method 'onClickS'");
    target.tv_common_right = Utils.castView(view, R.id.tv_common_right, "field 'tv_common_right'", TextView.class);
    commonRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickS(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddNoteActivity target = this.target;
    // A second unbind call fails here because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_label = null;
    target.addNote_et_content = null;
    target.record_pic_gv = null;
    target.ib_back = null;
    target.tv_common_right = null;

    ibBackView.setOnClickListener(null);
    ibBackView = null;
    commonRightView.setOnClickListener(null);
    commonRightView = null;
  }
}
