/*
 * Lists a shop's priced services, each row showing the service name, the pay price and the
 * original price struck through. Rows are recycled through a holder in the view tag, and each bind
 * hooks the description view to a CarShopOrderClickListener that gets this adapter and the row's
 * model. setList swaps in the data and refreshes the list.
 */
package com.dalnonor.car.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalnonor.car.R;
import com.dalnonor.car.model.ShopPricesServiceModel;

import java.util.ArrayList;
import java.util.List;

//商户信息界面的适配器
public class CarShopServiceAdapter extends BaseAdapter {
    /**
     * Set through setiCreateOrder; package-visible, so classes in this package that hold the
     * adapter can reach it.
     */
    CarShopOrderListener iCreateOrder;
    private LayoutInflater inflater;
    private List list;
    private CarShopServiceViewHolder viewHodler;

    public CarShopServiceAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        list = new ArrayList();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            viewHodler = new CarShopServiceViewHolder(this);
            view = inflater.inflate(R.layout.car_shop_service_item, null);
            viewHodler.serviceName = (TextView) view.findViewById(R.id.car_shop_service_name);
            viewHodler.servicePrice = (TextView) view.findViewById(R.id.car_shop_pay_price);
            viewHodler.serviceTime = (TextView) view.findViewById(R.id.car_shop_service_hour);
            viewHodler.serviceDesc = (TextView) view.findViewById(R.id.car_shop_order_service);
            view.setTag(viewHodler);
        } else {
            viewHodler = (CarShopServiceViewHolder) view.getTag();
        }
        // The list is raw, so its elements must be ShopPricesServiceModel instances for this cast
        // to work.
        ShopPricesServiceModel shopPricesServiceModel = (ShopPricesServiceModel) this.list.get(i);
        viewHodler.serviceName.setText(shopPricesServiceModel.getService_name());
        viewHodler.servicePrice.setText(shopPricesServiceModel.getPay_price());
        // The original price gets a ¥ prefix, so a value 120 shows as ¥120.
        viewHodler.serviceTime.setText("¥" + shopPricesServiceModel.getOrigin_price());  //原价的设置
        // setFlags replaces every paint flag, so anti-aliasing has to be set again on the next
        // line.
        viewHodler.serviceTime.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中横线
        viewHodler.serviceTime.getPaint().setAntiAlias(true);
        viewHodler.serviceDesc.setOnClickListener(new CarShopOrderClickListener(this, shopPricesServiceModel));
        return view;
    }

    /**
     * Takes the caller's list as is and redraws; if it is null, getCount throws
     * NullPointerException on the next layout.
     */
    public void setList(List list) {
        this.list = list;
        this.notifyDataSetChanged();
    }

    public void setiCreateOrder(CarShopOrderListener iCreateOrder) {
        this.iCreateOrder = iCreateOrder;
    }
}
