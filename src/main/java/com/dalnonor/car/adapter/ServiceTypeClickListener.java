/*
 * Click handler that passes its captured row position to the adapter's listener. It is only
 * attached while that listener is non-null.
 */
package com.dalnonor.car.adapter;

import android.view.View;

class ServiceTypeClickListener implements View.OnClickListener {
    final ServiceTypeAdapter adapter;
    final int position;

    ServiceTypeClickListener(ServiceTypeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override public void onClick(View v) {
        adapter.listener.onItemClick(position);
    }
}
