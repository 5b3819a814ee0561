package com.dalnonor.car.callbacks;

import android.content.Intent;

import com.dalnonor.car.model.TransactionInfo;

/**
 * Callbacks for a pay screen covering intent results, transaction data, loading state, payment
 * outcomes and navigation.
 */
public interface PayActionListener {
    void onIntentResult(Intent data, int resultCode);
    void onTransactionLoaded(TransactionInfo info);
    void showMessage(String msg);
    void setLoading(boolean isLoading);
    void hideLoading();
    void showError(String msg);
    void onPayStart();
    void onPaySuccess();
    void onPayCancel();
    void onPayFailed();
    void onDetailRequested();
    void onRetryRequested();
    void onNavigateBack();
    void onShowDetail();
    void onShowList();
    void onDismiss();
}
