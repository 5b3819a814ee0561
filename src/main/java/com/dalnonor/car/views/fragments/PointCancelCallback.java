/*
 * Confirm-popup callback for the point history list. On confirm it sends a point-cancel request
 * for the stored id with the session account, and the history fragment receives the response as
 * its listener. Cancelling the popup sends nothing.
 */
package com.dalnonor.car.views.fragments;

import com.dalnonor.car.carbase.http.HttpManager;
import com.dalnonor.car.custom.view.ConfirmPopupListener;
import com.dalnonor.car.data.SessionManager;
import com.dalnonor.car.httpaction.PointCanclePointAction;

class PointCancelCallback implements ConfirmPopupListener {
    final PointHistoryFragment fragment;
    final long pointId;

    PointCancelCallback(PointHistoryFragment fragment, long pointId) {
        this.fragment = fragment;
        this.pointId = pointId;
    }

    @Override
    public void onConfirm() {
        PointCanclePointAction action = new PointCanclePointAction(pointId, SessionManager.getInstance().getAccount());
        action.setListener(this.fragment);
        HttpManager.getInstance().send(action);
    }

    @Override
    public void onCancel() {

    }
}
