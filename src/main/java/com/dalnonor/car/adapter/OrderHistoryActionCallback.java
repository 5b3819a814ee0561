/*
 * Callback for a row button tap: an action code plus that row's Transaction.
 */
package com.dalnonor.car.adapter;

import com.dalnonor.car.model.Transaction;

public interface OrderHistoryActionCallback {
    void onAction(int action, Transaction transaction);
}
