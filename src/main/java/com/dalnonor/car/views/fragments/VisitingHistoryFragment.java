/*
 * Lists the user's visiting-service orders in a paged pull-to-refresh list, with paying,
 * cancelling and reviewing from each row. onResume and VisitingHistoryRefreshListener call
 * loadTransactions. onResult then replaces or appends rows, and onError rolls back a failed page
 * step. Row actions open the pay dialog, a cancel popup whose callback reports back here, or the
 * review dialog. A successful cancel, a balance payment or a successful review puts the list back
 * into refreshing. pageIndex and isLoadMore are shared with the refresh listener, which sets them
 * before each pull request.
 */
package com.dalnonor.car.views.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.dalnonor.car.R;
import com.dalnonor.car.adapter.OrderHistoryActionCallback;
import com.dalnonor.car.adapter.OrderHistoryAdapter;
import com.dalnonor.car.response.TransactionHistoryResponse;
import com.dalnonor.car.base.BaseFragment;
import com.dalnonor.car.callbacks.LoginStateListener;
import com.dalnonor.car.callbacks.PayStateListener;
import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.http.ActionListener;
import com.dalnonor.car.carbase.http.HttpManager;
import com.dalnonor.car.carbase.util.UiUtil;
import com.dalnonor.car.custom.view.ConfirmPopup;
import com.dalnonor.car.data.SessionManager;
import com.dalnonor.car.dialogs.OrderPayDialog;
import com.dalnonor.car.httpaction.CancelTransactionHttpAction;
import com.dalnonor.car.httpaction.GetTransactionListHttpAction;
import com.dalnonor.car.model.Transaction;
import com.dalnonor.car.pulltorefresh.PullToRefreshBase;
import com.dalnonor.car.pulltorefresh.PullToRefreshListView;
import com.dalnonor.car.utils.ReviewDialog;
import com.dalnonor.car.views.activitys.OrderProcessingActivity;

public class VisitingHistoryFragment extends BaseFragment implements AdapterView.OnItemClickListener, OrderHistoryActionCallback, ActionListener, PayStateListener, LoginStateListener {

	private PullToRefreshListView refreshListView;
	private LinearLayout emptyView;
    private OrderHistoryAdapter adapter;
    private ConfirmPopup cancelDialog;
	private OrderPayDialog payDialog;
    private ReviewDialog staffDialog;
    private LinearLayout anchorView;
	/**
	 * Page of the latest request, starting at 1. onResume and pull-down set it to 1, pull-up
	 * raises it, and onError lowers it only while a pull is running and only when it is above 1.
	 */
	int pageIndex = 1;
	/**
	 * Once a pull sets it to true, nothing resets it. Later onResume loads therefore also go
	 * through the merge branch of onResult, where an empty page 1 shows a toast and does not
	 * switch to the empty view.
	 */
	boolean isLoadMore = false;

    private void showCancelConfirm(int id) {
        // The callback keeps this row's id, so confirming cancels that transaction, and the reply
        // comes back to this fragment.
        cancelDialog = new ConfirmPopup(getActivity(), new VisitingHistoryCancelCallback(this, id), "取消订单", "您是否确认取消订单?", null, null);
        cancelDialog.showAtLocation(anchorView,Gravity.CENTER, 0, 0);
    }

	private void initViews(View view) {
		refreshListView = (PullToRefreshListView) view.findViewById(R.id.list_view);
		emptyView = (LinearLayout) view.findViewById(R.id.empty_history);
		anchorView = (LinearLayout) view.findViewById(R.id.root_container);
		// BOTH lets pull-down reload page 1 and pull-up fetch the next page, both through
		// VisitingHistoryRefreshListener.
		refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
		refreshListView.setOnRefreshListener(new VisitingHistoryRefreshListener(this));
        adapter = new OrderHistoryAdapter(getActivity());
        refreshListView.setAdapter(adapter);
        refreshListView.setOnItemClickListener(this);
        adapter.setOnclicklisener(this);
        staffDialog = new ReviewDialog(getActivity());
        staffDialog.setListener(this);
        payDialog = new OrderPayDialog(getActivity());
        payDialog.setPayListener(this);
		emptyView.setVisibility(View.GONE);
	}

	final void loadTransactions(int pageIndex) {
		// The reply arrives in onResult or onError, and both of them dismiss the loading indicator
		// shown right after sending.
		GetTransactionListHttpAction action = new GetTransactionListHttpAction(SessionManager.getInstance().getAccount(), "", pageIndex);
		action.setListener(this);
		HttpManager.getInstance().send(action);
		showLoading();
	}

    @Override
    public void onReviewSent() {
        showLoading();
    }


