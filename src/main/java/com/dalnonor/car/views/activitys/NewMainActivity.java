/*
 * Runs the main map screen: it shows the user's position on an AMap map, swaps the main and order
 * fragments in one container, resolves an address for the map centre, and serves the side drawer's
 * navigation. Location fixes flow from the location client through onLocationChanged into the
 * presenter and the map's location layer. Camera stops feed searchAroundCamera, whose 200 m POI
 * search ends in onPoiSearched, with a reverse-geocode fallback that finishes in
 * onRegeocodeSearched. The state shared across callbacks is currentMode, searchMode, cameraTarget,
 * locationSearched, userMovedMap and searchOnNextCameraChange. Setup order matters: initViews,
 * which calls initMap, runs before initData, and the camera listener is only attached once the map
 * reports it has loaded.
 */
package com.dalnonor.car.views.activitys;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.amap.api.maps.model.TextOptions;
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
import com.dalnonor.car.application.CarApplication;
import com.dalnonor.car.booking.BookingManager;
import com.dalnonor.car.callbacks.PayActionListener;
import com.dalnonor.car.carbase.http.HttpManager;
import com.dalnonor.car.carbase.util.CaptureIntentFactory;
import com.dalnonor.car.carbase.util.ExceptionUtil;
import com.dalnonor.car.carbase.util.ScreenUtils;
import com.dalnonor.car.carbase.util.UiUtil;
import com.dalnonor.car.data.SessionManager;
import com.dalnonor.car.dialogs.AdvertisementDialog;
import com.dalnonor.car.httpaction.UpgradeHttpAction;
import com.dalnonor.car.model.ListCarModel;
import com.dalnonor.car.model.PointMapModel;
import com.dalnonor.car.model.TransactionInfo;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.userinfo.UserEditInfoActivity;
import com.dalnonor.car.utils.CircleCrop;
import com.dalnonor.car.utils.FastBlur;
import com.dalnonor.car.utils.ReviewDialog;
import com.dalnonor.car.views.fragments.MainFragment;
import com.dalnonor.car.views.fragments.OrderFragment;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Acts as its own listener for the map, location, POI search, geocoding, touch and screenshot
 * callbacks, and is handed to the BookingManager presenter as its view in initData.
 */
