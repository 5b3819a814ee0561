/*
 * Five payment entry points: transaction, shop order and point take int ids and types, while
 * recharge and voucher take a String pay type.
 */
package com.dalnonor.car.model;

public interface PaymentActions
{
	public void payTransaction(int orderId, int payType);

	public void payRecharge(String payType, long amount);

	public void payVoucher(String payType, String couponId);
	
	public void payShopOrder(int orderId, int payType);
	
	public void payPoint(int orderId, int payType);
	
}
