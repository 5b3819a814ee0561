/*
 * Shows a caller-supplied list of ListCarModel entries as rows with the plate number, the model
 * text and an edit icon. The list is kept by reference, not copied. Each row view stores a holder
 * in its tag, so inflating and view lookups happen only when a row is first created.
 */
package com.dalnonor.car.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnonor.car.R;
import com.dalnonor.car.model.ListCarModel;

import java.util.List;

public class MyAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	/**
	 * Raw list. Every element must be a ListCarModel, because getItemId and getView cast to it.
	 */
	private List userCars;
	Context context;

	public MyAdapter(Context context, List userCars) {
		this.userCars = userCars;
		this.inflater = LayoutInflater.from(context);
		this.context = context;
	}

	@Override
	public int getCount() {
		return userCars.size();
	}

	@Override
	public Object getItem(int position) {
		return userCars.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id comes from the car model rather than the row position, so it stays tied to the
		// car.
		return ((ListCarModel) userCars.get(position)).getId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MyCarViewHolder holder;
		// Only new rows are inflated and searched for child views; recycled rows already carry
		// their holder in the tag set below.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.listview_car_model, null);
			holder = new MyCarViewHolder(this);
			holder.carModel = (TextView) convertView
					.findViewById(R.id.valet_car_model);
			holder.carNo = (TextView) convertView
					.findViewById(R.id.valet_car_no);
			holder.carIcon = (ImageView) convertView
					.findViewById(R.id.valet_car_icon_edit);

			convertView.setTag(holder);
		} else {
			holder = (MyCarViewHolder) convertView.getTag();
		}

		ListCarModel model = (ListCarModel) userCars.get(position);

		holder.carNo.setText(model.getPlateNum());

		if (model.getSeatType() == 1) {
		}

		String modes = model.getModels();

		holder.carModel.setText(modes);

		// A fresh listener is attached on every bind, so the icon on a recycled row refers to the
		// car it now shows, not the one it was first built for.
		holder.carIcon.setOnClickListener(new MyCarEditClickListener(this,
				model));

		return convertView;
	}


}
