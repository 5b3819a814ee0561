/*
 * Rows are built in code on first use and reused through a CarTypeViewHolder tag, and each bind
 * refills both texts and the background. The selection is a single index that selet() moves and
 * setList() resets to none, but neither one notifies, so the caller must refresh the list.
 */
package com.dalnonor.car.usercar;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnonor.car.model.CardTypeModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Wash-card types, one row each with the name and value; the selected row is highlighted.
 */
public class CarTypeListAdapter extends BaseAdapter {
    private final Context context;
    private List list = new ArrayList();
    private int selected = -1;

    public CarTypeListAdapter(Context context) {
        this.context = context;
    }

    public void setList(List list) {
        // A null list becomes an empty one, so getCount never fails.
        this.list = list == null ? new ArrayList() : list;
        // -1 matches no position, so no row is highlighted after new data arrives.
        selected = -1;
    }

    public void selet(int position) {
        selected = position;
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
        if (convertView == null) {
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, context.getResources().getDisplayMetrics());
            LinearLayout row = new LinearLayout(context);
            row.setPadding(padding, padding, padding, padding);
            CarTypeViewHolder holder = new CarTypeViewHolder(this);
            holder.nameView = new TextView(context);
            holder.priceView = new TextView(context);
            // Width 0 with weight 1 lets the name take all the space left of the price.
            row.addView(holder.nameView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            row.addView(holder.priceView);
            row.setTag(holder);
            convertView = row;
        }
        CarTypeViewHolder holder = (CarTypeViewHolder) convertView.getTag();
        CardTypeModel model = (CardTypeModel) list.get(position);
        holder.nameView.setText(model.getName());
        holder.priceView.setText(model.getValue());
        // The background is set on every bind, so a recycled row does not keep another row's
        // highlight.
        convertView.setBackgroundColor(position == selected ? Color.rgb(220, 236, 252) : Color.WHITE);
        return convertView;
    }
}
