/*
 * Binds the root linear layout and the pull-to-refresh list of a NewBuyMealCardActivity to its
 * fields. It routes clicks on the back button and the confirm button to the activity's onClick.
 * unbind nulls the two fields, removes both listeners and throws if it is called again.
 */
package com.dalnonor.car.views.activitys;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnonor.car.R;
import com.dalnonor.car.pulltorefresh.PullToRefreshListView;

public class NewBuyMealCardActivity_ViewBinding implements Unbinder {
    private NewBuyMealCardActivity target;

    private View ibBackView;

    private View confirmView;

    @UiThread
    public NewBuyMealCardActivity_ViewBinding(NewBuyMealCardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewBuyMealCardActivity_ViewBinding(final NewBuyMealCardActivity target, View source) {
        this.target = target;

        View view;
        target.rootview = Utils.findRequiredViewAsType(source, R.id.rootview, "field 'rootview'", LinearLayout.class);
        target.content_lv = Utils.findRequiredViewAsType(source, R.id.content_lv, "field 'content_lv'", PullToRefreshListView.class);
        // The back and confirm buttons are only given click handlers, not stored on the activity,
        // so unbind clears two activity fields but removes two listeners.
        view = Utils.findRequiredView(source, R.id.ib_back, "method 'onClick'");
        ibBackView = view;
        // DebouncingOnClickListener drops taps that follow too quickly after one it has just
        // handled, so a fast double tap on back calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NewBuyMealCardActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target here is what makes a second unbind throw.
        this.target = null;

        target.rootview = null;
        target.content_lv = null;

        ibBackView.setOnClickListener(null);
        ibBackView = null;
        // confirmView is set in the constructor, which throws if btn_confirm is missing, so it is
        // never null here on a first unbind.
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
