package com.dalnonor.car.views.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnonor.car.R;

/**
 * Binds TransactionPicActivity's empty-hint layout, indicator text, title, view pager and back
 * button from a root view, and sends back-button clicks to the activity's onClick. The
 * one-argument constructor takes views from the window's decor view. unbind nulls all five fields
 * and detaches the click listener. Because target is cleared on the first call, a second unbind
 * throws.
 */
public class TransactionPicActivity_ViewBinding implements Unbinder {
  private TransactionPicActivity target;

  private View ibBackView;

  @UiThread
  public TransactionPicActivity_ViewBinding(TransactionPicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransactionPicActivity_ViewBinding(TransactionPicActivity target, View source) {
    super();
    this.target = target;
    // findRequiredViewAsType fails at bind time if an id is missing from the layout or has the
    // wrong type, naming the field in its message.
    target.empty_hint_rl = Utils.findRequiredViewAsType(source, R.id.empty_hint_rl, "field \'empty_hint_rl\'", LinearLayout.class);
    target.tv_indicator = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field \'tv_indicator\'", TextView.class);
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field \'tv_common_title\'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.tp_vp, "field \'mViewPager\'", ViewPager.class);
    // The back button serves as both a field and a click source, so it is found once and then
    // cast.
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
    TransactionPicActivity target = this.target;
    if(target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.target = null;
    target.empty_hint_rl = null;
    target.tv_indicator = null;
    target.tv_common_title = null;
    target.mViewPager = null;
    target.ib_back = null;
    // The listener is removed so the button no longer holds a reference back to the activity.
    this.ibBackView.setOnClickListener(null);
    this.ibBackView = null;
  }
}
