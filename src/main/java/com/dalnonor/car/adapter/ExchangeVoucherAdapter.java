/*
 * Binds ExChangeVoucherListModel items to the platform's one-line list rows, each showing the
 * voucher name and price separated by a space. setList swaps in the caller's list and refreshes
 * the view. getView reuses recycled rows through the holder stored as each row's tag.
 */
package com.dalnonor.car.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalnonor.car.model.ExChangeVoucherListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Vouchers won by an exchange code, one name per row.
 */
public class ExchangeVoucherAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    /**
     * Starts empty, so no rows show before setList is called.
     */
    private List list = new ArrayList();

    public ExchangeVoucherAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    public void setList(List list) {
        // The caller's list itself is kept, so later changes to it need another
        // notifyDataSetChanged.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ExchangeVoucherViewHolder holder;
        // Only a new row is inflated and looked up; a recycled row already carries its holder in
        // the tag.
        if (convertView == null) {
            convertView = inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
            holder = new ExchangeVoucherViewHolder(this);
            holder.voucherName = (TextView) convertView.findViewById(android.R.id.text1);
            convertView.setTag(holder);
        } else {
            holder = (ExchangeVoucherViewHolder) convertView.getTag();
        }
        ExChangeVoucherListModel model = (ExChangeVoucherListModel) list.get(position);
        holder.voucherName.setText(model.getVoucher_name() + " " + model.getVoucher_price());
        return convertView;
    }
}
