/*
 * Receives the reply to a voucher purchase request and hands its payment data to the controller's
 * attached handler.
 */
package com.dalnonor.car.model;

import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.http.ActionListener;
import com.dalnonor.car.response.PayResponse;

class VoucherCallback implements ActionListener
{

	final PaymentController controller;
	final String payType;
	
	VoucherCallback(PaymentController controller, String payType)
	{
		this.controller = controller;
		this.payType = payType;
	}

	@Override
	public void onResult(Object data, AbsHttpAction a)
	{
		if (data instanceof PayResponse)
		{
			PayResponse resp = (PayResponse) data;

			// Pay type "10" sends the single pay-params string and "20" sends the seven separate
			// fields. Any other type, or a reply that is not a PayResponse, is dropped without
			// exiting the state. payType must be non-null.
			if (payType.equals("10"))
			{
				this.controller.forward(resp.getPayParams());
			}
			else if (payType.equals("20"))
			{
				this.controller.forwardDetailed(resp.getAppId(),
						resp.getNonceStr(), resp.getPackageName(),
						resp.getPartnerId(), resp.getPrepayId(),
						resp.getTimestamp(), resp.getSign());
			}
		}
	}

	@Override
	public void onError(Object data, Throwable e)
	{
		// A failed voucher payment exits the controller's current state.
		this.controller.state.onExit(this.controller);

	}

}
