/*
 * When tapped, passes the row position captured at construction to the owning activity's
 * deleteCar.
 */
package com.dalnonor.car.adapter;

import android.view.View;

class CommonCarItemClickListener implements android.view.View.OnClickListener{
    final CommonCarAdapter adapter;
    final int position;
    CommonCarItemClickListener(CommonCarAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.commonCarActivity.deleteCar(position);
    }
}
