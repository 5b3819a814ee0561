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

/**
 * Binds TransactionRecordActivity's pull-to-refresh list and back button from a root view, and
 * routes back-button clicks to the activity's onClick. unbind nulls both fields and detaches the
 * listener, and a second call throws.
 */
public class TransactionRecordActivity_ViewBinding implements Unbinder {
  private TransactionRecordActivity target;

  private View ibBackView;

  @UiThread
  public TransactionRecordActivity_ViewBinding(TransactionRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransactionRecordActivity_ViewBinding(TransactionRecordActivity target, View source) {
    super();
    this.target = target;
    // The list is cast to the app's own PullToRefreshListView type, so the layout must declare
    // that class under this id.
    target.listView = Utils.findRequiredViewAsType(source, R.id.tr_content_lv, "field \'listView\'", PullToRefreshListView.class);
    // The view is found once and used both as the ib_back field and as the debounced click source
    // that unbind later clears.
    View view = Utils.findRequiredView(source, R.id.ib_back, "field \'ib_back\' and method \'onClick\'");
    target.ib_back = Utils.castView(view, R.id.ib_back, "field \'ib_back\'", ImageView.class);
    this.ibBackView = view;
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
    TransactionRecordActivity target = this.target;
    if(target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.target = null;
    target.listView = null;
    target.ib_back = null;
    this.ibBackView.setOnClickListener(null);
    this.ibBackView = null;
  }
}
