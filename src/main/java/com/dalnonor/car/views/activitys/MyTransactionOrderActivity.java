/*
 * Lists the user's points orders page by page and lets the user pay for, cancel or request service
 * on each one. Pull-down and pull-up set pageIndex and call loadOrderPage, which sends a
 * GetPointHistoryListAction with the user token. onResult replaces or appends rows; onError ends
 * the refresh and rolls the page back. The adapter's onAction opens PaymentDialog, a cancel
 * ConfirmPopup or OrderOperator. Payment outcomes, a successful cancel, a retry and resuming the
 * screen all restart the list through setRefreshing.
 */
package com.dalnonor.car.views.activitys;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnonor.car.R;
import com.dalnonor.car.adapter.PointOrderActionCallback;
import com.dalnonor.car.adapter.PointOrderHistoryAdapter;
import com.dalnonor.car.manager.UserManager;
import com.dalnonor.car.carbase.util.UiUtil;
import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.http.HttpManager;
import com.dalnonor.car.custom.view.ConfirmPopup;
import com.dalnonor.car.custom.view.ConfirmPopupListener;
import com.dalnonor.car.dialogs.PaymentDialog;
import com.dalnonor.car.listener.OrderActionListener;
import com.dalnonor.car.listener.OrderListCallback;
import com.dalnonor.car.httpaction.GetPointHistoryListAction;
import com.dalnonor.car.httpaction.PointCanclePointAction;
import com.dalnonor.car.response.PointHistoryResponse;
import com.dalnonor.car.model.PointHistoryListModel;
import com.dalnonor.car.pulltorefresh.PullToRefreshBase;
import com.dalnonor.car.pulltorefresh.PullToRefreshListView;
import com.dalnonor.car.utils.OrderOperator;

/**
 * 积分交易管理
 */
