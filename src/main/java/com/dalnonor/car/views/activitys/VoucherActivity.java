/*
 * Lists the session user's vouchers in a pull-to-refresh list with two tabs that switch the
 * requested status between 0 and 3. initViews binds the views, installs a VoucherRefreshListener
 * and loads page 1 of status 0. loadVouchers sends a GetVoucherListAction through HttpManager with
 * this activity as its listener. onResult and onError then use the package-visible page field to
 * decide whether to replace rows, append rows or roll the page back.
 */
package com.dalnonor.car.views.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalnonor.car.R;
import com.dalnonor.car.adapter.VoucherAdapter;
import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.http.ActionListener;
import com.dalnonor.car.carbase.http.HttpManager;
import com.dalnonor.car.data.SessionManager;
import com.dalnonor.car.httpaction.GetVoucherListAction;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.pulltorefresh.PullToRefreshBase;
import com.dalnonor.car.pulltorefresh.PullToRefreshListView;
import com.dalnonor.car.response.VoucherListResponse2;

/**
 * 优惠卷 activity
 */
public class VoucherActivity extends BaseActivity implements View.OnClickListener, ActionListener {

    private PullToRefreshListView listView;
    private VoucherAdapter adapter;
    private UserSession user;

    private ImageView backButton;
    private TextView exchangeButton;

    private TextView titleText;
    private RelativeLayout emptyLayout;
    TextView firstTab;
    TextView secondTab;
    private ImageView emptyImage;
    private TextView emptyText;
    /**
     * 1-based page number: page 1 replaces the adapter's list, and higher pages append to it.
     */
    int page = 1;
    /**
     * Voucher status sent with each request: 0 for the first tab, 3 for the second.
     */
    int status = 0;
    boolean hasMore = false;

    void loadVouchers(int status, int page) {
        // Without a session user, nothing is sent and no loading dialog appears.
        if (user != null) {
            showLoadingDialog();
            GetVoucherListAction action = new GetVoucherListAction(user, status, page);
            action.setListener(this);
            HttpManager.getInstance().send(action);
        }
    }


    private void initViews() {
        user = SessionManager.getInstance().getAccount();
        backButton = (ImageView) findViewById(R.id.backButton);
        listView = (PullToRefreshListView) findViewById(R.id.listView);

        exchangeButton = (TextView) findViewById(R.id.exchangeButton);
        titleText = (TextView) findViewById(R.id.titleText);

        firstTab = (TextView) findViewById(R.id.firstTab);
        secondTab = (TextView) findViewById(R.id.secondTab);

        emptyLayout = (RelativeLayout) findViewById(R.id.emptyLayout);
        emptyImage = (ImageView) findViewById(R.id.emptyImage);
        emptyText = (TextView) findViewById(R.id.emptyText);
        emptyImage.setImageResource(R.drawable.new_card_icon);
        emptyText.setText("空空如也~");
        emptyLayout.setVisibility(View.GONE);

        // BOTH allows pulling from the top and from the bottom of the list.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(new VoucherRefreshListener(this));

        firstTab.setOnClickListener(this);
        backButton.setOnClickListener(this);
        exchangeButton.setOnClickListener(this);
        secondTab.setOnClickListener(this);
        titleText.setText("优惠券");

        // The initial tab colours match the initial status of 0.
        firstTab.setTextColor(ContextCompat.getColor(this, R.color.white));
        secondTab.setTextColor(ContextCompat.getColor(this, R.color.dl_myuser_header_bottom));

        adapter = new VoucherAdapter(this);
        listView.setAdapter(adapter);
        loadVouchers(status, page);
    }

    @Override
    public void onResult(Object result, AbsHttpAction action) {
        dismissLoadingDialog();
        // The loading dialog is dismissed for every reply, but the pull indicator only when one is
        // active.
        if (listView.isRefreshing()) {
            listView.onRefreshComplete();
        }

        if (action instanceof GetVoucherListAction) {
            VoucherListResponse2 response = (VoucherListResponse2) result;
            // A null voucher list keeps the current rows.
            if (response.getVouchers() != null) {
                if (page > 1) {
                    adapter.addList(response.getVouchers());
                } else if (page == 1) {
                    adapter.setList(response.getVouchers());
                }
            }
            // Only page 1 decides the empty view. For example, page 2 returning no vouchers leaves
            // the earlier rows and the empty view as they were.
            if (page == 1) {
                if (response.getVouchers() != null && response.getVouchers().size() > 0) {
                    emptyLayout.setVisibility(View.GONE);
                } else {
                    emptyLayout.setVisibility(View.VISIBLE);
                }
            }

        }
    }

    @Override
    public void onError(Object result, Throwable error) {
        dismissLoadingDialog();
        if (listView.isRefreshing()) {
            // Stepping back lets the next pull retry the same page; for example, a failed page 3
            // leaves page at 2. A failure with no pull active, such as a tab switch or the first
            // load, leaves page unchanged.
            if (page > 1) {
                page--;
            }
            listView.onRefreshComplete();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backButton:
                finish();
                break;
            case R.id.exchangeButton:
                startActivity(new Intent(this, ActivityExchangeActivity.class));
                break;
            case R.id.firstTab:
                firstTab.setTextColor(ContextCompat.getColor(this, R.color.white));
                secondTab.setTextColor(ContextCompat.getColor(this, R.color.dl_myuser_header_bottom));
                // Resetting to page 1 makes onResult replace the list instead of appending to the
                // other tab's rows.
                status = 0;
                page = 1;
                loadVouchers(status, page);
                break;
            case R.id.secondTab:
                firstTab.setTextColor(ContextCompat.getColor(this, R.color.dl_myuser_header_bottom));
                secondTab.setTextColor(ContextCompat.getColor(this, R.color.white));

                status = 3;
                page = 1;
                loadVouchers(status, page);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vouchers2);

        initViews();
    }

}
