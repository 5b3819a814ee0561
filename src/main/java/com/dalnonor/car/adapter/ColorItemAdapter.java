/*
 * Shows colour choices, each row a label with an icon, and highlights at most one selected row.
 * The selection is a single position held by the adapter; setSeletPosition changes it, and getView
 * compares each position against it to pick the on or off background and text colour. The data
 * list and the inflater are supplied by the caller.
 */
package com.dalnonor.car.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnonor.car.R;
import com.dalnonor.car.model.LabeledCount;

import java.util.List;

public class ColorItemAdapter extends BaseAdapter {

    private List data;

    private LayoutInflater layoutInflater;

    /**
     * Used only to resolve colour resources for the row text.
     */
    private Context addCarActivity;

    private ColorItemViewHolder viewHodler;

    /**
     * -1 matches no position, so no row is highlighted until a selection is set.
     */
    private int seletPosition = -1;//被选中项的position

    public ColorItemAdapter(Context addCarActivity, List data, LayoutInflater layoutInflater) {
        this.data = data;
        this.layoutInflater = layoutInflater;
        this.addCarActivity = addCarActivity;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            viewHodler = new ColorItemViewHolder(this);
            convertView = layoutInflater.inflate(R.layout.car_color_item_layout, null);
            viewHodler.colorName = (TextView) convertView.findViewById(R.id.color_name);
            viewHodler.colorIcon = (ImageView) convertView.findViewById(R.id.color_icon);
            viewHodler.itemLayout = (LinearLayout) convertView.findViewById(R.id.color_layout);
            convertView.setTag(viewHodler);
        } else {
            viewHodler = (ColorItemViewHolder) convertView.getTag();
        }
        LabeledCount labeledCount = (LabeledCount) data.get(position);
        viewHodler.colorName.setText(labeledCount.getLabel());
        // The item's count is passed as a drawable resource id, so it must hold a valid one.
        viewHodler.colorIcon.setImageResource(labeledCount.getCount());
        if (position == seletPosition) {
            viewHodler.itemLayout.setBackgroundResource(R.drawable.car_chage_item_on);
            viewHodler.colorName.setTextColor(ContextCompat.getColor(addCarActivity, R.color.white));
        } else {
            viewHodler.itemLayout.setBackgroundResource(R.drawable.car_chage_item_off);
            viewHodler.colorName.setTextColor(ContextCompat.getColor(addCarActivity, R.color.colorPrimaryDark));
        }
        return convertView;
    }

    /**
     * Only stores the position; the highlight moves once the rows are redrawn, for instance after
     * notifyDataSetChanged.
     */
    public void setSeletPosition(int position) {
        seletPosition = position;
    }
}
