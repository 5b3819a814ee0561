/*
 * Lists nearby AMap points of interest, one text row per PoiItem, with the row text taken from the
 * item's toString(). setNearbyPoiList swaps in the caller's list and redraws. Whenever the row at
 * index 19 is bound, every field of that item is written to the error log.
 */
package com.dalnonor.car.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.dalnonor.car.R;

import java.util.ArrayList;
import java.util.List;

public class NearbyAddressAdapter extends BaseAdapter {

	private Context context;
	private List<PoiItem> nearbyPoiList;
	private LayoutInflater layoutInflater;
	/**
	 * Reassigned on every getView call, so it refers only to the row currently being bound.
	 */
	private ViewHolder viewHodler;

	class ViewHolder {
		TextView addressText;
	}

	public NearbyAddressAdapter(Context context) {
		this.context = context;
		layoutInflater = LayoutInflater.from(context);
		nearbyPoiList = new ArrayList<>();
	}

	@Override
	public int getCount() {
		return nearbyPoiList.size();
	}

	public void setNearbyPoiList(List<PoiItem> list) {
		// Stores the caller's list without copying; a null list makes getCount throw.
		nearbyPoiList = list;
		notifyDataSetChanged();
	}

	@Override
	public Object getItem(int position) {
		return nearbyPoiList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			viewHodler = new ViewHolder();
			convertView = layoutInflater.inflate(R.layout.item_search_address, null);
			viewHodler.addressText = (TextView) convertView.findViewById(R.id.tv_seach_item);
			convertView.setTag(viewHodler);
		} else {
			viewHodler = (ViewHolder) convertView.getTag();
		}
		// The item is fetched by position on every bind, so a recycled row always shows its
		// current item.
		PoiItem item = nearbyPoiList.get(position);
		viewHodler.addressText.setText(item.toString());
		// Index 19 is the twentieth row, so this runs only when the list has at least twenty
		// items. It repeats each time that row is rebound, for example after scrolling it back
		// into view.
		if (position == 19) {
			// getIndoorData() may be absent for an item at that position, so it is checked before
			// its fields are read.
			Log.e("详细地址", "getAdCode=" + item.getAdCode() + ",AdName=" + item.getAdName() + ",BusinessArea=" + item.getBusinessArea() + ",CityCode=" + item.getCityCode() + ",CityName=" + item.getCityName()
					+ ",Direction=" + item.getDirection() + ",Email=" + item.getEmail() + ",ParkingType=" + item.getParkingType() + ",PoiId=" + item.getPoiId() + ",Postcode=" + item.getPostcode() + ",ProvinceCode="
					+ item.getProvinceCode() + ",ProvinceName=" + item.getProvinceName() + ",ShopID=" + item.getShopID() + ",Snippet=" + item.getSnippet() + ",Tel=" + item.getTel() + ",Title=" + item.getTitle()
					+ ",TypeCode=" + item.getTypeCode() + ",Exit=" + item.getExit() + ",TypeDes=" + item.getTypeDes() + ",Website=" + item.getWebsite() + ",Distance=" + item.getDistance() + ",Enter=" + item.getEnter()
					+ ",IndoorData=" + (item.getIndoorData() == null ? "null" : item.getIndoorData().getFloorName() + "," + item.getIndoorData().getPoiId()) + ",LatLonPoint()=" + item.getLatLonPoint() + ",Photos=" + item.getPhotos() + ",PoiExtension="
					+ item.getPoiExtension() + ",SubPois=" + item.getSubPois());
		}
		return convertView;
	}

}
