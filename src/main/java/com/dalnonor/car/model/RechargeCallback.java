/*
 * Receives the reply to a recharge order request and hands its payment data to the controller's
 * attached handler.
 */
package com.dalnonor.car.model;

import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.http.ActionListener;
import com.dalnonor.car.response.PayResponse;

class RechargeCallback implements ActionListener
{

	final PaymentController controller;

	final String payType;

	RechargeCallback(PaymentController controller, String payType)
	{
		this.controller = controller;
		this.payType = payType;
	}

	@Override
	public void onResult(Object object, AbsHttpAction action)
	{
		if (object instanceof PayResponse)
		{
			PayResponse resp = (PayResponse) object;

			// Only "10" and "20" are acted on: "10" forwards the single pay-params string, and
			// "20" forwards seven separate fields. Other types, or replies that are not a
			// PayResponse, do nothing. payType must be non-null, or equals throws.
			if (payType.equals("10"))
			{
				controller.forward(resp.getPayParams());
			}
			else if (payType.equals("20"))
			{
				controller.forwardDetailed(resp.getAppId(), resp.getNonceStr(),
						resp.getPackageName(), resp.getPartnerId(), resp.getPrepayId(),
						resp.getTimestamp(), resp.getSign());
			}
		}
	}

	/**
	 * A failed request ends the payment by exiting the controller's current state.
	 */
	@Override
	public void onError(Object data, Throwable e)
	{
		this.controller.state.onExit(this.controller);
	}

}
