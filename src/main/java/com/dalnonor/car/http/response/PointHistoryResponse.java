package com.dalnonor.car.http.response;

import java.util.List;

/** response.PointHistoryResponse with getTransactions() also named getList(). */
public class PointHistoryResponse extends com.dalnonor.car.response.PointHistoryResponse {
    public List getList() {
        return getTransactions();
    }
}
