/*
 * Lists the user's saved cars from a UserCarManager, each row showing plate with colour, model and
 * colour inside a swipeable layout. The constructor loads the cars at once and loadData reloads
 * them; rows are recycled through a holder in the view tag. Each bind attaches an edit listener
 * that gets the car and an item listener that gets the position, both handed this adapter.
 */
package com.dalnonor.car.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalnonor.car.R;
import com.dalnonor.car.custom.swipeView.SwipeRightLayout;
import com.dalnonor.car.model.UserCarItem;
import com.dalnonor.car.model.UserCarManager;
import com.dalnonor.car.views.activitys.CommonCarActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 常用车列表界面适配器;
 */
public class CommonCarAdapter extends BaseAdapter {
    Context context;
    CommonCarActivity commonCarActivity;
    private LayoutInflater inflater;
    private List userCarList;
    private UserCarManager model;

    public CommonCarAdapter(UserCarManager model,Context context) {
        this.model=model;
        userCarList = new ArrayList();
        // The context must be a CommonCarActivity, or this cast throws ClassCastException.
        commonCarActivity = (CommonCarActivity) context;
        this.context = context;
        this.inflater = LayoutInflater.from(commonCarActivity);
        // Overwrites the empty list made above with the manager's cars.
        this.userCarList=model.loadCars();
    }

    @Override
    public int getCount() {
        return userCarList.size();
    }

    @Override
    public Object getItem(int position) {
        return userCarList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids come from the car records, not from positions.
        UserCarItem carItem=(UserCarItem)userCarList.get(position);
        return  carItem.getId();
    }

    @Override
    public View getView(int position, View conView, ViewGroup parent) {
        if (conView == null) {
            conView = inflater.inflate(R.layout.common_car_item_layout, parent, false);
            CommonCarViewHolder holder = new CommonCarViewHolder(this);
            holder.carNo = (TextView) conView.findViewById(R.id.car_no);
            holder.carColor = (TextView) conView.findViewById(R.id.car_color);
            holder.carModel = (TextView) conView.findViewById(R.id.car_model);
            holder.itemLayout = (RelativeLayout) conView.findViewById(R.id.rel);
            holder.swipeLayout = (SwipeRightLayout) conView.findViewById(R.id.car_swiperight);
            holder.icon = (ImageView) conView.findViewById(R.id.car_edit);
            conView.setTag(holder);
        }
        CommonCarViewHolder holder = (CommonCarViewHolder) conView.getTag();
        final UserCarItem car = (UserCarItem) userCarList.get(position);
        // The plate line also carries the colour after a space, while carColor shows the colour
        // again on its own.
        holder.carNo.setText(car.getDisplayPlate()+ " "+car.getColor());
        holder.carModel.setText(car.getModels());
        holder.carColor.setText(car.getColor());
        holder.icon.setOnClickListener(new CommonCarEditClickListener(this,car));
        holder.itemLayout.setOnClickListener(new CommonCarItemClickListener(this,position));
        // A recycled row may have been left swiped open, so each bind closes the swipe layout.
        holder.swipeLayout.close();
        return conView;
    }

    /**
     * Reloads without notifying, so the list view updates only after a refresh is triggered.
     */
    public void loadData(){
        this.userCarList=model.loadCars();
    }
}
