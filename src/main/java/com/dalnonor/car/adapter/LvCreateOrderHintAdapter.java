package com.dalnonor.car.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * The lines describing the chosen wash service, one row each.
 */
public class LvCreateOrderHintAdapter extends ArrayAdapter<Object> {

    public LvCreateOrderHintAdapter(Context context) {
        super(context, android.R.layout.simple_list_item_1);
    }

    public void setList(List list) {
        clear();
        addAll(list);
    }
}
