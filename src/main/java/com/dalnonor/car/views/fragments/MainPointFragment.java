/*
 * Point-service tab where a logged-in user picks a service point on the shared map, sees the
 * chosen car and address, navigates there and places an order. initViews wires the buttons and
 * calls loadPointMap, which fills BookingManager's point list from the server once and makes the
 * map view show it. The map side reports back through onPointMapReady and onCarListReady, which
 * set selectedPoint and the car text. Submitting first asks the server whether the point can serve
 * the current location, and onResult opens the order screen only on a positive answer.
 */
package com.dalnonor.car.views.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalnonor.car.R;
import com.dalnonor.car.base.BaseFragment;
import com.dalnonor.car.booking.BookingManager;
import com.dalnonor.car.callbacks.MapDataListener;
import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.http.ActionListener;
import com.dalnonor.car.carbase.http.HttpManager;
import com.dalnonor.car.carbase.util.UiUtil;
import com.dalnonor.car.data.SessionManager;
import com.dalnonor.car.httpaction.GetPointIsCanServiceAction;
import com.dalnonor.car.httpaction.GetPointMapAction;
import com.dalnonor.car.model.ListCarModel;
import com.dalnonor.car.model.PointMapModel;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.response.PointMapResponse;
import com.dalnonor.car.response.ServiceStatusResponse;
import com.dalnonor.car.utils.NavigationDialog;
import com.dalnonor.car.views.activitys.ChooseCarActivity;
import com.dalnonor.car.views.activitys.LoginActivity;
import com.dalnonor.car.views.activitys.PointCreateOrderActivity;

/**
 * 驻点
 */

public class MainPointFragment extends BaseFragment implements View.OnClickListener, ActionListener, MapDataListener {

    /**
     * Shared map state. initViews, loadPointMap and onResult call getView() on it, so a view must
     * already be registered.
     */
    BookingManager mapManager;
    private UserSession currentUser;
    /**
     * Point last reported by onPointMapReady. Navigation and the service check both need it to be
     * non-null.
     */
    private PointMapModel selectedPoint;
    private ImageView locateButton;
    private LinearLayout navigateButton;
    private TextView pointNameText;
    private TextView addressText;
    private RelativeLayout carSelectorLayout;
    private TextView carInfoText;
    private TextView submitButton;
    private NavigationDialog navigator;
    /**
     * Limits the loading dialog to the first point-list request.
     */
    private boolean firstLoad = true;

    private void initViews(View view) {
        currentUser = SessionManager.getInstance().getAccount();
        mapManager = BookingManager.getInstance();
        locateButton = (ImageView) view.findViewById(R.id.locate_button);
        navigateButton = (LinearLayout) view.findViewById(R.id.navigate_button_but);
        pointNameText = (TextView) view.findViewById(R.id.point_name_text);
        addressText = (TextView) view.findViewById(R.id.address_text);
        carSelectorLayout = (RelativeLayout) view.findViewById(R.id.car_selector_layout);
        carInfoText = (TextView) view.findViewById(R.id.car_info_text);
        submitButton = (TextView) view.findViewById(R.id.submit_button);

        locateButton.setOnClickListener(this);
        navigateButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        carSelectorLayout.setOnClickListener(this);

        // The car text is filled from the cached account's most recent order before the point list
        // is requested.
        updateCarInfo();
        mapManager.getView().onShowList();
        pointNameText.setHint("点击选择驻点");
        loadPointMap();
    }

    /**
     * Runs only when the map manager reports a login. A cached point list is reused. If there is
     * none, the list is fetched only when a point city id above 0 is known. Otherwise
     * PointRefreshTask is posted to run after 500 ms.
     */
    final void loadPointMap() {
        if (mapManager.isLoggedIn()) {
            if (mapManager.getPointList() == null) {
                if (mapManager.getPointCityId() > 0) {
                    GetPointMapAction action =
                            new GetPointMapAction(mapManager.getPointCityId(), mapManager.getPointDistrictId());
                    action.setListener(this);
                    HttpManager.getInstance().send(action);
                    // Later requests run without a dialog. onResult or onError dismisses the
                    // dialog.
                    if (firstLoad) {
                        showLoading();
                        firstLoad = false;
                    }
                } else {
                    new android.os.Handler().postDelayed(new PointRefreshTask(this), 500);
                }
            } else {
                // With a cached list, the view is told to show it and no request is sent.
                updateCarInfo();
                mapManager.getView().onShowList();
                pointNameText.setHint("点击选择驻点");
            }
        }
    }

