/*
 * Callback that receives the service model chosen when an order is created.
 */
package com.dalnonor.car.adapter;

import com.dalnonor.car.model.ShopPricesServiceModel;

public interface CarShopOrderListener {
    void onCreateOrder(ShopPricesServiceModel model);
}
