/*
 * Shows the photos for one transaction as a list, or an empty layout when there are none. The
 * intent supplies the transaction id, the record type (which picks the before- or after-wash
 * title) and fromCode (which picks the request). fromCode 0 and 1 use different photo requests,
 * and any other value sends nothing.
 */
package com.dalnonor.car.views.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dalnonor.car.R;
import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.http.ActionListener;
import com.dalnonor.car.carbase.http.HttpManager;
import com.dalnonor.car.httpaction.GetPointTransactionPicListActin;
import com.dalnonor.car.httpaction.GetTransactionPhotoListHttpAction;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.response.PhotoListResponse;
import com.dalnonor.car.record.RecordPicAdapter;
import com.dalnonor.car.data.SessionManager;

public class RecordActivity extends BaseActivity implements ActionListener {

    RecordPicAdapter adapter;
    ImageView backButton;
    private ListView recordList;
    private TextView titleText;
    private LinearLayout emptyLayout;

    private UserSession account;

    /**
     * 0 selects the before-wash title and any other non-negative value the after-wash title. It is
     * also sent with the request.
     */
    private int recordType;
    /**
     * 0 selects GetTransactionPhotoListHttpAction and 1 selects GetPointTransactionPicListActin;
     * any other value sends no request.
     */
    private int fromCode;

    private void initViews() {
        backButton = (ImageView) findViewById(R.id.backButton);
        titleText = (TextView) findViewById(R.id.titleText);
        emptyLayout = (LinearLayout) findViewById(R.id.emptyLayout);

        recordList = (ListView) findViewById(R.id.recordList);
    }

    private void bindListeners() {
        // The listener classes receive this activity.
        RecordClickListener click = new RecordClickListener(this);
        backButton.setOnClickListener(click);
        recordList.setOnItemClickListener(new RecordItemClickListener(this));
    }

    /**
     * The title is set only when recordType >= 0 and tid > 0; for example, record_type 1 with tid
     * 25 shows after_wash. The request is still sent with invalid values.
     */
    private void loadData() {
        account = SessionManager.getInstance().getAccount();
        Intent intent = getIntent();
        recordType = intent.getIntExtra("record_type", -1);
        int tid = intent.getIntExtra("tid", -1);
        fromCode = getIntent().getIntExtra("fromCode", -1);
        if (recordType >= 0 && tid > 0) {
            if (recordType == 0) {
                titleText.setText(R.string.before_wash);
            } else {
                titleText.setText(R.string.after_wash);
            }
        }
        // The adapter is attached before the request, so onResult can fill it.
        adapter = new RecordPicAdapter(this);
        recordList.setAdapter(adapter);
        if (fromCode == 0) {
            GetTransactionPhotoListHttpAction action = new GetTransactionPhotoListHttpAction(account, tid, recordType);
            action.setListener(this);
            HttpManager.getInstance().send(action);
        }else if(fromCode==1){
            GetPointTransactionPicListActin actin = new GetPointTransactionPicListActin(tid,recordType,account);
            actin.setListener(this);
            HttpManager.getInstance().send(actin);
        }
    }

    /**
     * Both request types are cast to PhotoListResponse. hasPhotos decides whether the list or the
     * empty layout is visible, and the adapter is refreshed in either case.
     */
    @Override
    public void onResult(Object model, AbsHttpAction action) {
        PhotoListResponse response = (PhotoListResponse) model;
        if (response.hasPhotos()) {
            recordList.setVisibility(View.VISIBLE);
            adapter.setDataList(response.getPhotos());
            emptyLayout.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
            recordList.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Leaves the list and empty layout as the layout defines them.
     */
    @Override
    public void onError(Object model, Throwable throwable) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Views and listeners are set up before loadData, which writes the title and attaches the
     * adapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record);
        initViews();
        bindListeners();
        loadData();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
