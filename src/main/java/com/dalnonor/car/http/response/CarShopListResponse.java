package com.dalnonor.car.http.response;

import java.util.List;

/** response.CarShopListResponse with getShops() also named getList(). */
public class CarShopListResponse extends com.dalnonor.car.response.CarShopListResponse {
    public List getList() {
        return getShops();
    }
}
