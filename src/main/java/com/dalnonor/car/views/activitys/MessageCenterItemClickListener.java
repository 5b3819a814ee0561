/*
 * Opens the screen that matches a tapped message's kind: 1 opens the voucher list, 3 the
 * transaction record, and 2 or 4 the order-processing screen for the id held in the message label.
 * Other kinds open nothing.
 */
package com.dalnonor.car.views.activitys;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dalnonor.car.model.TimedRecord;

class MessageCenterItemClickListener implements AdapterView.OnItemClickListener {

    final MessageCenterActivity activity;

    MessageCenterItemClickListener(MessageCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter index is one less than the clicked position, so position 1 reads adapter
        // item 0.
        TimedRecord record = (TimedRecord) activity.messageAdapter
                .getItem(position - 1);
        if (record.getKind() == 1) {
            Intent intent = new Intent(activity, VoucherActivity.class);
            activity.startActivity(intent);
        } else if (record.getKind() == 2) {
            Intent intent = new Intent(activity, OrderProcessingActivity.class);
            // The label must hold a decimal number, or Long.parseLong throws
            // NumberFormatException. fromCode 0 here and 1 for kind 4 select transaction or
            // point-transaction info on the order screen.
            intent.putExtra("tId", Long.parseLong(record.getLabel()));
            intent.putExtra("fromCode", 0);
            activity.startActivity(intent);
        } else if (record.getKind() == 3) {
            Intent intent = new Intent(activity,
                    TransactionRecordActivity.class);
            activity.startActivity(intent);
        } else if (record.getKind() == 4) {
            Intent intent = new Intent(activity, OrderProcessingActivity.class);
            intent.putExtra("tId", Long.parseLong(record.getLabel()));
            intent.putExtra("fromCode", 1);
            activity.startActivity(intent);
        }
    }
}
