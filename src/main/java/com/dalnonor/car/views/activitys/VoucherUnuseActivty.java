/*
 * Shows vouchers requested with a fixed status of 2 in a pull-to-refresh list that stays hidden
 * until rows arrive, with an empty layout otherwise. onCreate binds the views, installs a
 * VoucherUnuseRefreshListener and requests the current page. The reply comes back to onResult
 * through HttpManager. There, the package-visible isRefresh and page fields choose between showing
 * the empty layout, a toast, replacing rows or appending rows.
 */
package com.dalnonor.car.views.activitys;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalnonor.car.R;
import com.dalnonor.car.adapter.UseableVoucherAdapter;
import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.http.ActionListener;
import com.dalnonor.car.carbase.http.HttpManager;
import com.dalnonor.car.carbase.util.UiUtil;
import com.dalnonor.car.data.SessionManager;
import com.dalnonor.car.httpaction.GetVoucherListAction;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.pulltorefresh.PullToRefreshBase;
import com.dalnonor.car.pulltorefresh.PullToRefreshListView;
import com.dalnonor.car.response.VoucherListResponse2;

public class VoucherUnuseActivty extends BaseActivity implements View.OnClickListener, ActionListener {

    int page = 1;

    /**
     * When false, an empty result shows the empty layout and a non-empty one replaces the rows
     * with setData. When true, an empty result gives a "no more data" toast and rows are routed by
     * page.
     */
    boolean isRefresh = false;
    private PullToRefreshListView listView;
    private UserSession user;
    private UseableVoucherAdapter adapter;
    private LinearLayout emptyLayout;
    private ImageView backButton;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unuse);

        initViews();
    }

    /**
     * The status is always 2 here, and unlike the other voucher screen no loading dialog is shown.
     */
    void loadVouchers(int page) {
        GetVoucherListAction action = new GetVoucherListAction(user, 2, page);
        action.setListener(this);
        HttpManager.getInstance().send(action);
    }

    private void initViews() {
        user = SessionManager.getInstance().getAccount();

        listView = (PullToRefreshListView) findViewById(R.id.unuseListView);
        // The list stays hidden until onResult receives a non-empty result.
        listView.setVisibility(View.GONE);
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(new VoucherUnuseRefreshListener(this));

        emptyLayout = (LinearLayout) findViewById(R.id.unuseEmptyLayout);

        backButton = (ImageView) findViewById(R.id.backButton1);
        backButton.setOnClickListener(this);

        adapter = new UseableVoucherAdapter(this);
        listView.setAdapter(adapter);
        loadVouchers(page);
    }

    @Override
    public void onResult(Object result, AbsHttpAction action) {
        if (listView.isRefreshing()) {
            listView.onRefreshComplete();
        }
        if (action instanceof GetVoucherListAction) {
            VoucherListResponse2 response = (VoucherListResponse2) result;
            if (response.getVouchers().size() <= 0) {
                if (!isRefresh) {
                    emptyLayout.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                } else {
                    UiUtil.showToast("无更多数据", this);
                }
            } else {
                emptyLayout.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
                if (isRefresh) {
                    // During a refresh, page 1 replaces the rows through refreshList and later
                    // pages append through addData.
                    if (page == 1) {
                        if (response.getVouchers().size() > 0) {
                            adapter.refreshList(response.getVouchers());
                        }
                    } else {
                        adapter.addData(response.getVouchers());
                    }
                } else {
                    adapter.setData(response.getVouchers());
                }
            }
        }
    }

    @Override
    public void onError(Object result, Throwable error) {
        if (listView.isRefreshing()) {
            // Rolling back lets the next pull retry the failed page; a failure with no pull active
            // leaves page unchanged.
            if (page > 1) {
                page--;
            }
            listView.onRefreshComplete();
        }
    }

    @Override
    public void onClick(View v) {
        // Compared by identity because backButton is the only view given this listener.
        if (v == backButton) {
            finish();
        }
    }
}
