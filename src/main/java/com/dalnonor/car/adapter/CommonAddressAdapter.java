/*
 * Shows saved addresses as rows of title and detail, using a CommonAddressModel built from the
 * user session as its data source. The list starts empty and is filled only when loadData is
 * called, which swaps in whatever the model loads. Row ids are the addresses' own ids.
 */
package com.dalnonor.car.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalnonor.car.R;
import com.dalnonor.car.model.Address;
import com.dalnonor.car.model.CommonAddressModel;
import com.dalnonor.car.model.UserSession;

import java.util.ArrayList;
import java.util.List;

/**
 * 常用地址 类
 */
public class CommonAddressAdapter extends BaseAdapter {
    private List dataList;
    private LayoutInflater inflater;
    private CommonAddressViewHolder holder;
    /**
     * Built once per adapter from the session given to the constructor.
     */
    private CommonAddressModel model;

    public CommonAddressAdapter(Context context, UserSession userSession) {
        this.dataList = new ArrayList();
        this.inflater = LayoutInflater.from(context);
        this.model=new CommonAddressModel(userSession);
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
        // Uses the address id rather than the position, so an id stays tied to its address even if
        // the order changes.
        Address address= (Address) dataList.get(position);
        return address.getId();
    }

    @Override
    public View getView(int position, View conView, ViewGroup parent) {
        if (null == conView) {
            conView = inflater.inflate(R.layout.layout_commom_address_item, null);
            holder = new CommonAddressViewHolder(this);
            holder.addressDetail= (TextView) conView.findViewById(R.id.common_address_detail);
            holder.addressTitle= (TextView) conView.findViewById(R.id.common_address_title);
            conView.setTag(holder);
        } else {
            holder = (CommonAddressViewHolder) conView.getTag();
        }
        Address address= (Address) dataList.get(position);
        holder.addressTitle.setText(address.getTitle());
        holder.addressDetail.setText(address.getDetail());
        return conView;
    }

    /**
     * Replaces the list without notifying observers, so the list view shows the new data only
     * after a refresh is triggered.
     */
    public void loadData(){
        this.dataList=model.loadAddresses();
    }
}
