/*
 * Tags are kept as strings and their check state in a SparseBooleanArray keyed by position, so the
 * state survives row recycling. The state belongs to a position, not to a tag, so replacing the
 * list without clearChecks carries old ticks over to whatever tags now sit at those positions.
 */
package com.dalnonor.car.transaction;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import java.util.ArrayList;
import java.util.List;

/**
 * Review tags as check boxes; each change is reported with the tag and its position.
 */
public class ReViewDecsAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> tags = new ArrayList<>();
    private final SparseBooleanArray checked = new SparseBooleanArray();
    private ReviewCheckListener listener;

    public ReViewDecsAdapter(Context context) {
        this.context = context;
    }

    /** Replaces the tags; with clearChecks every box starts unchecked. */
    public void setListAndFlag(List list, boolean clearChecks) {
        // The adapter is not notified here; the caller must refresh the list to show the new tags.
        tags.clear();
        for (Object tag : list) {
            // String.valueOf turns a null entry into the text "null" rather than failing.
            tags.add(String.valueOf(tag));
        }
        if (clearChecks) {
            checked.clear();
        }
    }

    public void setCheckBoxLisener(ReviewCheckListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return tags.size();
    }

    @Override
    public Object getItem(int position) {
        return tags.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CheckBox box = convertView instanceof CheckBox ? (CheckBox) convertView : new CheckBox(context);
        // Detaching the old listener first keeps setChecked on a recycled box from reporting a
        // change under the previous row's position.
        box.setOnCheckedChangeListener(null);
        box.setText(tags.get(position));
        // A position never toggled reads as false.
        box.setChecked(checked.get(position));
        box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The captured position is the one from this bind, so each bind installs a fresh
                // listener.
                checked.put(position, isChecked);
                if (listener != null) {
                    listener.onTagChecked(tags.get(position), isChecked, position);
                }
            }
        });
        return box;
    }
}
