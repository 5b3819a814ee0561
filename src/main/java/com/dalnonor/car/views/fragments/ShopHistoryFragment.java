/*
 * Lists the user's shop orders in a paged pull-to-refresh list, with payment and cancellation from
 * each row. onResume and ShopRefreshListener call loadHistoryPage, which sends a paged request.
 * onResult then replaces or appends rows, and onError rolls back a failed page step. Row buttons
 * open the pay dialog or a cancel popup whose callback sends the cancel request back to this
 * fragment. A successful cancel or payment puts the list back into refreshing. pageIndex and
 * isLoadMore are shared with ShopRefreshListener, which sets them before each pull request.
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
import com.dalnonor.car.adapter.ShopOrderHistoryAdapter;
import com.dalnonor.car.adapter.ShopOrderHistoryListener;
import com.dalnonor.car.response.ShopTransactionListResponse;
import com.dalnonor.car.base.BaseFragment;
import com.dalnonor.car.callbacks.PayStateListener;
import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.http.ActionListener;
import com.dalnonor.car.carbase.http.HttpManager;
import com.dalnonor.car.carbase.util.UiUtil;
import com.dalnonor.car.custom.view.ConfirmPopup;
import com.dalnonor.car.data.SessionManager;
import com.dalnonor.car.dialogs.ShopOrderPayDialog;
import com.dalnonor.car.httpaction.GetShopHistoryListAction;
import com.dalnonor.car.httpaction.ShopTransactionCancelAction;
import com.dalnonor.car.model.ShopHistoryListModel;
import com.dalnonor.car.pulltorefresh.PullToRefreshBase;
import com.dalnonor.car.pulltorefresh.PullToRefreshListView;
import com.dalnonor.car.views.activitys.CarShopInfoActivity;
import com.dalnonor.car.views.activitys.CarShopOrderDetailActivity;

public class ShopHistoryFragment extends BaseFragment implements AdapterView.OnItemClickListener, ShopOrderHistoryListener, ActionListener, PayStateListener {


	private PullToRefreshListView refreshListView;
	private LinearLayout emptyView;
	private ShopOrderHistoryAdapter adapter;
	private ConfirmPopup cancelDialog;
	private ShopOrderPayDialog payDialog;
	private LinearLayout anchorView;
	/**
	 * Page of the latest request, starting at 1. onResume and pull-down set it to 1, pull-up
	 * raises it, and onError lowers it only while a pull is running and only when it is above 1.
	 */
	int pageIndex = 1;
	/**
	 * Stays false until the first pull sets it, and nothing here resets it. After that, onResume
	 * loads also take the merge branch of onResult, where an empty page 1 only shows a toast and
	 * does not switch to the empty view.
	 */
	boolean isLoadMore = false;

	void loadHistoryPage(int pageIndex) {
		// The reply arrives in onResult or onError, and both of them dismiss the loading indicator
		// shown right after sending.
		GetShopHistoryListAction action = new GetShopHistoryListAction(pageIndex, "", SessionManager.getInstance().getAccount());
		action.setListener(this);
		HttpManager.getInstance().send(action);
		showLoading();
	}

	private void showCancelConfirm(long id) {
		// The callback captures this row's id, so confirming cancels the order the popup was
		// opened for, and the reply comes back to this fragment.
		cancelDialog = new ConfirmPopup(getActivity(), new ShopCancelCallback(this, id), "取消订单", "您是否确认取消订单?", null, null);
		cancelDialog.showAtLocation(anchorView,Gravity.CENTER, 0, 0);
	}

	private void initViews(View view) {
		refreshListView = (PullToRefreshListView) view.findViewById(R.id.list_view);
		emptyView = (LinearLayout) view.findViewById(R.id.empty_history);
		anchorView = (LinearLayout) view.findViewById(R.id.root_container);
        // BOTH enables pull-down, which reloads page 1, and pull-up, which fetches the next page,
        // both through ShopRefreshListener.
        refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
		refreshListView.setOnRefreshListener(new ShopRefreshListener(this));
		adapter = new ShopOrderHistoryAdapter(getActivity());
        refreshListView.setAdapter(adapter);
		refreshListView.setOnItemClickListener(this);
        adapter.setOnclicklisener(this);
        payDialog = new ShopOrderPayDialog(getActivity());
        payDialog.setPayListener(this);
		// The empty view starts hidden. Only the first-load branch of onResult shows it, when no
		// orders come back.
		emptyView.setVisibility(View.GONE);
	}



	@Override
	public void onOrderClick(int action, ShopHistoryListModel orderModel) {
		// Action codes come from the adapter. 0 opens the pay dialog with the price string parsed
		// as a float, so "25.5" gives 25.5 and a non-numeric string throws NumberFormatException.
		// 1 asks to confirm cancellation. Other codes are ignored.
		switch (action) {
			case 0: {
				payDialog.showPayDialog(Float.parseFloat(orderModel.getPrice()), orderModel.getId(), SessionManager.getInstance().getAccount());
				break;
			}
			case 1: {
				showCancelConfirm(orderModel.getId());
				break;
			}
		}
	}

	@Override
	public void onOrderAction(long shopId, String action) {
		// The string argument is forwarded unchanged as the shop_coordinate extra, next to the
		// shop id.
		Intent intent = new Intent(getActivity(), CarShopInfoActivity.class);
		intent.putExtra("shop_id", shopId);
		intent.putExtra("shop_coordinate", action);
		startActivity(intent);
	}

	@Override
	public void onResult(Object obj, AbsHttpAction action) {
		// The loading indicator and any running pull are ended before the result is applied, for
		// both request types.
		dismissLoading();
		if(refreshListView.isRefreshing()) {
			refreshListView.onRefreshComplete();
		}
        if (action instanceof GetShopHistoryListAction) {
            ShopTransactionListResponse response = (ShopTransactionListResponse) obj;
            // Merge branch after a pull: page 1 replaces the rows through refreshList, and later
            // pages are appended. An empty page only shows a toast, so an empty page 3 leaves
            // pageIndex at 3 and the next pull-up asks for page 4.
            if (isLoadMore) {
                if (response.getShopTransactions().size() > 0) {
                    if (pageIndex == 1) {
                        adapter.refreshList(response.getShopTransactions());
                    } else
                        adapter.addTransactionList(response.getShopTransactions());
                } else
                    UiUtil.showToast("没有数据啦", getActivity());
            } else {
                // First-load branch: the rows are set outright, and the list and the empty view
                // swap depending on whether any orders came back.
                adapter.setTransactionList(response.getShopTransactions());
                if (response.getShopTransactions().size() > 0) {
                    refreshListView.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                } else {
                    refreshListView.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        } else if (action instanceof ShopTransactionCancelAction){
			// A successful cancel puts the list back into its refreshing state. onBalancePaid and
			// onPayCompleted make the same call.
			refreshListView.setRefreshing();
            UiUtil.showToast("取消成功", getActivity());
        }
	}

	@Override
	public void onError(Object obj, Throwable error) {
		// No message and no list change on failure. A failed pull-up steps pageIndex back.
		dismissLoading();
		// Only requests started by a pull are rolled back, because a failed onResume load leaves
		// the list not refreshing. For example, a failed pull-up from 2 to 3 returns pageIndex to
		// 2, and a failed pull-down stays at 1.
		if(refreshListView.isRefreshing()) {
			if(pageIndex > 1) {
				pageIndex--;
			}
			refreshListView.onRefreshComplete();
		}
	}

    @Override
    public void onBalancePaid() {
        refreshListView.setRefreshing();
    }

    @Override
    public void onBalancePayFailed() {

    }

    @Override
    public void onPayCompleted() {
        // Only balance and completed payments refresh the list. The other pay states are ignored.
        refreshListView.setRefreshing();
    }

    @Override
    public void onPayRejected() {

    }

    @Override
    public void onPayClosed() {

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
        // The tapped position is lowered by one before the adapter is indexed, so position 3 reads
        // adapter item 2.
        long transactionId = ((ShopHistoryListModel) adapter.getItem(position - 1)).getId();
		Intent intent = new Intent(getActivity(), CarShopOrderDetailActivity.class);
		// The order id is sent to the detail screen as a long under the key tId.
		intent.putExtra("tId", transactionId);
		startActivity(intent);
	}



	@Override
	public void onResume() {
		super.onResume();
        // Each return to the screen restarts at page 1, and the reply replaces whatever pages were
        // loaded before.
        pageIndex = 1;
		loadHistoryPage(pageIndex);
	}

}
