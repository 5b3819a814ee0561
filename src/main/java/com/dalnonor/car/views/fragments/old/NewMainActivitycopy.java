/*
 * Runs the main map screen: a drawer menu, a fragment container and an AMap view that follows the
 * device location and looks up the address under a point on the map. Location fixes arrive in
 * onLocationChanged and are passed to the map's location layer. The first fix after the map loads
 * starts a 200-metre POI search. onPoiSearched takes the first POI or falls back to reverse
 * geocoding at centerLatLng, and both results go to the shared MainDataManager presenter. mapState
 * switches between a multi-point marker view (3) and a center-pin view (4), which decides which
 * camera and tap events start new searches.
 */
package com.dalnonor.car.views.fragments.old;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Poi;
import com.amap.api.maps.model.Text;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.bumptech.glide.Glide;
import com.dalnonor.car.R;
import com.dalnonor.car.adapter.MainMenuListAdapter;
import com.dalnonor.car.application.CarApplication;
import com.dalnonor.car.manager.UserManager;
import com.dalnonor.car.carbase.util.IntentUtils;
import com.dalnonor.car.carbase.util.ToastUtils;
import com.dalnonor.car.carbase.http.HttpManager;
import com.dalnonor.car.dialogs.LoadingDialog;
import com.dalnonor.car.contract.MainView;
import com.dalnonor.car.contract.PresenterCallback;
import com.dalnonor.car.presenter.MainDataManager;
import com.dalnonor.car.httpaction.UpgradeHttpAction;
import com.dalnonor.car.model.ListCarModel;
import com.dalnonor.car.model.PointMapModel;
import com.dalnonor.car.model.UserInfo;
import com.dalnonor.car.utils.BitmapUtils;
import com.dalnonor.car.utils.CircleTransform;
import com.dalnonor.car.views.activitys.BaseActivity;
import com.dalnonor.car.views.activitys.MessageCenterActivity;
import com.dalnonor.car.views.activitys.MoreActivity;
import com.dalnonor.car.views.activitys.OrderHistoryActivity;
import com.dalnonor.car.views.activitys.UserEditInfoActivity;
import com.dalnonor.car.views.activitys.VisitCreateOrderActivity;
import com.dalnonor.car.views.activitys.WalletActivity;
import com.dalnonor.car.views.fragments.MainFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the map, location, search and presenter-view callbacks itself, so every listener
 * registered in initMap, initData and onMapLoaded points back at this instance.
 */
