/*
 * ListView adapter that shows Voucher objects in the voucher item layout, reusing row views
 * through a holder stored as each view's tag. Every entry in the untyped list must be a Voucher,
 * since getItemId and getView cast to it. Each row shows the voucher type, a creation-to-expiry
 * text and the price over the useable_voucher background, with the icon hidden and extra padding
 * only at the two ends of the list.
 */
package com.dalnonor.car.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnonor.car.carbase.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class UnuseableCouponAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Untyped list of Voucher objects. It starts empty, and refreshList and updateData replace it
     * outright.
     */
    private List coupons;

    public UnuseableCouponAdapter(Context c) {
        coupons = new ArrayList();
        context = c;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Appends the items to the current list and redraws; the elements of d are added in, so later
     * changes to d itself do not show.
     */
    public void addData(List d) {
        if (coupons != null) {
            coupons.addAll(d);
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
        // Row ids come from the voucher's own id, not from its position.
        return ((com.dalnonor.car.model.Voucher)coupons.get(i)).getId();
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        UnuseableCouponViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(com.dalnonor.car.R.layout.layout_voucher_item, viewGroup, false);
            holder = new UnuseableCouponViewHolder(this);
            holder.itemLayout = (LinearLayout) convertView;
            holder.couponName = (TextView) convertView.findViewById(com.dalnonor.car.R.id.coupon_item_name);
            holder.couponValue = (TextView) convertView.findViewById(com.dalnonor.car.R.id.coupon_item_value);
            holder.couponDate = (TextView) convertView.findViewById(com.dalnonor.car.R.id.coupon_item_date);
            holder.couponCondition = (TextView) convertView.findViewById(com.dalnonor.car.R.id.coupon_item_status);
            holder.couponIcon = (ImageView) convertView.findViewById(com.dalnonor.car.R.id.coupon_item_icon);
            convertView.setTag(holder);
        } else {
            holder = (UnuseableCouponViewHolder) convertView.getTag();
        }

        com.dalnonor.car.model.Voucher voucher = (com.dalnonor.car.model.Voucher)coupons.get(i);
        holder.couponName.setText(voucher.getTypeCn());
        String time = voucher.getCreateTime()+"-"+voucher.getExpTimeText();
        holder.couponValue.setText(time);
        holder.couponDate.setText(""+voucher.getPrice());
        // The background is set on every bind, not only when the view is inflated.
        holder.itemLayout.setBackgroundDrawable(context.getResources().getDrawable(com.dalnonor.car.R.drawable.useable_voucher));

        // The switch has only a default branch, so every state takes the same path.
        switch (voucher.getState()) {
            default:
                // Padding is set in both branches because a reused view keeps the padding of the
                // row it showed before. In a one-item list, row 0 is both first and last, so it
                // gets 7.5dp at top and bottom.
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
                holder.couponIcon.setVisibility(View.GONE);
                break;
        }

        return convertView;
    }

    /**
     * Empties the old list object in place before switching to the given one, so anything else
     * holding that old object sees it cleared.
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
     * Swaps in the given list without clearing the old one; the reference is kept, not copied.
     */
    public void updateData(List list){
        coupons=list;
        notifyDataSetChanged();
    }
}
