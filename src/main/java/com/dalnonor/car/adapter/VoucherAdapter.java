/*
 * ListView adapter that shows Voucher objects in the voucher item layout and colors each row by
 * the voucher's state. Rows are reused through a holder stored as each view's tag, so getView
 * resets the icon and both text colors on every bind. Entries must be Voucher instances because
 * getView casts to them, and row ids are plain positions.
 */
package com.dalnonor.car.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class VoucherAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List vouchers;

    public VoucherAdapter(Context c) {
        context = c;
        vouchers = new ArrayList();
        inflater = LayoutInflater.from(context);
    }

    /**
     * Ignores a null list; otherwise it appends the items and redraws.
     */
    public void addList(List list) {
        if (vouchers != null && list != null) {
            vouchers.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return vouchers.size();
    }

    @Override
    public Object getItem(int i) {
        return vouchers.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is only the position, so it does not stay stable across list changes.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        VoucherViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(com.dalnonor.car.R.layout.layout_voucher_item, viewGroup, false);
            holder = new VoucherViewHolder(this);
            holder.voucherName = (TextView) convertView.findViewById(com.dalnonor.car.R.id.coupon_item_name);
            holder.voucherValue = (TextView) convertView.findViewById(com.dalnonor.car.R.id.coupon_item_value);
            holder.validDate = (TextView) convertView.findViewById(com.dalnonor.car.R.id.coupon_item_date);
            holder.voucherCondition = (TextView) convertView.findViewById(com.dalnonor.car.R.id.coupon_item_condition);
            holder.voucherStatus = (TextView) convertView.findViewById(com.dalnonor.car.R.id.coupon_item_status);
            holder.voucherIcon = (ImageView) convertView.findViewById(com.dalnonor.car.R.id.coupon_item_icon);
            convertView.setTag(holder);
        } else {
            holder = (VoucherViewHolder) convertView.getTag();
        }
        com.dalnonor.car.model.Voucher voucher = (com.dalnonor.car.model.Voucher) vouchers.get(i);
        holder.voucherName.setText(voucher.getTypeCn());
        holder.voucherCondition.setText(voucher.getVoucherDesc());
        // Expiry dashes become dots, so one dash separates creation time from expiry. For example,
        // c and "x-y" give "c-x.y".
        String time = voucher.getExpTimeText().replaceAll("-", ".");
        time = voucher.getCreateTime() + "-" + time;
        holder.voucherValue.setText(time);
        holder.validDate.setText("" + voucher.getPrice());
        // The icon is hidden first so that a reused row from a state 1 or 2 voucher does not keep
        // its icon.
        holder.voucherIcon.setVisibility(View.GONE);
        // States 1 and 2 both show the icon and grey out the date and status texts with
        // unableColor, and differ only in the drawable, worning3x versus bginfo. Any other state
        // leaves the icon hidden and uses main_red for both texts.
        if (voucher.getState() == 1) {
            holder.voucherIcon.setVisibility(View.VISIBLE);
            holder.voucherIcon.setImageResource(com.dalnonor.car.R.drawable.worning3x);
            holder.validDate.setTextColor(ContextCompat.getColor(context, com.dalnonor.car.R.color.unableColor));
            holder.voucherStatus.setTextColor(ContextCompat.getColor(context, com.dalnonor.car.R.color.unableColor));
        } else if (voucher.getState() == 2) {
            holder.voucherIcon.setVisibility(View.VISIBLE);
            holder.voucherIcon.setImageResource(com.dalnonor.car.R.drawable.bginfo);
            holder.validDate.setTextColor(ContextCompat.getColor(context, com.dalnonor.car.R.color.unableColor));
            holder.voucherStatus.setTextColor(ContextCompat.getColor(context, com.dalnonor.car.R.color.unableColor));
        } else {
            holder.validDate.setTextColor(ContextCompat.getColor(context, com.dalnonor.car.R.color.main_red));
            holder.voucherStatus.setTextColor(ContextCompat.getColor(context, com.dalnonor.car.R.color.main_red));
        }
        return convertView;
    }

    /**
     * Empties the current list object in place, then adopts the given one; the null check only
     * guards the clear.
     */
    public void setList(List list) {
        if (vouchers != null) {
            vouchers.clear();
            vouchers = list;
            notifyDataSetChanged();
        }
    }
}
