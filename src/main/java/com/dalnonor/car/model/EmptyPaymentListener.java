/*
 * Default state that PaymentBase installs; both hooks do nothing, so start and end events have no
 * effect.
 */
package com.dalnonor.car.model;

class EmptyPaymentListener implements PaymentStateListener
{

	final PaymentBase payment;

	EmptyPaymentListener(PaymentBase payment)
	{
		this.payment = payment;
	}

	@Override
	public void onEnter( PaymentBase payment )
	{

	}

	@Override
	public void onExit( PaymentBase payment )
	{

	}

}
