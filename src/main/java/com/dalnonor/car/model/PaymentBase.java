/*
 * Base for a payment flow: a subclass starts a server request, then passes the returned pay data
 * to an attached PaymentHandler through forward or forwardDetailed. attach must come first,
 * because both forward methods do nothing while target is null. onPayStart and onPayEnd run the
 * current state's onEnter and onExit. Until setState is called, that state is an
 * EmptyPaymentListener, so both hooks have no effect.
 */
package com.dalnonor.car.model;

import com.dalnonor.car.model.pay.PayResultListener;
import com.dalnonor.car.model.pay.PaymentHandler;

public abstract class PaymentBase implements PayResultListener, PaymentActions
{
	
	@Override
	public void onPayStart()
	{
		this.state.onEnter(this);
	}
	
	protected PaymentHandler target;
	private long timeout;
	protected float amount;
	protected String message;
	private int stateCode;
	protected PaymentStateListener state;

	public PaymentBase(float amount)
	{
		this.amount = amount;
		state = new EmptyPaymentListener(this);

	}

	public void setTimeout(long timeout)
	{
		this.timeout = timeout;
	}

	public void attach(PaymentHandler target)
	{
		this.target = target;
		// attach copies the handler's state code and registers this payment back on the handler,
		// so the two hold references to each other.
		this.stateCode = target.getStateCode();
		target.setPayment(this);
	}

	public void setState(PaymentStateListener state) 
	{
		this.state = state;
	}

	public void forward(String data)
	{
		if (target != null)
		{
			target.pay(data);
		}
	}
	
	public void forwardDetailed(String appId, String noncestr, String packageValue, String partnerid, 
			String prepayid, String timestamp, String sign)
	{
		if (target != null) 
		{
			target.payWithParams(appId, noncestr, packageValue, partnerid, prepayid, timestamp, sign);
		}
	}
	
	@Override
	public void onPayEnd()
	{
		state.onExit(this);
	}

	public void setMessage(String message) 
	{
		this.message = message;
	}
	
	
}
