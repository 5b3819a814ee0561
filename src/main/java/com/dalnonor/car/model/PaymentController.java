/*
 * Starts each kind of payment by building the matching create-pay HTTP action for the current
 * session account. Each action gets a callback bound to this controller and the pay type, and is
 * sent through the shared HttpManager. Callbacks hand pay data back through the inherited forward
 * methods. As an ActionListener, the controller also handles a PayRecordResponse: it keeps the
 * trade number as the message and forwards the transaction id. On error it exits the current
 * state.
 */
package com.dalnonor.car.model;

import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.http.ActionListener;
import com.dalnonor.car.carbase.http.HttpManager;
import com.dalnonor.car.data.SessionManager;
import com.dalnonor.car.httpaction.CreateRechargeOrderHttpAction;
import com.dalnonor.car.httpaction.PointCreatePayAction;
import com.dalnonor.car.httpaction.ShopOrderCreatePayAction;
import com.dalnonor.car.httpaction.TransactionCreatePayAction;
import com.dalnonor.car.httpaction.VoucharCreatePayAction;
import com.dalnonor.car.response.PayRecordResponse;

public class PaymentController extends PaymentBase implements ActionListener
{

	public PaymentController(float amount)
	{
		super(amount);
	}

	@Override
	public void payTransaction(int orderId, int payType)
	{
		TransactionCreatePayAction act = new TransactionCreatePayAction(
				orderId, payType, SessionManager.getInstance().getAccount());
		act.setListener(new TransactionPayCallback(this, payType));
		HttpManager.getInstance().send(act);
	}

	@Override
	public void onResult(Object data, AbsHttpAction a)
	{
		// Replies of any other type are ignored, so nothing is forwarded and the state is not
		// exited.
		if (data instanceof PayRecordResponse)
		{
			PayRecordResponse resp = (PayRecordResponse) data;
			this.setMessage(resp.tradeNo);
			// Concatenating with an empty string gives the id's text form, which forward needs as
			// a String.
			forward(resp.transactionId + "");
		}

	}

	@Override
	public void onError(Object data, Throwable e)
	{
		// An error bypasses onPayEnd and calls the state's onExit directly, so failures end the
		// flow through the same exit hook.
		state.onExit(this);

	}

	@Override
	public void payRecharge(String payType, long amount)
	{
		UserSession userSession = SessionManager.getInstance().getAccount();
		// Integer.parseInt throws NumberFormatException for a non-numeric payType before any
		// request is built. The request gets both the constructor's float amount and this method's
		// long amount.
		CreateRechargeOrderHttpAction action = new CreateRechargeOrderHttpAction(
				userSession, Integer.parseInt(payType), this.amount, amount);
		action.setListener(new RechargeCallback(this,payType));
		HttpManager.getInstance().send(action);
	}

	@Override
	public void payVoucher(String payType, String couponId)
	{
		UserSession userSession = SessionManager.getInstance().getAccount();
		VoucharCreatePayAction action = new VoucharCreatePayAction(payType, couponId, userSession);
		action.setListener(new VoucherCallback(this,payType));
		HttpManager.getInstance().send(action);
	}

	@Override
	public void payShopOrder(int orderId, int payType) {
		ShopOrderCreatePayAction act = new ShopOrderCreatePayAction(
				orderId, payType, SessionManager.getInstance().getAccount());
		act.setListener(new ShopOrderPayCallback(this,payType));
		HttpManager.getInstance().send(act);
	}

	@Override
	public void payPoint(int orderId, int payType) {
		PointCreatePayAction act = new PointCreatePayAction(
				orderId, payType, SessionManager.getInstance().getAccount());
		act.setListener(new PointPayCallback(this,payType));
		HttpManager.getInstance().send(act);
	}

}
