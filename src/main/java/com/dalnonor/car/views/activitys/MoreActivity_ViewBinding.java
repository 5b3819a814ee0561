/*
 * Binds nine views of MoreActivity by id under a source view and sends taps on seven of them to
 * the activity's single onClick method, which tells them apart by view id. Each clickable view is
 * found and cast to its field type, then stored on the target. A reference to it is also kept
 * here, with a debouncing listener attached. unbind, allowed once, nulls all nine target fields
 * and then strips the seven listeners through the kept references.
 */
package com.dalnonor.car.views.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnonor.car.R;

public class MoreActivity_ViewBinding implements Unbinder {
  private MoreActivity target;

  /**
   * These seven references mirror the clickable target fields so listeners can still be removed
   * after those fields are nulled.
   */
  private View viewMoreAboutLayout;

  private View viewMoreFeedbackLayout;

  private View viewMoreServiceAgreementLayout;

  private View viewMoreFaqLayout;

  private View viewIbBack;

  private View viewLogoutLayout;

  private View viewBtnTest;

  @UiThread
  public MoreActivity_ViewBinding(MoreActivity target) {
    // The activity's decor view is the search root, so its content view has to be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreActivity_ViewBinding(final MoreActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the given description if the id is missing, and castView throws if
    // the view is not the declared type, so a layout mismatch fails at bind time.
    view = Utils.findRequiredView(source, R.id.more_about_layout, "field 'more_about_layout' and method 'onClick'");
    target.more_about_layout = Utils.castView(view, R.id.more_about_layout, "field 'more_about_layout'", RelativeLayout.class);
    viewMoreAboutLayout = view;
    // Every listener passes the tapped view to the same target.onClick, and the debouncing base
    // class suppresses rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_feedback_layout, "field 'more_feedback_layout' and method 'onClick'");
    target.more_feedback_layout = Utils.castView(view, R.id.more_feedback_layout, "field 'more_feedback_layout'", RelativeLayout.class);
    viewMoreFeedbackLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_service_agreement_layout, "field 'more_service_agreement_layout' and method 'onClick'");
    target.more_service_agreement_layout = Utils.castView(view, R.id.more_service_agreement_layout, "field 'more_service_agreement_layout'", RelativeLayout.class);
    viewMoreServiceAgreementLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_faq_layout, "field 'more_faq_layout' and method 'onClick'");
    target.more_faq_layout = Utils.castView(view, R.id.more_faq_layout, "field 'more_faq_layout'", RelativeLayout.class);
    viewMoreFaqLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ib_back' and method 'onClick'");
    target.ib_back = Utils.castView(view, R.id.ib_back, "field 'ib_back'", ImageView.class);
    viewIbBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.logout_layout, "field 'logout_layout' and method 'onClick'");
    target.logout_layout = Utils.castView(view, R.id.logout_layout, "field 'logout_layout'", RelativeLayout.class);
    viewLogoutLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // btn_test is cast to Button, unlike the RelativeLayout rows, so its layout element must be a
    // Button or a subclass of it.
    view = Utils.findRequiredView(source, R.id.btn_test, "field 'btn_test' and method 'onClick'");
    target.btn_test = Utils.castView(view, R.id.btn_test, "field 'btn_test'", Button.class);
    viewBtnTest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The toolbar and background image are bound by type only; they take no clicks, so no
    // reference is kept for unbind.
    target.toolbars = Utils.findRequiredViewAsType(source, R.id.toolbars, "field 'toolbars'", Toolbar.class);
    target.img_background = Utils.findRequiredViewAsType(source, R.id.img_background, "field 'img_background'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MoreActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.more_about_layout = null;
    target.more_feedback_layout = null;
    target.more_service_agreement_layout = null;
    target.more_faq_layout = null;
    target.ib_back = null;
    target.logout_layout = null;
    target.btn_test = null;
    target.toolbars = null;
    target.img_background = null;

    // Listener removal comes after the target's fields are cleared and uses only this object's
    // references.
    viewMoreAboutLayout.setOnClickListener(null);
    viewMoreAboutLayout = null;
    viewMoreFeedbackLayout.setOnClickListener(null);
    viewMoreFeedbackLayout = null;
    viewMoreServiceAgreementLayout.setOnClickListener(null);
    viewMoreServiceAgreementLayout = null;
    viewMoreFaqLayout.setOnClickListener(null);
    viewMoreFaqLayout = null;
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewLogoutLayout.setOnClickListener(null);
    viewLogoutLayout = null;
    viewBtnTest.setOnClickListener(null);
    viewBtnTest = null;
  }
}
