/*
 * Builds a saved-address entity from the tapped nearby point and wraps it, together with the
 * current account's address DAO, in an Address object. That object goes to the adapter's listener
 * along with the point's coordinate string, snippet, title and city code. The entity and the
 * separate arguments carry the same values, so the listener gets both a storable object and plain
 * fields.
 */
package com.dalnonor.car.adapter;

import android.text.TextUtils;
import android.view.View;

import com.dalnonor.car.data.SessionManager;
import com.dalnonor.car.entity.UserAddressEntity;
import com.dalnonor.car.model.Address;

class NearbyPoiSaveClickListener implements android.view.View.OnClickListener{
    final NearbyPoiLvAdapter adapter;
    final int position;
    NearbyPoiSaveClickListener(NearbyPoiLvAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        UserAddressEntity entity = new UserAddressEntity();
        // setCoordinate takes latitude first and stores "lon,lat", the order of the string built below.
        entity.setCoordinate(adapter.nearbyPoiList.get(position).getLatLonPoint().getLatitude(), adapter.nearbyPoiList.get(position).getLatLonPoint().getLongitude());
        // A nearby point carries no category, so classify starts as an empty string.
        entity.setClassify("");
        entity.setAddress_title(adapter.nearbyPoiList.get(position).getTitle());
        // A null or empty snippet becomes "", which keeps the address field non-null. The same
        // rule is applied again to the snippet argument passed to the listener.
        entity.setAddress(TextUtils.isEmpty(adapter.nearbyPoiList.get(position).getSnippet()) ? "" : adapter.nearbyPoiList.get(position).getSnippet());
        entity.setCity_code(adapter.nearbyPoiList.get(position).getCityCode());
        // The DAO is taken from the current account's DAO session at the moment of the tap.
        Address poiAddress = new Address(SessionManager.getInstance().getAccount().getDaoSession().getUserAddressEntityDao(), entity);
        adapter.iNearByPoi.onAddressConfirm(poiAddress, adapter.nearbyPoiList.get(position).getLatLonPoint().getLongitude() + "," + adapter.nearbyPoiList.get(position).getLatLonPoint().getLatitude(),
                TextUtils.isEmpty(adapter.nearbyPoiList.get(position).getSnippet()) ? "" : adapter.nearbyPoiList.get(position).getSnippet(), adapter.nearbyPoiList.get(position).getTitle(), adapter.nearbyPoiList.get(position).getCityCode());
    }
}
