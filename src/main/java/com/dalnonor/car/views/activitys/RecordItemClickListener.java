/*
 * Opens the picture viewer with every entry of the record adapter's list, whichever row was
 * tapped; the position is not used.
 */
package com.dalnonor.car.views.activitys;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

class RecordItemClickListener implements AdapterView.OnItemClickListener {

    final RecordActivity activity;

    RecordItemClickListener(RecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, TransactionPicActivity.class);
        // The cast needs getDataList to return an actual ArrayList, or a ClassCastException is
        // thrown.
        ArrayList<String> list = (ArrayList<String>) activity.adapter.getDataList();
        intent.putStringArrayListExtra("picList", list);
        activity.startActivity(intent);
    }
}
