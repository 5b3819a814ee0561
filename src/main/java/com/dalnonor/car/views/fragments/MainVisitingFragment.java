/*
 * Builds the booking home screen, using the shared BookingManager singleton and the session
 * account to fill the car text with the first recent-orders entry, or with an add-car hint.
 * Picking an address or a car opens another screen, with request codes 101 and 102. Submitting
 * checks service availability first and login second, then hands off to the presenter. On each
 * resume the account is read again, so a logout or an empty recent-orders list resets the car text
 * and clears the presenter's chosen car.
 */
package com.dalnonor.car.views.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalnonor.car.R;
import com.dalnonor.car.base.BaseFragment;
import com.dalnonor.car.booking.BookingManager;
import com.dalnonor.car.callbacks.CarListListener;
import com.dalnonor.car.carbase.util.UiUtil;
import com.dalnonor.car.data.SessionManager;
import com.dalnonor.car.model.ListCarModel;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.views.activitys.ChooseAddressActivity;
import com.dalnonor.car.views.activitys.ChooseCarActivity;
import com.dalnonor.car.views.activitys.LoginActivity;

/**
 * Booking home screen. Clicks on the logo, address row, car row and submit button all come back to
 * onClick, and the chosen car and address texts come in through CarListListener.
 */
public class MainVisitingFragment extends BaseFragment implements
		View.OnClickListener, CarListListener {

	private TextView submitButton;// 提交订单的按钮
	private ImageView ivIcon;// logo图标和刷新按钮
	private RelativeLayout addressLayout;// 地址选择
	private RelativeLayout carLayout, orderLayout;// 车辆选择
	private TextView addressText, carText;// 对应的提示文字
	private BookingManager presenter;// 预订的处理类
	private UserSession currentCar;// 当前账号信息

	private void initViews(View v) {
		// 预订管理类的实例
		presenter = BookingManager.getInstance();
		// Holds the account as it was at view creation; onResume replaces it, while onClick reads
		// the session directly instead.
		currentCar = SessionManager.getInstance().getAccount();
		ivIcon = (ImageView) v.findViewById(R.id.logo_icon);
		addressLayout = (RelativeLayout) v.findViewById(R.id.mainvisiting_address);
		orderLayout = (RelativeLayout) v.findViewById(R.id.order_layout);
		carLayout = (RelativeLayout) v.findViewById(R.id.mainvisiting_car);
		submitButton = (TextView) v.findViewById(R.id.btn_submitorder);
		addressText = (TextView) v.findViewById(R.id.address);
		carText = (TextView) v.findViewById(R.id.choose_car);
		submitButton.setOnClickListener(this);
		ivIcon.setOnClickListener(this);
		addressLayout.setOnClickListener(this);
		carLayout.setOnClickListener(this);
		orderLayout.setVisibility(View.VISIBLE);
		// Must follow the findViewById calls, since refreshCarText writes into carText and may
		// call the presenter.
		refreshCarText();
		presenter.getView().showCallMode();
	}

	// 刷新车辆选中情况
	private void refreshCarText() {
		// With no account the hint is shown and the presenter's car is cleared; with an account
		// but no recent entries the text is left untouched.
		if (currentCar != null) {
			if (currentCar.getRecentOrders() != null
					&& currentCar.getRecentOrders().size() >= 1) {
				// The first entry is read as a ListCarModel and its plate, models and color are
				// joined by tab characters, e.g. "A123", "X5", "white" gives "A123\tX5\twhite".
				carText.setText(((ListCarModel) currentCar.getRecentOrders().get(0))
						.getPlateNum()
						+ "	"
						+ ((ListCarModel) currentCar.getRecentOrders().get(0)).getModels()
						+ "	"
						+ ((ListCarModel) currentCar.getRecentOrders().get(0)).getColor());
			}
		} else {
			carText.setText("");
			carText.setHint("添加车辆");
			presenter.chooseCar(null);
		}
	}

	@Override
	public void showChosenCar(ListCarModel car) {
		if (car != null) {
			carText.setText(car.showCar());
		} else {
			carText.setText("");
			carText.setHint("添加车辆");
		}
	}

	@Override
	public void showAddressText(String text) {
		if (!TextUtils.isEmpty(text)) {
			// A null or empty text falls back to the string resource.
			addressText.setText(text);
		} else {
			addressText.setText(getString(R.string.get_address_falt));
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.logo_icon:
			presenter.refreshView();
			break;
		case R.id.mainvisiting_address:
			Intent i = new Intent(activity, ChooseAddressActivity.class);
			// Request code 101 keeps the address result apart from the car picker's 102.
			presenter.getView().startAfterMapScreenshot(i, 101);
			break;
		case R.id.btn_submitorder:
			// Availability is tested before login, so an area without service shows its toast even
			// to a logged-out user.
			if (presenter.isServiceAvailable()) {
				if (SessionManager.getInstance().getAccount() == null) {
					UiUtil.showToast("未登录", getActivity());
					startActivity(new Intent(getActivity(), LoginActivity.class));
				} else {
					presenter.submitOrder();
				}
			} else {
				UiUtil.showToast(getString(R.string.no_servisce_here),
						getActivity());
			}
			break;
		case R.id.mainvisiting_car:
			if (SessionManager.getInstance().getAccount() != null) {
				try {
					Intent intent = new Intent(getActivity(),
							ChooseCarActivity.class);
					// Started on the hosting activity, so the 102 result reaches the activity's
					// onActivityResult rather than this fragment's.
					getActivity().startActivityForResult(intent, 102);
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				// A logged-out tap clears any car text before sending the user to log in.
				carText.setText("");
				carText.setHint("添加车辆");
				startActivity(new Intent(getActivity(), LoginActivity.class));
			}
			break;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.activity_fragment_main_visiting,
				null);
		initViews(rootView);
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		currentCar = SessionManager.getInstance().getAccount();
		try {
			if (currentCar == null) {
				carText.setText("");
				carText.setHint("添加车辆");
				presenter.chooseCar(null);
			} else {
				// Only an empty list resets the text; a null list or a non-empty one keeps
				// whatever is shown.
				if (currentCar.getRecentOrders() != null
						&& currentCar.getRecentOrders().size() == 0) {
					carText.setText("");
					carText.setHint("添加车辆");
					presenter.chooseCar(null);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
