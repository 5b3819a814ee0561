package com.dalnonor.car.callbacks;

import com.dalnonor.car.model.CarShopListModel;

/**
 * The shop row's actions: open the shop, call its telephone, and navigate to it.
 */
public interface ShopListListener {
    void onOpenShop(CarShopListModel model);
    void onCallShop(String telephone);
    void onNavigateToShop(CarShopListModel model);
}
