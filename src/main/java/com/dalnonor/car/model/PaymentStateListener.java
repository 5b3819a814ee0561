/*
 * Hooks that PaymentBase runs when a payment starts (onEnter) and when it ends or its request
 * fails (onExit).
 */
package com.dalnonor.car.model;

public interface PaymentStateListener
{
	void onEnter(PaymentBase controller);
	
	void onExit(PaymentBase controller);
}
