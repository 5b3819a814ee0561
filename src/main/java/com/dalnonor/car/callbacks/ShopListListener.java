package com.dalnonor.car.callbacks;

import com.dalnonor.car.model.CarShopListModel;

/**
 * Keeps a fresh shop list load apart from data appended to it.
 */
public interface ShopListListener {
    void onShopListLoaded(CarShopListModel model);
    void onShopListError(String msg);
    void onShopListAppended(CarShopListModel model);
}
