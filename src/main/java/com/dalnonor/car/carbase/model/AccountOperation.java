/*
 * Immutable record of one account operation, filled only through the constructor. The type, user
 * id, user type and remark are stored but have no getters here; only amount, id, time, tag and
 * account name can be read back.
 */
package com.dalnonor.car.carbase.model;

import java.util.Date;

public class AccountOperation {
    private float amount;

    private int opType;

    private long opId;

    private Date opTime;

    private int tag;

    private String accountName;

    private String userId;

    private String userType;

    private String remark;

    public AccountOperation(float amount, int opType, long opId, Date opTime, int tag, String accountName, String userId, String userType, String remark) {
        this.amount = amount;
        this.opType = opType;
        this.opId = opId;
        this.opTime = opTime;
        this.tag = tag;
        this.accountName = accountName;
        this.userId = userId;
        this.userType = userType;
        this.remark = remark;
    }

    public float getAmount() {
        return amount;
    }

    public long getOpId() {
        return opId;
    }

    public Date getOpTime() {
        return opTime;
    }

    public int getTag() {
        return tag;
    }

    public String getAccountName() {
        return accountName;
    }
}
