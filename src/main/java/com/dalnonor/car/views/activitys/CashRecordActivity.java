/*
 * Shows a paged list of cash-out records for the current user with pull-to-refresh and load-more.
 * Refresh resets to page 1 and load-more advances the page; both go through loadPage, which sends
 * a GetCashRecordAction whose callback is this activity. onResult either replaces the list or
 * appends to it, depending on the page number at the time of the reply, and onError steps the page
 * back so that a failed load-more can be retried. Both callbacks end the refresh and load-more
 * animations.
 */
package com.dalnonor.car.views.activitys;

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
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalnonor.car.R;
import com.dalnonor.car.adapter.CashRecordAdapter;
import com.dalnonor.car.manager.UserManager;
import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.http.HttpManager;
import com.dalnonor.car.httpaction.CashRecordResult;
import com.dalnonor.car.httpaction.GetCashRecordAction;
import com.dalnonor.car.model.UserInfo;

import java.util.Collection;

/**
 * 提现记录
 */

public class CashRecordActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener, AbsHttpAction.ActionCallback {
    @BindView(R.id.ib_back)
    ImageView ib_back;
    @BindView(R.id.tv_common_title)
    TextView tv_common_title;
    @BindView(R.id.toolbars)
    Toolbar toolbars;

    @BindView(R.id.srl_common)
    RefreshLayout srl_common;
    @BindView(R.id.rv_common)
    RecyclerView rv_common;

    /**
     * Kept as the base type so onResult can call setNewData and addData on it.
     */
    private BaseQuickAdapter adapter;
    /**
     * Shared by onRefresh, onLoadMore, onResult and onError; onResult reads it when the reply
     * arrives, not the page the request carried.
     */
    private int pageNumber;
    /**
     * Read once in initView; if it is null then, every load ends without a request until the
     * activity is recreated.
     */
    private UserInfo account;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_record;
    }

    @Override
    protected void initView() {
        super.initView();
        setDefaultTitleBarVisible(false);
        account = UserManager.getInstance().getUserInfo();
        // Page 1 is the first page. onResult replaces the list when pageNumber is 1 and adds to
        // it otherwise.
        pageNumber = 1;
        toolbars.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        tv_common_title.setText("提现记录");
        rv_common.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CashRecordAdapter();
        rv_common.setAdapter(adapter);
        // The empty view appears whenever the adapter holds no records, as after a first page that
        // comes back empty.
        adapter.setEmptyView(R.layout.constraint_empty_view, rv_common);
        srl_common.setOnLoadMoreListener(this);
        srl_common.setOnRefreshListener(this);
        // Starts a refresh as if the user had pulled, which calls onRefresh and so requests page
        // 1.
        srl_common.autoRefresh();
    }

    @OnClick({R.id.ib_back})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before it is requested. onError steps it back on failure.
        pageNumber++;
        loadPage(pageNumber);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes the next onResult take the first-page branch.
        pageNumber = 1;
        loadPage(pageNumber);
    }


    /**
     * The parameter shadows the field; the request carries this value.
     */
    private void loadPage(int pageNumber) {
        // With no user info no request is sent, so neither onResult nor onError follows for
        // this load.
        if (account != null) {
            AbsHttpAction getCashRecordAction = new GetCashRecordAction(pageNumber, account);
            getCashRecordAction.setCallback(this);
            HttpManager.getInstance().send(getCashRecordAction);
        } else {
            // Both are ended because either a refresh or a load-more may be the one in progress.
            srl_common.finishRefresh();
            srl_common.finishLoadMore();
        }
    }

    @Override
    public void onResult(Object o, AbsHttpAction action) {
        // Guards the cast below, since this callback could receive replies to other action types.
        if (action instanceof GetCashRecordAction) {
            // Both animations are ended whichever of them started the request.
            srl_common.finishLoadMore();
            srl_common.finishRefresh();
            CashRecordResult cashRecordResult = (CashRecordResult) o;
            // A null result leaves the list as it was, while the animations have already been
            // stopped.
            if (null != cashRecordResult) {
                // Example: refresh sets pageNumber to 1, so the reply replaces the list; a
                // load-more then sets it to 2, so its reply is appended.
                if (pageNumber == 1) {
                    adapter.setNewData(cashRecordResult.getRecords());
                } else {
                    // The raw Collection cast lets the records list be passed to the adapter's
                    // untyped addData.
                    adapter.addData((Collection) cashRecordResult.getRecords());
                }
            }
        }
    }

    @Override
    public void onError(Object o, Throwable throwable) {
        // Example: load-more raises the page from 1 to 2 and the request fails; it drops back to
        // 1, so the next load-more asks for page 2 again. A failed refresh stays at 1.
        if (pageNumber > 1) {
            pageNumber--;
        }
        // Ended here because onResult will not follow a failed request.
        srl_common.finishRefresh();
        srl_common.finishLoadMore();
    }
}
