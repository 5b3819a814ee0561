/*
 * Binds the views of a NewMainActivitycopy to its fields and wires one click handler. The
 * constructor looks each view up by id under a root view and assigns it to the matching field on
 * the target. Clicks on the menu_ll_user view are forwarded to target.onClick. unbind() reverses
 * this by nulling every bound field and detaching the listener. It may run only once per binding.
 */
package com.dalnonor.car.views.fragments.old;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class NewMainActivitycopy_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; null means the bindings were already cleared, which
     * unbind checks to reject a second call.
     */
    private NewMainActivitycopy target;

    /**
     * Kept only so unbind can remove the click listener, since this is the one view that gets a
     * listener.
     */
    private View menuUserClickView;

    @UiThread
    public NewMainActivitycopy_ViewBinding(NewMainActivitycopy target) {
        // Uses the window's decor view as the search root, so every required id must be inside the
        // activity's view hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewMainActivitycopy_ViewBinding(final NewMainActivitycopy target, View source) {
        this.target = target;

        // A missing id or a view of another type makes the lookup throw, so construction fails
        // rather than leaving a null field.
        target.main_drawLayout = Utils.findRequiredViewAsType(source, R.id.main_drawLayout, "field 'main_drawLayout'", DrawerLayout.class);
        target.main_mapView = Utils.findRequiredViewAsType(source, R.id.main_mapView, "field 'main_mapView'", MapView.class);
        target.menu_tv_userName = Utils.findRequiredViewAsType(source, R.id.menu_tv_userName, "field 'menu_tv_userName'", TextView.class);
        target.user_photo = Utils.findRequiredViewAsType(source, R.id.user_photo, "field 'user_photo'", ImageView.class);
        // Looked up untyped first because the same view is both cast into the field and given the
        // click listener below.
        View view = Utils.findRequiredView(source, R.id.menu_ll_user, "field 'menu_ll_user' and method 'onClick'");
        target.menu_ll_user = Utils.castView(view, R.id.menu_ll_user, "field 'menu_ll_user'", RelativeLayout.class);
        menuUserClickView = view;
        // The debouncing listener ignores taps that arrive before the previous click is
        // re-enabled, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The field name differs from the layout id: main_fl_menu is bound to main_slidingMenu.
        target.main_fl_menu = Utils.findRequiredViewAsType(source, R.id.main_slidingMenu, "field 'main_fl_menu'", LinearLayout.class);
        target.lv_menu_item = Utils.findRequiredViewAsType(source, R.id.lv_menu_item, "field 'lv_menu_item'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewMainActivitycopy target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the fields, so any later unbind sees null and throws.
        this.target = null;

        target.main_drawLayout = null;
        target.main_mapView = null;
        target.menu_tv_userName = null;
        target.user_photo = null;
        target.menu_ll_user = null;
        target.main_fl_menu = null;
        target.lv_menu_item = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        menuUserClickView.setOnClickListener(null);
        menuUserClickView = null;
    }
}
