package com.dalnonor.car.model;

/**
 * A wash service of a station point and its price; the picker shows it as name and price.
 */
public class PointPriceItem implements com.contrarywind.interfaces.IPickerViewData {
    private long pointId;
    private long priceId;
    private String payPrice;
    private String serviceName;

    public PointPriceItem(long pointId, long priceId, String payPrice, String serviceName) {
        this.pointId = pointId;
        this.priceId = priceId;
        this.payPrice = payPrice;
        this.serviceName = serviceName;
    }

    public long getPointId() {
        return pointId;
    }

    public long getPriceId() {
        return priceId;
    }

    public String getPriceName() {
        return serviceName;
    }

    public String getPriceValue() {
        return payPrice;
    }

    @Override
    public String getPickerViewText() {
        return serviceName + "（¥" + payPrice + "）";
    }
}
