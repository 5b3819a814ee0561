/*
 * Lists the vouchers a user can apply to a shop order in a pull-to-refresh list and returns the
 * choice: a voucher id with its model, or -1 for no voucher. initViews reads shop_price_id,
 * shop_id and district_id from the intent, with -1 defaults, then attaches
 * ShopVoucherRefreshListener and shows the refreshing state at once. onResult and onError both end
 * that state. A successful answer swaps in the new list and toggles between the list and the empty
 * layout.
 */
package com.dalnonor.car.views.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalnonor.car.R;
import com.dalnonor.car.adapter.ShopVoucherAdapter;
import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.http.ActionListener;
import com.dalnonor.car.data.SessionManager;
import com.dalnonor.car.httpaction.GetShopUserbleVoucherAction;
import com.dalnonor.car.model.ChooseShopVoucherModel;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.response.ChooseShopVoucherResponse;
import com.dalnonor.car.pulltorefresh.PullToRefreshBase;
import com.dalnonor.car.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class ChooseShopVoucherActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, ActionListener {
	private PullToRefreshListView voucherListView;
	private ShopVoucherAdapter voucherAdapter;
	UserSession userInfo;
	private List vouchers;
	private TextView noVoucherButton;
	private ImageView backButton;
	private TextView titleText;
	long shopPriceId;
	long shopId;
	int districtId;
	private RelativeLayout emptyLayout;

	private void initViews() {
		shopPriceId = getIntent().getLongExtra("shop_price_id", -1L);
		shopId = getIntent().getLongExtra("shop_id", -1L);
		districtId = getIntent().getIntExtra("district_id", -1);
		userInfo = SessionManager.getInstance().getAccount();
		vouchers = new ArrayList();
		backButton = (ImageView) findViewById(R.id.toolbar_navigation);
		titleText = (TextView) findViewById(R.id.toolbar_title);
		noVoucherButton = (TextView) findViewById(R.id.no_voucher_btn);
		emptyLayout = (RelativeLayout) findViewById(R.id.empty_layout);
		voucherListView = (PullToRefreshListView) findViewById(R.id.voucher_list);
		backButton.setOnClickListener(this);
		titleText.setText(R.string.user_voucher);
		voucherListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		voucherListView.setOnItemClickListener(this);
		noVoucherButton.setOnClickListener(this);
		voucherAdapter = new ShopVoucherAdapter(this);
		voucherListView.setAdapter(voucherAdapter);
		voucherListView.setOnRefreshListener(new ShopVoucherRefreshListener(this));
		// Opening the screen puts the list straight into the refreshing state; onResult or onError
		// ends it.
		voucherListView.setRefreshing(true);
	}

	private void closeActivity() {
		finish();
		overridePendingTransition(0, R.anim.address_layer_out);
	}

	@Override
	public void onResult(Object result, AbsHttpAction action) {
		dismissLoadingDialog();
		if (voucherListView.isRefreshing()) {
			voucherListView.onRefreshComplete();
		}
		if (action instanceof GetShopUserbleVoucherAction) {
			ChooseShopVoucherResponse voucherResponse = (ChooseShopVoucherResponse) result;
			List newVouchers = voucherResponse.getVouchers();
			// A null list leaves the previous vouchers and views unchanged. An empty list shows
			// emptyLayout and hides the list.
			if (newVouchers != null) {
				vouchers = newVouchers;
				if (vouchers.size() <= 0) {
					emptyLayout.setVisibility(View.VISIBLE);
					voucherListView.setVisibility(View.GONE);
				} else {
					emptyLayout.setVisibility(View.GONE);
					voucherListView.setVisibility(View.VISIBLE);
				}
				voucherAdapter.setVouchers(vouchers);
				voucherAdapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	public void onError(Object error, Throwable action) {
		dismissLoadingDialog();
		if (voucherListView.isRefreshing()) {
			voucherListView.onRefreshComplete();
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// The exit animation is applied after the default back handling.
		closeActivity();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.toolbar_navigation:
				closeActivity();
				break;
			case R.id.no_voucher_btn:
				Intent intent = new Intent();
				// -1L marks "no voucher" under the same long extra that real ids use, so the
				// caller reads a single key.
				intent.putExtra("voucher", -1L);
				setResult(RESULT_OK, intent);
				closeActivity();
				break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_choose_shop_voucher);
		initViews();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// List positions are one higher than indexes in vouchers, so position 1 maps to
		// vouchers.get(0).
		ChooseShopVoucherModel voucher = (ChooseShopVoucherModel) vouchers.get(position - 1);
		Intent intent = new Intent();
		intent.putExtra("voucher", voucher.getId());
		intent.putExtra("voucherModel", voucher);
		setResult(RESULT_OK, intent);
		closeActivity();
	}
}
