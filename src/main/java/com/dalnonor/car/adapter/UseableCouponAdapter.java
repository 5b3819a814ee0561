/*
 * ListView adapter that shows Voucher objects in the voucher item layout, reusing row views
 * through a holder kept as each view's tag. Entries must be Voucher instances because getItemId
 * and getView cast to them. Each row shows type, description, a creation-to-expiry range and
 * price, with 7.5dp of padding added above the first row and below the last.
 */
package com.dalnonor.car.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalnonor.car.carbase.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class UseableCouponAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List listcoupons;

    public UseableCouponAdapter(Context c) {
        context = c;
        inflater = LayoutInflater.from(context);
        listcoupons = new ArrayList();
    }

    /**
     * Neither the given list nor the held list may be null here, since neither is checked.
     */
    public void addData(List list) {
        listcoupons.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return listcoupons.size();
    }

    @Override
    public Object getItem(int i) {
        return listcoupons.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids come from the voucher id rather than the position.
        return ((com.dalnonor.car.model.Voucher)listcoupons.get(i)).getId();
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        UseableCouponViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(com.dalnonor.car.R.layout.layout_voucher_item, viewGroup, false);
            holder = new UseableCouponViewHolder(this);
            holder.couponName = (TextView) convertView.findViewById(com.dalnonor.car.R.id.coupon_item_name);
            holder.couponValue = (TextView) convertView.findViewById(com.dalnonor.car.R.id.coupon_item_value);
            holder.couponDate = (TextView) convertView.findViewById(com.dalnonor.car.R.id.coupon_item_date);
            holder.couponCondition = (TextView) convertView.findViewById(com.dalnonor.car.R.id.coupon_item_condition);
            convertView.setTag(holder);
        } else {
            holder = (UseableCouponViewHolder) convertView.getTag();
        }

        com.dalnonor.car.model.Voucher voucher = (com.dalnonor.car.model.Voucher)listcoupons.get(i);
        holder.couponName.setText(voucher.getTypeCn());
        holder.couponCondition.setText(voucher.getVoucherDesc());
        // Dashes in the expiry text become dots, so the only dash left is the range separator. For
        // example, expiry "x-y" with creation c gives "c-x.y".
        String time = voucher.getExpTimeText().replaceAll("-",".");
        time = voucher.getCreateTime()+"-"+time;
        holder.couponValue.setText(time);
        holder.couponDate.setText(""+voucher.getPrice());

        // Both branches set padding because a reused view keeps its previous row's padding. The
        // top is set first, and the bottom call then keeps that new top value.
        if (i == 0) {
            convertView.setPadding(convertView.getPaddingLeft(), ScreenUtils.dpToPx(context, 7.5f), convertView.getPaddingRight(), convertView.getPaddingBottom());
        } else {
            convertView.setPadding(convertView.getPaddingLeft(), ScreenUtils.dpToPx(context, 0), convertView.getPaddingRight(), convertView.getPaddingBottom());
        }

        if (i == getCount()-1) {
            convertView.setPadding(convertView.getPaddingLeft(), convertView.getPaddingTop(), convertView.getPaddingRight(), ScreenUtils.dpToPx(context, 7.5f));
        } else {
            convertView.setPadding(convertView.getPaddingLeft(), convertView.getPaddingTop(), convertView.getPaddingRight(), ScreenUtils.dpToPx(context, 0));
        }

        return convertView;
    }

    /**
     * Clears the old list object in place, then switches to the given list.
     */
    public void refreshList(List list) {
        if (listcoupons != null) {
            if (listcoupons.size() > 0) {
                listcoupons.clear();
            }
            listcoupons = list;
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces the list reference directly, without clearing the old one.
     */
    public void updateData(List list){
        listcoupons=list;
        notifyDataSetChanged();
    }
}
