/*
 * Binds RecommendActivity's eight view fields from its layout and sends clicks on four of them to
 * the activity's onClick. The constructor finds each id under a root view and keeps the four
 * clickable views in its own fields. unbind later nulls the activity's fields and detaches those
 * listeners. It may run only once; a second call throws.
 */
package com.dalnonor.car.views.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnonor.car.R;

public class RecommendActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind nulls it, so a second unbind throws instead of clearing
   * again.
   */
  private RecommendActivity target;

  private View shareWexView;

  private View shareWexcView;

  private View cashApplyView;

  private View backView;

  @UiThread
  public RecommendActivity_ViewBinding(RecommendActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendActivity_ViewBinding(final RecommendActivity target, View source) {
    this.target = target;

    View view;
    // The three image fields are bound to ids whose names differ from the field names; the
    // description string records the field for error messages.
    target.topBackground = Utils.findRequiredViewAsType(source, R.id.imageView5, "field 'topBackground'", ImageView.class);
    target.middleBackground = Utils.findRequiredViewAsType(source, R.id.imageView6, "field 'middleBackground'", ImageView.class);
    target.bottomBackground = Utils.findRequiredViewAsType(source, R.id.imageView7, "field 'bottomBackground'", ImageView.class);
    // A missing id or a wrong view type throws here, naming the field and the click method from
    // this description.
    view = Utils.findRequiredView(source, R.id.img_share_wex, "field 'img_share_wex' and method 'onClick'");
    target.img_share_wex = Utils.castView(view, R.id.img_share_wex, "field 'img_share_wex'", ImageView.class);
    shareWexView = view;
    // Each of the four listeners calls the single onClick, which picks its branch by view id;
    // rapid repeated clicks are debounced.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_share_wexc, "field 'img_share_wexc' and method 'onClick'");
    target.img_share_wexc = Utils.castView(view, R.id.img_share_wexc, "field 'img_share_wexc'", ImageView.class);
    shareWexcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cash_apply, "field 'tv_cash_apply' and method 'onClick'");
    target.tv_cash_apply = Utils.castView(view, R.id.tv_cash_apply, "field 'tv_cash_apply'", TextView.class);
    cashApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ib_back' and method 'onClick'");
    target.ib_back = Utils.castView(view, R.id.ib_back, "field 'ib_back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Must be called at most once per binding, after the constructor has completed.
   */
  @Override
  @CallSuper
  public void unbind() {
    RecommendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared before the listeners, and the activity reference was already dropped
    // above.
    target.topBackground = null;
    target.middleBackground = null;
    target.bottomBackground = null;
    target.img_share_wex = null;
    target.img_share_wexc = null;
    target.tv_cash_apply = null;
    target.tv_common_title = null;
    target.ib_back = null;

    // Removing each listener drops its hold on the activity from views that may outlive it.
    shareWexView.setOnClickListener(null);
    shareWexView = null;
    shareWexcView.setOnClickListener(null);
    shareWexcView = null;
    cashApplyView.setOnClickListener(null);
    cashApplyView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
