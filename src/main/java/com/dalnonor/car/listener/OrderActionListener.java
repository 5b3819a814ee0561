package com.dalnonor.car.listener;

/**
 * The outcome of an action on an order row (utils.OrderOperator): onRetry once it went through,
 * so the list is loaded again; onCancelled when the user backed out.
 */
public interface OrderActionListener {
    void onRetry();

    void onCancelled();
}
