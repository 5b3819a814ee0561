/*
 * Shows the vouchers the user can apply and returns the chosen one, or a choice of none, to the
 * calling activity. initViews reads where the request came from out of the intent. It then sets up
 * the pull-to-refresh list and starts it refreshing, with a ChooseVoucherRefreshListener bound to
 * this activity. onResult accepts either of two voucher-list actions, replaces vouchers, and swaps
 * the list with the empty layout. A row tap or the no-voucher text sets RESULT_OK with voucher
 * extras and leaves through finishWithAnimation.
 */
package com.dalnonor.car.views.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalnonor.car.R;
import com.dalnonor.car.adapter.MyPlvAdapter;
import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.http.ActionListener;
import com.dalnonor.car.data.SessionManager;
import com.dalnonor.car.httpaction.GetPointUserUsableVoucerAction;
import com.dalnonor.car.httpaction.NewGetVocherListAction;
import com.dalnonor.car.model.NewVoucher;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.response.NewVoucherListResponse;
import com.dalnonor.car.pulltorefresh.PullToRefreshBase.Mode;
import com.dalnonor.car.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"rawtypes","unchecked"})
public class ChooseVoucherActivity extends BaseActivity implements OnClickListener,OnItemClickListener,ActionListener{
	
	UserSession currentUser;
	private ImageView backButton;
	private ImageButton addButton;
	private TextView titleText;
	private TextView rightText;
	
	private View emptyView;
	private TextView noVoucherText;
	private RelativeLayout emptyLayout;
	
	private PullToRefreshListView voucherListView;
	private MyPlvAdapter voucherAdapter;
	
	// Replaced whole on each response; onItemClick indexes into it, so it has to match what the
	// adapter was given.
	private List vouchers;
	
	// For any other value, including the -1 default when the extra is missing, none of priceType,
	// pointId or priceId is read, and they stay 0.
	int fromCode; //来源，1表示单点，0代表打包
	int priceType;
	
	long pointId;
	long priceId;
	
	private void initViews(){
		currentUser = SessionManager.getInstance().getAccount();
		fromCode = this.getIntent().getIntExtra("fromCode", -1);
		if(fromCode  == 0){
			priceType  = this.getIntent().getIntExtra("price_type", -1);
		}else if(fromCode == 1){
			pointId = this.getIntent().getLongExtra("point_id",-1);
			priceId = this.getIntent().getLongExtra("price_id", -1);
		}
		vouchers = new ArrayList();
		backButton = (ImageView)findViewById(R.id.home_back_button);
		backButton.setOnClickListener(this);
		addButton = (ImageButton)findViewById(R.id.home_add_button);
		addButton.setVisibility(View.GONE);
		titleText = (TextView)findViewById(R.id.home_title_text);
		titleText.setText(R.string.choose_voucher_activity_name);
		rightText = (TextView)findViewById(R.id.right_text);
		noVoucherText = (TextView)findViewById(R.id.choose_voucher_text);
		rightText.setVisibility(View.GONE);
		noVoucherText.setOnClickListener(this);
		// Handed to the list as its empty view; it is inflated without a parent.
		emptyView = LayoutInflater.from(this).inflate(R.layout.clear_content, null);
		emptyLayout  = (RelativeLayout)findViewById(R.id.empty_voucher_layout);
		voucherListView = (PullToRefreshListView)findViewById(R.id.my_voucher_list_view);
		voucherAdapter = new MyPlvAdapter(this);
		voucherListView.setAdapter(voucherAdapter);
		voucherListView.setOnItemClickListener(this);
		voucherListView.setMode(Mode.PULL_FROM_START);
		voucherListView.setOnRefreshListener(new ChooseVoucherRefreshListener(this));
		voucherListView.setEmptyView(emptyView);
		// Starts in the refreshing state so the screen loads without the user pulling.
		voucherListView.setRefreshing(true);
	}
	
	// Uses no enter animation and slides this screen out to the right.
	private void finishWithAnimation(){
		finish();
		overridePendingTransition(0,R.anim.activity_out_to_right);
	}
	
	@Override
	public void onResult(Object response, AbsHttpAction action) {
		dismissLoadingDialog();
		if(action instanceof NewGetVocherListAction || action instanceof GetPointUserUsableVoucerAction){
			NewVoucherListResponse r = (NewVoucherListResponse)response;
			vouchers  = r.getVouchers();
			// An empty list shows the empty layout in place of the list; the adapter still
			// receives the empty list.
			if(vouchers.size() <= 0){
				emptyLayout.setVisibility(View.VISIBLE);
				voucherListView.setVisibility(View.GONE);
			}else{
				emptyLayout.setVisibility(View.GONE);
				voucherListView.setVisibility(View.VISIBLE);
			}
			voucherAdapter.setVouchers(vouchers);
			voucherAdapter.notifyDataSetChanged();
			voucherListView.onRefreshComplete();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_voucher);
		initViews();
	}

	@Override
	public void onError(Object response, Throwable error) {
		dismissLoadingDialog();
		// A failure leaves the current list and visibility unchanged.
		voucherListView.onRefreshComplete();
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finishWithAnimation();
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
			case R.id.home_back_button:
				finishWithAnimation();
				break;
			case R.id.choose_voucher_text:
				Intent intent  = new Intent();
				// The casts make these long and float extras; both id and price are -1 here.
				intent.putExtra("voucher_id", (long)-1);
				intent.putExtra("voucher_price", (float)-1);
				this.setResult(Activity.RESULT_OK, intent);
				finishWithAnimation();
				break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Subtracts one from the list position, so position 1 maps to vouchers index 0.
		NewVoucher model = (NewVoucher)vouchers.get(position-1);
		Intent intent = new Intent();
		intent.putExtra("voucher_id", model.getId());
		intent.putExtra("voucher_type", model.getType());
		// The description is the price with a fixed suffix appended, so a price of 10 gives "10"
		// followed by the suffix.
		intent.putExtra("voucher_description", model.getPrice()+"\u5143\u4f18\u60e0\u5238");
		intent.putExtra("voucher_price", model.getPrice());
		this.setResult(Activity.RESULT_OK, intent);
		finishWithAnimation();
	}
}
