/*
 * Binds MessageCenterActivity's back button and message list to views found under a source view.
 * Taps on the back button go to the activity's onClick through a debouncing listener. unbind
 * clears the fields and that listener, and may run once.
 */
package com.dalnonor.car.views.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnonor.car.R;
import com.dalnonor.car.pulltorefresh.PullToRefreshListView;

public class MessageCenterActivity_ViewBinding implements Unbinder {
  private MessageCenterActivity target;

  private View viewIbBack;

  @UiThread
  public MessageCenterActivity_ViewBinding(MessageCenterActivity target) {
    // Searches the window's decor view when the caller passes no source.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageCenterActivity_ViewBinding(final MessageCenterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ib_back' and method 'onClick'");
    target.ib_back = Utils.castView(view, R.id.ib_back, "field 'ib_back'", ImageView.class);
    viewIbBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The field listView is filled from the message_content_lv id; the field name and view id
    // differ here.
    target.listView = Utils.findRequiredViewAsType(source, R.id.message_content_lv, "field 'listView'", PullToRefreshListView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MessageCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ib_back = null;
    target.listView = null;

    // The listener is removed through the kept reference because the target's ib_back field was
    // already nulled above.
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
  }
}
