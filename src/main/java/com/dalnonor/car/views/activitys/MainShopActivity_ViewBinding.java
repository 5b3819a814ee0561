/*
 * Connects MainShopActivity's back button and pull-to-refresh list to views in a source tree.
 * Back-button taps go to the activity's onClick through a debouncing listener, and unbind undoes
 * all of this, once.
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

public class MainShopActivity_ViewBinding implements Unbinder {
  private MainShopActivity target;

  private View viewIbBack;

  @UiThread
  public MainShopActivity_ViewBinding(MainShopActivity target) {
    // Uses the window's decor view as the search root when no source is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainShopActivity_ViewBinding(final MainShopActivity target, View source) {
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
    // content_lv gets no listener, so only the back button's view is kept for unbind.
    target.content_lv = Utils.findRequiredViewAsType(source, R.id.content_lv, "field 'content_lv'", PullToRefreshListView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MainShopActivity target = this.target;
    // target doubles as the bound flag, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ib_back = null;
    target.content_lv = null;

    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
  }
}
