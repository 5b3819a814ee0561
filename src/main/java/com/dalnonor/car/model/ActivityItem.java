package com.dalnonor.car.model;

/**
 * A recharge offer: the amount credited (recharge_balance), its price text and the activity id
 * sent with the recharge.
 */
public class ActivityItem {
    private String rechargeBalance;
    private String paypriceDesc;
    private long activityId;

    public ActivityItem(int id, String rechargeBalance, String rechargePayprice, String paypriceDesc,
                        int presentType, String presentBalance, String effectiveTime,
                        String expiryTime, String description, int activityId) {
        this.rechargeBalance = rechargeBalance;
        this.paypriceDesc = paypriceDesc;
        this.activityId = activityId;
    }

    public String getRechargeAmount() {
        return rechargeBalance;
    }

    public long getActivityId() {
        return activityId;
    }

    public String getTitle() {
        return paypriceDesc;
    }

    public String getAmount() {
        return rechargeBalance;
    }
}
