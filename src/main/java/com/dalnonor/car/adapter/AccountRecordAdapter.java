/*
 * Fills message_item_layout rows for AccountOperation items: the account name goes in the title
 * field, the operation time passes through DateUtil.formatDateTime, and the amount goes in the
 * content field.
 */
package com.dalnonor.car.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalnonor.car.R;
import com.dalnonor.car.carbase.model.AccountOperation;
import com.dalnonor.car.carbase.util.DateUtil;

/**
 * Reward account log: name, time and amount.
 */
public class AccountRecordAdapter extends BaseQuickAdapter<AccountOperation> {

    public AccountRecordAdapter() {
        super(R.layout.message_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountOperation item) {
        helper.setText(R.id.message_name, item.getAccountName());
        helper.setText(R.id.message_time, DateUtil.formatDateTime(item.getOpTime()));
        // String.valueOf shows the amount as plain, unformatted text.
        helper.setText(R.id.message_content, String.valueOf(item.getAmount()));
    }
}
