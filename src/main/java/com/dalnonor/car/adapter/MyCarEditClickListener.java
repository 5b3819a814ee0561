/*
 * Opens the car editing screen for a listed car. It fills the intent extras from the car model
 * bound at construction, then starts the screen through the adapter's context.
 */
package com.dalnonor.car.adapter;

import android.content.Intent;
import android.view.View;

import com.dalnonor.car.model.ListCarModel;
import com.dalnonor.car.views.activitys.AddNewCarActivity;

class MyCarEditClickListener implements android.view.View.OnClickListener{
    final MyAdapter adapter;
    final ListCarModel car;
    MyCarEditClickListener(MyAdapter adapter, ListCarModel car) {
        this.adapter = adapter;
        this.car = car;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, AddNewCarActivity.class);
        // The extras use the same five keys as CommonCarEditClickListener, so both paths launch
        // AddNewCarActivity with the same key set.
        intent.putExtra("id", car.getId());
        intent.putExtra("color", car.getColor());
        intent.putExtra("models", car.getModels());
        intent.putExtra("num", car.getPlateNum());
        intent.putExtra("area", car.getSeatType());
        adapter.context.startActivity(intent);
    }
}
