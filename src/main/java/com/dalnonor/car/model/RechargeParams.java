/*
 * Holder of recharge request values (pay type, amount, order id, remark); the class has setters
 * only and no getters.
 */
package com.dalnonor.car.model;

public class RechargeParams
{
	private int payType;
	private long amount;
	private String orderId;
	private String remark;
	
	public void setPayType(int payType)
	{
		this.payType = payType;
	}
	
	public void setAmount(long amount)
	{
		this.amount = amount;
	}
	
	public void setOrderId(String orderId)
	{
		this.orderId = orderId;
	}
	
	public void setRemark(String remark)
	{
		this.remark = remark;
	}
}
