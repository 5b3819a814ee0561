/*
 * Callback for a point order row tap: an action code plus that row's model.
 */
package com.dalnonor.car.adapter;

import com.dalnonor.car.model.PointHistoryListModel;

public interface PointOrderActionCallback {
    void onAction(int action, PointHistoryListModel model);
}
