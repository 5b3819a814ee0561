/*
 * Binds the back button, the pull-to-refresh list and the root constraint layout of an
 * OldOrderActivity to its fields. Only the back button gets a click listener, and it calls the
 * activity's onClick. unbind nulls the three fields, removes that listener and throws if it is run
 * twice.
 */
package com.dalnonor.car.views.activitys;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnonor.car.R;
import com.dalnonor.car.pulltorefresh.PullToRefreshListView;

public class OldOrderActivity_ViewBinding implements Unbinder {
    private OldOrderActivity target;

    /**
     * Kept so the back listener can be removed after the activity's ib_back field has been nulled.
     */
    private View ibBackView;

    @UiThread
    public OldOrderActivity_ViewBinding(OldOrderActivity target) {
        // Uses the decor view, so this must run after the activity has set its layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OldOrderActivity_ViewBinding(final OldOrderActivity target, View source) {
        this.target = target;

        View view;
        // The same view lookup supplies both the ib_back field and the click listener.
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'ib_back' and method 'onClick'");
        target.ib_back = Utils.castView(view, R.id.ib_back, "field 'ib_back'", ImageView.class);
        ibBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.content_lv = Utils.findRequiredViewAsType(source, R.id.content_lv, "field 'content_lv'", PullToRefreshListView.class);
        // rootview is required even though it has no listener; the activity anchors its cancel
        // popup to it.
        target.rootview = Utils.findRequiredViewAsType(source, R.id.rootview, "field 'rootview'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OldOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind fail fast.
        this.target = null;

        target.ib_back = null;
        target.content_lv = null;
        target.rootview = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        ibBackView.setOnClickListener(null);
        ibBackView = null;
    }
}
