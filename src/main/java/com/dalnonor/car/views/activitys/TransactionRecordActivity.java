/*
 * Lists the signed-in user's account operation records page by page in a pull-to-refresh list.
 * loadPage sends a GetAccountOpListHttpAction for a page number. onResult replaces or extends the
 * adapter's list depending on loadingMore and pageNo, then switches between the list and an empty
 * view. pageNo and loadingMore are package-visible fields, and onError steps pageNo back after a
 * failed refresh.
 */
package com.dalnonor.car.views.activitys;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnonor.car.R;
import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.http.ActionListener;
import com.dalnonor.car.carbase.http.HttpManager;
import com.dalnonor.car.carbase.model.AccountOpListResult;
import com.dalnonor.car.carbase.util.UiUtil;
import com.dalnonor.car.data.SessionManager;
import com.dalnonor.car.httpaction.GetAccountOpListHttpAction;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.pulltorefresh.PullToRefreshBase;
import com.dalnonor.car.pulltorefresh.PullToRefreshListView;
import com.dalnonor.car.transactionrecord.TransactionRecordAdapter;

public class TransactionRecordActivity extends BaseActivity implements ActionListener {

    ImageView backButton;

    private ImageButton filterButton;

    private PullToRefreshListView recordList;
    private TransactionRecordAdapter recordAdapter;

    private LinearLayout emptyView;

    private UserSession userInfo;

    /**
     * Pages count from 1; loadingMore set to false means the next result replaces the whole list.
     */
    int pageNo = 1;
    boolean loadingMore = false;

    /**
     * Without a session, no request is sent and no dialog is shown.
     */
    void loadPage(int pageNo) {
        if (userInfo != null) {
            showLoadingDialog();
            GetAccountOpListHttpAction action = new GetAccountOpListHttpAction(userInfo, pageNo);
            action.setListener(this);
            HttpManager.getInstance().send(action);
        }
    }

    private void initViews() {
        backButton = (ImageView) findViewById(R.id.header_back);

        filterButton = (ImageButton) findViewById(R.id.header_btn);
        filterButton.setVisibility(View.GONE);
        TextView titleText = (TextView) findViewById(R.id.title);
        titleText.setText(R.string.transaction_record);
        recordList = (PullToRefreshListView) findViewById(R.id.recordPullList);
        // BOTH allows pulling down and pulling up, and both are reported to
        // TransactionRecordRefreshListener.
        recordList.setMode(PullToRefreshBase.Mode.BOTH);

        emptyView = (LinearLayout) findViewById(R.id.emptyView);
    }

    private void initListeners() {

        backButton.setOnClickListener(new TransactionRecordBackListener(this));
        recordList.setOnRefreshListener(new TransactionRecordRefreshListener(this));
    }

    private void initData() {
        userInfo = SessionManager.getInstance().getAccount();

        recordAdapter = new TransactionRecordAdapter(this);
        recordList.setAdapter(recordAdapter);

        loadPage(pageNo);
    }

    @Override
    public void onResult(Object responseObj, AbsHttpAction action) {
        // The pull indicator is stopped before the result is handled, so it ends even when the
        // action is of another type.
        if (recordList.isRefreshing()) {
            recordList.onRefreshComplete();
        }
        dismissLoadingDialog();

        if (action instanceof GetAccountOpListHttpAction) {
            AccountOpListResult accountOpResult = (AccountOpListResult) responseObj;
            // Outside load-more, the page replaces the list even when it is empty, which can bring
            // up the empty view.
            if (!loadingMore) {
                recordAdapter.setDataList(accountOpResult.accountOps);
            } else {
                // 第一页有数据时替换列表，其余页追加
                if (pageNo == 1) {
                    // An empty first page leaves the current list in place instead of clearing it.
                    if (accountOpResult.accountOps.size() > 0) {
                        recordAdapter.updataList(accountOpResult.accountOps);
                    }
                } else {
                    // Later pages are appended after what is already shown; an empty one also
                    // triggers the no-more-data toast below.
                    recordAdapter.addDataList(accountOpResult.accountOps);
                }
                if (accountOpResult.accountOps.size() <= 0) {
                    UiUtil.showToast("无更多数据", this);
                }
            }

            // INVISIBLE keeps each view's space, so switching between them does not reflow the
            // layout.
            if (recordAdapter.getCount() == 0) {
                recordList.setVisibility(View.INVISIBLE);
                emptyView.setVisibility(View.VISIBLE);
            } else {
                recordList.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onError(Object errorCode, Throwable t) {
        dismissLoadingDialog();
        if (recordList.isRefreshing()) {
            // A failed refresh undoes the page step: failing on page 3 leaves pageNo at 2, and
            // page 1 never drops below 1. The first load, made without refreshing, leaves pageNo
            // alone.
            if (pageNo > 1) {
                pageNo--;
            }
            recordList.onRefreshComplete();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page_franchisee_weight_detail);
        initViews();
        initListeners();
        initData();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


}
