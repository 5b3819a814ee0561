/*
 * Pull-to-refresh callback for ChooseVoucherActivity. It reads the activity's currentUser,
 * fromCode, priceType, pointId and priceId, shows the activity's loading dialog and sends one of
 * two voucher requests through the shared HttpManager. The activity itself is set as each
 * request's listener, so replies go back to it and not to this class.
 */
package com.dalnonor.car.views.activitys;

import com.dalnonor.car.carbase.http.HttpManager;
import com.dalnonor.car.httpaction.GetPointUserUsableVoucerAction;
import com.dalnonor.car.httpaction.NewGetVocherListAction;
import com.dalnonor.car.pulltorefresh.OnRefreshListener;
import com.dalnonor.car.pulltorefresh.PullToRefreshBase;

class ChooseVoucherRefreshListener implements OnRefreshListener {
    final ChooseVoucherActivity activity;

    ChooseVoucherRefreshListener(ChooseVoucherActivity activity) {
        this.activity = activity;
    }

    /**
     * Reloads vouchers for the activity's fromCode. 0 fetches the vouchers usable for priceType.
     * 1 fetches vouchers usable for pointId and priceId. Without a user, nothing is sent.
     */
    @Override
    public void onRefresh(PullToRefreshBase refreshView) {

        if (activity.currentUser != null) {
            activity.showLoadingDialog();
            // For a fromCode other than 0 or 1, the loading dialog has already been shown but no
            // request is sent.
            if (activity.fromCode == 0) {
                NewGetVocherListAction act = new NewGetVocherListAction(activity.currentUser, activity.priceType);
                act.setListener(activity);
                HttpManager.getInstance().send(act);
            } else if (activity.fromCode == 1) {
                GetPointUserUsableVoucerAction vct = new GetPointUserUsableVoucerAction(activity.pointId, activity.priceId, activity.currentUser);
                vct.setListener(activity);
                HttpManager.getInstance().send(vct);
            }

        }
    }
}
