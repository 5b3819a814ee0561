/*
 * Opens the brand view for a tapped car-model row, taking the brand name from the row's view
 * holder rather than from the adapter's data.
 */
package com.dalnonor.car.views.activitys;

import android.view.View;
import android.widget.AdapterView;

import com.dalnonor.car.usercar.CarModelViewHolder;

class CarModelItemClickListener implements AdapterView.OnItemClickListener {
    final CarModelActivity activity;

    CarModelItemClickListener(CarModelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int pos, long id) {
        // The row's tag must be a CarModelViewHolder, or the cast throws.
        String text = ((CarModelViewHolder) view.getTag()).nameText.getText().toString();
        activity.showBrandFragment(text);
    }
}
