package com.dalnonor.car.listener;

import com.dalnonor.car.model.CarShopListModel;

/**
 * Actions on a row of the shop list.
 */
public interface ShopActionListener {
    void openShopInfo(CarShopListModel shop);

    void openMapUrl(String url);

    void showNavigation(CarShopListModel shop);
}
