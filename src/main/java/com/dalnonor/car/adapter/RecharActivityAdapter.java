/*
 * Lists ActivityItem entries from the recharactivity_actid_item layout and highlights the one row
 * chosen by setNum. Each row shows the item's amount in titleView and its title in valueView. The
 * row at index num gets the pressed background and clicked color, and every other row gets the
 * plain look. setList and setNum only store values, so the screen reflects them after the next
 * notifyDataSetChanged or redraw.
 */
package com.dalnonor.car.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalnonor.car.R;
import com.dalnonor.car.model.ActivityItem;

import java.util.ArrayList;
import java.util.List;

public class RecharActivityAdapter extends BaseAdapter {

    /**
     * Holder of the row bound most recently. It is meaningful only inside getView.
     */
    private RecharActivityHolder viewHolder;
    private Context context;
    private LayoutInflater inflater;
    private List list = new ArrayList();

    /**
     * Index of the highlighted row. -1 matches no position, so nothing is highlighted until setNum
     * is called.
     */
    private int num = -1;

    public RecharActivityAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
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
        // Ids are plain positions, so they move when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            viewHolder = new RecharActivityHolder(this);
            convertView = inflater.inflate(R.layout.recharactivity_actid_item, null);
            viewHolder.layout = (RelativeLayout) convertView
                    .findViewById(R.id.realout);
            viewHolder.titleView = (TextView) convertView
                    .findViewById(R.id.recharge_activity_title);
            viewHolder.valueView = (TextView) convertView.findViewById(R.id.prompt);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (RecharActivityHolder) convertView.getTag();
        }
        ActivityItem item = (ActivityItem) list.get(position);
        // Adding an empty string turns the amount into text before setText.
        viewHolder.titleView.setText(item.getAmount() + "");
        viewHolder.valueView.setText(item.getTitle());

        // Both branches set the background and both colors because a recycled view keeps the
        // previous row's look. For example, with num 2, row 2 gets baoxiang_press and rows 0 and 1
        // get baoxiang.
        if (num == position) {
            viewHolder.layout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.baoxiang_press));
            viewHolder.valueView.setTextColor(ContextCompat.getColor(context, R.color.transaction_completed_color_clicked));
            viewHolder.titleView.setTextColor(ContextCompat.getColor(context, R.color.transaction_completed_color_clicked));
        } else {
            viewHolder.layout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.baoxiang));
            viewHolder.valueView.setTextColor(ContextCompat.getColor(context, R.color.car_charoring_time));
            viewHolder.titleView.setTextColor(ContextCompat.getColor(context, R.color.car_charoring_time));
        }
        return convertView;
    }

    public void setList(List list) {
        // Stores the caller's list by reference without copying it.
        this.list = list;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