    @Override
    public void onAction(int action, Transaction model) {
        // Action codes come from the adapter. 0 opens the pay dialog with the price string parsed
        // as a float, so "30.5" gives 30.5. 1 asks to confirm cancellation. 2 opens the review
        // dialog with the order id and staff name. Other codes do nothing.
        switch (action) {
            case 0: {
                payDialog.showPayDialog(Float.parseFloat(model.getPrice()), model.getId(), SessionManager.getInstance().getAccount());
                break;
            }
            case 1: {
                showCancelConfirm(model.getId());
                break;
            }
            case 2: {
                staffDialog.show(model.getId(), model.getStaff_name(), 0);
                break;
            }
        }
    }

    @Override
	public void onResult(Object obj, AbsHttpAction action) {
		// The loading indicator and any running pull are ended first, whichever request this
		// result belongs to.
		dismissLoading();
		if(refreshListView.isRefreshing()) {
			refreshListView.onRefreshComplete();
		}
		if (action instanceof GetTransactionListHttpAction) {
			TransactionHistoryResponse listResponse = (TransactionHistoryResponse) obj;
			// Merge branch after a pull: page 1 replaces the rows, and later pages are appended.
			// An empty page only shows a toast, so an empty page 4 leaves pageIndex at 4 and the
			// next pull-up asks for page 5.
			if (isLoadMore) {
				if (listResponse.transactions.size() > 0) {
					if (pageIndex == 1) {
                        adapter.refreshList(listResponse.transactions);
                    } else
                        adapter.addTransactionList(listResponse.transactions);
				} else
					UiUtil.showToast("没有数据啦", getActivity());
			} else {
                // First-load branch: the rows are set outright, and the list and the empty view
                // swap depending on whether any transaction came back.
                adapter.setTransactionList(listResponse.transactions);
				if (listResponse.transactions.size() > 0) {
					refreshListView.setVisibility(View.VISIBLE);
					emptyView.setVisibility(View.GONE);
				} else {
					refreshListView.setVisibility(View.GONE);
					emptyView.setVisibility(View.VISIBLE);
				}
			}
		} else if (action instanceof CancelTransactionHttpAction){
			// A successful cancel puts the list into its refreshing state. onBalancePaid and
			// onReviewSucceeded make the same call.
			refreshListView.setRefreshing();
            UiUtil.showToast("取消成功", getActivity());
        }
	}

    @Override
	public void onError(Object obj, Throwable error) {
		// Failures are silent. A failed pull-up steps pageIndex back.
		dismissLoading();
		// Only requests started by a pull are rolled back, because a failed onResume load leaves
		// the list not refreshing. For example, a failed pull-up from 3 to 4 returns pageIndex to
		// 3.
		if(refreshListView.isRefreshing()) {
			if(pageIndex > 1) {
				pageIndex--;
			}
			refreshListView.onRefreshComplete();
		}
	}

    @Override
    public void onBalancePaid() {
        // Only a balance payment refreshes here. Completion does nothing in this fragment.
        refreshListView.setRefreshing();
    }

    @Override
    public void onBalancePayFailed() {

    }

    @Override
    public void onPayCompleted() {

    }

    @Override
    public void onPayRejected() {

    }

    @Override
    public void onPayClosed() {

    }

    @Override
	public void onReviewFailed() {
		showLoading();
	}

    @Override
    public void onReviewClosed() {
        // The soft keyboard is hidden only when the input method is active and the activity has a
        // focused view with a window token. Each check keeps the next call from working on a null.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if(imm.isActive()
                &&getActivity().getCurrentFocus()!=null){
            if (getActivity().getCurrentFocus().getWindowToken()!=null) {
                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

    @Override
    public void onReviewSucceeded() {
        showLoading();
        refreshListView.setRefreshing();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initViews runs here, before onResume sends the first request, because onResult and
        // onError use the list view it looks up.
        rootView = inflater.inflate(R.layout.tab_order, null);
		initViews(rootView);
        return rootView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped position is lowered by one before the adapter is indexed, so position 2 reads
        // adapter item 1.
        long transactionId = ((Transaction)adapter.getItem(position - 1)).getId();
        Intent intent = new Intent(getActivity(), OrderProcessingActivity.class);
        intent.putExtra("tId", transactionId);
		// The id goes to the next screen as a long under tId, together with a fromCode of 0.
		intent.putExtra("fromCode", 0);
        startActivity(intent);
    }

    @Override
	public void onResume() {
		super.onResume();
		// Each return to the screen restarts at page 1, and the reply replaces whatever pages were
		// loaded before.
		pageIndex = 1;
        loadTransactions(pageIndex);
	}
}
