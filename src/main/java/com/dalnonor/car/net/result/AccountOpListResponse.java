package com.dalnonor.car.net.result;

/** Same as net.bean.AccountOpListResponse, under the name GetUserAccountOpListAction uses. */
public class AccountOpListResponse extends com.dalnonor.car.net.bean.AccountOpListResponse {
}
