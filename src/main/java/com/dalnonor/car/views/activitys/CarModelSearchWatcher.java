/*
 * Re-queries the car_models table on every text change and swaps the result into the brand list.
 * Only onTextChanged does any work.
 */
package com.dalnonor.car.views.activitys;

import android.text.Editable;
import android.text.TextWatcher;

class CarModelSearchWatcher implements TextWatcher {
    final CarModelActivity activity;

    CarModelSearchWatcher(CarModelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Non-empty text is matched anywhere in the brand; typing "Au" binds "%Au%". Empty text
        // lists every brand, grouped by brand and sorted by letter.
        if (s.toString().length() > 0) {
            activity.cursor = activity.database.rawQuery("select _id,letter,logo,brand from car_models where brand like ?" +
                    " group by brand order by letter", new String[]{"%" + s.toString() + "%"});
        } else {
            activity.cursor = activity.database.rawQuery("select _id,letter,logo,brand from car_models group by brand order by letter", new String[0]);
        }
        // The new cursor is stored on the activity first, then handed to the adapter, and the
        // brand fragment is closed so stale details do not stay open over the new list.
        activity.brandAdapter.changeCursor(activity.cursor);
        activity.closeBrandFragment();
    }
}
