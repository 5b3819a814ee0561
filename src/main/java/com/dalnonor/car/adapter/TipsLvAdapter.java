/*
 * Shows the names of up to seven AMap input Tip objects, one TextView row each, from the autotip
 * layout. setTips only stores the list, so the rows change on the next redraw.
 */
package com.dalnonor.car.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.help.Tip;
import com.dalnonor.car.R;

import java.util.ArrayList;
import java.util.List;

public class TipsLvAdapter extends BaseAdapter {

    private List tips;
    private Context context;

    public TipsLvAdapter(Context context) {
        this.context = context;
        this.tips = new ArrayList();
    }

    public int getCount() {
        // Caps the rows at seven. For example, 12 tips show 7 rows, 3 tips show 3, and an empty
        // list shows none.
        if (this.tips.size() > 0) {
            return Math.min(7, this.tips.size());
        }
        return 0;
    }

    public Object getItem(int position) {
        // Returns the position itself, not the Tip.
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a fresh row on every call and ignores convertView.
        convertView = LayoutInflater.from(this.context).inflate(R.layout.autotip, null);
        ((TextView) convertView.findViewById(R.id.tipname)).setText(((Tip) this.tips.get(position)).getName());
        return convertView;
    }

    public void setTips(List list) {
        // Stores the caller's list by reference. Elements must be Tip objects for getView's cast.
        this.tips = list;
    }
}
