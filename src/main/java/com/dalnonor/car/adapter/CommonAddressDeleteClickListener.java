/*
 * Reports a delete tap on a saved address row by passing that row's address id to the adapter's
 * address listener.
 */
package com.dalnonor.car.adapter;

import android.view.View;

class CommonAddressDeleteClickListener implements android.view.View.OnClickListener{
    final CommonAddressLvAdapter adapter;
    final int position;
    CommonAddressDeleteClickListener(CommonAddressLvAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The address is looked up by position when tapped, not when bound, so the index must
        // still be valid in the adapter's list at that moment.
        adapter.iCommonAddr.onAddressDelete(adapter.listAddress.get(position).getId());
    }
}
