package com.dalnonor.car.net.result;

/** Same as http.response.PayTypeListResult, under the name GetPayTypeListAction uses. */
public class PayTypeListResult extends com.dalnonor.car.http.response.PayTypeListResult {
}
