/*
 * Applies a chosen price option: the first wheel index picks the item from the picker list, which
 * then sets the label and the price id and triggers a voucher request.
 */
package com.dalnonor.car.views.activitys;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.dalnonor.car.model.PointPriceItem;

class PointPickerSelectListener implements OnOptionsSelectListener {

    final PointCreateOrderActivity activity;

    PointPickerSelectListener(PointCreateOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3, View v) {
        //返回的分别是三个级别的选中位置
        activity.priceItem = (PointPriceItem) activity.pickerList.get(options1);
        // An item named Wash priced 30 shows as "Wash（¥30）", with the full-width brackets written
        // into the code.
        activity.priceSelector.setText(activity.priceItem.getPriceName() + "（¥"
                + activity.priceItem.getPriceValue() + "）");
        activity.priceId = activity.priceItem.getPriceId();
        activity.requestVoucher();
    }
}
