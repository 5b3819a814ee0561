/*
 * Shows the user's earlier transactions in a paged pull-to-refresh list and lets each row be paid,
 * cancelled or passed to OrderOperator. setupListView makes this activity the callback for the
 * list, the adapter, OrderOperator and PayDialog, and then starts a refresh. Pull-down sets page
 * to 1 and pull-up increments it; both call loadOrders. The request's answer comes to onResult,
 * which replaces the list on page 1 and appends otherwise, or to onError, which takes back a
 * failed page increment. A cancel request also returns through onResult, which then starts a new
 * refresh.
 */
package com.dalnonor.car.views.activitys;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnonor.car.R;
import com.dalnonor.car.adapter.OrderHistoryActionCallback;
import com.dalnonor.car.adapter.OrderHistoryAdapter;
import com.dalnonor.car.manager.UserManager;
import com.dalnonor.car.carbase.util.UiUtil;
import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.http.HttpManager;
import com.dalnonor.car.custom.view.ConfirmPopup;
import com.dalnonor.car.custom.view.ConfirmPopupListener;
import com.dalnonor.car.dialogs.PayDialog;
import com.dalnonor.car.listener.OrderListCallback;
import com.dalnonor.car.listener.OrderActionListener;
import com.dalnonor.car.httpaction.CancelTransactionHttpAction;
import com.dalnonor.car.httpaction.GetTransactionListHttpAction;
import com.dalnonor.car.response.TransactionHistoryResponse;
import com.dalnonor.car.model.Transaction;
import com.dalnonor.car.pulltorefresh.PullToRefreshBase;
import com.dalnonor.car.pulltorefresh.PullToRefreshListView;
import com.dalnonor.car.utils.OrderOperator;

