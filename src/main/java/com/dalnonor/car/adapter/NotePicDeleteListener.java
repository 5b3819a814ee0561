/*
 * Click handler for a picture at a fixed position. On a click it calls the adapter's delete with
 * that position, refreshes the list, then removes the same position from fileList when fileList is
 * present.
 */
package com.dalnonor.car.adapter;

import android.view.View;

class NotePicDeleteListener implements View.OnClickListener {
    final NotePicAdapter adapter;
    final int position;

    NotePicDeleteListener(NotePicAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override public void onClick(View v) {
        adapter.delete(position);
        adapter.notifyDataSetChanged();
        if (adapter.fileList != null)
            adapter.fileList.remove(position);
    }
}
