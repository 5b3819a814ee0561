package com.dalnonor.car.net.result;

/** Same as net.response.BankListResponse, under the name GetBankListAction uses. */
public class BankListResponse extends com.dalnonor.car.net.response.BankListResponse {
}
