/*
 * Profile screen showing the signed-in account's name, sex and phone, plus two lists filled from
 * CommonAddressModel and UserCarManager, inside a pull-to-refresh scroll view. onCreate inflates
 * the layout, closes if SessionManager has no account, and binds the views, adapters and a
 * UserSettingsRefreshListener. onStart puts the scroll view into its refreshing state.
 * loadUserInfo rereads the session, reloads both item lists, notifies the adapters, stretches both
 * lists to their full content height and ends the refresh.
 */
package com.dalnonor.car.views.activitys;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalnonor.car.R;
import com.dalnonor.car.data.SessionManager;
import com.dalnonor.car.model.CommonAddressModel;
import com.dalnonor.car.model.UserCarManager;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.pulltorefresh.PullToRefreshBase;
import com.dalnonor.car.pulltorefresh.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.List;

public class UserSettingsActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemLongClickListener {

    private ImageView backButton;
    private TextView titleText;
    private ImageButton moreButton;

    private TextView nameText;
    private TextView sexText;
    private TextView phoneText;

    private ListView infoList;
    private ListView otherList;
    private PullToRefreshScrollView refreshLayout;

    private UserSettingsAdapter infoAdapter;
    private UserSettingsListAdapter otherAdapter;

    /**
     * Set in initViews; package-visible, so it is available outside this class once views are
     * bound.
     */
    LayoutInflater inflater;

    /**
     * Raw lists used by onItemLongClick to bound positions. loadUserInfo replaces them with new
     * lists instead of refilling them, so code should read them through the activity rather than
     * keep an earlier reference.
     */
    List infoItems = new ArrayList<>();
    List otherItems = new ArrayList<>();

    /**
     * setupLists and setupRefresh use infoList, otherList and refreshLayout, so every findViewById
     * lookup must run before them.
     */
    private void initViews() {
        backButton = (ImageView) findViewById(R.id.backButton);
        titleText = (TextView) findViewById(R.id.titleText);
        moreButton = (ImageButton) findViewById(R.id.rightButton);
        moreButton.setImageResource(R.drawable.new_add_icon);

        nameText = (TextView) findViewById(R.id.nameText);
        sexText = (TextView) findViewById(R.id.sexText);
        phoneText = (TextView) findViewById(R.id.phoneText);

        infoList = (ListView) findViewById(R.id.infoList);
        otherList = (ListView) findViewById(R.id.otherList);

        refreshLayout = (PullToRefreshScrollView) findViewById(R.id.refreshLayout);

        inflater = LayoutInflater.from(this);

        setupLists();
        setupRefresh();

        backButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);

        titleText.setText(R.string.profile);
    }

    private void setupRefresh() {
        refreshLayout.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        refreshLayout.setScrollingWhileRefreshingEnabled(true);
        refreshLayout.setOnRefreshListener(new UserSettingsRefreshListener(this));
    }

    final void loadUserInfo() {
        UserSession account = SessionManager.getInstance().getAccount();
        // Assumes the session and its inner account are non-null. An empty or null name shows the
        // anonymous label.
        if (!TextUtils.isEmpty(account.getAccount().getName())) {
            nameText.setText(account.getAccount().getName());
        } else {
            nameText.setText(getString(R.string.anonymous));
        }

        // Sex code 0 shows the anonymous label, 1 male and 2 female; any other value leaves the
        // previous text unchanged.
        switch (account.getAccount().getSex()) {
            case 0:
                sexText.setText(getString(R.string.anonymous));
                break;
            case 1:
                sexText.setText(getString(R.string.male));
                break;
            case 2:
                sexText.setText(getString(R.string.female));
                break;
            default:
                break;
        }

        phoneText.setText(account.getMobileno());

        // Both lists are replaced on every load, so a refresh shows the current data rather than
        // adding to it.
        infoItems = new CommonAddressModel(account).loadAddresses();
        otherItems = new UserCarManager(account).loadCars();

        if (infoAdapter != null) {
            infoAdapter.notifyDataSetChanged();
        }
        if (otherAdapter != null) {
            otherAdapter.notifyDataSetChanged();
        }

        // Heights are recomputed after notifying because the row counts may have changed.
        // onRefreshComplete then closes the pull indicator.
        adjustListHeights();
        refreshLayout.onRefreshComplete();
    }

    private void setupLists() {
        infoAdapter = new UserSettingsAdapter(this);
        otherAdapter = new UserSettingsListAdapter(this);

        infoList.setAdapter(infoAdapter);
        otherList.setAdapter(otherAdapter);

        otherList.setFocusable(false);
        infoList.setFocusable(false);
        infoList.setOnItemLongClickListener(this);
        otherList.setOnItemLongClickListener(this);
    }

    // Sizes both lists to their full content height, since they sit inside a scroll view
    private void adjustListHeights() {
        if (infoAdapter != null) {
            int listHeight = 0;

            for (int i = 0; i < infoAdapter.getCount(); i++) {
                View listItem = infoAdapter.getView(i, null, infoList);
                // Passing 0 for both specs means MeasureSpec.UNSPECIFIED with size 0, so each row
                // reports its natural height.
                listItem.measure(0, 0);
                listHeight += listItem.getMeasuredHeight();
            }

            ViewGroup.LayoutParams params = infoList.getLayoutParams();
            // Dividers appear only between rows. For example, 3 rows of 120px with a 2px divider
            // give 360 + 2 * 2 = 364px.
            params.height = listHeight + infoList.getDividerHeight() * (infoAdapter.getCount() - 1);
            infoList.setLayoutParams(params);
        }

        if (otherAdapter != null) {
            int listHeight = 0;

            for (int i = 0; i < otherAdapter.getCount(); i++) {
                View listItem = otherAdapter.getView(i, null, otherList);
                listItem.measure(0, 0);
                listHeight += listItem.getMeasuredHeight();
            }

            ViewGroup.LayoutParams params = otherList.getLayoutParams();
            // Same formula as the first list: the sum of the row heights plus one divider per gap
            // between rows.
            params.height = otherList.getDividerHeight() * (otherAdapter.getCount() - 1) + listHeight;
            otherList.setLayoutParams(params);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backButton:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_settings);

        // finish() only schedules closing; the rest of onCreate still runs, and onStart skips the
        // load.
        if (SessionManager.getInstance().getAccount() == null) {
            finish();
        }

        initViews();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // After the finish() in onCreate, isFinishing is true, so no refresh indicator starts for
        // a missing account.
        if (!isFinishing()) {
            refreshLayout.setRefreshing(true);
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Returning true consumes the long press, so no context menu follows. That happens only
        // for positions inside the clicked list's current data; any other position returns false.
        if (parent.equals(infoList) && position < infoItems.size()) {
            return true;
        } else if (parent.equals(otherList) && position < otherItems.size()) {
            return true;
        }

        return false;
    }
}
