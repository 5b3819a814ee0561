/*
 * Wires the picker's custom layout: the finish text confirms the choice and the cancel text
 * dismisses it, and each listener reaches the picker through this object's activity.
 */
package com.dalnonor.car.views.activitys;

import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.dalnonor.car.R;

class PointPickerLayoutListener implements CustomListener {

    final PointCreateOrderActivity activity;

    PointPickerLayoutListener(PointCreateOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void customLayout(View v) {
        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
        final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);

        tvSubmit.setOnClickListener(new PointPickerConfirmListener(this));

        tvCancel.setOnClickListener(new PointPickerCancelListener(this));
    }
}
