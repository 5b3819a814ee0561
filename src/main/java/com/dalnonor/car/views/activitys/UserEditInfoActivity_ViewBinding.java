/*
 * Connects the views of UserEditInfoActivity's layout to the activity's fields, routes their
 * clicks, and later undoes both. The constructor finds ten views by id under a root view and
 * assigns each to a field on the target. Six of them get a debouncing click listener that calls
 * the activity's single onClick(View), which has to tell them apart by id. Those six are also kept
 * in fields here, so unbind can remove their listeners after it clears the activity's fields.
 * Unbind works only once per binding.
 */
package com.dalnonor.car.views.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnonor.car.R;

public class UserEditInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which checks it to refuse a second call.
   */
  private UserEditInfoActivity target;

  /**
   * Only views that get a click listener are kept here, so unbind can detach the listener later;
   * the four display-only views are not stored.
   */
  private View ibBackView;

  private View tvChangeSexView;

  private View edUsernameView;

  private View relaChangePhotoView;

  private View relaChageRecodView;

  private View relaCarManageView;

  @UiThread
  public UserEditInfoActivity_ViewBinding(UserEditInfoActivity target) {
    // Uses the window's decor view as the search root, so every bound id must be somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserEditInfoActivity_ViewBinding(final UserEditInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the quoted text names the field
    // and method in that error message.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ib_back' and method 'onClick'");
    target.ib_back = Utils.castView(view, R.id.ib_back, "field 'ib_back'", ImageView.class);
    ibBackView = view;
    // After debouncing, each click goes to the same onClick with the clicked view, so the activity
    // must switch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_sex, "field 'tv_change_sex' and method 'onClick'");
    target.tv_change_sex = Utils.castView(view, R.id.tv_change_sex, "field 'tv_change_sex'", TextView.class);
    tvChangeSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_username, "field 'ed_username' and method 'onClick'");
    // Bound as a TextView, so any TextView subclass used in the layout passes the cast.
    target.ed_username = Utils.castView(view, R.id.ed_username, "field 'ed_username'", TextView.class);
    edUsernameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These display-only views are found and cast in one step, and no listener is attached to
    // them.
    target.tv_user_phone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tv_user_phone'", TextView.class);
    target.img_userphoto = Utils.findRequiredViewAsType(source, R.id.img_userphoto, "field 'img_userphoto'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rela_change_photo, "field 'rela_change_photo' and method 'onClick'");
    target.rela_change_photo = Utils.castView(view, R.id.rela_change_photo, "field 'rela_change_photo'", RelativeLayout.class);
    relaChangePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_chage_recod, "field 'rela_chage_recod' and method 'onClick'");
    target.rela_chage_recod = Utils.castView(view, R.id.rela_chage_recod, "field 'rela_chage_recod'", RelativeLayout.class);
    relaChageRecodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_car_manage, "field 'rela_car_manage' and method 'onClick'");
    target.rela_car_manage = Utils.castView(view, R.id.rela_car_manage, "field 'rela_car_manage'", RelativeLayout.class);
    relaCarManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tv_background = Utils.findRequiredViewAsType(source, R.id.tv_background, "field 'tv_background'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserEditInfoActivity target = this.target;
    // Calling unbind twice fails here, because the first call sets target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so that it no longer holds these views after unbinding.
    target.ib_back = null;
    target.tv_change_sex = null;
    target.ed_username = null;
    target.tv_user_phone = null;
    target.img_userphoto = null;
    target.rela_change_photo = null;
    target.rela_chage_recod = null;
    target.rela_car_manage = null;
    target.tv_sex = null;
    target.tv_background = null;

    // Each listener is removed before the reference is dropped, so the views stop calling back
    // into the activity.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    tvChangeSexView.setOnClickListener(null);
    tvChangeSexView = null;
    edUsernameView.setOnClickListener(null);
    edUsernameView = null;
    relaChangePhotoView.setOnClickListener(null);
    relaChangePhotoView = null;
    relaChageRecodView.setOnClickListener(null);
    relaChageRecodView = null;
    relaCarManageView.setOnClickListener(null);
    relaCarManageView = null;
  }
}
