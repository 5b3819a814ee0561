/*
 * Binds the cash-record screen's views to fields of a CashRecordActivity: the back button, title,
 * toolbar, refresh layout and list. The back button's click is sent to the activity's OnClick
 * method. unbind nulls these fields, removes the back button's listener and throws if it is called
 * after the bindings were already cleared.
 */
package com.dalnonor.car.views.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dalnonor.car.R;

public class CashRecordActivity_ViewBinding implements Unbinder {
    private CashRecordActivity target;

    /**
     * Held so unbind can remove the back button's listener.
     */
    private View backView;

    @UiThread
    public CashRecordActivity_ViewBinding(CashRecordActivity target) {
        // The decor view is the search root, so every id must exist in the activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CashRecordActivity_ViewBinding(final CashRecordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if ib_back is missing, and castView throws if it is not an
        // ImageView.
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'ib_back' and method 'OnClick'");
        target.ib_back = Utils.castView(view, R.id.ib_back, "field 'ib_back'", ImageView.class);
        backView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Calls the capitalised OnClick, the method the activity declares for this click.
                target.OnClick(v);
            }
        });
        target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
        target.toolbars = Utils.findRequiredViewAsType(source, R.id.toolbars, "field 'toolbars'", Toolbar.class);
        // srl_common is looked up as type RefreshLayout, so the layout's view at that id must be
        // assignable to RefreshLayout or binding throws.
        target.srl_common = Utils.findRequiredViewAsType(source, R.id.srl_common, "field 'srl_common'", RefreshLayout.class);
        target.rv_common = Utils.findRequiredViewAsType(source, R.id.rv_common, "field 'rv_common'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CashRecordActivity target = this.target;
        // A null target means unbind already ran; going on would dereference null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ib_back = null;
        target.tv_common_title = null;
        target.toolbars = null;
        target.srl_common = null;
        target.rv_common = null;

        // Detaching the listener drops its reference to the activity along with the view's.
        backView.setOnClickListener(null);
        backView = null;
    }
}
