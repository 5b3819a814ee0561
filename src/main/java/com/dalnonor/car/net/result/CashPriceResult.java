package com.dalnonor.car.net.result;

/** The object GetCashPriceAction makes; it is also net.bean's and entity.result's CashPriceResult. */
public class CashPriceResult extends com.dalnonor.car.net.bean.CashPriceResult {
}
