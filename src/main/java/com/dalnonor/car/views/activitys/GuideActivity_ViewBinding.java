/*
 * Binds GuideActivity's start text, page index view and view pager, and sends clicks on the start
 * text to the activity's onClick. Only the start view gets a listener, so only it is stored for
 * unbind. unbind clears the three fields and the listener, and a second call throws.
 */
package com.dalnonor.car.views.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnonor.car.R;
import com.dalnonor.car.custom.view.PageIndexView;

public class GuideActivity_ViewBinding implements Unbinder {
    private GuideActivity target;

    private View startView;

    @UiThread
    public GuideActivity_ViewBinding(GuideActivity target) {
        // Looks views up from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GuideActivity_ViewBinding(final GuideActivity target, View source) {
        this.target = target;

        View view;
        // The start view is fetched untyped for the listener, then cast to TextView for the field.
        // A missing view or wrong type throws.
        view = Utils.findRequiredView(source, R.id.guide_start_iv, "field 'guide_start_iv' and method 'onClick'");
        target.guide_start_iv = Utils.castView(view, R.id.guide_start_iv, "field 'guide_start_iv'", TextView.class);
        startView = view;
        // Debouncing drops rapid repeat clicks, so a quick double tap on start reaches onClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The field is named pageIndexView but is bound to the guide_index_layout id; a missing
        // view throws.
        target.pageIndexView = Utils.findRequiredViewAsType(source, R.id.guide_index_layout, "field 'pageIndexView'", PageIndexView.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.guide_vp, "field 'vp'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GuideActivity target = this.target;
        // A second unbind fails because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.guide_start_iv = null;
        target.pageIndexView = null;
        target.vp = null;

        // Removing the listener drops its hold on the activity through target.
        startView.setOnClickListener(null);
        startView = null;
    }
}
