package com.dalnonor.car.listener;

/**
 * Asks to add a payout account of a type (1 bank card, 2 Alipay).
 */
public interface AddCardAliListener {
    void onAddCardAli(int payType);
}