public class OldOrderActivity extends BaseActivity implements
        AdapterView.OnItemClickListener,
        OrderHistoryActionCallback,
        AbsHttpAction.ActionCallback,
        OrderListCallback,
        OrderActionListener {

    @BindView(R.id.ib_back)
    ImageView ib_back;
    @BindView(R.id.content_lv)
    PullToRefreshListView content_lv;
    @BindView(R.id.rootview)
    ConstraintLayout rootview;

    private OrderHistoryAdapter orderAdapter;
    /**
     * Created in setupListView; its outcomes come back through onRetry and onCancelled.
     */
    private OrderOperator orderOperator;
    private PayDialog payDialog;
    /**
     * Replaced on every showCancelPopup call; only the newest popup is held.
     */
    private ConfirmPopup cancelPopup;
    /**
     * Shared by the refresh callbacks and onResult. When it is 1, the next list response
     * replaces the adapter contents; any higher value appends.
     */
    private int page = 1;
    /**
     * True only while a pull-up request is waiting. onError uses it to tell a failed next-page
     * load from a failed reload.
     */
    private boolean loadingMore = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_old_order;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleBarVisible(false);
        setupListView();
    }

    @OnClick({R.id.ib_back})
    public void onClick(View v) {
        // Only ib_back is registered, so any other id falls through and does nothing.
        switch (v.getId()) {
            case R.id.ib_back:
                finish();
                break;
        }
    }

    private void setupListView(){
        // BOTH turns on pull-down and pull-up, which the listener below maps to reload and next
        // page.
        content_lv.setMode(PullToRefreshBase.Mode.BOTH);
        content_lv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>(){

            // 重新加载第一页
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 1;
                // Clearing loadingMore means an error on this reload leaves page at 1 instead of
                // lowering it to 0.
                loadingMore = false;
                loadOrders(page);//刷新数据
            }

            // 加载下一页
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                page++;//页数加1
                // Set before the request so onError knows to take page back to its previous value.
                loadingMore = true;
                loadOrders(page);
            }

        });
        orderAdapter = new OrderHistoryAdapter(this);
        content_lv.setAdapter(orderAdapter);
        content_lv.setOnItemClickListener(this);
        // Row button actions come back through onAction.
        orderAdapter.setOnclicklisener(this);

        orderOperator = new OrderOperator(this);
        orderOperator.setCallback(this);

        payDialog = new PayDialog(this);
        payDialog.setCallback(this);

        // The empty view is inflated without a parent and given to the list, which shows it when
        // the adapter has no rows.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        ImageView img_empty = (ImageView) emptyView.findViewById(R.id.img_empty);
        img_empty.setImageResource(R.drawable.icon_no_order);
        TextView tv_empty = (TextView) emptyView.findViewById(R.id.tv_empty);
        tv_empty.setText("这里空空如也，暂无订单~");

        content_lv.setEmptyView(emptyView);
        // No code here calls loadOrders directly; the first page is fetched only through this
        // refresh.
        content_lv.setRefreshing();//刷新数据
    }

    /**
     * A new popup is built on every call. The cancel result comes back through this activity's
     * onResult.
     */
    private void showCancelPopup(final int orderId){
        cancelPopup = new ConfirmPopup(this, new ConfirmPopupListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                // orderId is captured from the showCancelPopup argument, so each popup cancels the
                // order it was opened for.
                CancelTransactionHttpAction cancelTransactionHttpAction = new CancelTransactionHttpAction(UserManager.getInstance().getUserId(), orderId);
                cancelTransactionHttpAction.setCallback(OldOrderActivity.this);
                HttpManager.getInstance().execute(cancelTransactionHttpAction);
            }
        }, "取消订单", "您是否确认取消订单?", null, null);

        // rootview is used only as the parent the popup is centred over.
        cancelPopup.showAtLocation(rootview,Gravity.CENTER,0,0);
    }

    /**
     * The parameter shadows the field. onResult decides between replace and append from the
     * field, not from this argument.
     */
    private void loadOrders(int page) {
        // The request carries the current user id, an empty string and the page number.
        GetTransactionListHttpAction getTransactionListHttpAction = new GetTransactionListHttpAction(UserManager.getInstance().getUserId(), "", page);
        getTransactionListHttpAction.setCallback(this);
        HttpManager.getInstance().execute(getTransactionListHttpAction);
        // Paired with the hideLoading calls at the top of onResult and onError.
        showLoading();
    }

    @Override
    public void onResult(Object result, AbsHttpAction action) {
        // Runs for every action type, so a cancel result also hides the loading indicator and ends
        // any running refresh.
        hideLoading();
        if (content_lv.isRefreshing()) {
            content_lv.onRefreshComplete();
        }
        if (action instanceof GetTransactionListHttpAction) {
            // Cleared on success, so a later unrelated error does not roll back a page that
            // loaded.
            loadingMore = false;
            TransactionHistoryResponse transactionListResponse = (TransactionHistoryResponse) result;
            // A null response leaves the adapter unchanged, but page keeps its advanced value.
            if(transactionListResponse != null) {
                // Example: pull-down sets page to 1 and the rows are replaced. A pull-up from 1
                // sets page to 2 and the new rows are added after the old ones.
                if (page == 1) {
                    orderAdapter.setTransactionList(transactionListResponse.transactions);
                } else {
                    orderAdapter.addTransactionList(transactionListResponse.transactions);
                }
            }
        } else if (action instanceof CancelTransactionHttpAction) {
            // Refreshes so the list shows the cancelled order's current state.
            content_lv.setRefreshing();//刷新数据
            UiUtil.showToast("取消成功",this);
        }
    }

    @Override
    public void onError(Object result, Throwable exception) {
        hideLoading();
        // Example: after page 2 has loaded, pull-up sets page to 3. If that fails, page goes back
        // to 2, so the next pull-up asks for page 3 again.
        if (loadingMore) {
            loadingMore = false;
            page--;
        }
        if (content_lv.isRefreshing()) {
            content_lv.onRefreshComplete();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Subtracts 1 from the list position before indexing the adapter, so position 1 is the
        // adapter's first transaction; a click at position 0 would ask for index -1.
        Transaction transaction = (Transaction) orderAdapter.getItem(position-1);
        long transactionId = transaction.getId();
        Intent intent = new Intent(this, OrderProcessingActivity.class);
        // The id is sent as a long under "tId", with fromCode 0, to OrderProcessingActivity.
        intent.putExtra("tId", transactionId);
        intent.putExtra("fromCode", 0);
        startActivity(intent);
    }

    @Override
    public void onAction(int code, Transaction t) {
        switch (code) {
            case 0://支付
                // The price is a string parsed here; a value that is not a number throws
                // NumberFormatException before the dialog is used.
                payDialog.pay(Float.parseFloat(t.getPrice()),t.getId(), UserManager.getInstance().getUserId());
                break;
            case 1://取消
                // Payment and cancel results come back through the PayDialog callbacks and
                // onResult.
                showCancelPopup(t.getId());
                break;
            // Hands the id, the staff name and 0 to OrderOperator. Its outcome comes back through
            // onRetry and onCancelled below.
            case 2:
                orderOperator.performAction(t.getId(),t.getStaff_name(), 0);
                break;
        }
    }

    /**
     * Only shows the loading indicator; no request starts here, so hiding it depends on a later
     * onResult or onError.
     */
    public void onReload() {
        showLoading();
    }

    @Override
    public void onPayCompleted() {
        // The refresh's onResult or onError calls hideLoading, which balances this call.
        showLoading();
        content_lv.setRefreshing();//刷新数据
    }

    @Override
    public void onCancelled() {
    }

    @Override
    public void onPayCancelled() {

    }

    @Override
    public void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager)getSystemService(this.INPUT_METHOD_SERVICE);
        // Checks for a focused view with a window token, so hideSoftInputFromWindow always gets a
        // non-null token.
        if (inputMethodManager.isActive() && getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override
    public void onRetry() {
        // Reloads the list after OrderOperator asks for a retry.
        content_lv.setRefreshing();//刷新数据
    }

    @Override
    public void onPayCancelConfirmed() {

    }

    @Override
    public void onPayFailed() {

    }

    @Override
    public void onDialogDismissed() {

    }
}
