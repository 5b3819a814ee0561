/*
 * Opens the car editing screen for one of the user's cars. It copies the car's id, colour, models,
 * plate number and plate area into the intent, then starts the screen through the adapter's
 * context.
 */
package com.dalnonor.car.adapter;

import android.content.Intent;
import android.view.View;

import com.dalnonor.car.model.UserCarItem;
import com.dalnonor.car.views.activitys.AddNewCarActivity;

class CommonCarEditClickListener implements android.view.View.OnClickListener{
    final CommonCarAdapter adapter;
    final UserCarItem car;
    CommonCarEditClickListener(CommonCarAdapter adapter, UserCarItem car) {
        this.adapter = adapter;
        this.car = car;
    }

    @Override
    public void onClick(View v) {
        // The started AddNewCarActivity finds these values in its intent under the keys "id",
        // "color", "models", "num" and "area".
        Intent intent = new Intent(adapter.context, AddNewCarActivity.class);
        intent.putExtra("id", car.getId());
        intent.putExtra("color", car.getColor());
        intent.putExtra("models", car.getModels());
        intent.putExtra("num", car.getPlateNum());
        intent.putExtra("area", car.getPlateArea());
        adapter.context.startActivity(intent);
    }
}
