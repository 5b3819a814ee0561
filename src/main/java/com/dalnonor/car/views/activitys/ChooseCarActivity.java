/*
 * Lists the user's cars from the session account. In pick mode a tap returns the chosen
 * ListCarModel; a long press asks to delete the car. The "flag" extra sets pick mode and defaults
 * to true. onResume fetches the list every time the screen shows, so a car added in
 * AddNewCarActivity appears on return. onResult rebuilds the adapter and stretches the ListView to
 * the height of all its rows.
 */
package com.dalnonor.car.views.activitys;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalnonor.car.R;
import com.dalnonor.car.adapter.MyAdapter;
import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.http.ActionListener;
import com.dalnonor.car.carbase.http.HttpManager;
import com.dalnonor.car.carbase.util.UiUtil;
import com.dalnonor.car.data.SessionManager;
import com.dalnonor.car.httpaction.DeleteCarHttpAction;
import com.dalnonor.car.httpaction.GetUserCarListAction;
import com.dalnonor.car.model.ListCarModel;
import com.dalnonor.car.model.UserSession;

import java.util.ArrayList;
import java.util.List;

public class ChooseCarActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener,
		AdapterView.OnItemLongClickListener, ActionListener {
	private RelativeLayout addCarLayout;
	private ListView carListView;
	private MyAdapter carAdapter;
	private List carList;
	private UserSession userInfo;
	/**
	 * Values of zero or more make a delete result also remove that entry from the session; -1
	 * means none is set.
	 */
	int pendingDeletePosition = -1;
	private boolean isPickMode = true;

	private void initViews() {
		userInfo = SessionManager.getInstance().getAccount();
		carList = new ArrayList();
		Intent intent = getIntent();
		isPickMode = intent.getBooleanExtra("flag", true);
		ImageView backButton = (ImageView) findViewById(R.id.toolbar_navigation);
		TextView title = (TextView) findViewById(R.id.toolbar_title);
		addCarLayout = (RelativeLayout) findViewById(R.id.add_car_layout);
		carListView = (ListView) findViewById(R.id.car_list);
		addCarLayout.setOnClickListener(this);
		backButton.setOnClickListener(this);
		carListView.setOnItemLongClickListener(this);
		carListView.setOnItemClickListener(this);
		title.setText("车辆");
	}

	private void refreshList() {
		if (userInfo != null && userInfo.getRecentOrders() != null) {
			// The session's list replaces carList only when it is present; otherwise the current
			// list is kept.
			carList = userInfo.getRecentOrders();
		}
		carAdapter = new MyAdapter(this, carList);
		carListView.setAdapter(carAdapter);
		ViewGroup.LayoutParams params = carListView.getLayoutParams();
		int totalHeight = 0;
		// Each row is built and measured with an unspecified size, and the heights are added up
		// along with one divider between each pair of rows. For example, 3 rows of 120 px with 2
		// px dividers give 360 + 2 × 2 = 364.
		for (int i = 0; i < carAdapter.getCount(); i++) {
			View listItem = carAdapter.getView(i, null, carListView);
			listItem.measure(0, 0);
			totalHeight += listItem.getMeasuredHeight();

		}
		// Setting the full height makes the list show every row at once instead of scrolling
		// inside itself.
		params.height = totalHeight + (carListView.getDividerHeight() * (carAdapter.getCount() - 1));
		carListView.setLayoutParams(params);
	}

	private void requestCarList() {
		// Without an account no request is sent and no loading dialog appears.
		if (userInfo != null) {
			showLoadingDialog();
			GetUserCarListAction action = new GetUserCarListAction(userInfo);
			action.setListener(this);
			HttpManager.getInstance().send(action);

		}
	}


	private void closeActivity() {
		finish();
		overridePendingTransition(0, R.anim.address_layer_out);
	}

	public void deleteCar(int position) {
		// The adapter's item id for the row is sent as the car's identifier.
		long model = carAdapter.getItemId(position);
		DeleteCarHttpAction deleteCarHttpAction = new DeleteCarHttpAction(userInfo, model);
		deleteCarHttpAction.setListener(this);
		HttpManager.getInstance().send(deleteCarHttpAction);
		showLoadingDialog();
	}

	@Override
	public void onResult(Object result, AbsHttpAction action) {
		// The loading dialog is dismissed for every action before the result type is checked.
		dismissLoadingDialog();
		if (action instanceof DeleteCarHttpAction) {
			UiUtil.showToast("删除成功", this);
			// After a delete, the session entry is removed and the list is fetched again;
			// refreshList also redraws at once from the session data.
			if (pendingDeletePosition >= 0) {
				Log.e("删除成功", "删除成功");
				userInfo.removeRecentOrder(pendingDeletePosition);
				requestCarList();
			}
			refreshList();
		} else if (action instanceof GetUserCarListAction) {
			refreshList();
		}
	}

	@Override
	public void onError(Object error, Throwable action) {
		dismissLoadingDialog();
	}

	@Override
	public void onBackPressed() {
		// Skips the default back handling and finishes with the exit animation.
		closeActivity();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.add_car_layout:
				Intent intent = new Intent(ChooseCarActivity.this, AddNewCarActivity.class);
				startActivity(intent);
				break;
			case R.id.toolbar_navigation:
				closeActivity();
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View contentView = LayoutInflater.from(this).inflate(R.layout.activity_choose_car, null);
		setContentView(contentView);
		initViews();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (isPickMode) {
			ListCarModel carModel = (ListCarModel) carAdapter.getItem(position);
			Intent intent = new Intent();
			intent.putExtra("listCarModel", carModel);
			setResult(RESULT_OK, intent);
			closeActivity();
		}
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		new AlertDialog.Builder(this)
				.setTitle("提示")
				.setMessage("删除该车辆？")
				.setPositiveButton("确定", new CarDialogSelectListener(this, position))
				.setNegativeButton("取消", new CarDialogNoOpListener(this))
				.show();
		// Returning true consumes the long press, so onItemClick does not also fire for the same
		// touch.
		return true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Fetching in onResume rather than onCreate refreshes the list after returning from any
		// other screen.
		requestCarList();
	}
}
