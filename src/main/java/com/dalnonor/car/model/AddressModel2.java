package com.dalnonor.car.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A home-visit wash service of the area and its price; the id is the price_id orders send. The
 * name and price are its picker label.
 */
public class AddressModel2 implements ServiceItem, com.contrarywind.interfaces.IPickerViewData {
    private int id;
    private String serviceName;
    private String basePrice;
    private String payPrice;
    private String extendInfo;

    public AddressModel2(int id, int cityId, String serviceName, String basePrice, String payPrice,
                         String extendInfo, String sort, String isOpen, String addTime) {
        this.id = id;
        this.serviceName = serviceName;
        this.basePrice = basePrice;
        this.payPrice = payPrice;
        this.extendInfo = extendInfo;
    }

    public String getName() {
        return serviceName;
    }

    public String getPrice() {
        return payPrice;
    }

    public String getAmount() {
        return payPrice;
    }

    public int getServiceId() {
        return id;
    }

    @Override
    public String getActualPrice() {
        return payPrice;
    }

    @Override
    public String getOriginalPrice() {
        return basePrice;
    }

    @Override
    public int getPriceType() {
        return id;
    }

    /**
     * The lines of extend_info (comma separated).
     */
    @Override
    public List getSubItems() {
        return TextUtils.isEmpty(extendInfo) ? new ArrayList() : new ArrayList(Arrays.asList(extendInfo.split(",")));
    }

    /**
     * The price list carries no tip flag, so no service asks for the visit tip.
     */
    @Override
    public int getTipFlag() {
        return 0;
    }

    @Override
    public String getPickerViewText() {
        return serviceName + "（¥" + payPrice + "）";
    }
}
