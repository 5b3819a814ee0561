/*
 * Binds PointHistoryListModel rows into the car_history_item layout for a ListView. Rows arrive in
 * one of three ways, and each calls notifyDataSetChanged so the list redraws. setTransactionList
 * adopts the caller's list. addTransactionList and refreshList change the held list in place.
 * getView reuses row views through a PointOrderHolder stored as the view tag. For each row it
 * shows the pay and cancel views according to the model's flags, and hides the detail strip when
 * both flags are 0.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalnonor.car.R;
import com.dalnonor.car.model.PointHistoryListModel;

import java.util.ArrayList;
import java.util.List;

public class PointOrderHistoryAdapter extends BaseAdapter {

    private Context context;
    /**
     * Backing list for every row. getItemId and getView cast its elements to
     * PointHistoryListModel, so any other element type fails with a ClassCastException.
     */
    private List getListModels;
    private LayoutInflater inflater;
    /**
     * Package-private, and in this class only written, through setOnclicklisener.
     */
    PointOrderActionCallback onclicklisener;

    public PointOrderHistoryAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.getListModels = new ArrayList();
    }

    /**
     * Appends to the current list and redraws. It does nothing when setTransactionList has stored
     * null.
     */
    public void addTransactionList(List list) {
        if (this.getListModels != null) {
            this.getListModels.addAll(list);
            notifyDataSetChanged();
        }
    }

    public int getCount() {
        return this.getListModels.size();
    }

    public Object getItem(int position) {
        return this.getListModels.get(position);
    }

    public long getItemId(int position) {
        // The row id comes from the model's own id rather than its position, so it stays with the
        // model when rows shift.
        return ((PointHistoryListModel) this.getListModels.get(position)).getId();
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        PointOrderHolder holder;
        if (convertView == null) {
            holder = new PointOrderHolder(this);
            // Views are inflated and looked up only for a new row. Recycled rows reuse the holder
            // from the tag, so every field below must be reset on each bind.
            convertView = this.inflater.inflate(R.layout.car_history_item, null);
            holder.amountView = (TextView) convertView.findViewById(R.id.transactionAmount);
            holder.statusView = (TextView) convertView.findViewById(R.id.transactionStatus);
            holder.timeView = (TextView) convertView.findViewById(R.id.transactionTime);
            holder.remarkView = (TextView) convertView.findViewById(R.id.transactionRemarks);
            holder.typeView = (TextView) convertView.findViewById(R.id.transactionType);
            holder.detailLayout = (LinearLayout) convertView.findViewById(R.id.transaction_detail);
            holder.iconView = (ImageView) convertView.findViewById(R.id.icon);
            holder.titleView = (TextView) convertView.findViewById(R.id.title);
            holder.rootLayout = (RelativeLayout) convertView.findViewById(R.id.historyItemLayout);
            convertView.setTag(holder);
        } else {
            holder = (PointOrderHolder) convertView.getTag();
        }
        PointHistoryListModel model = (PointHistoryListModel) this.getListModels.get(position);
        // Holder fields keep their layout names rather than their use: amountView gets the service
        // name, typeView the price with a yuan sign, and titleView the point name.
        holder.amountView.setText(model.getService_name());
        holder.typeView.setText("¥" + model.getPrice());
        holder.titleView.setText(model.getPoint_name());
        // Example: is_can_pay 1 with is_can_cancel 0 shows statusView with a fresh listener for
        // this model, hides remarkView and keeps detailLayout visible. The listener is rebuilt on
        // each bind, so a recycled row with flag 1 acts on its current model.
        if (model.getIs_can_pay() == 0) {
            holder.statusView.setVisibility(View.GONE);
            holder.statusView.setVisibility(View.GONE);
        } else if (model.getIs_can_pay() == 1) {
            holder.statusView.setVisibility(View.VISIBLE);
            holder.statusView.setVisibility(View.VISIBLE);
            holder.statusView.setOnClickListener(new PointOrderFirstListener(this, model));
        }
        if (model.getIs_can_cancel() == 0) {
            holder.remarkView.setVisibility(View.GONE);
        } else if (model.getIs_can_cancel() == 1) {
            holder.remarkView.setVisibility(View.VISIBLE);
            holder.remarkView.setOnClickListener(new PointOrderSecondListener(this, model));
        }
        if (model.getIs_can_pay() == 0 && model.getIs_can_cancel() == 0) {
            holder.detailLayout.setVisibility(View.GONE);
        } else {
            holder.detailLayout.setVisibility(View.VISIBLE);
        }
        // timeView carries the state text, not a time.
        holder.timeView.setText(model.getState_cn());
        // State 50 or 60 draws the state text in text_color_dark, and any other state uses
        // transaction_completed_color_clicked. Both branches set a color because a recycled row
        // keeps the previous one.
        if (model.getState() == 50 || model.getState() == 60) {
            holder.timeView.setTextColor(ContextCompat.getColor(this.context, R.color.text_color_dark));
        } else {
            holder.timeView.setTextColor(ContextCompat.getColor(this.context, R.color.transaction_completed_color_clicked));
        }
        return convertView;
    }

    /**
     * Clears and refills the held list itself, so a list passed earlier to setTransactionList is
     * emptied and refilled too. A null argument fails in addAll after the clear.
     */
    public void refreshList(List list) {
        if (this.getListModels != null) {
            if (this.getListModels.size() > 0) {
                this.getListModels.clear();
            }
            this.getListModels.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void setOnclicklisener(PointOrderActionCallback onclicklisener) {
        this.onclicklisener = onclicklisener;
    }

    /**
     * Keeps the caller's list by reference, so later add or refresh calls mutate that same list.
     */
    public void setTransactionList(List list) {
        this.getListModels = list;
        notifyDataSetChanged();
    }
}
