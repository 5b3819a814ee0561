package com.dalnonor.car.httpaction;

/**
 * The other version's name for TransactionResult: status is is_need_pay (0 = nothing to pay).
 */
public class TransactionResponse extends TransactionResult {

	public long getTransactionId() {
		return getTid();
	}

	public int getStatus() {
		return getNeedPay();
	}
}
