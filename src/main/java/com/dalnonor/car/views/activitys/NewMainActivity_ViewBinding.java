/*
 * Connects a NewMainActivity to its layout: the drawer, the map view, the side-menu name, photo
 * and item list, and two clickable menu entries. It assigns eight activity fields. Only the user
 * entry and the recommend entry get click listeners, and both call the activity's onClick. unbind
 * nulls all eight fields and removes the two listeners, and it throws if the binding was already
 * cleared.
 */
package com.dalnonor.car.views.activitys;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.dalnonor.car.R;

public class NewMainActivity_ViewBinding implements Unbinder {
    private NewMainActivity target;

    /**
     * Keeps the user entry view so its listener can still be removed after the activity's field is
     * nulled.
     */
    private View userView;

    private View recommendView;

    @UiThread
    public NewMainActivity_ViewBinding(NewMainActivity target) {
        // Binds from the decor view, so the map view and drawer must already be inflated into the
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewMainActivity_ViewBinding(final NewMainActivity target, View source) {
        this.target = target;

        View view;
        target.main_drawLayout = Utils.findRequiredViewAsType(source, R.id.main_drawLayout, "field 'main_drawLayout'", DrawerLayout.class);
        // The map view is stored like any other field; this binding does nothing for its
        // lifecycle.
        target.main_mapView = Utils.findRequiredViewAsType(source, R.id.main_mapView, "field 'main_mapView'", MapView.class);
        target.menu_tv_userName = Utils.findRequiredViewAsType(source, R.id.menu_tv_userName, "field 'menu_tv_userName'", TextView.class);
        target.user_photo = Utils.findRequiredViewAsType(source, R.id.user_photo, "field 'user_photo'", ImageView.class);
        // The description names both the field and the method, because a missing menu_ll_user
        // would break both.
        view = Utils.findRequiredView(source, R.id.menu_ll_user, "field 'menu_ll_user' and method 'onClick'");
        target.menu_ll_user = Utils.castView(view, R.id.menu_ll_user, "field 'menu_ll_user'", RelativeLayout.class);
        userView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The field name and the layout id differ here (main_fl_menu and main_slidingMenu), so
        // renaming either one means editing this line, not relying on matching names.
        target.main_fl_menu = Utils.findRequiredViewAsType(source, R.id.main_slidingMenu, "field 'main_fl_menu'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.linea_recommend, "field 'linea_recommend' and method 'onClick'");
        target.linea_recommend = Utils.castView(view, R.id.linea_recommend, "field 'linea_recommend'", LinearLayout.class);
        recommendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The menu list is bound without a click listener; item clicks have to be set up by the
        // activity itself.
        target.lv_menu_item = Utils.findRequiredViewAsType(source, R.id.lv_menu_item, "field 'lv_menu_item'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewMainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // With target null, any later unbind throws IllegalStateException.
        this.target = null;

        target.main_drawLayout = null;
        target.main_mapView = null;
        target.menu_tv_userName = null;
        target.user_photo = null;
        target.menu_ll_user = null;
        target.main_fl_menu = null;
        target.linea_recommend = null;
        target.lv_menu_item = null;

        // Removing the listeners also drops the anonymous listeners' reference to the activity, so
        // the views no longer point back to it.
        userView.setOnClickListener(null);
        userView = null;
        recommendView.setOnClickListener(null);
        recommendView = null;
    }
}
