/*
 * Binds ChooseCarActivity's list, add-car row and back button, and forwards clicks on the last two
 * to the activity's onClick. The two clickable views are kept in fields so unbind can detach their
 * listeners later. unbind clears every reference it set and may be called only once.
 */
package com.dalnonor.car.views.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnonor.car.R;

public class ChooseCarActivity_ViewBinding implements Unbinder {
    private ChooseCarActivity target;

    private View addCarView;
    private View backView;

    @UiThread
    public ChooseCarActivity_ViewBinding(ChooseCarActivity target) {
        // Searches the activity window's decor view, which holds the whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseCarActivity_ViewBinding(final ChooseCarActivity target, View source) {
        this.target = target;

        View view;
        target.chooseCar_lv = Utils.findRequiredViewAsType(source, R.id.chooseCar_lv, "field 'chooseCar_lv'", ListView.class);
        // findRequiredView followed by castView keeps the raw View for the listener and the typed
        // view for the field. A missing or wrongly typed view throws.
        view = Utils.findRequiredView(source, R.id.chooseCar_rl_add_car, "field 'chooseCar_rl_add_car' and method 'onClick'");
        target.chooseCar_rl_add_car = Utils.castView(view, R.id.chooseCar_rl_add_car, "field 'chooseCar_rl_add_car'", RelativeLayout.class);
        addCarView = view;
        // DebouncingOnClickListener filters out rapid repeat clicks before calling doClick, so a
        // double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'ib_back' and method 'onClick'");
        target.ib_back = Utils.castView(view, R.id.ib_back, "field 'ib_back'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseCarActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.chooseCar_lv = null;
        target.chooseCar_rl_add_car = null;
        target.ib_back = null;

        // The listeners are removed as well as the fields nulled, because each listener holds the
        // activity through target.
        addCarView.setOnClickListener(null);
        addCarView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
