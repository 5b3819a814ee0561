/*
 * Shows the user's point order history in a pull-to-refresh list and lets each row be paid,
 * cancelled or opened. Pages come from GetPointHistoryListAction, and both its results and those
 * of PointCanclePointAction return to onResult, which fills the adapter or starts a refresh.
 * pageIndex and isLoadMore decide whether a page replaces or extends the list. onResume reloads
 * page 1 each time the fragment is shown.
 */
package com.dalnonor.car.views.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.dalnonor.car.R;
import com.dalnonor.car.adapter.PointOrderActionCallback;
import com.dalnonor.car.adapter.PointOrderHistoryAdapter;
import com.dalnonor.car.base.BaseFragment;
import com.dalnonor.car.callbacks.PayStateListener;
import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.http.ActionListener;
import com.dalnonor.car.carbase.http.HttpManager;
import com.dalnonor.car.carbase.util.UiUtil;
import com.dalnonor.car.custom.view.ConfirmPopup;
import com.dalnonor.car.data.SessionManager;
import com.dalnonor.car.dialogs.PointOrderPayDialog;
import com.dalnonor.car.httpaction.GetPointHistoryListAction;
import com.dalnonor.car.httpaction.PointCanclePointAction;
import com.dalnonor.car.model.PointHistoryListModel;
import com.dalnonor.car.pulltorefresh.PullToRefreshBase;
import com.dalnonor.car.pulltorefresh.PullToRefreshListView;
import com.dalnonor.car.response.PointHistoryResponse;
import com.dalnonor.car.views.activitys.OrderProcessingActivity;

public class PointHistoryFragment extends BaseFragment implements AdapterView.OnItemClickListener, PointOrderActionCallback, ActionListener, PayStateListener {
    private PullToRefreshListView listView;
    private LinearLayout emptyView, parentView;
    private PointOrderHistoryAdapter adapter;
    private ConfirmPopup cancelDialog;
    private PointOrderPayDialog payDialog;

    /**
     * Page last requested, starting at 1. onResume resets it, and onError steps it back after a
     * failed refresh of a later page, for example from 3 to 2, never below 1.
     */
    int pageIndex = 1;
    /**
     * Chooses the branch in onResult: true replaces or appends by page and toasts on an empty
     * page, while false replaces the whole list and toggles the empty view.
     */
    boolean isLoadMore = false;
    private void initViews(View view) {
        listView = (PullToRefreshListView) view.findViewById(R.id.pull_refresh_list);
        emptyView = (LinearLayout) view.findViewById(R.id.empty_layout);
        parentView = (LinearLayout) view.findViewById(R.id.staff_parent_layout);
        // Both pulling down and pulling up go to PointRefreshListener.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(new PointRefreshListener(this));
        adapter = new PointOrderHistoryAdapter(getActivity());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        adapter.setOnclicklisener(this);
        payDialog = new PointOrderPayDialog(getActivity());
        payDialog.setPayListener(this);
        emptyView.setVisibility(View.GONE);

    }

    /**
     * Requests one page with the current session and a first argument fixed at 0; the result is
     * handled in onResult.
     */
    void loadHistory(int page) {
        GetPointHistoryListAction action = new GetPointHistoryListAction(0, page, SessionManager.getInstance().getAccount());
        action.setListener(this);
        HttpManager.getInstance().send(action);
        showLoading();
    }


    /**
     * The transaction code is handed to PointCancelCallback so that the confirm handler acts on
     * the row the user chose.
     */
    private void showCancelDialog(long transactionCode) {
        cancelDialog = new ConfirmPopup(getActivity(), new PointCancelCallback(this, transactionCode), "取消订单", "您是否确认取消订单?", null, null);
        cancelDialog.showAtLocation(parentView, Gravity.CENTER, 0, 0);
    }

    @Override
    public void onAction(int code, PointHistoryListModel model) {
        switch (code) {
            case 0:
                payDialog.showPayDialog(Float.parseFloat(model.getPrice()), model.getId(), SessionManager.getInstance().getAccount());

                break;
            case 1:
                showCancelDialog(model.getId());
                break;
        }
    }

    @Override
    public void onResult(Object object, AbsHttpAction action) {
        dismissLoading();
        if (listView.isRefreshing())
            listView.onRefreshComplete();
        if (action instanceof GetPointHistoryListAction) {
            PointHistoryResponse response = (PointHistoryResponse)object;
            if (isLoadMore) {
                // Page 1 replaces the rows and later pages append to them; an empty or missing
                // page shows a toast and keeps the existing rows.
                if (response != null && response.getTransactions().size() > 0) {
                    if (pageIndex == 1) {
                        adapter.refreshList(response.getTransactions());
                    }else{
                        adapter.addTransactionList(response.getTransactions());
                    }
                }else {
                    UiUtil.showToast("没有数据啦", getActivity());
                }
            }else {
                // Replaces every row and shows either the list or the empty view depending on the
                // count.
                adapter.setTransactionList(response.getTransactions());
                if (response.getTransactions().size() > 0) {
                    listView.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                }else {
                    listView.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                }
            }

        }else if (action instanceof PointCanclePointAction) {
            // Putting the list into the refreshing state hands control to the refresh listener, so
            // the list can reload after a cancel.
            listView.setRefreshing();
            UiUtil.showToast("取消成功", getActivity());
        }

    }

    @Override
    public void onError(Object object, Throwable e) {
        dismissLoading();
        if (listView.isRefreshing()) {
            if (pageIndex > 1) {
                pageIndex--;
            }
            listView.onRefreshComplete();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_point_history_layout, null);
        initViews(view);
        rootView = view;
        return rootView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter is indexed one below the click position; for example, position 1 reads item
        // 0. fromCode 1 is passed, where the order screen uses 0.
        PointHistoryListModel model = (PointHistoryListModel) adapter.getItem(position - 1);
        long tid = model.getId();
        Intent intent = new Intent(getActivity(), OrderProcessingActivity.class);
        intent.putExtra("tId", tid);
        intent.putExtra("fromCode", 1);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        pageIndex = 1;
        loadHistory(pageIndex);
    }

    /**
     * Balance and completed payments both refresh the list. The other states do nothing.
     */
    @Override
    public void onBalancePaid() {
        listView.setRefreshing();
    }

    @Override
    public void onBalancePayFailed() {

    }

    @Override
    public void onPayCompleted() {
        listView.setRefreshing();
    }

    @Override
    public void onPayRejected() {

    }

    @Override
    public void onPayClosed() {

    }
}
