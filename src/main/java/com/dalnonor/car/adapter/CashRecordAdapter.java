/*
 * Fills message_item_layout rows from withdrawal JSON objects: the cash amount goes in the name
 * field, create_time_cn in the time field and state_cn in the content field.
 */
package com.dalnonor.car.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalnonor.car.R;

import org.json.JSONObject;

/**
 * Withdrawal applications (cashApplyList items): amount, time and state.
 */
public class CashRecordAdapter extends BaseQuickAdapter<JSONObject> {

    public CashRecordAdapter() {
        super(R.layout.message_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, JSONObject item) {
        // optString gives an empty string for a missing key, so an incomplete item shows blank
        // fields instead of throwing.
        helper.setText(R.id.message_name, item.optString("cash_amount"));
        helper.setText(R.id.message_time, item.optString("create_time_cn"));
        helper.setText(R.id.message_content, item.optString("state_cn"));
    }
}
