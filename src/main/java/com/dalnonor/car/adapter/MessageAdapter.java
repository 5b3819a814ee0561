/*
 * Lists timed message records, each row showing title, body and formatted date, recycled through a
 * holder in the view tag. Data enters through addDataList, which appends, or through refreshList
 * and setDataList, which swap the list. None of these calls notifyDataSetChanged, so the list view
 * shows changes only once a refresh is triggered.
 */
package com.dalnonor.car.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalnonor.car.R;
import com.dalnonor.car.carbase.util.DateUtil;
import com.dalnonor.car.carbase.util.StringUtil;
import com.dalnonor.car.model.TimedRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息页，消息项的 listview adapter
 */
public class MessageAdapter extends BaseAdapter {
    private List dataList;
    private LayoutInflater inflater;
    private MessageViewHolder holder;

    public MessageAdapter(Context context) {
        this.dataList = new ArrayList();
        this.inflater = LayoutInflater.from(context);
    }

    public void addDataList(List mylist) {
        // Appends to whatever list is currently held, including one passed in through setDataList.
        dataList.addAll(mylist);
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
        // Row ids are the records' own ids, not positions.
        TimedRecord timedRecord = (TimedRecord) dataList.get(position);
        return timedRecord.getId();
    }

    @Override
    public View getView(int position, View conView, ViewGroup parent) {
        if (null == conView) {
            conView = inflater.inflate(R.layout.message_item_layout, null);
            holder = new MessageViewHolder(this);
            holder.name = (TextView) conView.findViewById(R.id.message_name);
            holder.time = (TextView) conView.findViewById(R.id.message_time);
            holder.content = (TextView) conView.findViewById(R.id.message_content);
            conView.setTag(holder);
        } else {
            holder = (MessageViewHolder) conView.getTag();
        }
        TimedRecord timedRecord = (TimedRecord) dataList.get(position);
        holder.name.setText(timedRecord.getTitle());
        // The body goes through StringUtil.toHalfWidth before display, and the date through
        // DateUtil.formatDate.
        holder.content.setText(StringUtil.toHalfWidth(timedRecord.getBody()));
        holder.time.setText(DateUtil.formatDate(timedRecord.getDate()));
        return conView;
    }

    public void refreshList(List dataList) {
        if (this.dataList != null) {
            // The old list is emptied before being replaced, so any other holder of it sees it
            // empty.
            if (this.dataList.size() > 0) {
                this.dataList.clear();
            }
            this.dataList = dataList;
        }
    }

    /**
     * Unlike refreshList, this leaves the old list intact.
     */
    public void setDataList(List dataList) {
        this.dataList = dataList;
    }
}
