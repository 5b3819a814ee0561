/*
 * Shows one order's progress: a map with a marker at the order's coordinate above a two-page
 * ViewPager holding flow and info fragments. The intent extras tId and fromCode pick the order and
 * the request type. A fromCode of 0 uses GetTransactionInfoHttpAction, and 1 uses
 * GetPointTransactionIfoAction. Requests come from onRefreshed, which the flow fragment reaches
 * through its callback, and right away when opened from a push. Every response goes through
 * showTransaction, which fills both fragments, positions the map and marker on the first load
 * only, and sets loading to false once the order state is 0 or 60.
 */
package com.dalnonor.car.views.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapOptions;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.RotateAnimation;
import com.dalnonor.car.R;
import com.dalnonor.car.adapter.OrderDetailFragmentAdapter;
import com.dalnonor.car.booking.BookingManager;
import com.dalnonor.car.callbacks.RefreshListener;
import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.http.ActionListener;
import com.dalnonor.car.carbase.http.HttpManager;
import com.dalnonor.car.carbase.util.ScreenUtils;
import com.dalnonor.car.data.SessionManager;
import com.dalnonor.car.httpaction.GetPointTransactionIfoAction;
import com.dalnonor.car.httpaction.GetTransactionInfoHttpAction;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.response.TransactionDetailResponse;
import com.dalnonor.car.views.fragments.OrderDetailFlow;
import com.dalnonor.car.views.fragments.OrderDetailInfo;

/**
 * 订单信息的展示
 */
