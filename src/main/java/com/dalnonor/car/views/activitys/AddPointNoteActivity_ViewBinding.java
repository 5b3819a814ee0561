/*
 * Binds AddPointNoteActivity's views: the same tag layout, note input, photo grid, back button and
 * right title text ids as AddNoteActivity's binding, plus the tv_tv and tv_background text views.
 * Back and right-text taps go to the activity's onClick rather than onClickS, and that method
 * tells them apart by view id. unbind clears all seven fields, detaches the two listeners, and
 * throws if repeated.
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

public class AddPointNoteActivity_ViewBinding implements Unbinder {
  private AddPointNoteActivity target;

  private View ibBackView;

  private View commonRightView;

  @UiThread
  public AddPointNoteActivity_ViewBinding(AddPointNoteActivity target) {
    // Searching from the decor view means the ids may sit anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPointNoteActivity_ViewBinding(final AddPointNoteActivity target, View source) {
    this.target = target;

    View view;
    target.fl_label = Utils.findRequiredViewAsType(source, R.id.fl_label, "field 'fl_label'", TagFlowLayout.class);
    target.addNote_et_content = Utils.findRequiredViewAsType(source, R.id.addNote_et_content, "field 'addNote_et_content'", EditText.class);
    target.record_pic_gv = Utils.findRequiredViewAsType(source, R.id.record_pic_gv, "field 'record_pic_gv'", GridView.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ib_back' and method 'onClick'");
    target.ib_back = Utils.castView(view, R.id.ib_back, "field 'ib_back'", ImageView.class);
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Both listeners call the same onClick, so that method must branch on the id of v to tell the
    // right-hand text from the back button.
    view = Utils.findRequiredView(source, R.id.tv_common_right, "field 'tv_common_right' and method 'onClick'");
    target.tv_common_right = Utils.castView(view, R.id.tv_common_right, "field 'tv_common_right'", TextView.class);
    commonRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These two text views are bound without listeners, so no view reference is stored for them.
    target.tv_tv = Utils.findRequiredViewAsType(source, R.id.tv_tv, "field 'tv_tv'", TextView.class);
    target.tv_background = Utils.findRequiredViewAsType(source, R.id.tv_background, "field 'tv_background'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPointNoteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_label = null;
    target.addNote_et_content = null;
    target.record_pic_gv = null;
    target.ib_back = null;
    target.tv_common_right = null;
    target.tv_tv = null;
    target.tv_background = null;

    // Listeners are removed through the stored views because the activity's ib_back and
    // tv_common_right fields were nulled just above.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    commonRightView.setOnClickListener(null);
    commonRightView = null;
  }
}
