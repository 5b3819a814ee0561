/*
 * Binds content_lv (a PullToRefreshListView) and rootview (a LinearLayout) of
 * ShopHistoryFragment's layout into its fields, and throws if either id is missing or the view has
 * another class. unbind nulls both fields and this binding's target, so a second call throws
 * IllegalStateException.
 */
package com.dalnonor.car.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnonor.car.R;
import com.dalnonor.car.pulltorefresh.PullToRefreshListView;

public class ShopHistoryFragment_ViewBinding implements Unbinder {
  private ShopHistoryFragment target;

  @UiThread
  public ShopHistoryFragment_ViewBinding(ShopHistoryFragment target, View source) {
    this.target = target;

    target.content_lv = Utils.findRequiredViewAsType(source, R.id.content_lv, "field 'content_lv'", PullToRefreshListView.class);
    target.rootview = Utils.findRequiredViewAsType(source, R.id.rootview, "field 'rootview'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopHistoryFragment target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content_lv = null;
    target.rootview = null;
  }
}
