package com.dalnonor.car.api.response;

import com.dalnonor.car.response.ServicePriceListResponse;

import java.util.List;

/** ServicePriceListResponse with priceList also named services. */
public class ServiceListResponse extends ServicePriceListResponse {
    public List services = priceList;
}
