/*
 * Feeds the test activity's items list to a ListView, inflating one fixed row layout for each
 * position.
 */
package com.dalnonor.car;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

class TestListAdapter extends BaseAdapter {

    /**
     * Count and items are read live from this list at each call.
     */
    final TestXmlLayoutActivity activity;

    LayoutInflater inflater;

    public TestListAdapter(TestXmlLayoutActivity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        return activity.items.size();
    }

    @Override
    public Object getItem(int position) {
        return activity.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a fresh row on each call, ignoring convertView and position, so all rows look
        // alike; parent only supplies layout params.
        return inflater.inflate(R.layout.layout_xml_test_item, parent, false);
    }
}
