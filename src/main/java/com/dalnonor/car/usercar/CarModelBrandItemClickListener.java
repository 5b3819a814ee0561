/*
 * Handles a tap on a row of the fragment's model list. If the fragment's host reports isHiding,
 * the tap does nothing. Otherwise the fragment's brand is joined with the tapped row's string,
 * returned under the "car_model" extra with RESULT_OK, and the activity is finished.
 */
package com.dalnonor.car.usercar;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class CarModelBrandItemClickListener implements AdapterView.OnItemClickListener {
    final CarModelBrandFragment fragment;

    CarModelBrandItemClickListener(CarModelBrandFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (fragment.host.isHiding()) {
            return;
        }
        // The two parts are joined with no separator, so brand "A" and row "B6" give "A B6" only
        // if a space is already part of one of them; otherwise they give "AB6".
        String str = fragment.brand + fragment.adapter.getStr(position);
        Intent intent = new Intent();
        intent.putExtra("car_model", str);
        fragment.activity.setResult(Activity.RESULT_OK, intent);
        fragment.activity.finish();
    }
}
