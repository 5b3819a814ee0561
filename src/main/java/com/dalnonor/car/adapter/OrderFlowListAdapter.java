/*
 * Renders an order's progress timeline. Each row shows a time, a state label and a state text,
 * plus connector and status icons whose visibility depends on where the row sits in the list. Rows
 * in state 40 or 50 also get a tappable note labelled for before-wash or after-wash pictures.
 * setOrderFlowInfoModels swaps the list by reference and redraws.
 */
package com.dalnonor.car.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnonor.car.R;
import com.dalnonor.car.callbacks.IndexListener;
import com.dalnonor.car.model.OrderFlowInfoModel;

import java.util.ArrayList;
import java.util.List;

public class OrderFlowListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * Shared holder reused across getView calls; it refers to the row being bound only during the
     * current call.
     */
    private OrderFlowHolder viewHodler;
    private List orderFlowInfoModels;
    /**
     * Set through setiOrderCheckPic; nothing in this class reads it directly.
     */
    IndexListener iOrderCheckPic;
    private Context context;

    public OrderFlowListAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        orderFlowInfoModels = new ArrayList<>();
    }


    @Override
    public int getCount() {
        return orderFlowInfoModels.size();
    }

    @Override
    public Object getItem(int position) {
        return orderFlowInfoModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            viewHodler = new OrderFlowHolder(this);
            convertView = inflater.inflate(R.layout.listview_order_flow, null);
            viewHodler.titleView = (TextView) convertView.findViewById(R.id.order_flow_title);
            viewHodler.iconView = (ImageView) convertView.findViewById(R.id.order_flow_img);
            viewHodler.checkView = (ImageView) convertView.findViewById(R.id.order_status);
            viewHodler.markView = (ImageView) convertView.findViewById(R.id.order_mark);
            viewHodler.statusIcon = (ImageView) convertView.findViewById(R.id.order_status_bg);
            viewHodler.timeView = (TextView) convertView.findViewById(R.id.order_flow_time);
            viewHodler.amountView = (TextView) convertView.findViewById(R.id.order_flow_amount);
            viewHodler.noteView = (TextView) convertView.findViewById(R.id.order_flow_note);
            convertView.setTag(viewHodler);
        } else {
            viewHodler = (OrderFlowHolder) convertView.getTag();
        }
        OrderFlowInfoModel orderFlowInfoModel = (OrderFlowInfoModel) orderFlowInfoModels.get(position);
        String titleStr = orderFlowInfoModel.showTime();
        viewHodler.titleView.setText(titleStr);
        String timeStr = orderFlowInfoModel.getState_cn();
        viewHodler.timeView.setText(timeStr);
        viewHodler.amountView.setText(orderFlowInfoModel.getStateText());
        // Both connector views are reset first, because a recycled row keeps the visibility of the
        // row it last showed.
        viewHodler.markView.setVisibility(View.INVISIBLE);
        viewHodler.statusIcon.setVisibility(View.INVISIBLE);
        // markView is visible on every row except the first, and statusIcon on every row except
        // the last. For example, with three rows, row 0 shows only statusIcon, row 1 shows both,
        // and row 2 shows only markView.
        if (position != 0) {
            viewHodler.markView.setVisibility(View.VISIBLE);
        } else {
            viewHodler.markView.setVisibility(View.INVISIBLE);
        }
        if (position != (orderFlowInfoModels.size() - 1)) {
            viewHodler.statusIcon.setVisibility(View.VISIBLE);
        } else {
            viewHodler.statusIcon.setVisibility(View.INVISIBLE);
        }
        // With two or more rows, the first row shows iconView and the rest show checkView. With a
        // single row this block is skipped, and the branch below sets the icons instead.
        if (orderFlowInfoModels.size() > 1) {
            if (position == 0) {
                viewHodler.iconView.setVisibility(View.VISIBLE);
                viewHodler.checkView.setVisibility(View.INVISIBLE);
            } else {
                viewHodler.iconView.setVisibility(View.INVISIBLE);
                viewHodler.checkView.setVisibility(View.VISIBLE);
            }
        }
        // A single row is both first and last (size 1 gives 1 - 1 = 0), so both connector views
        // stay hidden and only iconView shows. With an empty list getView is never called.
        if ((orderFlowInfoModels.size() - 1) == 0) {
            viewHodler.markView.setVisibility(View.INVISIBLE);
            viewHodler.statusIcon.setVisibility(View.INVISIBLE);
            viewHodler.iconView.setVisibility(View.VISIBLE);
            viewHodler.checkView.setVisibility(View.INVISIBLE);
        }
        //设置 组件可视
        viewHodler.noteView.setVisibility(View.INVISIBLE);
        // Only states 40 and 50 get the note: 40 labels it "洗前图片" (before-wash pictures) and 50
        // "洗后图片" (after-wash pictures). For any other state the note stays as set just above. The
        // click listener receives the row's model.
        if (orderFlowInfoModel.getState() == 40 || orderFlowInfoModel.getState() == 50)
        {
            if(orderFlowInfoModel.getState() == 40)
            {
                viewHodler.noteView.setText("洗前图片");
            }
            if(orderFlowInfoModel.getState() == 50)
                viewHodler.noteView.setText("洗后图片");
            viewHodler.noteView.setVisibility(View.VISIBLE);
            viewHodler.noteView.setOnClickListener(new OrderFlowStateListener(this, orderFlowInfoModel));
        }
        return convertView;
    }


    /**
     * Stores the caller's list object itself; a null list would fail at getCount.
     */
    public void setOrderFlowInfoModels(List list) {
        orderFlowInfoModels = list;
        notifyDataSetChanged();
    }




    public void setiOrderCheckPic(IndexListener iOrderCheckPic) {
        this.iOrderCheckPic = iOrderCheckPic;
    }
}
