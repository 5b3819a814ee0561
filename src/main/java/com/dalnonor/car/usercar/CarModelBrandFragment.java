/*
 * The view is built in code: a title showing the brand, above a list of that brand's series read
 * from the car_models table. setBrand only stores the name for the first load, while updateBrand
 * reloads at once if the view already exists.
 */
package com.dalnonor.car.usercar;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dalnonor.car.db.CarDatabaseHelper;

/**
 * The series of one brand from the car_models table. A tapped series returns brand + series to
 * the activity (see CarModelBrandItemClickListener).
 */
public class CarModelBrandFragment extends Fragment {
    final CarModelBrandFragment host = this;
    String brand;
    SeriesAdapter adapter;
    Activity activity;
    private TextView titleText;

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void updateBrand(String brand) {
        this.brand = brand;
        // The adapter is created in onCreateView, so before the view exists the new brand is
        // simply used by the first load.
        if (adapter != null) {
            loadSeries();
        }
    }

    boolean isHiding() {
        return isHidden() || isRemoving();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // A clickable root consumes taps, so they do not fall through to views beneath the
        // fragment.
        root.setClickable(true);
        titleText = new TextView(getActivity());
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleText.setBackgroundColor(Color.rgb(238, 238, 238));
        titleText.setPadding(padding, padding, padding, padding);
        root.addView(titleText);
        ListView listView = new ListView(getActivity());
        adapter = new SeriesAdapter(getActivity());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new CarModelBrandItemClickListener(this));
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The first load happens here because titleText and the adapter exist only from this
        // point.
        loadSeries();
        return root;
    }

    private void loadSeries() {
        titleText.setText(brand);
        // Cleared first, so a new brand's series replace the old ones instead of extending them.
        adapter.clear();
        // Grouping by series and ordering by min(_id) lists each series once, in the order of its
        // first row. Example: rows 5 X, 6 Y, 7 X give X, then Y.
        Cursor cursor = CarDatabaseHelper.getInstance().getReadableDatabase().rawQuery(
                "select series from car_models where brand = ? group by series order by min(_id)", new String[]{brand});
        while (cursor.moveToNext()) {
            adapter.add(cursor.getString(0));
        }
        cursor.close();
    }

    /**
     * A plain string list on the stock one-line row; getStr returns the series text at a position.
     */
    static class SeriesAdapter extends ArrayAdapter<String> {
        SeriesAdapter(Context context) {
            super(context, android.R.layout.simple_list_item_1);
        }

        String getStr(int position) {
            return getItem(position);
        }
    }
}
