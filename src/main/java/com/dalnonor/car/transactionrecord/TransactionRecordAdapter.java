/*
 * Binds AccountOperation items to message_item_layout rows and reuses any recycled row.
 * setDataList swaps in the caller's list and refreshes the view, while addDataList appends to
 * whatever list is held, so after setDataList it is the caller's own list object that grows.
 */
package com.dalnonor.car.transactionrecord;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalnonor.car.R;
import com.dalnonor.car.carbase.model.AccountOperation;
import com.dalnonor.car.carbase.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the account log (AccountOperation): name, time and amount.
 */
public class TransactionRecordAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private List dataList = new ArrayList();

    public TransactionRecordAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    public void setDataList(List dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void updataList(List dataList) {
        setDataList(dataList);
    }

    public void addDataList(List dataList) {
        // Appends after the current rows, so a next page shows below the existing ones; passing
        // null throws.
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The operation id serves as the row id, so every item must be an AccountOperation or the
        // cast throws.
        return ((AccountOperation) dataList.get(position)).getOpId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated against the parent but not attached, so the layout's own params apply and
            // the list does the attaching.
            convertView = inflater.inflate(R.layout.message_item_layout, parent, false);
        }
        // Name, formatted time and the raw amount text are set on every bind, because a recycled
        // row still shows the previous item's values.
        AccountOperation op = (AccountOperation) dataList.get(position);
        ((TextView) convertView.findViewById(R.id.message_name)).setText(op.getAccountName());
        ((TextView) convertView.findViewById(R.id.message_time)).setText(DateUtil.formatDateTime(op.getOpTime()));
        ((TextView) convertView.findViewById(R.id.message_content)).setText(String.valueOf(op.getAmount()));
        return convertView;
    }
}
