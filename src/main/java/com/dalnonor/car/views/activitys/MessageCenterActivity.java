/*
 * Lists notices for the current account in a pull-to-refresh list that can be pulled from both
 * ends. initData reads the account and requests page 1. Refresh and item clicks go to listener
 * objects built with this activity, which can change the package-visible page and loadingMore
 * fields before calling requestNoticeList. Each result sets the account level to 0, updates the
 * adapter and switches between the list and an empty view by item count. When a refresh fails, the
 * page number steps back so the failed page can be requested again.
 */
package com.dalnonor.car.views.activitys;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnonor.car.R;
import com.dalnonor.car.adapter.MessageAdapter;
import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.http.ActionListener;
import com.dalnonor.car.carbase.http.HttpManager;
import com.dalnonor.car.carbase.util.UiUtil;
import com.dalnonor.car.data.SessionManager;
import com.dalnonor.car.httpaction.GetNoticeListHttpAction;
import com.dalnonor.car.model.TimedRecord;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.pulltorefresh.PullToRefreshBase.Mode;
import com.dalnonor.car.pulltorefresh.PullToRefreshListView;
import com.dalnonor.car.response.NoticeListResponse;

/**
 * 消息中心
 */
public class MessageCenterActivity extends BaseActivity implements ActionListener {
    ImageView backButton;
    private ImageButton rightButton;
    private PullToRefreshListView messageList;
    private LinearLayout emptyView;
    private UserSession user;

    MessageAdapter messageAdapter;
    /**
     * Current page, starting at 1; onError never lowers it below 1.
     */
    int page = 1;
    /**
     * Chooses how results are merged. When false, the list is replaced and the newest notice time
     * is stored. When true, page 1 replaces the list and later pages are appended.
     */
    boolean loadingMore = false;

    void requestNoticeList(int page) {

        // Uses the account read in initData, so that must run before the first request.
        GetNoticeListHttpAction getNoticeList = new GetNoticeListHttpAction(user, page);
        getNoticeList.setListener(this);
        HttpManager.getInstance().send(getNoticeList);
    }

    private void initViews() {
        backButton = (ImageView) findViewById(R.id.go_back);
        rightButton = (ImageButton) findViewById(R.id.rightButton);
        rightButton.setVisibility(View.GONE);
        ((TextView) findViewById(R.id.titleText)).setText(R.string.message);
        messageList = (PullToRefreshListView) findViewById(R.id.message_list);
        messageList.setMode(Mode.BOTH);
        emptyView = (LinearLayout) findViewById(R.id.empty_view);
    }

    private void setupListeners() {
        MessageCenterClickListener clickListener = new MessageCenterClickListener(this);
        backButton.setOnClickListener(clickListener);
        messageList.setOnRefreshListener(new MessageCenterRefreshListener(this));
        messageList.setOnItemClickListener(new MessageCenterItemClickListener(this));
    }

    private void initData() {
        user = SessionManager.getInstance().getAccount();
        messageAdapter = new MessageAdapter(this);
        messageList.setAdapter(messageAdapter);
        requestNoticeList(page);
    }

    @Override
    public void onResult(Object returnData, AbsHttpAction httpAction) {
        // Ends the refresh animation whichever request finished.
        if (messageList.isRefreshing()) {
            messageList.onRefreshComplete();
        }
        if (httpAction instanceof GetNoticeListHttpAction) {
            // Any notice-list result sets the account's level to 0.
            SessionManager.getInstance().getAccount().setLevel(0);
            NoticeListResponse noticeResponse = (NoticeListResponse) returnData;

            if (loadingMore) {
                if (page == 1) {
                    // In load-more mode, page 1 replaces the list only if it is non-empty, so an
                    // empty first page keeps the old items.
                    if (noticeResponse.notices.size() > 0) messageAdapter.refreshList(noticeResponse.notices);
                } else {
                    messageAdapter.addDataList(noticeResponse.notices);
                }
                // An empty page in load-more mode shows a no-more-data toast; for example, page 3
                // with zero notices appends nothing and shows the toast.
                if (noticeResponse.notices.size() <= 0) {
                    UiUtil.showToast("无更多数据",this);
                }
            } else {
                // In normal mode an empty response leaves the existing items untouched.
                if (noticeResponse.notices.size() > 0) {
                    messageAdapter.setDataList(noticeResponse.notices);
                    // After setDataList, the date of item 0 is saved as the last notice time in
                    // the user's behavior store.
                    user.getBehaviorStore().setLastNoticeMessageTime(((TimedRecord)messageAdapter.getItem(0)).getDate().getTime());
                }
            }
            messageAdapter.notifyDataSetChanged();
            // An empty adapter hides the list and shows the empty view; otherwise the list shows
            // and the empty view hides.
            if (messageAdapter.getCount() == 0) {
                messageList.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            } else {
                messageList.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onError(Object returnData, Throwable t) {
        if (messageList.isRefreshing()) {
            // Only a failed refresh rolls back: if page 3 fails it becomes 2, so the next pull
            // asks for 3 again; page 1 stays 1.
            if (page > 1) {
                page--;
            }
            messageList.onRefreshComplete();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_center);
        initViews();
        setupListeners();
        initData();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
