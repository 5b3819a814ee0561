/*
 * Shows the user's referral reward balance and a paged list of account records, with a button that
 * opens WithdrawalActivity. Every onResume starts a pull-to-refresh and a cash price request. The
 * refresh and load-more callbacks send list requests through HttpManager, and onResult tells the
 * two kinds of response apart by action type. The page number of a list response decides whether
 * the adapter's rows are replaced or appended.
 */
package com.dalnonor.car.views.activitys;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalnonor.car.R;
import com.dalnonor.car.adapter.AccountRecordAdapter;
import com.dalnonor.car.manager.UserManager;
import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.http.HttpManager;
import com.dalnonor.car.httpaction.GetCashPriceAction;
import com.dalnonor.car.httpaction.GetUserAccountOpListAction;
import com.dalnonor.car.net.bean.AccountOpListResponse;
import com.dalnonor.car.entity.result.CashPriceResult;
import com.dalnonor.car.model.UserInfo;

import java.util.Collection;

public class ReommendAwardActivity extends BaseActivity implements OnRefreshLoadMoreListener, AbsHttpAction.ActionCallback {
    /**
     * Read once in initView and used to build both kinds of request; it is not read again on
     * resume.
     */
    private UserInfo user;
    @BindView(R.id.ib_back)
    ImageView ib_back;
    @BindView(R.id.tv_common_title)
    TextView tv_common_title;
    @BindView(R.id.tv_recommend_money)
    TextView tv_recommend_money;
    @BindView(R.id.tv_cash)
    TextView tv_cash;
    @BindView(R.id.tv_cash_desc)
    TextView tv_cash_desc;
    @BindView(R.id.srl_common)
    RefreshLayout srl_common;
    @BindView(R.id.rv_common)
    RecyclerView rv_common;
    @BindView(R.id.toolbars)
    Toolbar toolbars;
    /**
     * 1-based. A load-more response moves it to that page; refresh puts it back to 1.
     */
    private int currentPage;
    /**
     * Page of the list request most recently sent; becomes currentPage once its response arrives.
     */
    private int requestedPage;
    /**
     * The adapter is declared as a raw BaseQuickAdapter, so appended pages are cast to Collection
     * below.
     */
    private BaseQuickAdapter adapter;

    @Override
    protected void initView() {
        super.initView();
        setBaseFlag(false);
        user = UserManager.getInstance().getUser();
        // Starts paging at the first page before any request has been sent.
        currentPage = 1;
        toolbars.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        tv_common_title.setText("推荐奖励");
        rv_common.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AccountRecordAdapter();
        rv_common.setAdapter(adapter);
        // When the list has no rows, the RecyclerView shows this empty layout.
        adapter.setEmptyView(R.layout.constraint_empty_view, rv_common);

        // The activity handles both gestures, and each one ends through finishRefresh and
        // finishLoadMore in onResult, onError or loadAccountList.
        srl_common.setOnLoadMoreListener(this);
        srl_common.setOnRefreshListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reommend_award;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // autoRefresh fires onRefresh, so page 1 is reloaded every time the screen comes back to
        // the foreground.
        srl_common.autoRefresh();
        // The balance and minimum amount are fetched again on each resume, separately from the
        // list request.
        loadCashPrice();
    }

    @OnClick({R.id.ib_back, R.id.tv_cash})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_cash:
                startActivity(new Intent(this, WithdrawalActivity.class));
                break;
        }
    }

    // load next page
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advanced when the response arrives, so with currentPage at 3 the next load-more asks for
        // page 4.
        loadAccountList(currentPage + 1);
    }

    // reload from the first page
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        currentPage = 1;
        loadAccountList(currentPage);
    }

    private void loadAccountList(int page) {
        // Without a user, no request is sent and both indicators are ended here.
        if (user != null) {
            requestedPage = page;
            // The page and the user go into the action, and the response comes back to onResult on
            // this activity.
            GetUserAccountOpListAction action = new GetUserAccountOpListAction(page, user);
            action.setCallback(this);
            HttpManager.getInstance().execute(action);
        } else {
            srl_common.finishRefresh();
            srl_common.finishLoadMore();
        }
    }

    private void loadCashPrice() {
        // Without a user, no request is made and the cash texts keep what they already show.
        if (user != null) {
            GetCashPriceAction action = new GetCashPriceAction(user);
            action.setCallback(this);
            HttpManager.getInstance().execute(action);
        }
    }

    @Override
    public void onResult(Object result, AbsHttpAction action) {
        // Both indicators are stopped before the result is read, so a null response still ends the
        // spinner.
        if (action instanceof GetUserAccountOpListAction) {
            srl_common.finishLoadMore();
            srl_common.finishRefresh();
            AccountOpListResponse response = (AccountOpListResponse) result;
            if (response != null) {
                // currentPage takes the page of the request this response answers.
                currentPage = requestedPage;
                // Page 1 replaces every row, as after a refresh. Any later page appends, so a
                // load-more answered with page 4 adds its rows after those of page 3.
                if (currentPage == 1) {
                    adapter.setNewData(response.getList());
                } else {
                    adapter.addData((Collection) response.getList());
                }
            }
        } else if (action instanceof GetCashPriceAction) {
            CashPriceResult response = (CashPriceResult) result;
            if (response != null) {
                // The minimum amount is inserted into a fixed message, and the available amount is
                // passed to setText unchanged.
                tv_cash_desc.setText("提现金额必须大于等于" + response.getMinAmount() + "元,每周一开放提现");
                tv_recommend_money.setText(response.getAvailableAmount());
            }
        }
    }

    @Override
    public void onError(Object result, Throwable t) {
        srl_common.finishRefresh();
        srl_common.finishLoadMore();
    }
}
