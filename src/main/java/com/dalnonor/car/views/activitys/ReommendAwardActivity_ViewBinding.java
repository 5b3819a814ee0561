/*
 * Binds ReommendAwardActivity's eight view fields from its layout and sends clicks on the back and
 * cash views to the activity's OnClick. The constructor looks up each id under a root view and
 * keeps the two clickable views so unbind can remove their listeners. unbind nulls the fields and
 * the listeners and may run once; a second call throws.
 */
package com.dalnonor.car.views.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dalnonor.car.R;

public class ReommendAwardActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; nulling it in unbind marks the binding as cleared.
   */
  private ReommendAwardActivity target;

  private View backView;

  private View cashView;

  @UiThread
  public ReommendAwardActivity_ViewBinding(ReommendAwardActivity target) {
    // Searches from the decor view, so the activity's layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReommendAwardActivity_ViewBinding(final ReommendAwardActivity target, View source) {
    this.target = target;

    View view;
    // Throws, quoting this description, if ib_back is absent or is not an ImageView.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ib_back' and method 'OnClick'");
    target.ib_back = Utils.castView(view, R.id.ib_back, "field 'ib_back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        // Calls the capitalised OnClick, which tells back and cash apart by view id; repeated
        // rapid clicks are debounced.
        target.OnClick(v);
      }
    });
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    target.tv_recommend_money = Utils.findRequiredViewAsType(source, R.id.tv_recommend_money, "field 'tv_recommend_money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cash, "field 'tv_cash' and method 'OnClick'");
    target.tv_cash = Utils.castView(view, R.id.tv_cash, "field 'tv_cash'", TextView.class);
    cashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.tv_cash_desc = Utils.findRequiredViewAsType(source, R.id.tv_cash_desc, "field 'tv_cash_desc'", TextView.class);
    // srl_common is bound as the RefreshLayout interface type, so the view behind this id must
    // implement that interface or the cast fails.
    target.srl_common = Utils.findRequiredViewAsType(source, R.id.srl_common, "field 'srl_common'", RefreshLayout.class);
    target.rv_common = Utils.findRequiredViewAsType(source, R.id.rv_common, "field 'rv_common'", RecyclerView.class);
    target.toolbars = Utils.findRequiredViewAsType(source, R.id.toolbars, "field 'toolbars'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReommendAwardActivity target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on views that
    // have already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ib_back = null;
    target.tv_common_title = null;
    target.tv_recommend_money = null;
    target.tv_cash = null;
    target.tv_cash_desc = null;
    target.srl_common = null;
    target.rv_common = null;
    target.toolbars = null;

    // Clearing the listeners removes their captured reference to the activity from the back and
    // cash views.
    backView.setOnClickListener(null);
    backView = null;
    cashView.setOnClickListener(null);
    cashView = null;
  }
}
