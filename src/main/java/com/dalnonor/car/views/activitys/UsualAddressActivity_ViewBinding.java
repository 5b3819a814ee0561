/*
 * Binds UsualAddressActivity's two address rows, their detail texts, the toolbar and its
 * collapsing layout to the activity's fields, finding each view by id under a root view. Both rows
 * get a debouncing listener that calls the activity's onClick with the tapped view. Those two
 * views are kept here so unbind can remove their listeners after it nulls the activity's fields.
 */
package com.dalnonor.car.views.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnonor.car.R;

public class UsualAddressActivity_ViewBinding implements Unbinder {
  private UsualAddressActivity target;

  private View relaHomeView;

  private View relaCompanyView;

  @UiThread
  public UsualAddressActivity_ViewBinding(UsualAddressActivity target) {
    // Searches from the window's decor view, so the content layout must already be set, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UsualAddressActivity_ViewBinding(final UsualAddressActivity target, View source) {
    this.target = target;

    View view;
    // Throws if rela_home is missing from the layout; the string names the field and method in the
    // error message.
    view = Utils.findRequiredView(source, R.id.rela_home, "field 'rela_home' and method 'onClick'");
    target.rela_home = Utils.castView(view, R.id.rela_home, "field 'rela_home'", RelativeLayout.class);
    relaHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_company, "field 'rela_company' and method 'onClick'");
    target.rela_company = Utils.castView(view, R.id.rela_company, "field 'rela_company'", RelativeLayout.class);
    relaCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views have no click handling, so each is looked up and cast in one call and not kept
    // here.
    target.tv_home_detail = Utils.findRequiredViewAsType(source, R.id.tv_home_detail, "field 'tv_home_detail'", TextView.class);
    target.tv_company_detail = Utils.findRequiredViewAsType(source, R.id.tv_company_detail, "field 'tv_company_detail'", TextView.class);
    target.toolbars = Utils.findRequiredViewAsType(source, R.id.toolbars, "field 'toolbars'", Toolbar.class);
    target.toolbar_layout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbar_layout'", CollapsingToolbarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UsualAddressActivity target = this.target;
    // A second call fails here, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rela_home = null;
    target.rela_company = null;
    target.tv_home_detail = null;
    target.tv_company_detail = null;
    target.toolbars = null;
    target.toolbar_layout = null;

    // Detaching the listeners stops later clicks from reaching an unbound activity.
    relaHomeView.setOnClickListener(null);
    relaHomeView = null;
    relaCompanyView.setOnClickListener(null);
    relaCompanyView = null;
  }
}
