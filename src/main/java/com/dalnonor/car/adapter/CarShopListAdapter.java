/*
 * Binds shop entries to list rows, showing name, order count, service type, address, distance, a
 * rounded photo and a badge for sorted shops. Rows are recycled through a view holder kept in each
 * view's tag. Data arrives through setListModels, which replaces the list, or addListModels, which
 * appends, and both notify the list view. Each bind attaches fresh click listeners to the shop,
 * navigation and call views, each handed this adapter and the row's model.
 */
package com.dalnonor.car.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalnonor.car.R;
import com.dalnonor.car.callbacks.ShopListListener;
import com.dalnonor.car.model.CarShopListModel;
import com.dalnonor.car.utils.RoundedCorners;

import java.util.ArrayList;
import java.util.List;

//商户列表页面
public class CarShopListAdapter extends BaseAdapter {
    /**
     * Set through setiShopListListener; package-visible, so classes in this package that hold the
     * adapter can read it.
     */
    ShopListListener iShopListListener;
    private LayoutInflater layoutInflater;
    private List listModels;
    /**
     * Holder of the row being bound; reassigned on every getView call, so it is meaningful only
     * within that call.
     */
    private CarShopListViewHolder viewHodler;
    private Context context;

    public CarShopListAdapter(Context context) {
        layoutInflater = LayoutInflater.from(context);
        listModels = new ArrayList();
        this.context = context;
    }

    /**
     * Appends to the current list and redraws; it does nothing only if setListModels has left the
     * list null.
     */
    public void addListModels(List listModels) {
        if (this.listModels != null) {
            this.listModels.addAll(listModels);
            this.notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return this.listModels.size();
    }

    @Override
    public Object getItem(int i) {
        return this.listModels.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A null view means no recycled row; the holder is built once and stored in the tag so
        // later binds skip the findViewById lookups.
        if (view == null) {
            viewHodler = new CarShopListViewHolder(this);
            view = layoutInflater.inflate(R.layout.car_shop_item_layout, null);
            viewHodler.shopPhoto = (ImageView) view.findViewById(R.id.car_shop_photo);
            viewHodler.sortBadge = (TextView) view.findViewById(R.id.car_shop_sort_badge);
            viewHodler.shopClickView = (TextView) view.findViewById(R.id.car_shop_click);
            viewHodler.shopName = (TextView) view.findViewById(R.id.car_shop_name);
            viewHodler.orderCount = (TextView) view.findViewById(R.id.car_shop_order_num);
            viewHodler.serviceType = (TextView) view.findViewById(R.id.car_shop_service_type);
            viewHodler.address = (TextView) view.findViewById(R.id.car_shop_address);
            viewHodler.distance = (TextView) view.findViewById(R.id.car_shop_distance);
            viewHodler.navigateIcon = (ImageView) view.findViewById(R.id.car_shop_location_icon);
            viewHodler.callIcon = (ImageView) view.findViewById(R.id.car_shop_phone_icon);
            view.setTag(viewHodler);
        } else {
            viewHodler = (CarShopListViewHolder) view.getTag();
        }
        // The list is raw, so each element must be a CarShopListModel or this cast throws
        // ClassCastException.
        CarShopListModel carShopListModel = (CarShopListModel) listModels.get(i);
        viewHodler.shopName.setText(carShopListModel.getShop_name());
        viewHodler.orderCount.setText("总订单  " + carShopListModel.getTransaction_num());
        viewHodler.serviceType.setText(carShopListModel.getService_type_cn());
        viewHodler.address.setText(carShopListModel.getAddress());
        viewHodler.distance.setText(carShopListModel.getDistance_cn());
        // The photo is center-cropped, then passed through RoundedCorners with argument 10;
        // baby_icon is shown if loading fails.
        Glide.with(context).load(carShopListModel.getShop_photo()).centerCrop().transform(new
                com.bumptech.glide.load.resource.bitmap.BitmapTransformation[]{new RoundedCorners(context, 10)}).error(R.drawable.baby_icon).into(viewHodler.shopPhoto);
        // Sort 0 hides the badge; any other value, such as 3, shows it.
        if (carShopListModel.getSort() == 0) {
            viewHodler.sortBadge.setVisibility(View.GONE);
        } else {
            viewHodler.sortBadge.setVisibility(View.VISIBLE);
        }
        // Listeners are replaced on every bind, so a recycled row acts on its current model, not
        // the one it showed before.
        viewHodler.shopClickView.setOnClickListener(new CarShopClickListener(this, carShopListModel));
        viewHodler.navigateIcon.setOnClickListener(new CarShopItemClickListener(this, carShopListModel));
        viewHodler.callIcon.setOnClickListener(new CarShopCallClickListener(this, carShopListModel));
        return view;
    }

    public void setListModels(List listModels) {
        if (this.listModels != null) {
            // The old list is emptied, not just dropped, before the new one is installed, so any
            // other holder of it sees it empty.
            if (this.listModels.size() > 0) {
                this.listModels.clear();
            }
            this.listModels = listModels;
            this.notifyDataSetChanged();
        }
    }

    public void setiShopListListener(ShopListListener iShopListListener) {
        this.iShopListListener = iShopListListener;
    }
}
