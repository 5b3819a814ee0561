/*
 * Each item is a full-width ImageView whose height follows the picture's proportions, and Glide
 * fills it from the URL string at that position.
 */
package com.dalnonor.car.record;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * One photo per row, loaded from the URLs of a transaction's record.
 */
public class RecordPicAdapter extends BaseAdapter {
    private Context context;
    private List dataList = new ArrayList();

    public RecordPicAdapter(Context context) {
        this.context = context;
    }

    /**
     * The list is replaced without notifying, so the caller must call notifyDataSetChanged()
     * afterwards.
     */
    public void setDataList(List dataList) {
        this.dataList = dataList;
    }

    public List getDataList() {
        return dataList;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(context);
            imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // With a WRAP_CONTENT height, adjustViewBounds lets each row take the shape of its
            // picture.
            imageView.setAdjustViewBounds(true);
        }
        // Every item must be a String, or the cast fails; loading into a recycled view replaces
        // the request it held before.
        Glide.with(context).load((String) dataList.get(position)).into(imageView);
        return imageView;
    }
}
