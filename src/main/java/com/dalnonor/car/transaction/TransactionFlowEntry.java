/*
 * Plain mutable holder filled through the constructor; its fields are public and unchecked, so any
 * of them may be null.
 */
package com.dalnonor.car.transaction;

import com.dalnonor.car.model.TransactionInfo;

import java.util.Date;

/**
 * One state change in a transaction's flow.
 */
public class TransactionFlowEntry {
    public int status;
    public String title;
    public Date time;
    public String description;
    /**
     * The whole transaction this step belongs to.
     */
    public TransactionInfo transaction;

    public TransactionFlowEntry(int status, String title, Date time, String description, TransactionInfo transaction) {
        this.status = status;
        this.title = title;
        this.time = time;
        this.description = description;
        this.transaction = transaction;
    }
}
