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
     * Reloads vouchers for the activity's mode. Mode 0 fetches the paged list for the current
     * page. Mode 1 fetches vouchers usable for serviceId and orderPrice. Without a user, nothing
     * is sent.
     */
    @Override
    public void onRefresh(PullToRefreshBase refreshView) {

        if (activity.user != null) {
            activity.showLoadingDialog();
            if (activity.mode == 0) {
                NewGetVocherListAction act = new NewGetVocherListAction(activity.user, activity.page);
                act.setListener(activity);
                HttpManager.getInstance().send(act);
            } else if (activity.mode == 1) {
                GetPointUserUsableVoucerAction vct = new GetPointUserUsableVoucerAction(activity.serviceId, activity.orderPrice, activity.user);
                vct.setListener(activity);
                HttpManager.getInstance().send(vct);
            }

        }
    }
}
