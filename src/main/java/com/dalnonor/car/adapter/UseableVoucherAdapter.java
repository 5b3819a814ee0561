/*
 * ListView adapter showing Voucher objects in the voucher item layout over the useable_voucher
 * background, reusing rows through a holder stored as each view's tag. Every entry must be a
 * Voucher, since row ids and row content come from casts. Each row shows type, description, a
 * creation-to-expiry range and price, and row padding is left untouched.
 */
package com.dalnonor.car.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnonor.car.R;
import com.dalnonor.car.model.Voucher;

import java.util.ArrayList;
import java.util.List;

public class UseableVoucherAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List coupons;

    public UseableVoucherAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.coupons = new ArrayList<>();
    }

    /**
     * Appends the given items and redraws; this is skipped while the held list is null.
     */
    public void addData(List vouchers) {
        if (coupons != null) {
            coupons.addAll(vouchers);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return coupons.size();
    }

    @Override
    public Object getItem(int i) {
        return coupons.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Row ids are voucher ids.
        return ((Voucher) coupons.get(i)).getId();
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        UseableVoucherViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_voucher_item, viewGroup, false);
            holder = new UseableVoucherViewHolder(this);
            holder.itemLayout = (LinearLayout) convertView;
            holder.voucherName = (TextView) convertView.findViewById(R.id.coupon_item_name);
            holder.voucherValue = (TextView) convertView.findViewById(R.id.coupon_item_value);
            holder.validDate = (TextView) convertView.findViewById(R.id.coupon_item_date);
            holder.voucherCondition = (TextView) convertView.findViewById(R.id.coupon_item_condition);
            convertView.setTag(holder);
        } else {
            holder = (UseableVoucherViewHolder) convertView.getTag();
        }
        // This is set on every bind, so a reused row always gets this background.
        holder.itemLayout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.useable_voucher));
        Voucher voucher = (Voucher) coupons.get(i);
        holder.voucherName.setText(voucher.getTypeCn());
        holder.voucherCondition.setText(voucher.getVoucherDesc());
        // Expiry dashes turn into dots, leaving one dash between creation time and expiry. For
        // example, creation c and expiry "x-y" give "c-x.y".
        String time = voucher.getExpTimeText().replaceAll("-", ".");
        time = voucher.getCreateTime() + "-" + time;
        holder.voucherValue.setText(time);
        holder.validDate.setText("" + voucher.getPrice());

        return convertView;
    }

    /**
     * Empties the old list object in place before adopting the given one, so anything else holding
     * the old object sees it cleared.
     */
    public void refreshList(List list) {
        if (coupons != null) {
            if (coupons.size() > 0) {
                coupons.clear();
            }
            coupons = list;
            notifyDataSetChanged();
        }
    }

    /**
     * Adopts the given list as is, without clearing the previous one.
     */
    public void setData(List data) {
        this.coupons = data;
        notifyDataSetChanged();
    }
}
