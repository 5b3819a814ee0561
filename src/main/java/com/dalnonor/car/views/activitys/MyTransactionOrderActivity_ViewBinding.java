/*
 * Finds the back button, the pull-to-refresh order list, the root constraint layout and the
 * old-order text view in a MyTransactionOrderActivity's layout and assigns them to that activity's
 * fields. Clicks on the back button and the old-order text both go to the activity's single
 * onClick. unbind reverses the setup: it nulls the four fields and removes both click listeners.
 * Each binding can be unbound once; a second call throws.
 */
package com.dalnonor.car.views.activitys;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnonor.car.R;
import com.dalnonor.car.pulltorefresh.PullToRefreshListView;

public class MyTransactionOrderActivity_ViewBinding implements Unbinder {
    private MyTransactionOrderActivity target;

    /**
     * The clickable views are also held here, so unbind can remove their listeners after the
     * activity's own fields have been nulled.
     */
    private View ibBackView;

    private View checkOldOrderView;

    @UiThread
    public MyTransactionOrderActivity_ViewBinding(MyTransactionOrderActivity target) {
        // Searches the whole window from its decor view, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyTransactionOrderActivity_ViewBinding(final MyTransactionOrderActivity target, View source) {
        this.target = target;

        View view;
        // If the id is missing from the layout, findRequiredView throws with this description
        // instead of leaving the field null.
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'ib_back' and method 'onClick'");
        target.ib_back = Utils.castView(view, R.id.ib_back, "field 'ib_back'", ImageView.class);
        ibBackView = view;
        // Both listeners call the same onClick, so the activity has to tell the two views apart by
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.content_lv = Utils.findRequiredViewAsType(source, R.id.content_lv, "field 'content_lv'", PullToRefreshListView.class);
        target.rootview = Utils.findRequiredViewAsType(source, R.id.rootview, "field 'rootview'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_check_old_order, "field 'tv_check_old_order' and method 'onClick'");
        target.tv_check_old_order = Utils.castView(view, R.id.tv_check_old_order, "field 'tv_check_old_order'", TextView.class);
        checkOldOrderView = view;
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
        MyTransactionOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before any other work, so a repeated unbind hits the check above
        // instead of running against fields that are already null.
        this.target = null;

        target.ib_back = null;
        target.content_lv = null;
        target.rootview = null;
        target.tv_check_old_order = null;

        ibBackView.setOnClickListener(null);
        ibBackView = null;
        checkOldOrderView.setOnClickListener(null);
        checkOldOrderView = null;
    }
}