    private void checkPointService() {
        // Needs both a selected point and a cached user. The server's answer is handled in
        // onResult.
        if (selectedPoint != null) {
            if (currentUser != null) {
                // Location is sent as longitude, then latitude; for example, 116.4 and 39.9 give
                // "116.4,39.9".
                String location = mapManager.getLocation().getLongitude()
                        + ","
                        + mapManager.getLocation().getLatitude();
                GetPointIsCanServiceAction action =
                        new GetPointIsCanServiceAction(location, selectedPoint.getId(), currentUser);
                action.setListener(this);
                HttpManager.getInstance().send(action);
                this.showLoading();
            } else {
                UiUtil.showToast("未登录", getActivity());
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        } else {
            UiUtil.showToast("请先选择驻点", getActivity());
        }
    }

    private void updateCarInfo() {
        // The text joins the first recent order's plate, model and color with tabs. A user with no
        // recent orders leaves the text as it was. With no user the text is cleared and the map
        // manager's chosen car is reset to null.
        if (currentUser != null) {
            if (currentUser.getRecentOrders() != null && currentUser.getRecentOrders().size() >= 1) {
                carInfoText.setText(((ListCarModel) currentUser.getRecentOrders().get(0)).getPlateNum()
                        + "\t"
                        + ((ListCarModel) currentUser.getRecentOrders().get(0)).getModels()
                        + "\t"
                        + ((ListCarModel) currentUser.getRecentOrders().get(0)).getColor());
            }
        } else {
            carInfoText.setText("");
            carInfoText.setHint("添加车辆");
            mapManager.chooseCar(null);
        }
    }

    @Override
    public void onCarListReady(ListCarModel selectedCar) {
        // A null car shows the add-vehicle hint instead of text.
        if (selectedCar != null) {
            carInfoText.setText(selectedCar.showCar());
        } else {
            carInfoText.setText("");
            carInfoText.setHint("添加车辆");
        }
    }

    @Override
    public void onPointMapReady(PointMapModel pointMap) {
        // The selection is cleared before the new point is taken, so a null point drops the old
        // selection while its labels stay on screen.
        selectedPoint = null;
        if (pointMap != null) {
            selectedPoint = pointMap;
            pointNameText.setText(selectedPoint.getPoint_name());
            addressText.setText(selectedPoint.getAddress());
        }
    }

    @Override
    public void onResult(Object data, AbsHttpAction action) {
        // The dialog is dismissed for every response, including point-list responses that were
        // sent without showing it.
        this.dismissLoading();
        if (action instanceof GetPointIsCanServiceAction) {
            ServiceStatusResponse response = (ServiceStatusResponse) data;
            // canService 1 opens the order screen with the selected point as the pointMapModel
            // extra. 0 shows the server's message, -1 shows a fetch-failure toast, and any other
            // value does nothing.
            if (response.canService == 1) {
                Intent intent = new Intent(getActivity(), PointCreateOrderActivity.class);
                intent.putExtra("pointMapModel", selectedPoint);
                startActivity(intent);
            } else if (response.canService == 0) {
                UiUtil.showToast(response.message, getActivity());
            } else if (response.canService == -1) {
                UiUtil.showToast("驻点信息获取失败", getActivity());
            }
        } else if (action instanceof GetPointMapAction) {
            PointMapResponse response = (PointMapResponse) data;
            if (response != null && response.getPoints() != null) {
                // Caching the list in the map manager makes later loadPointMap calls reuse it
                // instead of sending another request.
                mapManager.setPointList(response.getPoints());
                updateCarInfo();
                mapManager.getView().onShowList();
                pointNameText.setHint("点击选择驻点");
            }
        }
    }

    @Override
    public void onError(Object data, Throwable error) {
        this.dismissLoading();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.locate_button:
                mapManager.refreshView();
                break;
            case R.id.navigate_button_but:
                if (selectedPoint != null) {
                    // Coordinates are passed as strings, latitude first and then longitude,
                    // followed by the point's address.
                    navigator = new NavigationDialog(getActivity(),
                            "" + selectedPoint.getLatLng().latitude,
                            "" + selectedPoint.getLatLng().longitude,
                            selectedPoint.getAddress());
                    navigator.show();
                } else {
                    UiUtil.showToast("请先选择驻点", getActivity());
                }
                break;
            case R.id.car_selector_layout:
                if (currentUser != null) {
                    try {
                        Intent intent = new Intent(getActivity(), ChooseCarActivity.class);
                        // Started from the host activity with request code 104, so the chosen car
                        // reaches that activity's onActivityResult, not this fragment's.
                        getActivity().startActivityForResult(intent, 104);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // When logged out, the car text is reset and the login screen is opened.
                    carInfoText.setText("");
                    carInfoText.setHint("添加车辆");
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.submit_button:
                this.checkPointService();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_main_point, null);
        initViews(rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the account and resets the car text and chosen car when the user is logged out
        // or has an empty recent-order list. A null list leaves both untouched, and exceptions are
        // printed rather than thrown.
        currentUser = SessionManager.getInstance().getAccount();
        try {
            if (currentUser == null) {
                carInfoText.setText("");
                carInfoText.setHint("添加车辆");
                mapManager.chooseCar(null);
            } else {
                if (currentUser.getRecentOrders() != null && currentUser.getRecentOrders().size() == 0) {
                    carInfoText.setText("");
                    carInfoText.setHint("添加车辆");
                    mapManager.chooseCar(null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