public class NewMainActivitycopy extends BaseActivity implements
        View.OnClickListener,
        AdapterView.OnItemClickListener,
        AMapLocationListener,
        AMap.CancelableCallback,
        AMap.InfoWindowAdapter,
        AMap.OnCameraChangeListener,
        AMap.OnMapLoadedListener,
        AMap.OnMapScreenShotListener,
        AMap.OnMapTouchListener,
        AMap.OnPOIClickListener,
        LocationSource,
        GeocodeSearch.OnGeocodeSearchListener,
        PoiSearch.OnPoiSearchListener,
        MainView {
    /**
     * Start of the current touch; ACTION_MOVE measures its drag distance from here.
     */
    private float touchDownX;
    /**
     * Set on ACTION_DOWN in page mode 0, but only when more than 600 ms have passed since
     * lastReleaseTime.
     */
    private long pressStartTime;
    private long lastReleaseTime;
    private float touchDownY;
    /**
     * Stored by launchWithScreenshot and started from onMapScreenShot once the asynchronous
     * screenshot arrives, with screenshotRequestCode as its request code.
     */
    private Intent pendingIntent;
    /**
     * Time of the previous back press that showed the exit hint; a second press within 1500 ms
     * exits.
     */
    private long lastBackPressTime = 0;
    private BroadcastReceiver networkReceiver;
    private int screenshotRequestCode;
    private MainFragment mainFragment;
    /**
     * One marker per point model, filled by showPointMarkers; the list is reused and cleared on
     * each call.
     */
    private List<Marker> pointMarkers;
    /**
     * The point marker currently drawn with the big icon; getInfoWindow shrinks it back before
     * selecting another.
     */
    private Marker selectedMarker;
    private Text mapText;
    /**
     * A single Toast is reused so a new message replaces the text rather than queuing another
     * toast.
     */
    private Toast toast;
    private LoadingDialog loadingDialog;
    private MainMenuListAdapter menuAdapter;
    private String selectedPoiId;
    /**
     * Set true by a drag of more than 20 px in onTouch and reset in searchAtPosition; together
     * with mapState 4 it makes onCameraChangeFinish search at the new center.
     */
    private boolean mapMoving = false;
    /**
     * Set to 0 by showMainFragment; it gates address updates, touch timing, info-window behaviour
     * and back-button handling.
     */
    private int pageMode;
    /**
     * 3 after showPointMarkers, 4 after showCenterMarker; read by onCameraChangeFinish, onPOIClick
     * and getInfoWindow.
     */
    private int mapState;
    /**
     * Point of the latest search; the reverse-geocoding fallback and setRegeocodeAddress both use
     * it, so it is set before every POI search.
     */
    private LatLng centerLatLng;
    private GeocodeSearch geocodeSearch;
    private Marker centerMarker;
    private AMapLocationClient locationClient;
    private UserInfo currentUser;
    private AMapLocation currentLocation;
    /**
     * Guards the initial locate-and-search so it runs once, whether the first fix or onMapLoaded
     * gets there first.
     */
    private boolean addressLocated = false;
    /**
     * False until onMapLoaded; until then location fixes are not forwarded to the map and
     * screenshots are refused.
     */
    private boolean mapLoaded;
    /**
     * In mapState 3, lets exactly one camera-finish after showPointMarkers trigger a search before
     * it is cleared.
     */
    private boolean needInitialSearch = true;
    private PoiSearch poiSearch;
    private AMap aMap;
    /**
     * Supplied by the map through activate and cleared in deactivate; pushing a location into it
     * moves the map's location icon.
     */
    private LocationSource.OnLocationChangedListener locationListener;
    private MyLocationStyle locationStyle;
    /**
     * When true, showCenterMarker anchors the map's center point to the middle of the view.
     */
    private boolean pinCenter = false;
    private UiSettings uiSettings;
    private MainDataManager presenter;
    @BindView(a = R.id.main_slidingMenu)
    LinearLayout main_fl_menu;
    @BindView(a = R.id.lv_menu_item)
    ListView lv_menu_item;
    @BindView(a = R.id.menu_tv_userName)
    TextView menu_tv_userName;
    @BindView(a = R.id.user_photo)
    ImageView user_photo;
    @BindView(a = R.id.main_mapView)
    MapView main_mapView;
    @BindView(a = R.id.main_drawLayout)
    DrawerLayout main_drawLayout;
    @BindView(a = R.id.menu_ll_user)
    RelativeLayout menu_ll_user;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }


    /**
     * initMenu calls initMap, so aMap, poiSearch and geocodeSearch exist before initData attaches
     * the presenter, which can call back into this view.
     */
    @Override
    protected void initView() {
        super.initView();
        initMenu();
        initData();
    }

    @Override
    protected void onCreateMapView(Bundle savedInstanceState) {
        // MapView needs onCreate with the saved state; its other lifecycle calls are forwarded in
        // onResume, onPause, onSaveInstanceState, onLowMemory and onDestroy.
        super.onCreateMapView(savedInstanceState);
        main_mapView.onCreate(savedInstanceState);
    }

    /**
     * Menu taps are dispatched by list position to onItemClick, so the adapter's item order must
     * match the cases there.
     */
    private void initMenu() {
        menuAdapter = new MainMenuListAdapter(this);
        lv_menu_item.setAdapter(menuAdapter);
        lv_menu_item.setOnItemClickListener(this);
        initMap();
    }

    /**
     * 初始化AMap对象
     */
    public void initMap() {
        // getMap is fetched only once; mapLoaded is reset so location forwarding and screenshots
        // wait for onMapLoaded.
        if (aMap == null) {
            aMap = main_mapView.getMap();
        }
        mapLoaded = false;

        // Requests a fix every 5000 ms once onStart calls startLocation; fixes are delivered to
        // onLocationChanged until onStop stops them.
        locationClient = new AMapLocationClient(this);
        locationClient.setLocationListener(this);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setInterval(5000);
        locationClient.setLocationOption(option);

        // A single PoiSearch with an empty query is reused; each search sets a new 200-metre bound
        // before searchPOIAsyn, and results return to onPoiSearched or onPoiItemSearched.
        poiSearch = new PoiSearch(this, new PoiSearch.Query("", ""));
        poiSearch.setOnPoiSearchListener(this);

        // Used only as the fallback in onPoiSearched; its results arrive in onRegeocodeSearched.
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);

        aMap.setLocationSource(this);// 设置定位监听
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示，非必需设置。
        uiSettings.setTiltGesturesEnabled(true);
        uiSettings.setRotateGesturesEnabled(true);
        // 自定义定位蓝点图标
        locationStyle = new MyLocationStyle();
        locationStyle.myLocationType(5);
        locationStyle.myLocationIcon(BitmapDescriptorFactory
                .fromResource(R.drawable.icon_current_location));
        // Transparent stroke and fill with zero width leave only the custom icon visible, without
        // a circle around it.
        locationStyle.strokeColor(ContextCompat.getColor(this, R.color.transparent));
        locationStyle.radiusFillColor(ContextCompat.getColor(this, R.color.transparent));
        locationStyle.strokeWidth(0f);
        aMap.setMyLocationStyle(locationStyle);
        // 显示标注窗口样式
        aMap.setInfoWindowAdapter(this);
        // The camera-change listener is not set here; onMapLoaded registers it, so
        // onCameraChangeFinish cannot run before the map has loaded.
        aMap.setOnMapLoadedListener(this);
        aMap.setOnPOIClickListener(this);
        aMap.setOnMapTouchListener(this);
    }

    private void initData() {
        // 初始化变量
        presenter = MainDataManager.getInstance();
        presenter.attachView(this);
        // Must exist before showMainFragment below, which puts it into the container and hands it
        // to the presenter.
        mainFragment = new MainFragment();
        //网络状态监听Broadcast
        networkReceiver = new NetworkChangeReceiver();
        IntentFilter intentFilter = new IntentFilter(
                "android.net.conn.CONNECTIVITY_CHANGE");
        // Registered here and unregistered in onDestroy; the two must stay paired.
        registerReceiver(networkReceiver, intentFilter);
        // 初始化视图
        showMainFragment();
        // refreshUser paints the drawer header from the cached user, and reloadUser then asks that
        // user to refresh itself.
        refreshUser();
        reloadUser();
        // Sends an upgrade request through the shared HttpManager once, during setup.
        UpgradeHttpAction httpAction = new UpgradeHttpAction(NewMainActivitycopy.this, 1);
        HttpManager.getInstance().execute(httpAction);
    }

    @Override
    public void refreshUser() {
        currentUser = UserManager.getInstance().getCurrentUser();
        // With no user, the name shows the unLogin text and the photo is hidden; with a user whose
        // photo URL is null, the photo view keeps its previous visibility and image.
        if (currentUser != null) {
            menu_tv_userName.setText(currentUser.getNickname());
            if (currentUser.getPhotoUrl() != null) {
                user_photo.setVisibility(View.VISIBLE);
                // Shows the default user icon while loading and on error, and crops the image into
                // a circle.
                Glide.with(this)
                                .load(currentUser.getPhotoUrl())
                                .error(R.drawable.icon_user_photo)
                                .placeholder(R.drawable.icon_user_photo)
                                .centerCrop()
                        .transform(new CircleTransform(this))
                        .into(user_photo);
            }
        } else {
            menu_tv_userName.setText(getString(R.string.unLogin));
            user_photo.setVisibility(View.GONE);
        }
    }

    @Override
    public void reloadUser() {
        currentUser = UserManager.getInstance().getCurrentUser();
        if (currentUser != null) {
            // Only a logged-in user is refreshed; with no user, nothing happens.
            currentUser.refresh();
        }
    }

    @Override
    public void showLoadingDialog() {
        // Shows nothing when UserManager has no pending requests; otherwise a new dialog is
        // created each time and the field keeps only the latest one.
        if (UserManager.getInstance().getPendingRequests().size() == 0) {
            return;
        }
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    @Override
    public void dismissLoadingDialog() {
        // Only the most recently created dialog can be dismissed through this field.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void searchCurrentLocation() {
        // Without a fix it only shows the locating toast. With one, it zooms to one below maximum,
        // sets centerLatLng for the geocoding fallback and starts a 200-metre POI search.
        if (currentLocation != null) {
            updateAddress(getString(R.string.getting_address), null);
            moveCamera(currentLocation.getLatitude(),
                    currentLocation.getLongitude(), aMap.getMaxZoomLevel() - 1);
            centerLatLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
            poiSearch.setBound(new PoiSearch.SearchBound(
                    new LatLonPoint(currentLocation.getLatitude(),
                            currentLocation.getLongitude()), 200));
            poiSearch.searchPOIAsyn();
            presenter.setSearching(true);
        } else {
            showToast(getString(R.string.locating));
        }
    }

    /**
     * 转换到主页面
     */
    @Override
    public void showMainFragment() {
        // Clears the presenter callback before swapping mainFragment in, then registers it and
        // sets pageMode 0, which enables address updates and double-press exit.
        presenter.setCallback((PresenterCallback) null);
        // 显示主页面fragment
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_fl, mainFragment).commit();
        presenter.setFragment(mainFragment);
        pageMode = 0;
    }

    /**
     * 唤醒开始选点
     */
    @Override
    public void startCreateOrder() {
        Intent intent = new Intent(this, VisitCreateOrderActivity.class);
        startActivity(intent);
    }

    /**
     * 转换到显示地图点
     */
    @Override
    public void showPointMarkers() {
        //执行清除
        aMap.clear();
        // 地图显示多个点
        needInitialSearch = true;
        // The clear above removes the center pin and earlier point markers; needInitialSearch is
        // re-armed so the next camera-finish in state 3 runs one search.
        if (aMap.getMapScreenMarkers() != null) {
            aMap.getMapScreenMarkers().clear();
        }
        // 回到定位地点
        if (locationListener != null && currentLocation != null) {
            // Pushing the stored fix back into the map's listener redraws the location icon after
            // the clear.
            locationListener.onLocationChanged(currentLocation);
        }
        // State 3 makes getInfoWindow treat marker taps as point selection.
        mapState = 3;
        // Each point model becomes a draggable small-icon marker that carries the model as its
        // object, which getInfoWindow reads back. The camera moves to zoom 13 only when models
        // exist and a fix is known.
        if (presenter.getPointModels() != null) {
            if (pointMarkers == null) {
                pointMarkers = new ArrayList<>();
            }
            pointMarkers.clear();
            // 添加图标及点击事件到地图上
            for (int i = 0; i < presenter.getPointModels().size(); i++) {
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.icon_point_small));
                markerOptions.draggable(true);
                markerOptions.position(((PointMapModel) presenter.getPointModels().get(i)).getLatLng());

                Marker marker = aMap.addMarker(markerOptions);
                marker.setObject(presenter.getPointModels().get(i));
                pointMarkers.add(marker);
            }
            if (currentLocation != null) {
                moveCamera(currentLocation.getLatitude(),
                        currentLocation.getLongitude(), 13);
            }
        }

        // A center pin from an earlier showCenterMarker call has its info window hidden.
        if (centerMarker != null) {
            centerMarker.hideInfoWindow();
        }
    }

    /**
     * 显示地图中心点和当前地址
     */
    @Override
    public void showCenterMarker() {
        // 定位后清除所有自定义图钉
        aMap.clear();
        // Anchors the map's rotate and zoom center to the view's middle pixel, e.g. (540, 960) on
        // a 1080×1920 map.
        if (pinCenter == true) {
            aMap.setPointToCenter(main_mapView.getWidth() / 2, main_mapView.getHeight() / 2);
        }
        //添加自定义定位图标
        if (locationStyle != null) {
            // Re-enables the location layer with the custom icon style after the clear above.
            aMap.setMyLocationEnabled(true);
            aMap.setMyLocationStyle(locationStyle);
        }
        //定位到当前地点
        // 回到定位地点
        if (locationListener != null && currentLocation != null) {
            if (currentLocation != null) {
                locationListener.onLocationChanged(currentLocation);
            }
        }
        // State 4 makes drags and POI taps start new address searches.
        mapState = 4;
        // The pin is fixed to the view's center pixels, so it stays at screen center while the map
        // pans underneath and marks the point being searched.
        centerMarker = aMap.addMarker(new MarkerOptions()
                .draggable(false)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.location)
                ));
        centerMarker.setPositionByPixels(main_mapView.getWidth() / 2,
                main_mapView.getHeight() / 2);
        centerMarker.setDraggable(false);
        if (currentUser != null) {
            // Asks the logged-in user to refresh its location; with no user, this is skipped.
            currentUser.refreshLocation();
        }
        // 标记回到初始信息
        centerMarker.hideInfoWindow();
        // 搜索地址
        if (currentLocation != null) {
            // Recenters on the fix and searches its address.
            searchCurrentLocation();
        }
    }

    /**
     * 显示一般提示
     *
     * @param msg
     */
    @Override
    public void showToast(String msg) {
        // Reusing one Toast means a fast series of messages shows only the latest text.
        if (toast == null) {
            toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        } else {
            toast.setText(msg);
        }
        toast.show();
    }

    @Override
    public void toggleDrawer() {
        // Opens the drawer when it is closed and closes it when it is open.
        if (!main_drawLayout.isDrawerOpen(main_fl_menu)) {
            main_drawLayout.openDrawer(main_fl_menu);
        } else {
            main_drawLayout.closeDrawer(main_fl_menu);
        }
    }

    /**
     * 触摸事件
     */
    @Override
    public void onTouch(MotionEvent motionEvent) {
        // Records where each touch starts; later moves are measured against that point.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = motionEvent.getX();
                touchDownY = motionEvent.getY();

                if (pageMode == 0) {
                    // In page mode 0, a press within 70 px of the left edge returns before timing.
                    // Otherwise pressStartTime is only refreshed when more than 600 ms have passed
                    // since the last release. Example: release at t=1000 and press at t=1400 gives
                    // 400 ≤ 600, so the earlier start is kept.
                    if (motionEvent.getX() < 70) {
                        return;
                    }
                    if (System.currentTimeMillis() - lastReleaseTime > 600) {
                        pressStartTime = System.currentTimeMillis();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (pageMode == 0) {
                    lastReleaseTime = System.currentTimeMillis();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Example: a touch down at (100,100) that moves to (115,125) has dy=25 > 20, so
                // the map counts as moving and the moving text is shown.
                if (Math.abs(motionEvent.getX() - touchDownX) > 20
                        || Math.abs(motionEvent.getY() - touchDownY) > 20) {
                    updateAddress(getString(R.string.map_moving), null);
                    mapMoving = true;
                }
                break;
        }
    }

    /**
     * 移动摄像头
     *
     * @param lat
     * @param lng
     * @param zoom
     */
    public void moveCamera(final double lat, final double lng, float zoom) {
        // Animates rather than jumps, so onCameraChangeFinish fires once the animation ends.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(
                lat, lng), zoom);
        aMap.animateCamera(cameraUpdate);
    }


    /**
     * 更新地址信息
     *
     * @param description
     * @param location
     */
    @Override
    public void updateAddress(String description, LatLng location) {
        // Only page mode 0 forwards the text; the presenter always receives a null LatLng,
        // whatever location is passed in.
        if (pageMode == 0) {
            presenter.showAddress(description, (LatLng) null);
        }
    }


    // <中心点Marker模式>

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // empty.
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // In center-pin mode, only a camera stop that follows a real drag triggers a search, so
        // programmatic moves without a drag do not.
        if (mapMoving && mapState == 4) {
            searchAtPosition(cameraPosition);
        }
        // In point mode, the first camera stop after showPointMarkers searches once and the flag
        // then blocks further searches.
        if (mapState == 3 && needInitialSearch) {
            // 首次检索附近地址
            searchAtPosition(cameraPosition);
            needInitialSearch = false;
        }
    }

    /**
     * Clearing mapMoving here stops later camera stops without a new drag from searching again;
     * centerLatLng is kept for the fallback.
     */
    private void searchAtPosition(CameraPosition cameraPosition) {
        centerLatLng = cameraPosition.target;
        mapMoving = false;
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(
                centerLatLng.latitude, centerLatLng.longitude), 200));
        poiSearch.searchPOIAsyn();
        presenter.setSearching(true);
        updateAddress(getString(R.string.getting_address), null);
    }

    /**
     * POI信息查询回调方法
     */
    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // On rCode 1000 with results, the first POI is used. Otherwise the same center is
        // reverse-geocoded within 200 using AMAP coordinates, and the searching flag stays set
        // until onRegeocodeSearched.
        if (rCode == 1000 && result.getPois().size() > 0) {
            // 解析成正确的地址
            PoiItem storePoi = result.getPois().get(0);
            // 紧紧是想获取地址
            presenter.setPoi(storePoi);
            presenter.setSearching(false);
        } else {
            RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(
                    centerLatLng.latitude, centerLatLng.longitude),
                    200, GeocodeSearch.AMAP);
            geocodeSearch.getFromLocationAsyn(query);
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {
        // Answers ID searches from POI taps and from request 101. The camera moves at the current
        // zoom, and the presenter gets the POI, only when the city code is non-empty. The
        // searching flag is cleared in every case.
        if (rCode == 1000) {
            if (!TextUtils.isEmpty(poiItem.getCityCode())) {
                moveCamera(poiItem.getLatLonPoint().getLatitude(),
                        poiItem.getLatLonPoint().getLongitude(),
                        aMap.getCameraPosition().zoom);
                presenter.setPoi(poiItem);
            }
        } else {
            updateAddress(getString(R.string.address_searched_error), null);
        }
        presenter.setSearching(false);

    }

    /**
     * Forward geocoding is never requested here, so this callback has no work.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        // The address is paired with centerLatLng, the point the search was started for.
        if (rCode == 1000) {
            RegeocodeAddress poi = regeocodeResult.getRegeocodeAddress();
            presenter.setRegeocodeAddress(poi, centerLatLng);
        } else {
            updateAddress(getString(R.string.address_searched_error), null);
        }
        presenter.setSearching(false);
    }
    //</中心点Marker模式>


    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        // The map calls this once the location layer is enabled; the stored listener is how fixes
        // move the location icon.
        this.locationListener = listener;
    }

    @Override
    public void deactivate() {
        locationListener = null;
    }


    // <定位监听>

    /**
     * 定位成功回调信息，设置相关消息
     *
     * @param aMapLocation 位置信息
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Every non-null fix is stored and given to the presenter, even before the map loads;
        // forwarding to the map and the first search wait for mapLoaded.
        if (aMapLocation != null) {
            // 记录定位信息
            currentLocation = aMapLocation;
            presenter.setLocation(currentLocation);
            if (mapLoaded) {
                // 设置系统定位图标位置
                if (locationListener != null) {
                    locationListener.onLocationChanged(aMapLocation);
                }
                // 搜索当前地址
                if (!addressLocated) {
                    // 定位地址查询
                    centerLatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    // Same 200-metre POI search as in searchCurrentLocation, centred on this fix.
                    poiSearch.setBound(new PoiSearch.SearchBound(
                            new LatLonPoint(aMapLocation.getLatitude(),
                                    aMapLocation.getLongitude()), 200));
                    poiSearch.searchPOIAsyn();
                    presenter.setSearching(true);
                    // Set here or in onMapLoaded, whichever runs first, so later fixes only move
                    // the icon. The coordinate string is longitude first, e.g. lng 116.4 and lat
                    // 39.9 give "116.4,39.9".
                    addressLocated = true;
                    // 记录首次定位坐标
                    presenter.setCoordinate(currentLocation.getLongitude() + ","
                            + currentLocation.getLatitude());
                    // 移动至定位地址
                    moveCamera(currentLocation.getLatitude(),
                            currentLocation.getLongitude(),
                            aMap.getMaxZoomLevel() - 1);

                    // The address placeholder is shown only on the main page.
                    if (pageMode == 0) {
                        presenter.showAddress(getString(R.string.getting_address), (LatLng) null);
                    }
                }
            }
        }
    }


    @Override
    public void onMapLoaded() {
        // Enables fix forwarding and screenshots from now on.
        mapLoaded = true;
        if (pageMode == 0) {
            // Re-pins the center marker now that the view has its final size.
            centerMarker.setPositionByPixels(main_mapView.getWidth() / 2,
                    main_mapView.getHeight() / 2);
        }
        // Handles a fix that arrived before the map loaded; it runs the same first search that
        // onLocationChanged would otherwise run.
        if (!addressLocated && currentLocation != null) {
            // 移动地图到定位点坐标
            moveCamera(currentLocation.getLatitude(),
                    currentLocation.getLongitude(),
                    aMap.getMaxZoomLevel() - 1);
            addressLocated = true;
            // 第一次检索定位地址
            centerLatLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(
                    currentLocation.getLatitude(),
                    currentLocation.getLongitude()), 200));
            poiSearch.searchPOIAsyn();
            presenter.setSearching(true);
            updateAddress(getString(R.string.getting_address), null);
            // 记录首次定位坐标
            presenter.setCoordinate(currentLocation.getLongitude() + ","
                    + currentLocation.getLatitude());
        }
        // Registered last, so camera stops are only handled once the map is ready.
        aMap.setOnCameraChangeListener(this);
    }
    // </定位监听>

    // <地图变换事件>

    /**
     * Poi被点击事件
     */
    @Override
    public void onPOIClick(Poi poi) {
        // POI taps only search in center-pin mode; the result arrives in onPoiItemSearched.
        if (mapState == 4) {
            selectedPoiId = poi.getPoiId();
            poiSearch.searchPOIIdAsyn(selectedPoiId);
            presenter.setSearching(true);
        }
    }

    /**
     * 地图截屏事件
     */

    @Override
    public void onMapScreenShot(Bitmap bitmap) {
        // empty.
    }

    @Override
    public void onMapScreenShot(Bitmap bitmap, int status) {
        // On status 1, the image is scaled by 0.2 on each axis (1080×1920 becomes 216×384) and
        // compressed into the presenter. Only then is the stored intent started for a result.
        if (status == 1) {
            Matrix matrix = new Matrix();
            matrix.postScale(0.2f, 0.2f);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            presenter.photoBitmap = BitmapUtils.compress(bitmap, 5, true);
            startActivityForResult(pendingIntent, screenshotRequestCode);
            overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
        }
    }

    /**
     * Marker点击回调事件
     *
     * @param marker
     * @return
     */
    @Override
    public View getInfoWindow(Marker marker) {
        // Page mode 1 shows the marker's snippet in a custom window.
        if (pageMode == 1) {
            View markerView = (LayoutInflater.from(this)).inflate(
                    R.layout.marker_infowindow_transaction_state, null);
            TextView tv_snippet = (TextView) markerView.findViewById(R.id.marker_iw_tv_snippet);
            tv_snippet.setText(marker.getSnippet());
            return markerView;
        }
        if (pageMode == 0
                && mapState == 3) {

            // A marker whose position exactly equals the map's current location is skipped, so
            // tapping the location pin selects nothing.
            if (marker.getPosition().latitude == aMap.getMyLocation()
                    .getLatitude()
                    && marker.getPosition().longitude == aMap.getMyLocation()
                    .getLongitude()) {// 防止点击定位大头针
                return null;
            }
            //变更选中点
            if (selectedMarker != null) {
                selectedMarker.setIcon(BitmapDescriptorFactory
                        .fromResource(R.drawable.icon_point_small));
            }
            selectedMarker = marker;
            marker.setIcon(BitmapDescriptorFactory
                    .fromResource(R.drawable.icon_point_big));
            // The object was attached in showPointMarkers, so every point marker carries a
            // PointMapModel.
            PointMapModel model = (PointMapModel) marker.getObject();
            presenter.selectPoint(model);
            // Grows the marker from zero to full size over 500 ms to highlight the selection.
            Animation scaleAnimation = new ScaleAnimation(0, 1, 0, 1);
            scaleAnimation.setDuration(500);
            marker.setAnimation(scaleAnimation);

            marker.startAnimation();
        }
        return null;
        //这里需要返回一个null出去，否则会出现这里返回一个空白的背景
    }


    @Override
    public View getInfoContents(Marker marker) {
        // Returning null here keeps the info window content empty.
        return null;
    }


    @Override
    public void onCancel() {
        // empty.
    }

    @Override
    public void onFinish() {
        // empty.
    }

    // </地图变换事件>


    /**
     * 菜单点击点击事件
     */
    @Override
    @OnClick(a = R.id.menu_ll_user)
    public void onClick(View view) {
        // Only the user header is bound to this click handler; it opens profile editing.
        switch (view.getId()) {
            case R.id.menu_ll_user:
                // 用户信息编辑
                Intent intent = new Intent(this,
                        UserEditInfoActivity.class);
                startPage(intent);
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
        // Positions follow the menu adapter's order. At position 3, the service number is dialed,
        // and any exception from building or starting that intent is printed and swallowed.
        switch (arg2) {
            case 0:
                // 钱包
                startPage(new Intent(this, WalletActivity.class));
                break;
            case 1:
                // 订单历史记录
                startPage(new Intent(this, OrderHistoryActivity.class));
                break;
            case 2:
                // 用户消息中心
                startPage(new Intent(this, MessageCenterActivity.class));
                break;
            case 3:
                try {
                    startActivity(IntentUtils
                            .createDialIntent(getString(R.string.service_tel)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 4:
                // 更多
                startPage(new Intent(this, MoreActivity.class));
                break;
        }
    }

    /**
     * 获取其他Acitivity的返回信息
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A login flag in any OK result is reported to the presenter, whatever the request code.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null && data.getBooleanExtra("login_result", false)) {
            presenter.onLoginResult();
        }
        // For request 101, result 200 searches a POI by ID and 201 parses a "lng,lat" string.
        // Example: "116.4,39.9" gives latitude 39.9 and longitude 116.4, and the camera moves
        // there at one below maximum zoom.
        if (requestCode == 101 && data != null) {
            switch (resultCode) {
                case 200:
                    selectedPoiId = data.getStringExtra("poiId");
                    poiSearch.searchPOIIdAsyn(selectedPoiId);
                    break;
                case 201:
                    String[] coordinate = data.getStringExtra("coordinate").split(",");
                    double longtitude = Double.parseDouble(coordinate[0]);
                    double latitude = Double.parseDouble(coordinate[1]);
                    moveCamera(latitude, longtitude, aMap.getMaxZoomLevel() - 1);
                    break;
            }
        }
        // The chosen car is stored in the presenter and shown as the center pin's snippet.
        if (requestCode == 102 && data != null) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    ListCarModel carModel = (ListCarModel) data.getSerializableExtra("listCarModel");
                    presenter.setCar(carModel);
                    // 显示车辆信息
                    centerMarker.setSnippet(carModel.showCar());
                }
            }
        }
        // An edited car is passed to the presenter as an update rather than a new selection.
        if (requestCode == 104
                && data != null) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    ListCarModel carMolde = (ListCarModel) data.getSerializableExtra("listCarModel");
                    presenter.updateCar(carMolde);
                }
            }
        }
        // A null note leaves the presenter's remark unchanged.
        if (requestCode == 103 && data != null) {
            if (resultCode == RESULT_OK) {
                String remark = data.getStringExtra("note");
                if (remark != null) {
                    presenter.setRemark(remark);
                }
            }
        }
        if (requestCode == 105 && data != null) {
            if (resultCode == RESULT_OK) {
                // Missing extras arrive as -1 for both the ID and the price.
                long couponId = data.getLongExtra("voucher_id", -1);
                float couponPrice = data.getFloatExtra("voucher_price", -1);
                presenter.setVoucher(couponId, couponPrice);
            }
        }
        // The presenter is updated only when the staff list is present.
        if (requestCode == 109 && data != null) {
            if (resultCode == RESULT_OK) {
                ArrayList<String> staffIds = data
                        .getStringArrayListExtra("list_stff_id");
                if (staffIds != null) {
                    presenter.setStaffIds(staffIds);
                }
            }
        }

    }

    /**
     * 唤醒有截图的ACTIVITY
     *
     * @param intent 需要被唤醒的Intent
     */
    @Override
    public void launchWithScreenshot(Intent intent, int requestCode) {
        // The screenshot is asynchronous; the intent and code are stored for onMapScreenShot.
        // Before the map loads, only a loading toast is shown.
        if (mapLoaded) {
            aMap.getMapScreenShot(this);
            pendingIntent = intent;
            screenshotRequestCode = requestCode;
        } else {
            showToast(getString(R.string.loading));
        }
    }

    /**
     * 退出功能
     */
    @Override
    public void onBackPressed() {
        // Outside page mode 0, back returns to the main fragment. On the main page, a second press
        // within 1500 ms exits. Example: press at 10000 shows the hint; a press at 11000 exits,
        // but one at 12000 shows the hint again and resets the timer.
        if (pageMode != 0) {
            // 转换到主显示
            showMainFragment();
            return;
        }
        // 需要二次点击才能退出程序
        if (System.currentTimeMillis() - lastBackPressTime > 1500) {
            ToastUtils.show(getString(R.string.exit_hint), CarApplication.getInstance());
            lastBackPressTime = System.currentTimeMillis();
        } else {
            exitApp();
        }

    }

    /**
     * 退出程序
     */
    private void exitApp() {
        // Releases the presenter before the application finishes all of its screens.
        presenter.release();
        CarApplication.getInstance().finishProgram();
    }

    // <Activity生命周期>

    @Override
    protected void onResume() {
        super.onResume();
        // reloadUser asks the user to refresh and refreshUser repaints the header from the cached
        // user, so returning screens see current profile data.
        main_mapView.onResume();
        reloadUser();
        refreshUser();
    }

    @Override
    protected void onPause() {
        super.onPause();
        main_mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        main_mapView.onSaveInstanceState(bundle);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        main_mapView.onLowMemory();
    }

    @Override
    protected void onDestroy() {
        // The listener is removed before the location client is destroyed, and the receiver is
        // unregistered to match the registration in initData.
        main_mapView.onDestroy();
        locationClient.unRegisterLocationListener(this);
        locationClient.onDestroy();
        unregisterReceiver(networkReceiver);
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Location updates run only while the activity is visible; they are stopped in onStop.
        locationClient.startLocation();
    }

    @Override
    protected void onStop() {
        super.onStop();
        locationClient.stopLocation();
        // The presenter is also released here, so it is freed every time the screen stops, not
        // only on exit.
        presenter.release();
    }

    // </Activity生命周期>


    class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Scans every network the system reports; the device counts as connected if any of
            // them is in the CONNECTED state, and that result is passed to the presenter.
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo[] networkInfos = connectivityManager
                    .getAllNetworkInfo();
            boolean networkConnected = false;
            for (NetworkInfo info : networkInfos) {
                if (info.getState() == NetworkInfo.State.CONNECTED) {
                    networkConnected = true;
                    break;
                }
            }
            presenter.setNetworkConnected(networkConnected);
        }
    }

}
