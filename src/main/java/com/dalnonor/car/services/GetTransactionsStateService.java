package com.dalnonor.car.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The order-state service BookingManager stops through stopTransactionService(). Nothing in the
 * app starts it or binds to it, so it holds no work of its own.
 */
public class GetTransactionsStateService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
