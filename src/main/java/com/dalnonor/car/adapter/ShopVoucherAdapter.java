/*
 * Shows ChooseShopVoucherModel entries in the shop_vouchers_item layout, one voucher per row.
 * setVouchers copies the given elements into an adapter-owned list and redraws. getView reuses
 * rows through a ShopVoucherViewHolder stored in the view tag and fills name, value, validity
 * range and description from the model.
 */
package com.dalnonor.car.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalnonor.car.R;
import com.dalnonor.car.model.ChooseShopVoucherModel;

import java.util.ArrayList;
import java.util.List;

public class ShopVoucherAdapter extends BaseAdapter {

    private Context context;
    /**
     * Only ever an adapter-owned ArrayList, filled by copying in setVouchers.
     */
    private List chooseShopVoucherModelList;

    public ShopVoucherAdapter(Context context) {
        this.context = context;
        this.chooseShopVoucherModelList = new ArrayList();
    }

    public int getCount() {
        return this.chooseShopVoucherModelList.size();
    }

    public Object getItem(int position) {
        return this.chooseShopVoucherModelList.get(position);
    }

    public long getItemId(int position) {
        // Uses the voucher's id, so each element must be a ChooseShopVoucherModel.
        return ((ChooseShopVoucherModel) this.chooseShopVoucherModelList.get(position)).getId();
    }

    public View getView(int position, View view, ViewGroup parent) {
        ShopVoucherViewHolder holder;
        if (view == null) {
            // Inflating with the parent and false applies the parent's layout params without
            // attaching the view; ListView attaches it itself.
            view = LayoutInflater.from(this.context).inflate(R.layout.shop_vouchers_item, parent, false);
            holder = new ShopVoucherViewHolder(this);
            holder.voucherName = (TextView) view.findViewById(R.id.sv_name);
            holder.voucherValue = (TextView) view.findViewById(R.id.sv_value);
            holder.validDate = (TextView) view.findViewById(R.id.sv_date);
            holder.useStatus = (TextView) view.findViewById(R.id.sv_status);
            holder.voucherType = (TextView) view.findViewById(R.id.sv_type);
            view.setTag(holder);
        } else {
            holder = (ShopVoucherViewHolder) view.getTag();
        }
        ChooseShopVoucherModel model = (ChooseShopVoucherModel) this.chooseShopVoucherModelList.get(position);
        holder.voucherName.setText(model.getType_cn());
        // replaceAll turns every hyphen in the creation time into a dot, e.g. "a-b-c" becomes
        // "a.b.c". The expiry time is shown as received, after a hyphen separator. A null creation
        // time throws here.
        String time = model.getCreate_time().replaceAll("-", ".");
        holder.validDate.setText("有效期：" + time + "-" + model.getExpiry_time());
        // String.valueOf turns the price into text, so setText never treats it as a resource id.
        holder.voucherValue.setText(String.valueOf(model.getPrice()));
        holder.voucherType.setText(model.getVoucher_desc());
        return view;
    }

    /**
     * Copies the elements rather than keeping the caller's list, so later changes to that list do
     * not show until setVouchers is called again. A null argument throws in addAll after the
     * clear.
     */
    public void setVouchers(List lists) {
        if (this.chooseShopVoucherModelList == null) {
            this.chooseShopVoucherModelList = new ArrayList();
        }
        this.chooseShopVoucherModelList.clear();
        this.chooseShopVoucherModelList.addAll(lists);
        notifyDataSetChanged();
    }
}
