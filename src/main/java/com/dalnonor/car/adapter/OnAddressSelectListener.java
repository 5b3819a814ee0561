/*
 * Callback for address picking: it reports either a chosen map POI with its keyword and address,
 * or a confirmed Address with four list strings.
 */
package com.dalnonor.car.adapter;

import com.amap.api.services.core.PoiItem;
import com.dalnonor.car.model.Address;

public interface OnAddressSelectListener {
    public void onPoiSelected(String keyword, PoiItem item, String address);
    public void onAddressConfirm(Address from, String prList, String cityList, String qyList, String jdList);
}