public class MyTransactionOrderActivity extends BaseActivity implements AdapterView.OnItemClickListener, PointOrderActionCallback, AbsHttpAction.ActionCallback, OrderListCallback, OrderActionListener {
    @BindView(R.id.tv_check_old_order)
    TextView tv_check_old_order;
    @BindView(R.id.ib_back)
    ImageView ib_back;
    @BindView(R.id.rootview)
    ConstraintLayout rootview;
    @BindView(R.id.content_lv)
    PullToRefreshListView content_lv;
    /**
     * This is the last page requested. onResult uses this field to choose between
     * refreshList and addTransactionList.
     */
    private int pageIndex = 1;
    private PointOrderHistoryAdapter adapter;
    /**
     * payDialog, serviceRequestHelper and cancelDialog all report back to this activity;
     * cancelDialog is rebuilt on every cancel request.
     */
    private PaymentDialog payDialog;
    private OrderOperator serviceRequestHelper;
    private ConfirmPopup cancelDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_transaction_order;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleBarVisible(false);
        initList();
    }

    private void initList() {
        content_lv.setMode(PullToRefreshBase.Mode.BOTH);//上拉和下拉刷新都支持
        content_lv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            // 下拉刷新：从第一页重新加载
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageIndex = 1;
                loadOrderPage(pageIndex);
            }

            // 上拉加载下一页
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageIndex++;
                loadOrderPage(pageIndex);
            }
        });
        // The adapter, payment dialog and order helper are given this activity as listener, so
        // their callbacks land in the methods below.
        adapter = new PointOrderHistoryAdapter(this);
        content_lv.setAdapter(adapter);
        content_lv.setOnItemClickListener(this);
        adapter.setOnclicklisener(this);
        payDialog = new PaymentDialog(this);
        payDialog.setListener(this);
        serviceRequestHelper = new OrderOperator(this);
        serviceRequestHelper.setListener(this);

        // The empty view is inflated without a parent and set on the pull-to-refresh list, to be
        // shown while the list has no rows.
        View empty_view = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        ImageView img_empty = (ImageView) empty_view.findViewById(R.id.img_empty);
        img_empty.setImageResource(R.drawable.icon_no_order);
        TextView tv_empty = (TextView) empty_view.findViewById(R.id.tv_empty);
        tv_empty.setText("这里空空如也，暂无订单~");
        content_lv.setEmptyView(empty_view);

        content_lv.setRefreshing();
    }

    /**
     * tv_check_old_order opens OrderHistoryActivity without extras; ib_back closes the screen.
     */
    @OnClick({R.id.ib_back, R.id.tv_check_old_order})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_check_old_order:
                Intent intent = new Intent(this, OrderHistoryActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * orderId is final so the popup's listener can send it. Confirming sends
     * PointCanclePointAction with the user token and shows the loading indicator, and the result
     * arrives in onResult's cancel branch. Choosing cancel sends nothing.
     */
    private void showCancelDialog(final long orderId) {
        cancelDialog = new ConfirmPopup(this, new ConfirmPopupListener() {
            @Override
            public void onConfirm() {
                PointCanclePointAction action = new PointCanclePointAction(orderId, UserManager.getInstance().getUserToken());
                action.setCallback(MyTransactionOrderActivity.this);
                HttpManager.getInstance().execute(action);
                showLoading();
            }

            @Override
            public void onCancel() {

            }
        }, "取消订单", "您是否确认取消订单?", null, null);
        cancelDialog.showAtLocation(rootview, Gravity.CENTER, 0, 0);
    }

    @Override
    public void onCancelled() {

    }

    public void onSuccess() {

    }

    @Override
    public void onPayFailed() {

    }

    @Override
    public void onPayCancelConfirmed() {

    }

    public void onLoadMore() {

    }

    @Override
    public void onDialogDismissed() {

    }

    /**
     * The list is restarted each time the screen resumes, for example after returning from order
     * details. The null check skips this if the list field has not been bound.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (content_lv != null) {
            content_lv.setRefreshing();
        }
    }

    private void loadOrderPage(int pageIndex) {
        // No loading indicator is shown for page loads, but onResult still calls
        // hideLoading.
        GetPointHistoryListAction action = new GetPointHistoryListAction(0, pageIndex, UserManager.getInstance().getUserToken());
        action.setCallback(this);
        HttpManager.getInstance().execute(action);
    }

    @Override
    public void onResult(Object responseObject, AbsHttpAction action) {
        // hideLoading runs for every action, so it also closes the indicator shown by the cancel
        // confirmation.
        hideLoading();
        if (content_lv.isRefreshing()) {
            content_lv.onRefreshComplete();
        }
        if (action instanceof GetPointHistoryListAction) {
            PointHistoryResponse response = (PointHistoryResponse) responseObject;
            if (response != null) {
                // Example: a pull-down sets pageIndex to 1 and refreshList replaces the rows. A
                // pull-up then sets 2 and addTransactionList appends. A null response changes
                // nothing.
                if (pageIndex == 1) {
                    adapter.refreshList(response.getTransactions());
                } else {
                    adapter.addTransactionList(response.getTransactions());
                }
            }
        } else if (action instanceof PointCanclePointAction) {
            //取消积分订单
            content_lv.setRefreshing();
            UiUtil.showToast("取消成功", this);
        }
    }

    @Override
    public void onError(Object errorObject, Throwable ex) {
        hideLoading();
        // The page is rolled back only while the list is refreshing, so a failed cancel request
        // leaves pageIndex alone. Example: a failed pull-up for page 2 resets pageIndex to 1, and
        // the next pull-up asks for page 2 again.
        if (content_lv.isRefreshing()) {
            if (pageIndex > 1) {
                pageIndex--;
            }
            content_lv.onRefreshComplete();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter index is the list position minus one. The order id is passed as tId, and
        // fromCode is always 1 from this screen.
        PointHistoryListModel model = (PointHistoryListModel) adapter.getItem(position - 1);
        long orderId = model.getId();
        Intent intent = new Intent(this, OrderProcessingActivity.class);
        intent.putExtra("tId", orderId);
        intent.putExtra("fromCode", 1);
        startActivity(intent);
    }


    public void onPaymentDone() {

    }

    @Override
    public void onAction(int actionType, PointHistoryListModel model) {
        // Case 0 parses the price string with Float.parseFloat, which throws NumberFormatException
        // for text that is not a number. Case 2 passes the staff name and a fixed 1 to
        // OrderOperator. Other values are ignored.
        switch (actionType) {
            case 0:
                // 支付
                payDialog.showPayment(Float.parseFloat(model.getPrice()), model.getId(), UserManager.getInstance().getUserToken());
                break;

            case 1:
                //积分交易取消订单
                showCancelDialog(model.getId());
                break;

            case 2:
                serviceRequestHelper.requestService(model.getId(), model.getStaff_name(), 1);
                break;

            default:
                break;
        }
    }


    @Override
    public void onPayCompleted() {
        // This callback and the two below restart the list so it is fetched again after a payment
        // outcome or a retry.
        content_lv.setRefreshing();
    }

    @Override
    public void onPayCancelled() {
        content_lv.setRefreshing();
    }

    @Override
    public void onRetry() {
        content_lv.setRefreshing();
    }
}
