package com.dalnonor.car.data.response;

import com.dalnonor.car.response.TransactionHistoryResponse;

/** The other version's name for TransactionHistoryResponse (field transactions). */
public class TransactionListResponse extends TransactionHistoryResponse {
}
