/*
 * Custom-layout hook for the order fragment's picker: once the picker hands over its layout, the
 * finish and cancel text views get listeners that reach back to the fragment's time picker through
 * this object.
 */
package com.dalnonor.car.views.fragments;

import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.dalnonor.car.R;

class OrderPickerLayoutListener implements CustomListener {
    final OrderFragment orderFragment;

    OrderPickerLayoutListener(OrderFragment orderFragment) {
        this.orderFragment = orderFragment;
    }

    @Override
    public void customLayout(View view) {
        TextView submit = (TextView) view.findViewById(R.id.tv_finish);
        TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);
        submit.setOnClickListener(new ConfirmClickListener(this));
        cancel.setOnClickListener(new CancelClickListener(this));
    }
}
