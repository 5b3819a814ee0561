/*
 * Binds the address-picker layout's views to fields of a ChooseAddressActivity: the search input,
 * the clear, cancel and back controls, the scroll wrapper, three address lists and the no-results
 * panel. Clicks on clear, cancel and back all go to the activity's onClick. These three views are
 * kept in private fields so that unbind can detach their listeners after nulling the activity's
 * fields, and a second unbind throws.
 */
package com.dalnonor.car.views.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnonor.car.R;
import com.dalnonor.car.utils.MyListView;

public class ChooseAddressActivity_ViewBinding implements Unbinder {
    private ChooseAddressActivity target;

    /**
     * One field per clickable view, used only by unbind.
     */
    private View clearView;
    private View cancelView;
    private View backView;

    @UiThread
    public ChooseAddressActivity_ViewBinding(ChooseAddressActivity target) {
        // Searches the whole window's view tree through the decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseAddressActivity_ViewBinding(final ChooseAddressActivity target, View source) {
        this.target = target;

        View view;
        // The typed lookup throws if the id is missing or the view is not an EditText.
        target.choose_address_et_input = Utils.findRequiredViewAsType(source, R.id.choose_address_et_input, "field 'choose_address_et_input'", EditText.class);
        // The clear button is bound both as a field and for its click, so the lookup's error text
        // names both.
        view = Utils.findRequiredView(source, R.id.choose_address_ib_clear, "field 'choose_address_ib_clear' and method 'onClick'");
        target.choose_address_ib_clear = Utils.castView(view, R.id.choose_address_ib_clear, "field 'choose_address_ib_clear'", ImageButton.class);
        clearView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Display views with no listener are fetched already cast to their field type.
        target.choose_address_sv_wrapper = Utils.findRequiredViewAsType(source, R.id.choose_address_sv_wrapper, "field 'choose_address_sv_wrapper'", ScrollView.class);
        // The common-address and nearby lists must be MyListView, while the tips list below only
        // needs to be a ListView.
        target.choose_address_lv_commonAddress = Utils.findRequiredViewAsType(source, R.id.choose_address_lv_commonAddress, "field 'choose_address_lv_commonAddress'", MyListView.class);
        target.choose_address_lv_nearby = Utils.findRequiredViewAsType(source, R.id.choose_address_lv_nearby, "field 'choose_address_lv_nearby'", MyListView.class);
        target.choose_address_lv_tips = Utils.findRequiredViewAsType(source, R.id.choose_address_lv_tips, "field 'choose_address_lv_tips'", ListView.class);
        // linea_seach_nodata must be a LinearLayout or the cast throws.
        target.linea_seach_nodata = Utils.findRequiredViewAsType(source, R.id.linea_seach_nodata, "field 'linea_seach_nodata'", LinearLayout.class);
        // The cancel control is a TextView used as a button, bound for both field and click.
        view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tv_cancle' and method 'onClick'");
        target.tv_cancle = Utils.castView(view, R.id.tv_cancle, "field 'tv_cancle'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Clear, cancel and back share this one onClick, which must branch on v.getId().
                target.onClick(v);
            }
        });
        // The back button is an ImageView that is both kept as a field and wired for its click.
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'ib_back' and method 'onClick'");
        target.ib_back = Utils.castView(view, R.id.ib_back, "field 'ib_back'", ImageView.class);
        backView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseAddressActivity target = this.target;
        // A null target means unbind already ran; going on would dereference null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.choose_address_et_input = null;
        target.choose_address_ib_clear = null;
        target.choose_address_sv_wrapper = null;
        target.choose_address_lv_commonAddress = null;
        target.choose_address_lv_nearby = null;
        target.choose_address_lv_tips = null;
        target.linea_seach_nodata = null;
        target.tv_cancle = null;
        target.ib_back = null;

        // Each of the three clickable views has its listener removed and its reference dropped.
        clearView.setOnClickListener(null);
        clearView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