public class NewMainActivity extends BaseActivity implements
        LocationSource, AMapLocationListener, View.OnClickListener,
        AMap.OnPOIClickListener,
        PoiSearch.OnPoiSearchListener,  AMap.OnCameraChangeListener, AMap.CancelableCallback, GeocodeSearch.OnGeocodeSearchListener, AMap.OnMapLoadedListener, PayActionListener, AMap.InfoWindowAdapter, AMap.OnMapTouchListener, AMap.OnMapScreenShotListener {

    /**
     * Kept in a field so that repeated errors reuse one Toast through setText instead of queueing
     * several.
     */
    private Toast toast;
    /**
     * Singleton obtained in initData; it stays null until onCreate has run initData.
     */
    BookingManager presenter;

    /**
     * 地图控件
     */
    private AMap aMap;
    private MapView mapView;

    private AMapLocation currentLocation; //当前AmapLocation对象
    /**
     * Set false in initMap and true only in onMapLoaded; it gates screenshots and the
     * location-driven initial search.
     */
    private boolean mapLoaded; //地图是否加载完成
    private AMapLocationClient locationClient; //locationclient对象
    private UiSettings uiSettings; //地图设置
    /**
     * Filled by activate when setMyLocationEnabled(true) turns on the location layer, and cleared
     * by deactivate; passing fixes to it moves the on-map position icon.
     */
    private LocationSource.OnLocationChangedListener locationListener; //位置监听


    /**
     * poi检索
     */
    private PoiSearch poiSearch;
    private GeocodeSearch geocodeSearch;
    /**
     * Last POI id searched, taken from a POI tap or from request 101 with result 200.
     */
    private String poiId;


    /**
     * Drawer栏
     */
    private DrawerLayout drawerLayout;
    private FrameLayout drawerContent;
    private TextView nameText, phoneText;
    private ImageView avatarView;
    private LinearLayout userInfoItem, orderHistoryItem, walletItem, voucherItem, messageItem, commonManagerItem, settingsItem, serviceItem, feedbackItem, shareItem;
    private LinearLayout customerItem, callServiceItem, moreItem;
    private ImageView statusImage;
    private UserSession user;


    /**
     * fragment
     */
    private MainFragment mainFragment;
    private OrderFragment orderFragment;

    private long lastBackPressTime = 0; //上次点击MainFragment的返回键时间

    private long pressStartTime; //手指按下屏幕时的时间
    private long lastReleaseTime; //手指最后一次离开屏幕的时间
    private float touchDownX; //手指按下屏幕的X坐标
    private float touchDownY; //手指按下屏幕的Y坐标

    /**
     * In call mode this marker is pinned to the screen centre; its snippet holds the car text
     * shown by getInfoWindow in order mode.
     */
    private Marker centerMarker;
    /**
     * Raw list of the point-list markers; onShowList clears and refills it on every call.
     */
    private List markers;
    /**
     * Marker currently shown with the highlighted icon in point-list mode; the previous one is
     * reset to the plain icon when another is tapped.
     */
    private Marker selectedMarker;


    /**
     * status
     */
    private int currentMode; //当前模式 0-发呼 1-订单
    private int searchMode; //检索模式 3-点列表 4-发呼
    private boolean userMovedMap = false; //用户移动地图
    private boolean locationSearched = false; //已经设置当前位置
    private boolean searchOnNextCameraChange = true; //设置标记，镜头变动时如果时是点列表模式，开始根据该点定位周围


    /**
     * broadcast
     */
    private BroadcastReceiver connectivityReceiver;

    private Intent pendingLaunchIntent; //地图截图完成后启动的Intent
    private int pendingRequestCode; //地图截图完成后启动时使用的请求码

    /**
     * Centre of the most recent 200 m nearby search. onPoiSearched reuses it for the
     * reverse-geocode fallback, and onRegeocodeSearched passes it to the presenter, so it must be
     * set before each search starts.
     */
    private LatLng cameraTarget;


    /**
     * 设置当前地图镜头聚焦的位置
     *
     * @param lat  维度
     * @param lon  经度
     * @param zoom 缩放大小
     */
    public void moveCamera(double lat, double lon, float zoom) {
        // The camera move is animated. Callers choose the zoom: one below maximum for the user's
        // own position, 13 for the point list, and the current zoom for a POI result.
        LatLng latLng = new LatLng(lat, lon);
        CameraUpdate update = CameraUpdateFactory.newLatLngZoom(latLng, zoom); //设置目标的经纬度、目标缩放级别
        aMap.animateCamera(update); //聚焦镜头
    }


    /**
     * The body is empty, so the call from onInServiceArea has no effect here.
     */
    public void setPageIndex(int index) {

    }


    @Override
    public void startAfterMapScreenshot(Intent intent, int requestCode) {
        // Requests the screenshot and stores the intent and request code. onMapScreenShot(Bitmap,
        // int) reads them to start the activity. Before the map has loaded, only an error toast is
        // shown and nothing is launched.
        if (mapLoaded) {
            aMap.getMapScreenShot(this);
            pendingLaunchIntent = intent;
            pendingRequestCode = requestCode;
        } else {
            showError(getString(R.string.map_is_loading));
        }
    }

    @Override
    public void onTransactionLoaded(TransactionInfo data) {
        // Opens the review dialog for the loaded transaction's id and staff name, with 0 as the
        // third argument.
        new ReviewDialog(this).show(data.getId(), data.getStaff_name(), 0);
    }




    /**
     * 发呼模式显示提示信息
     */
    @Override
    public void showMessage(String info) {
        // Messages reach the presenter only in mode 0. Mode 1, like any other value, drops them.
        if (currentMode == 0) {
            presenter.showCarMessage(info);
        } else if (currentMode == 1) {
        }
    }

    @Override
    public void setLoading(boolean loading) {
    }



    /**
     * -------------------------------------------------------------------------------------------
     * ---------------------------------------地图---------------------------------------------
     * 激活位置更新监听
     */
    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        locationListener = listener;
    }


    /**
     * BaseActivity's hideLoading: on this screen it goes back to main mode, as showMainMode does.
     */
    @Override
    public void hideLoading() {
        showMainMode();
    }

    @Override
    public void showMainMode() {
        // Mirrors showOrderMode in reverse. It detaches the order view before the fragment swap
        // and attaches the advert view afterwards, so the presenter never addresses a fragment
        // that is not shown.
        presenter.setOrderView(null);
        getSupportFragmentManager().beginTransaction().replace(R.id.main_fragment, mainFragment).commit();
        presenter.setAdvertiseView(mainFragment);
        currentMode = 0;
    }

    @Override
    public void showError(String info) {
        // Created lazily on the first error. Later errors only replace the text of that same
        // Toast.
        if (toast == null) {
            toast = Toast.makeText(this, info, Toast.LENGTH_SHORT);
        } else {
            toast.setText(info);
        }
        toast.show();
    }

    /**
     * 进入订单模式
     */
    @Override
    public void showOrderMode() {
        // The order fragment is created once and reused on later entries into order mode.
        if (orderFragment == null) {
            orderFragment = new OrderFragment();
        }

        String carInfo;
        // Joins plate, models and colour with tabs; for example plate P1, model M and colour C
        // give "P1\tM\tC". With no selected car, a fixed literal is used instead.
        if (presenter.getSelectedCar() != null) {
            carInfo = presenter.getSelectedCar().getPlateNum() + "\t" + presenter.getSelectedCar().getModels() + "\t" + presenter.getSelectedCar().getColor();
        } else {
            carInfo = "\u6dfb\u52a0\u8f66\u8f86";
        }


        presenter.setAdvertiseView(null);
        getSupportFragmentManager().beginTransaction().replace(R.id.main_fragment, orderFragment).commit();
        presenter.setOrderView(orderFragment);

        // Set before showInfoWindow below. getInfoWindow only builds the snippet view when
        // currentMode is 1, so this order matters.
        currentMode = 1;

        // Resets the marker to its own position; the car text goes into the snippet that the info
        // window displays.
        centerMarker.setPosition(centerMarker.getPosition());
        centerMarker.setSnippet(carInfo);
        // Adds a bold, size-40 text overlay of the presenter's address at the marker. Each entry
        // into order mode adds another overlay; they are removed only by aMap.clear in onShowList
        // or showCallMode.
        TextOptions op = new TextOptions();
        op.text(presenter.getAddress());
        op.position(centerMarker.getPosition());
        op.fontSize(40);
        op.typeface(Typeface.DEFAULT_BOLD);
        op.backgroundColor(ContextCompat.getColor(this, R.color.c_clarity_transparent));
        op.fontColor(ContextCompat.getColor(this, R.color.fontColor));
        aMap.addText(op);
        // Makes the centre marker draggable while in order mode; showCallMode sets it back to not
        // draggable.
        centerMarker.setDraggable(true);


        // Triggers getInfoWindow, which in mode 1 inflates the custom layout showing the snippet.
        centerMarker.showInfoWindow();

    }

    @Override
    public void toggleDrawer() {
        //改变左侧滑动侧栏开关状态
        if (!drawerLayout.isDrawerOpen(drawerContent)) {
            drawerLayout.openDrawer(drawerContent);
        }else{
            drawerLayout.closeDrawer(drawerContent);
        }
    }


    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        locationListener = null;
    }

    /**
     * 侧栏用户信息刷新
     */
    @Override
    public void refreshDrawerUser() {
        //重新检查状态数据
        user = SessionManager.getInstance().getAccount();

        if (user != null) {
            nameText.setText(user.getShowUsername());
            // The avatar is loaded only when its value is non-null, using the default icon as both
            // placeholder and error image, cropped to a circle. phoneText is hidden when logged
            // out but is not shown again here after a login.
            if (user.getAvatar() != null) {
                avatarView.setVisibility(View.VISIBLE);
                Glide.with(this)
                        .load(user.getAvatar())
                        .error(R.drawable.default_avatar_icon)
                        .placeholder(R.drawable.default_avatar_icon)
                        .centerCrop().transform(new CircleCrop(this)).into(avatarView);
            }
        } else {
            // The logged-out branch hides the phone text and the avatar and shows a not-logged-in
            // label.
            nameText.setText(getString(R.string.not_login));
            phoneText.setVisibility(View.GONE);
            avatarView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onOutOfServiceArea() {

    }

    @Override
    public void onInServiceArea() {
        setPageIndex(0);
        presenter.setLoggedIn(true);
    }

    @Override
    public void updateLevelBadge() {
        user = SessionManager.getInstance().getAccount();

        // The badge shows only for a logged-in user with a level above 0; a level of 0 or below,
        // or no account, clears the image.
        if (user != null && user.getLevel() > 0) {
            statusImage.setImageResource(R.drawable.dsj_wz);
        } else {
            statusImage.setImageDrawable(null);
        }
    }

    /**
     * Maker覆盖物显示设置
     */
    @Override
    public View getInfoContents(Marker marker) {
        // Returns null so that the default content is used; getInfoWindow supplies the custom
        // view.
        return null;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // In order mode it returns a view showing the marker's snippet. In other modes it always
        // returns null, so no window is drawn. In point-list mode the call serves as a marker-tap
        // hook.
        if (currentMode == 1) {
            View infoWindow = LayoutInflater.from(this).inflate(R.layout.draggable_custom_info_window, null);
            final TextView text = (TextView) infoWindow.findViewById(R.id.info_text);
            text.setText(marker.getSnippet());
            return infoWindow;
        } else {
            if (currentMode == 0 && searchMode == 3) {
                // A marker at exactly the my-location coordinates, compared with double equality,
                // is ignored.
                if (marker.getPosition().latitude == aMap.getMyLocation().getLatitude() && marker.getPosition().longitude == aMap.getMyLocation().getLongitude()) {
                    return null;
                }
                // Restores the plain car icon on the previously selected marker before
                // highlighting the new one, so that at most one marker looks selected.
                if (selectedMarker != null) {
                    selectedMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.hz_map_car));
                }
                selectedMarker = marker;
                selectedMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.hz_map_car_action));
                // The object was attached as a PointMapModel in onShowList; the presenter is told
                // which point was picked.
                presenter.notifyPointMap((PointMapModel) marker.getObject());

                //Marker动画设置
                Animation scaleAnimation = new ScaleAnimation(0, 1, 0, 1);
                scaleAnimation.setDuration(500);
                marker.setAnimation(scaleAnimation);
                marker.startAnimation();
            }
            return null;
        }
    }


    /**
     * 回到当前位置并搜索周围
     */
    @Override
    public void locateAndSearchNearby() {
        // Without a fix it only shows an error. With one, it centres at one zoom step below
        // maximum and starts a 200 m POI search around the fix. The searching flag stays true
        // until onPoiSearched succeeds or the reverse-geocode callback runs.
        if (currentLocation != null) {
            showMessage(getString(R.string.target_location_and_car));

            moveCamera(currentLocation.getLatitude(), currentLocation.getLongitude(), aMap.getMaxZoomLevel() - 1);
            cameraTarget = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
            // The same set-target, set-bound, search and flag sequence appears in
            // onLocationChanged, onMapLoaded and searchAroundCamera.
            PoiSearch.SearchBound bound = new PoiSearch.SearchBound(new LatLonPoint(currentLocation.getLatitude(), currentLocation.getLongitude()), 200);
            poiSearch.setBound(bound);
            poiSearch.searchPOIAsyn();
            presenter.setSearchingAddress(true);

        } else {
            showError(getString(R.string.no_location_information));
        }
    }

    @Override
    public void showAdvertDialog() {

        // The advertisement dialog opens only when the session holds at least one notice.
        if (SessionManager.getInstance().getNotices().size() != 0)
            new AdvertisementDialog(this).showAdvertisementDialog();
    }

    /**
     * 显示点列表
     */
    @Override
    public void onShowList() {
        // clear() removes every overlay, including centerMarker and the address text from
        // showOrderMode. The centerMarker field still refers to the removed marker.
        aMap.clear();
        // Makes the first camera stop in point-list mode run one search around the new centre;
        // onCameraChangeFinish then clears the flag.
        searchOnNextCameraChange = true;
        if (aMap.getMapScreenMarkers() != null)
            aMap.getMapScreenMarkers().clear();

        // Re-sends the last fix so that the location icon reappears after clear().
        if (locationListener != null && currentLocation != null) {
            locationListener.onLocationChanged(currentLocation);
        }
        searchMode = 3;
        // Adds one draggable car marker per point, each carrying its PointMapModel for
        // getInfoWindow to read back. When the point list is null, no markers are added and the
        // camera does not move.
        if (presenter.getPointList() != null) {
            if (markers == null) {
                markers = new ArrayList();
            }
            markers.clear();
            for (int i = 0; i < presenter.getPointList().size(); i++) {
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.hz_map_car));
                markerOptions.draggable(true);
                markerOptions.position(((PointMapModel) presenter.getPointList().get(i)).getLatLng());
                Marker marker = aMap.addMarker(markerOptions);
                marker.setObject(presenter.getPointList().get(i));
                markers.add(marker);
            }
            if (currentLocation != null) {
                // Zoom 13 shows a wider area than the one-below-maximum zoom used for the user's
                // own position.
                moveCamera(currentLocation.getLatitude(), currentLocation.getLongitude(), 13);
            }
        }
        if (centerMarker != null) {
            centerMarker.hideInfoWindow();
        }


    }

    /**
     * 进入发呼模式，在地图中心放置标记
     */
    @Override
    public void showCallMode() {
        // Wipes all overlays, then creates a fresh centre marker. setPositionByPixels fixes the
        // marker to the screen centre, so it stays there while the camera moves beneath it.
        aMap.clear();
        if (locationListener != null && currentLocation != null) {
            if (currentLocation != null) {
                locationListener.onLocationChanged(currentLocation);
            }
        }
        // Mode 4 enables POI taps and the drag-triggered search in onCameraChangeFinish.
        searchMode = 4;
        centerMarker = aMap.addMarker(new MarkerOptions().draggable(false).icon(BitmapDescriptorFactory.fromResource(R.drawable.location_position)));
        centerMarker.setPositionByPixels(mapView.getWidth() / 2, mapView.getHeight() / 2);
        centerMarker.setDraggable(false);
        if (user != null) {
            user.clearLists();
        }

        centerMarker.hideInfoWindow();
        // Recentres and searches only when a fix exists; otherwise the first fix after load
        // triggers the search in onLocationChanged.
        if (currentLocation != null) {
            locateAndSearchNearby();
        }
    }

    public void initMap() {
        // Fixes arrive every 5000 ms once onStart calls startLocation; onStop stops them.
        mapView = (MapView) findViewById(R.id.map);
        aMap = mapView.getMap(); // 获取amapview
        mapLoaded = false;
        locationClient = new AMapLocationClient(this);
        locationClient.setLocationListener(this);
        AMapLocationClientOption locationOption = new AMapLocationClientOption();
        locationOption.setInterval(5000);
        locationClient.setLocationOption(locationOption);


        PoiSearch.Query query = new PoiSearch.Query("", "");// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型
        // The query has an empty keyword and type; the actual area comes from the 200 m bound set
        // before each searchPOIAsyn.
        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);

        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);


        // Registering this activity as location source and then enabling the location layer makes
        // the map call activate, which supplies locationListener.
        aMap.setLocationSource(this);
        aMap.setMyLocationEnabled(true);


        uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false); //关闭缩放按钮
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setTiltGesturesEnabled(false); //关闭地图倾斜


        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // The position icon rotates with the heading but the camera is not recentred
        // automatically, so the camera only moves through moveCamera.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.location_tip));
        // The accuracy circle is drawn transparent with zero stroke, so only the icon is visible.
        myLocationStyle.strokeColor(ContextCompat.getColor(this, R.color.c_clarity_transparent));
        myLocationStyle.radiusFillColor(ContextCompat.getColor(this, R.color.c_clarity_transparent));
        myLocationStyle.strokeWidth(0f);

        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setInfoWindowAdapter(this);
        aMap.setOnMapLoadedListener(this);
        aMap.setOnPOIClickListener(this);
        // The camera-change listener is not set here; onMapLoaded attaches it.
        aMap.setOnMapTouchListener(this);


    }

    /**
     * -------------------------------------------------------------------------------------------
     * ---------------------------- onActivityResult,onStart,onStop --------------------------------------
     */

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //如果用户执行登录操作，更新状态
        if (resultCode == RESULT_OK && data != null) {
            // A login flag in any successful result, whatever the request code, reloads the user
            // status.
            boolean needUpdate = data.getBooleanExtra("login_result", false);
            if (needUpdate) {
                presenter.loadUserStatus();
            }
        }

        // Request 101 uses custom result codes. 200 looks up a POI by id. 201 reads a "lon,lat"
        // string, longitude first; for example "120.5,30.2" gives lon 120.5 and lat 30.2, then the
        // camera moves there.
        if (requestCode == 101 && data != null) {
            switch (resultCode) {
                case 200:
                    poiId = data.getStringExtra("poiId");
                    poiSearch.searchPOIIdAsyn(poiId);
                    break;
                case 201:
                    String coordinates = data.getStringExtra("coordinate");
                    String[] values = coordinates.split(",");
                    double lon = Double.parseDouble(values[0]);
                    double lat = Double.parseDouble(values[1]);
                    moveCamera(lat, lon, aMap.getMaxZoomLevel() - 1);
                    break;
            }

        }

        if (requestCode == 102 && data != null && resultCode == RESULT_OK && data != null) {
            // Request 102 picks the car for the order and also writes its text into the centre
            // marker's snippet.
            ListCarModel car = (ListCarModel) data.getSerializableExtra("listCarModel");
            presenter.chooseCar(car);
            centerMarker.setSnippet(car.showCar());

        }


        if (requestCode == 104 && data != null && resultCode == RESULT_OK && data != null) {
            ListCarModel car = (ListCarModel) data.getSerializableExtra("listCarModel");
            // Request 104 picks the car for a point rather than for the order.
            presenter.chooseCarForPoint(car);
        }

        if (requestCode == 103 && data != null && resultCode == RESULT_OK) {
            // Request 103 stores the note only when one was returned.
            String remark = data.getStringExtra("note");
            if (remark != null) {
                presenter.setRemark(remark);
            }

        }


        if (requestCode == 105 && data != null && resultCode == RESULT_OK) {
            // When the extras are absent, both voucher values default to -1.
            long voucherId = data.getLongExtra("voucher_id", -1);
            float voucherValue = data.getFloatExtra("voucher_price", -1);

            presenter.saveVoucher(voucherId, voucherValue);

        }

        if (requestCode == 109 && data != null && resultCode == RESULT_OK) {
            // Request 109 passes the chosen staff ids only when the list is present.
            ArrayList<String> staffIds = data.getStringArrayListExtra("list_stff_id");
            if (staffIds != null) {
                presenter.chooseStaff(staffIds);
            }

        }

    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.show_registered);
        // initViews must run before initData. initData calls refreshDrawerUser and
        // updateLevelBadge, which write to drawer views, and it relies on the map fields set in
        // initMap.
        initViews();
        initData();
        // The MapView receives onCreate only after initViews and initData have run.
        mapView.onCreate(bundle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops location callbacks before destroying the client and unregisters the receiver that
        // initData registered.
        mapView.onDestroy();
        locationClient.unRegisterLocationListener(this);
        locationClient.onDestroy();
        unregisterReceiver(connectivityReceiver);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        // Refreshes the badge and drawer on each resume so that changes made on other screens
        // appear.
        updateLevelBadge();
        refreshDrawerUser();
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        mapView.onSaveInstanceState(bundle);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Location updates run only between onStart and onStop.
        locationClient.startLocation();
    }

    @Override
    protected void onStop() {
        super.onStop();
        locationClient.stopLocation();
        // The order-state service is stopped on every stop, not only on exit.
        presenter.stopTransactionService();
    }


    @Override
    public void onFinish() {

    }



    @Override
    public void onLocationChanged(AMapLocation location) {
        // Null fixes are ignored. Before the map loads, a fix is only stored and passed to the
        // presenter; onMapLoaded then uses the stored one.
        if (location != null) {
            currentLocation = location;
            presenter.setLocation(currentLocation);

            if (mapLoaded) {
                if (locationListener != null) {
                    locationListener.onLocationChanged(location);
                }

                // Only the first fix after load recentres and searches. locationSearched stops the
                // 5 s updates from pulling the camera back each time.
                if (!locationSearched) {

                    cameraTarget = new LatLng(location.getLatitude(), location.getLongitude());
                    PoiSearch.SearchBound bound = new PoiSearch.SearchBound(new LatLonPoint(location.getLatitude(), location.getLongitude()), 200);
                    poiSearch.setBound(bound);
                    poiSearch.searchPOIAsyn();
                    presenter.setSearchingAddress(true);

                    locationSearched = true;
                    moveCamera(currentLocation.getLatitude(), currentLocation.getLongitude(), aMap.getMaxZoomLevel() - 1);


                    if (currentMode == 0) {
                        presenter.showCarMessage(getString(R.string.target_location_and_car));
                    }
                }
            }
        }
    }


    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();

    }

    @Override
    public void onMapLoaded() {
        // Whichever of the first fix and map load comes second runs the initial recentre and
        // search; the shared locationSearched flag makes it happen once.
        mapLoaded = true;
        if (currentMode == 0) {
            // Re-pins the centre marker at the screen centre now that the map view has its final
            // size.
            centerMarker.setPositionByPixels(mapView.getWidth() / 2, mapView.getHeight() / 2);
        }

        if (!locationSearched && currentLocation != null) {


            moveCamera(currentLocation.getLatitude(), currentLocation.getLongitude(), aMap.getMaxZoomLevel() - 1);

            locationSearched = true;
            cameraTarget = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
            PoiSearch.SearchBound bound = new PoiSearch.SearchBound(new LatLonPoint(currentLocation.getLatitude(), currentLocation.getLongitude()), 200);
            poiSearch.setBound(bound);
            poiSearch.searchPOIAsyn();
            presenter.setSearchingAddress(true);

            showMessage( getString(R.string.target_location_and_car));
        }

        // Attached only after load, so camera movement during loading never starts a search.
        aMap.setOnCameraChangeListener(NewMainActivity.this);


    }


    @Override
    public void onMapScreenShot(Bitmap bitmap) {
    }

    @Override
    public void onMapScreenShot(Bitmap bitmap, int i) {
        // Only status 1 launches pendingLaunchIntent. Any other status drops the launch silently.
        if (i == 1) {


            Matrix matrix = new Matrix();
            // 长和宽放大缩小的比例 1/5倍
            matrix.postScale(0.2f, 0.2f);
            // Scales the shot to a fifth in each dimension, for example 1080x1920 to 216x384,
            // before the blur. The blurred bitmap is kept on the presenter.
            Bitmap bitmapReSize = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            presenter.bitmap = FastBlur.blurBitmap(bitmapReSize, 5, true);

            // pendingLaunchIntent and pendingRequestCode are set in startAfterMapScreenshot. This
            // callback is the only place that starts them, so nothing opens unless a screenshot
            // arrives.
            startActivityForResult(pendingLaunchIntent, pendingRequestCode);
            overridePendingTransition(R.anim.activity_cannot_show, R.anim.activity_fade_300_out);

        }

    }

    /**
     * 根据点击的poi的id检索，在地图中显示
     */
    @Override
    public void onPOIClick(Poi poi) {
        // POI taps are acted on only in call mode (searchMode 4); the result arrives in
        // onPoiItemSearched.
        if (searchMode == 4) {
            poiId = poi.getPoiId();
            poiSearch.searchPOIIdAsyn(poiId);
            presenter.setSearchingAddress(true);
        }
    }


    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    /**
     * POI根据id检索结果
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

        // 1000 is the success code. A result with an empty city code is skipped. Otherwise the
        // camera moves to the POI at the current zoom and the presenter selects it. The searching
        // flag is cleared in every case.
        if (i == 1000) {
            if (TextUtils.isEmpty(poiItem.getCityCode())) {

            } else {
                moveCamera(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude(), aMap.getCameraPosition().zoom);
                presenter.selectPoi(poiItem);
            }
        } else {
            showMessage(getString(R.string.failed_get_address));
        }
        presenter.setSearchingAddress(false);
    }

    /**
     * POI搜索结果，无结果时改用逆地理编码
     */
    @Override
    public void onPoiSearched(PoiResult result, int rCode) {

        // If the nearby search fails or returns no POIs, a reverse geocode within 200 m of
        // cameraTarget, the centre of that search, is used instead.
        if (rCode == 1000 && result.getPois().size() > 0) {
            // The first POI in the result is taken as the address for the centre.
            PoiItem item = result.getPois().get(0);
            presenter.selectPoi(item);
            presenter.setSearchingAddress(false);
        } else {
            RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(cameraTarget.latitude, cameraTarget.longitude), 200, GeocodeSearch.AMAP);
            geocodeSearch.getFromLocationAsyn(query);
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int itemCode) {
        // On success, the address is passed with cameraTarget, the point it was resolved for. The
        // searching flag is cleared whether or not it succeeded.
        if (itemCode == 1000) {
            RegeocodeAddress regeocodeAddress = result.getRegeocodeAddress();
            presenter.selectRegeocodeAddress(regeocodeAddress, cameraTarget);
        } else {
            showMessage(getString(R.string.failed_get_address));
        }
        presenter.setSearchingAddress(false);

    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }


    /*
     *   初始化界面元素
     * */
    private void initViews() {
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Also fetched in initMap; both lookups return the same view.
        mapView = (MapView) findViewById(R.id.map);

        //左侧滑动状态栏元素
        nameText = (TextView) findViewById(R.id.tv_name);
        phoneText = (TextView) findViewById(R.id.tv_phone);
        avatarView = (ImageView) findViewById(R.id.riv_avatar);
        userInfoItem = (LinearLayout) findViewById(R.id.user_info_item);
        orderHistoryItem = (LinearLayout) findViewById(R.id.order_history_item);
        walletItem = (LinearLayout) findViewById(R.id.wallet_item);
        voucherItem = (LinearLayout) findViewById(R.id.voucher_item);
        statusImage = (ImageView) findViewById(R.id.iv_status);

        messageItem = (LinearLayout) findViewById(R.id.message_item);
        commonManagerItem = (LinearLayout) findViewById(R.id.common_manager_item);
        settingsItem = (LinearLayout) findViewById(R.id.settings_item);
        serviceItem = (LinearLayout) findViewById(R.id.service_item);
        feedbackItem = (LinearLayout) findViewById(R.id.feedback_item);
        drawerContent = (FrameLayout) findViewById(R.id.drawer_content);

        customerItem = (LinearLayout) findViewById(R.id.share_item2);
        callServiceItem = (LinearLayout) findViewById(R.id.call_service_item);
        moreItem = (LinearLayout) findViewById(R.id.more_item);
        shareItem = (LinearLayout) findViewById(R.id.share_item1);

        // Kept only as a local because it is used solely to attach the click listener.
        LinearLayout transactionItem = (LinearLayout) findViewById(R.id.ll_user_transaction_item);

        //初始化地图
        initMap();

        // Touches on the drawer content go to a separate NewMainTouchListener bound to this
        // activity.
        drawerContent.setOnTouchListener(new NewMainTouchListener(this));
        userInfoItem.setOnClickListener(this);
        orderHistoryItem.setOnClickListener(this);
        voucherItem.setOnClickListener(this);
        messageItem.setOnClickListener(this);
        walletItem.setOnClickListener(this);
        feedbackItem.setOnClickListener(this);
        commonManagerItem.setOnClickListener(this);
        settingsItem.setOnClickListener(this);
        serviceItem.setOnClickListener(this);
        callServiceItem.setOnClickListener(this);
        moreItem.setOnClickListener(this);
        avatarView.setOnClickListener(this);
        shareItem.setOnClickListener(this);
        customerItem.setOnClickListener(this);
        transactionItem.setOnClickListener(this);


        // 将side panel的宽度设为手机屏幕的2/3
        ViewGroup.LayoutParams lp = drawerContent.getLayoutParams();
        // Division happens before multiplication, so a 1080-px screen gives 360*2 = 720, and 1081
        // gives 720 as well.
        lp.width = ScreenUtils.getScreenWidth(NewMainActivity.this) / 3 * 2;
        lp.height = ScreenUtils.getScreenHeight(NewMainActivity.this);
        drawerContent.setLayoutParams(lp);
    }

    /*
     *   初始化 fragment presenter
     * */
    private void initData() {
        // The view is registered with the presenter before showMainMode, which calls back into the
        // presenter.
        presenter = BookingManager.getInstance();
        presenter.setView(NewMainActivity.this);
        mainFragment = new MainFragment();

        // Listens for connectivity changes; the receiver is unregistered in onDestroy.
        connectivityReceiver = new NewMainNetworkReceiver(this);
        IntentFilter connectivityFilter = new IntentFilter();
        connectivityFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectivityReceiver, connectivityFilter);


        showMainMode();
        refreshDrawerUser();
        updateLevelBadge();
        // Starts an upgrade check through the shared HttpManager as soon as the screen is set up.
        UpgradeHttpAction upgradeHttpaction = new UpgradeHttpAction(this, 1);
        HttpManager.getInstance().execute(upgradeHttpaction);

    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onTouch(MotionEvent event) {
        // DOWN records the start point. In mode 0, with the touch at x of 70 or more, the press
        // time is reset only if the last release was more than 600 ms ago.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();

                if (currentMode == 0 && !(event.getX() < 70.0f)) {
                    if (System.currentTimeMillis() - lastReleaseTime > 600) {
                        pressStartTime = System.currentTimeMillis();
                    }
                }
                break;

            case MotionEvent.ACTION_MOVE:
                // Moving more than 20 px on either axis from the down point marks the map as moved
                // by the user. The message is sent again on every move event past that distance.
                if (Math.abs(event.getX() - touchDownX) > 20 || Math.abs(event.getY() - touchDownY) > 20) {
                    showMessage(getString(R.string.figure_move_less));
                    userMovedMap = true;
                }

                break;
            case MotionEvent.ACTION_UP:
                // In mode 0 the release time is recorded for the 600 ms check on the next press.
                if (currentMode == 0) {
                    if (System.currentTimeMillis() - pressStartTime < 150) {
                    }
                    lastReleaseTime = System.currentTimeMillis();
                }

                break;
        }
    }

    private void searchAroundCamera(CameraPosition cameraPosition) {
        // Clears userMovedMap so that a later camera stop not preceded by a drag does not search
        // again.
        cameraTarget = cameraPosition.target;
        userMovedMap = false;
        PoiSearch.SearchBound bound = new PoiSearch.SearchBound(new LatLonPoint(cameraTarget.latitude, cameraTarget.longitude), 200);
        poiSearch.setBound(bound);
        poiSearch.searchPOIAsyn();
        presenter.setSearchingAddress(true);

        showMessage(getString(R.string.target_location_and_car));
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Call mode searches only after a user drag. Point-list mode searches once, right after
        // onShowList, whatever moved the camera.
        if (userMovedMap) {
            if (searchMode == 4) {
                searchAroundCamera(cameraPosition);
            }
        }
        if (searchMode == 3) {
            if (searchOnNextCameraChange) {
                searchAroundCamera(cameraPosition);
                searchOnNextCameraChange = false;
            }
        }
    }


    /**
     * drawer layout side panel单击事件
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        // start corresponding activity
        switch (view.getId()) {
            // Most entries go through startIfLoggedIn. The two service entries dial the service
            // number directly, and failures there are printed and logged rather than thrown.
            case R.id.riv_avatar:
                startIfLoggedIn(new Intent(this, UserEditInfoActivity.class));
                break;
            case R.id.user_info_item:
                startIfLoggedIn(new Intent(this, UserEditInfoActivity.class));
                break;
            case R.id.order_history_item:
                startIfLoggedIn(new Intent(this, OrderHistoryActivity.class));
                break;
            case R.id.voucher_item:
                startIfLoggedIn(new Intent(this, VoucherActivity.class));
                break;
            case R.id.ll_user_transaction_item:
                startIfLoggedIn(new Intent(this, TransactionRecordActivity.class));
                break;
            case R.id.message_item:
                startIfLoggedIn(new Intent(this, MessageCenterActivity.class));
                break;
            case R.id.wallet_item:
                startIfLoggedIn(new Intent(this, WalletActivity.class));
                break;
            case R.id.common_manager_item:
                startIfLoggedIn(new Intent(this, CommonManagerActivity.class));
                break;
            case R.id.settings_item:
                startIfLoggedIn(new Intent(this, UserSettingsActivity.class));
                break;
            case R.id.feedback_item:
                startIfLoggedIn(new Intent(this, FeedbackActivity.class));
                break;
            case R.id.share_item1:
            case R.id.share_item2:
                startIfLoggedIn(new Intent(this, ShareActivity.class));
                break;
            case R.id.service_item:
            case R.id.call_service_item:
                try {
                    startActivity(CaptureIntentFactory.createDialIntent(getString(R.string.server_number)));
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.getLogger(NewMainActivity.class).error(ExceptionUtil.toStackTraceString(e));
                }
                break;
            case R.id.more_item:
                startIfLoggedIn(new Intent(this, MoreActivity.class));
                break;
        }
    }


    @Override
    public void onBackPressed() {
        // Outside main mode, back returns to main mode. In main mode, a second press within 1500
        // ms exits; for example, presses at 0 ms and 1200 ms exit, while a second press at 2000 ms
        // only shows the toast again.
        if (currentMode != 0) {
            showMainMode();
        } else {
            if (System.currentTimeMillis() - lastBackPressTime > 1500L) {
                UiUtil.showToast(getString(R.string.main_fragment_backpressed), CarApplication.getInstance());
                lastBackPressTime = System.currentTimeMillis();
            } else {
                exitApp();
            }
        }
    }


    /**
     * Stops the order-state service before the application closes all its screens.
     */
    private void exitApp() {
        // Stops the order-state service before the application finishes every screen.
        presenter.stopTransactionService();
        CarApplication.getInstance().finishProgram();

    }
}
