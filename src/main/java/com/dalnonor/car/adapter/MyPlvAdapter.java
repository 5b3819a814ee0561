/*
 * Shows voucher records as rows with the voucher type, a validity range built from the creation
 * and expiry times, the price and a description. The adapter owns its list, which starts empty.
 * setVouchers replaces the list's contents and triggers a redraw. getView reuses rows through a
 * holder kept in each view's tag.
 */
package com.dalnonor.car.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalnonor.car.R;
import com.dalnonor.car.model.NewVoucher;

import java.util.ArrayList;
import java.util.List;

public class MyPlvAdapter extends BaseAdapter {

    private List vouchers;
    private Context context;


    public MyPlvAdapter(Context context) {
        this.context = context;
        vouchers = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return vouchers.size();
    }

    @Override
    public Object getItem(int position) {
        return vouchers.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Elements must be NewVoucher instances; the id comes from the voucher rather than the
        // position.
        return ((NewVoucher) vouchers.get(position)).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        MyPlvViewHolder holder;
        if (convertView == null) {
            // Inflating against the parent with attachToRoot false keeps the layout parameters
            // from the XML without adding the row to the parent here.
            convertView = LayoutInflater.from(context).inflate(R.layout.plv_my_item, parent, false);
            holder = new MyPlvViewHolder(this);
            holder.plateNo = (TextView) convertView.findViewById(R.id.voucher_plate_no);
            holder.color = (TextView) convertView.findViewById(R.id.voucher_plate_color);
            holder.model = (TextView) convertView.findViewById(R.id.voucher_model);
            holder.seatType = (TextView) convertView.findViewById(R.id.voucher_seat_type);
            holder.status = (TextView) convertView.findViewById(R.id.voucher_status);
            convertView.setTag(holder);
        } else {
            holder = (MyPlvViewHolder) convertView.getTag();
        }
        NewVoucher model = (NewVoucher) vouchers.get(position);

        holder.plateNo.setText(model.getType_cn());

        String time = model.getCreate_time();

        // Dashes in the creation time become dots. For example "a-b-c" becomes "a.b.c", so the
        // only dash left in the text below is the separator between the two times.
        time = time.replaceAll("-", ".");

        // Despite its field name, this view receives the validity range text.
        holder.color.setText(time + "-" + model.getExpiry_time());
        holder.model.setText(String.valueOf(model.getPrice()));
        holder.status.setText(model.getVoucher_desc());
        return convertView;
    }

    /**
     * Copies the given elements into the adapter's own list instead of keeping the caller's list,
     * so later changes to that list do not reach the rows. The argument must not be null, or
     * addAll throws.
     */
    public void setVouchers(List list) {
        if (vouchers == null) {
            vouchers = new ArrayList<>();
        }

        vouchers.clear();
        vouchers.addAll(list);
        notifyDataSetChanged();
    }
}
