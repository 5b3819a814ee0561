package com.dalnonor.car.net.bean;

/** entity.result.CashPriceResult under the getter names ReommendAwardActivity reads. */
public class CashPriceResult extends com.dalnonor.car.entity.result.CashPriceResult {

    public String getMinCash() {
        return getMinAmount();
    }

    public String getMoney() {
        return getAvailableAmount();
    }
}
