/*
 * Holds the sender name, time and content text views of one message row.
 */
package com.dalnonor.car.adapter;

import android.widget.TextView;

class MessageViewHolder {
    public TextView name;
    public TextView time;
    public TextView content;
    final MessageAdapter adapter;
    MessageViewHolder(MessageAdapter adapter) {
        this.adapter = adapter;
    }
}