public class OrderProcessingActivity extends BaseActivity implements
        ViewPager.OnPageChangeListener, View.OnClickListener,
        AMap.OnMapLoadedListener, ActionListener, RefreshListener {
    /**
     * The MapView gets its lifecycle calls forwarded from onCreate, onResume, onSaveInstanceState,
     * onLowMemory and onDestroy.
     */
    private MapView mapView;

    private AMap aMap;

    private Marker marker;
    private MarkerOptions markerOptions;
    private CameraUpdateFactory cameraFactory;

    private MyLocationStyle locationStyle;

    BookingManager bookingManager;

    private AMapOptions aMapOptions;

    private CameraUpdate cameraUpdate;

    private UserSession userInfo;

    // viewPager
    private ViewPager viewPager;
    private OrderDetailFragmentAdapter pagerAdapter;

    private OrderDetailFlow flowFragment;
    private OrderDetailInfo infoFragment;
    /**
     * handler, runnable, fromCode, bookingManager and loading are package-private, so other
     * classes in this package can reach them through the activity instance passed to them.
     */
    Handler handler;
    Runnable runnable;
    int fromCode;
    // 返回按钮
    private ImageView backButton;

    private TextView tab1Text, tab2Text;

    private void initViews() {

        bookingManager = BookingManager.getInstance();
        userInfo = SessionManager.getInstance().getAccount();
        // ==tab bar==
        tab1Text = (TextView) findViewById(R.id.odp_tab1_text);
        tab2Text = (TextView) findViewById(R.id.odp_tab2_text);
        backButton = (ImageView) findViewById(R.id.iv_back);


        // Only tab2 is set to the normal colour here; tab1 keeps its colour from the layout.
        tab2Text.setTextColor(ContextCompat.getColor(OrderProcessingActivity.this, R.color.overall_text_color_normal));

        // ==viewPager==
        viewPager = (ViewPager) findViewById(R.id.odp_viewpager);

        viewPager.addOnPageChangeListener(this);


        pagerAdapter = new OrderDetailFragmentAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        tab1Text.setOnClickListener(this);
        tab2Text.setOnClickListener(this);
        backButton.setOnClickListener(this);

        // The adapter must hold an OrderDetailFlow at index 0 and an OrderDetailInfo at index 1,
        // or these casts throw ClassCastException.
        flowFragment = (OrderDetailFlow) pagerAdapter.getFragments().get(0);
        infoFragment = (OrderDetailInfo) pagerAdapter.getFragments().get(1);

        // A missing extra gives -1. With fromCode -1, onRefreshed sends nothing and the marker
        // keeps the default icon.
        orderId = getIntent().getLongExtra("tId", -1);
        fromCode = getIntent().getIntExtra("fromCode", -1);
        mapView = (MapView) findViewById(R.id.odp_map);
        Log.e("fromCode", "fromCode=" + fromCode + ",tId=" + orderId);
        // This must come after fromCode is read, because initMap picks the marker icon from
        // fromCode.
        initMap();

        // Creates the handler, the refresh task and a started thread, all built with this
        // activity, once per creation.
        initThread();
        // The flow fragment calls onRefreshed through this callback.
        flowFragment.setCallback(this);

        String umMessageStr = getIntent().getStringExtra("um");
        // An immediate request is sent only when opened from a push carrying um = "umpush";
        // otherwise data first arrives through onRefreshed.
        if (umMessageStr != null && umMessageStr.equals("umpush")) {
            if (fromCode == 0) {
                requestTransactionInfo();
            } else if (fromCode == 1) {
                requestPointTransactionInfo();
            }

        }
    }


    /**
     * Reads "lng,lat": for example, "116.39,39.90" gives LatLng(39.90, 116.39). A null or empty
     * string, or one with no comma, gives null. Parts after the second are ignored, and a
     * non-numeric part throws NumberFormatException.
     */
    private LatLng parseLatLng(String coordinateStr) {
        LatLng carPosition = null;
        if (coordinateStr != null && coordinateStr.length() > 0) {
            if (coordinateStr != null && coordinateStr.length() > 0) {
                String[] strArray = coordinateStr.split(",");
                if (strArray.length > 1) {
                    carPosition = new LatLng(Double.parseDouble(strArray[1]), Double.parseDouble(strArray[0]));
                }
            }

        }
        return carPosition;

    }

    private void initThread() {
        // Handler() binds to the calling thread's looper. initThread runs from onCreate, so
        // anything posted to it runs on the UI thread.
        handler = new Handler();
        runnable = new OrderProcessingRefreshTask(this);
        thread = new Thread(new OrderProcessingLoopRunnable(this));
        thread.start();
    }

    private long orderId;

    private void showTransaction(TransactionDetailResponse transactionDetailResponse) {
        // Both fragments are refreshed on every response; fromCode tells them which kind of order
        // they show.
        flowFragment.showOrder(transactionDetailResponse.transaction, fromCode);
        infoFragment.showInfo(transactionDetailResponse.transaction, fromCode);
        // firstLoad is cleared only when a response arrives, so the camera move and marker happen
        // once. Later responses update only the fragments and the loading flag.
        if (firstLoad) {
            firstLoad = false;
            //显示地图地点
            if (parseLatLng(transactionDetailResponse.transaction.getCoordinate()) != null) {
                // The zoom is 70% of one below the maximum; for example, a maximum of 19 gives (19
                // - 1) * 7 / 10 = 12.6.
                cameraUpdate = cameraFactory.newLatLngZoom(parseLatLng(transactionDetailResponse.transaction.getCoordinate()), (aMap.getMaxZoomLevel() - 1) * 7 / 10);
                aMap.animateCamera(cameraUpdate);
                // The marker uses the icon that initMap chose from fromCode.
                marker = aMap.addMarker(markerOptions);
                marker.setPosition(parseLatLng(transactionDetailResponse.transaction.getCoordinate()));
                boolean isAnimal = false;
                if (isAnimal == false) {
                    // The marker rotates once from its current angle to 180 degrees beyond it,
                    // over 1000 ms at a constant rate.
                    Animation animation = new RotateAnimation(marker.getRotateAngle(), marker.getRotateAngle() + 180, 0, 0, 0);
                    long duration = 1000L;
                    animation.setDuration(duration);
                    animation.setInterpolator(new LinearInterpolator());
                    marker.setAnimation(animation);
                    marker.startAnimation();
                }
                marker.showInfoWindow();
            }
        }
        // 状态为0或60时停止轮询
        if (transactionDetailResponse.transaction.getState() != 0 && transactionDetailResponse.transaction.getState() != 60) {
            loading = true;
        } else {
            loading = false;
        }
    }

    private Thread thread;
    private boolean firstLoad = true;
    boolean loading = true;

    /**
     * The loading dialog shows only before the first response, so later refreshes run without it.
     * With no account, nothing is sent and only a log line is written.
     */
    final void requestTransactionInfo() {
        Log.e("account", "account=0");
        if (firstLoad && userInfo != null) {
            showLoadingDialog();
        }
        if (userInfo != null) {
            GetTransactionInfoHttpAction transactionInfoAction = new GetTransactionInfoHttpAction(orderId, userInfo);
            transactionInfoAction.setListener(this);
            HttpManager.getInstance().send(transactionInfoAction);
        } else {
            Log.e("account", "account=" + null);
        }
    }

    /**
     * Same flow as requestTransactionInfo, but for orders with fromCode 1.
     */
    final void requestPointTransactionInfo() {
        Log.e("account", "account=11");
        if (firstLoad && userInfo != null) {
            showLoadingDialog();
        }
        if (userInfo != null) {
            GetPointTransactionIfoAction transactionInfoAction = new GetPointTransactionIfoAction(orderId, userInfo);
            transactionInfoAction.setListener(this);
            HttpManager.getInstance().send(transactionInfoAction);
        } else {
            Log.e("account", "account=" + null);
        }
    }

    private void resetTabColors() {
        tab1Text.setTextColor(ContextCompat.getColor(this, R.color.overall_text_color_normal));
        tab2Text.setTextColor(ContextCompat.getColor(this, R.color.overall_text_color_normal));
    }


    /**
     * Tab taps colour the tab first and then move the pager. If the page changes, onPageSelected
     * applies the same colouring again.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.odp_tab1_text:
                resetTabColors();
                tab1Text.setTextColor(ContextCompat.getColor(this, R.color.overall_text_color_highlight));
                viewPager.setCurrentItem(0);
                break;
            case R.id.odp_tab2_text:
                resetTabColors();
                tab2Text.setTextColor(ContextCompat.getColor(this, R.color.overall_text_color_highlight));
                viewPager.setCurrentItem(1);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_processing);
        initViews();
        mapView.onCreate(savedInstanceState);

    }

    @Override
    public void onPageScrollStateChanged(int state) {


    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


    }

    @Override
    public void onPageSelected(int position) {

        // Only pages 0 and 1 exist, so other positions change nothing.
        switch (position) {
            case 0:
                resetTabColors();
                tab1Text.setTextColor(ContextCompat.getColor(this, R.color.overall_text_color_highlight));
                break;
            case 1:
                resetTabColors();
                tab2Text.setTextColor(ContextCompat.getColor(this, R.color.overall_text_color_highlight));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The info window is hidden before the map view is torn down.
        if (marker != null) {
            marker.hideInfoWindow();
        }
        if (mapView != null) {
            mapView.onDestroy();
        }
        // Clears loading and drops the thread reference. The thread is not interrupted here.
        loading = false;
        if (thread != null) {
            thread = null;
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();

    }


    @Override
    public void onMapLoaded() {


    }

    public void initMap() {
        if (aMap == null) {
            aMap = mapView.getMap();
        }

        locationStyle = new MyLocationStyle();
        locationStyle.myLocationIcon(BitmapDescriptorFactory
                .fromResource(R.drawable.icon_location));
        locationStyle.strokeColor(Color.TRANSPARENT);

        locationStyle.radiusFillColor(Color.TRANSPARENT);

        locationStyle.myLocationType(0);

        aMap.setMyLocationStyle(locationStyle);
        aMap.setMyLocationEnabled(true);
        markerOptions = new MarkerOptions();
        markerOptions.draggable(true);
        // fromCode 0 gets the car icon and 1 the home icon; any other value keeps the default
        // marker icon.
        if (fromCode == 0) {
            markerOptions.icon(BitmapDescriptorFactory
                    .fromResource(R.drawable.icon_car_gray));
        } else if (fromCode == 1) {
            markerOptions.icon(BitmapDescriptorFactory
                    .fromResource(R.drawable.icon_home));
        }


        // newLatLngZoom is a static factory, so this instance only serves as the receiver for that
        // call.
        cameraFactory = new CameraUpdateFactory();

        aMapOptions = new AMapOptions();
        aMap.setOnMapLoadedListener(this);
        // Both x and y are half the screen width; on a 1080 px wide screen the map centres on
        // point (540, 540).
        aMap.setPointToCenter(ScreenUtils.getScreenWidth(this) / 2, ScreenUtils.getScreenWidth(this) / 2);
        aMap.setTrafficEnabled(false);


    }

    @Override
    public void onRefreshed() {
        // Picks the request type the same way initViews does; fromCode -1 sends nothing.
        if (fromCode == 0) {
            requestTransactionInfo();
        } else if (fromCode == 1) {
            requestPointTransactionInfo();
        }
    }

    @Override
    public void onResult(Object object, AbsHttpAction action) {
        // Both order types return a TransactionDetailResponse and share showTransaction.
        dismissLoadingDialog();
        if (action instanceof GetTransactionInfoHttpAction) {
            TransactionDetailResponse response = (TransactionDetailResponse) object;
            showTransaction(response);
        } else if (action instanceof GetPointTransactionIfoAction) {
            TransactionDetailResponse response = (TransactionDetailResponse) object;
            showTransaction(response);
        }
    }

    @Override
    public void onError(Object object, Throwable ex) {
        dismissLoadingDialog();
        // A failure sets loading to true, the same value a non-final order state gives.
        loading = true;
    }
}
