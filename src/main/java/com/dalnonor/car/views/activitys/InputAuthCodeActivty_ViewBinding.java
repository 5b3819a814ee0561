/*
 * Binds InputAuthCodeActivty's code input, phone text, timer button and back button, and forwards
 * clicks on the timer and back buttons to the activity's onClick. Those two views are kept in
 * fields so unbind can detach their listeners. unbind nulls every field it set and throws if
 * called again.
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
import com.dalnonor.car.custom.view.TimeButtonSe;
import com.dalnonor.car.utils.inputbox.VerificationCodeView;

public class InputAuthCodeActivty_ViewBinding implements Unbinder {
    private InputAuthCodeActivty target;

    private View timeButtonView;
    private View backView;

    @UiThread
    public InputAuthCodeActivty_ViewBinding(InputAuthCodeActivty target) {
        // The activity window's decor view is the root for all lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InputAuthCodeActivty_ViewBinding(final InputAuthCodeActivty target, View source) {
        this.target = target;

        View view;
        // The code input and phone text are bound without listeners. Each lookup throws if its
        // view is missing or of another type.
        target.verificationcode = Utils.findRequiredViewAsType(source, R.id.verificationcode, "field 'verificationcode'", VerificationCodeView.class);
        target.tv_inputed_phone = Utils.findRequiredViewAsType(source, R.id.tv_inputed_phone, "field 'tv_inputed_phone'", TextView.class);
        // The timer button is fetched untyped for the listener and cast to TimeButtonSe for the
        // field.
        view = Utils.findRequiredView(source, R.id.timebutton, "field 'timebutton' and method 'onClick'");
        target.timebutton = Utils.castView(view, R.id.timebutton, "field 'timebutton'", TimeButtonSe.class);
        timeButtonView = view;
        // Debouncing filters out rapid repeat clicks, so a fast double tap on the timer button
        // reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Back shares the same onClick, so the activity has to branch on the view id.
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
        InputAuthCodeActivty target = this.target;
        // Rejects a second unbind, since target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.verificationcode = null;
        target.tv_inputed_phone = null;
        target.timebutton = null;
        target.ib_back = null;

        // Both listeners are detached because they keep the activity reachable through target.
        timeButtonView.setOnClickListener(null);
        timeButtonView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
