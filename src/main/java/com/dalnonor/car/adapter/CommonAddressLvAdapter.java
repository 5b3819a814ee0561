/*
 * Lists saved addresses for editing, with an extra first row for adding a new address. Rows after
 * the first map to listAddress entries shifted by one, show the title or, failing that, the
 * address, and carry listeners for selecting and for editing or deleting that entry.
 * setCommonAddressList swaps in new data and ignores null.
 */
package com.dalnonor.car.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dalnonor.car.R;
import com.dalnonor.car.model.AddressModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑常用地址的App//适配器
 */
public class CommonAddressLvAdapter extends BaseAdapter {
    CommonAddressListener iCommonAddr;
    private Context context;
    private LayoutInflater inflater;
    List<AddressModel> listAddress;

    public CommonAddressLvAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        listAddress = new ArrayList();
    }

    @Override
    public int getCount() {
        //这里就是Item的个数 == 获取到的常用地址+1;
        return listAddress.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than an address, as row 0 has no address behind it.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not reused; each call inflates the layout for its own row type.
        View view = null;
        if (position == 0) {
            view = inflater.inflate(R.layout.layout_add_common_address_item, null);
            TextView textView = (TextView) view.findViewById(R.id.tv_add_address);
            textView.setText(context.getString(R.string.place_add_address));
        } else {
            view = inflater.inflate(R.layout.layout_old_address_item, null);
            TextView tvOldAdsItem = (TextView) view.findViewById(R.id.tv_old_address_item);
            ImageButton imageButton = (ImageButton) view.findViewById(R.id.imb_address_Btn);
            // Positions shift by one past the add row: with two addresses getCount is 3, and
            // position 2 reads index 1.
            int index = position - 1;
            String strAddressTitle = listAddress.get(index).getAddressTitle();
            // isEmpty is true for both null and "", so either case falls back to the full address.
            if (TextUtils.isEmpty(strAddressTitle)) {
                strAddressTitle = listAddress.get(index).getAddress();
            }
            tvOldAdsItem.setText(strAddressTitle);
            view.setOnClickListener(new CommonAddressItemClickListener(this, index, strAddressTitle));
            imageButton.setVisibility(View.VISIBLE);
            imageButton.setImageResource(R.drawable.editor_icon);
            imageButton.setOnClickListener(new CommonAddressDeleteClickListener(this, index));
        }
        return view;
    }

    public void setCommonAddressList(List list) {
        if (list != null) {
            listAddress = list;
            this.notifyDataSetChanged();
        }
    }

    public void setiCommonAddr(CommonAddressListener iCommonAddr) {
        this.iCommonAddr = iCommonAddr;
    }
}
