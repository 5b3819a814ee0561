/*
 * Mutable holder for one float balance amount.
 */
package com.dalnonor.car.model;

public class Balance
{
	private float amount;
	
	public float getAmount()
	{
		return amount;
	}
	
	public void setAmount(float balanceAmount)
	{
		this.amount = balanceAmount;
	}
}
