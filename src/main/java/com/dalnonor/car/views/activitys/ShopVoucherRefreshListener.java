package com.dalnonor.car.views.activitys;

import com.dalnonor.car.carbase.http.HttpManager;
import com.dalnonor.car.httpaction.GetShopUserbleVoucherAction;
import com.dalnonor.car.pulltorefresh.OnRefreshListener;
import com.dalnonor.car.pulltorefresh.PullToRefreshBase;

/**
 *
 * 自定义下拉监听器
 */

class ShopVoucherRefreshListener implements OnRefreshListener {
    final ChooseShopVoucherActivity activity;

    ShopVoucherRefreshListener(ChooseShopVoucherActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Refreshing does nothing until a user is set. The loading dialog is shown first.
     * The shop-specific usable vouchers are only fetched when both shopPriceId and shopId hold a
     * value other than -1.
     */
    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        if (this.activity.userInfo != null) {
            this.activity.showLoadingDialog();
            if (this.activity.userInfo != null && this.activity.shopPriceId != -1 && this.activity.shopId != -1) {
                GetShopUserbleVoucherAction action =
                        new GetShopUserbleVoucherAction(this.activity.shopId,
                                this.activity.shopPriceId,
                                this.activity.districtId,
                                this.activity.userInfo);
                // The activity itself receives the result of this request.
                action.setListener(this.activity);
                HttpManager.getInstance().send(action);
            }
        }

    }
}
