/*
 * Fills ChooseBankCardAliActivity's ButterKnife-bound view fields from a view tree and clears them
 * again on unbind. No click listeners are attached here; the activity sets its own in initView.
 */
package com.dalnonor.car.views.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnonor.car.R;
import com.dalnonor.car.pulltorefresh.PullToRefreshListView;

public class ChooseBankCardAliActivity_ViewBinding implements Unbinder {
    private ChooseBankCardAliActivity target;

    @UiThread
    public ChooseBankCardAliActivity_ViewBinding(ChooseBankCardAliActivity target) {
        // With no explicit root, the search starts from the activity window's decor view, so any
        // view in its layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseBankCardAliActivity_ViewBinding(ChooseBankCardAliActivity target, View source) {
        this.target = target;

        // Each lookup is required: if the id is missing or the view has another type, the
        // ButterKnife utility throws instead of leaving the field null.
        target.ib_back = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ib_back'", ImageView.class);
        target.lv_bank_ali = Utils.findRequiredViewAsType(source, R.id.lv_bank_ali, "field 'lv_bank_ali'", PullToRefreshListView.class);
        target.rela_add_account = Utils.findRequiredViewAsType(source, R.id.rela_add_account, "field 'rela_add_account'", RelativeLayout.class);
        target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
        target.toolbars = Utils.findRequiredViewAsType(source, R.id.toolbars, "field 'toolbars'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseBankCardAliActivity target = this.target;
        // unbind can run only once per binding. A second call throws, because target has already
        // been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what lets the check above detect repeat calls. The field
        // nulling below stops the activity from keeping references to its views.
        this.target = null;

        target.ib_back = null;
        target.lv_bank_ali = null;
        target.rela_add_account = null;
        target.tv_common_title = null;
        target.toolbars = null;
    }
}
