/*
 * Holds the single TextView of a one-text row, plus the SimpleSingleTextAdapter that is passed to
 * the public constructor.
 */
package com.dalnonor.car.usercar;

import android.widget.TextView;

public class SimpleSingleTextViewHolder {
    public TextView textView;

    final SimpleSingleTextAdapter adapter;

    public SimpleSingleTextViewHolder(SimpleSingleTextAdapter adapter) {
        this.adapter = adapter;
    }
}
