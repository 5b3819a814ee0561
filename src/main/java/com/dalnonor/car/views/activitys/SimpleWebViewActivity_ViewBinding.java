/*
 * Binds SimpleWebViewActivity's title text and web view from a root view, and sends back-button
 * clicks to its onClick. unbind nulls both fields and removes the listener, and calling it again
 * throws.
 */
package com.dalnonor.car.views.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnonor.car.R;

public class SimpleWebViewActivity_ViewBinding implements Unbinder {
  private SimpleWebViewActivity target;

  private View ibBackView;

  @UiThread
  public SimpleWebViewActivity_ViewBinding(SimpleWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SimpleWebViewActivity_ViewBinding(SimpleWebViewActivity target, View source) {
    super();
    this.target = target;
    target.headBar_tv_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field \'headBar_tv_title\'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.simple_webView_wv, "field \'webView\'", WebView.class);
    // ib_back has no field on the activity. Only the click handler is bound, so the view is held
    // here just so unbind can remove its listener.
    this.ibBackView = Utils.findRequiredView(source, R.id.ib_back, "method \'onClick\'");
    this.ibBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the activity through the field captured in the constructor.
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SimpleWebViewActivity target = this.target;
    if(target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.target = null;
    target.headBar_tv_title = null;
    target.webView = null;
    this.ibBackView.setOnClickListener(null);
    this.ibBackView = null;
  }
}
