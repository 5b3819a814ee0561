/*
 * Singleton holding the booking screen's state (chosen address, selected car, service-area flag,
 * wash types, point list) and sending requests through HttpManager, with most replies landing in
 * its own onResult. Views register through setters and are null-checked before each callback, so
 * any of them may be absent. Choosing an address through selectPoi, selectRegeocodeAddress or
 * selectAddress fills userAddress and calls loadBlockInfo. loadBlockInfo clears the service flag,
 * sets loadingBlock and requests both the point city id and the block info, whose reply
 * BlockInfoCallback applies. submitOrder then checks login, address search, block loading, service
 * area and car in that order before switching the view to order mode.
 */
package com.dalnonor.car.booking;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.dalnonor.car.R;
import com.dalnonor.car.application.CarApplication;
import com.dalnonor.car.callbacks.CarListListener;
import com.dalnonor.car.callbacks.LoadListener;
import com.dalnonor.car.callbacks.MapDataListener;
import com.dalnonor.car.callbacks.PayActionListener;
import com.dalnonor.car.callbacks.ToggleListener;
import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.http.ActionListener;
import com.dalnonor.car.carbase.http.HttpManager;
import com.dalnonor.car.data.AccountBehaviorStore;
import com.dalnonor.car.data.SessionManager;
import com.dalnonor.car.entity.UserAddressEntity;
import com.dalnonor.car.httpaction.GetAccountBalanceHttpAction;
import com.dalnonor.car.httpaction.GetAdvertiseListAction;
import com.dalnonor.car.httpaction.GetBlockInfoAction;
import com.dalnonor.car.httpaction.GetNoticeNumHttpAction;
import com.dalnonor.car.httpaction.GetPointCityIdAction;
import com.dalnonor.car.httpaction.GetPointMapAction;
import com.dalnonor.car.httpaction.GetTransactionInfoHttpAction;
import com.dalnonor.car.httpaction.GetUserAddressListAction;
import com.dalnonor.car.httpaction.GetUserCarListAction;
import com.dalnonor.car.httpaction.GetUserInfoHttpAction;
import com.dalnonor.car.httpaction.GetWashTypeListAction;
import com.dalnonor.car.httpaction.GetevaluateAction;
import com.dalnonor.car.model.AddressModel;
import com.dalnonor.car.model.ListCarModel;
import com.dalnonor.car.model.PointMapModel;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.response.AdvertResponse;
import com.dalnonor.car.response.ListCarResponse;
import com.dalnonor.car.response.PointMapResponse;
import com.dalnonor.car.response.ServicePriceListResponse;
import com.dalnonor.car.response.TidResponse;
import com.dalnonor.car.response.TransactionDetailResponse;
import com.dalnonor.car.services.GetTransactionsStateService;
import com.dalnonor.car.views.activitys.LoginActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Replies to actions whose listener is this object are dispatched by action type in onResult;
 * block info replies go to a separate BlockInfoCallback instead.
 */
public class BookingManager implements ActionListener {
    /**
     * volatile pairs with the double-checked locking in getInstance so another thread never sees a
     * partly built instance.
     */
    private static volatile BookingManager instance = null;
    private int pointDistrictId, pointCityId;
    private boolean serviceAvailable;
    private Intent transactionsIntent;
    private AMapLocation location;
    private List pointList;
    private String remark,addressTitle;
    public Bitmap bitmap;
    private LatLng latLng;
    private int districtId, cityId;
    private String address, coordinate;
    /**
     * Package-private so BlockInfoCallback can write them; loadingBlock is true from loadBlockInfo
     * until the block reply or error arrives.
     */
    boolean inServiceArea = false,loadingBlock;
    /**
     * The address being booked; init gives it city code "0" until an address is chosen.
     */
    UserAddressEntity userAddress;
    private List washTypes;
    private ListCarModel selectedCar;
    private LoadListener orderView;
    private MapDataListener pointMapView;
    private CarListListener carView;
    private ToggleListener advertiseView;
    PayActionListener view;
    /**
     * searchingAddress starts true, so submitOrder reports the address search as running until
     * setSearchingAddress(false) is called; advertiseRequested makes loadAdvertise a one-shot.
     */
    private boolean loggedIn = false, advertiseRequested = false, searchingAddress = true;
    /**
     * Compared by BlockInfoCallback with the address's city code to decide whether wash types need
     * reloading.
     */
    String lastCityCode = "-1";
    /**
     * loggedIn is still false here, so refreshIfLoggedIn loads nothing during construction; user
     * data is first loaded through setLoggedIn(true).
     */
    private BookingManager() {
        init();
        refreshIfLoggedIn();
    }

    /**
     * The reply is handled in onResult, which replaces washTypes with the received price list.
     */
    final void loadWashTypes() {
        GetWashTypeListAction action = new GetWashTypeListAction();
        action.setListener(this);
        HttpManager.getInstance().send(action);
    }

    final void loadPointMap() {
        // The default pointCityId of 0 means no point city is known yet, so no request is sent.
        if (getPointCityId() > 0) {
            GetPointMapAction action = new GetPointMapAction(getPointCityId(), getPointDistrictId());
            action.setListener(this);
            HttpManager.getInstance().send(action);
        }
    }

    /**
     * The lock is taken only while instance is still null; the second check stops two threads that
     * both passed the first check from each building an instance.
     */
    public static BookingManager getInstance() {
        if (instance == null) {
            synchronized (BookingManager.class) {
                if (instance == null) {
                    instance = new BookingManager();
                }
            }
        }
        return instance;
    }

    /**
     * The intent is kept so stopTransactionService can stop the same service later.
     */
    private void init() {
        transactionsIntent = new Intent(CarApplication.getInstance(), GetTransactionsStateService.class);
        userAddress = new UserAddressEntity();
        userAddress.setCity_code("0");
        washTypes = new ArrayList();
    }

    private void refreshIfLoggedIn() {
        if (loggedIn) {
            loadUserData();
        }
    }

    /**
     * Sends user info, car list and address list requests; only the first two reply to onResult.
     * The user info reply goes on to loadUserStatus, and with no account the car view is cleared
     * instead.
     */
    private void loadUserData() {
        UserSession account = SessionManager.getInstance().getAccount();
        if (account != null) {
            GetUserInfoHttpAction uia = new GetUserInfoHttpAction(account);
            uia.setListener(this);
            HttpManager.getInstance().send(uia);
            //load car list
            GetUserCarListAction gaa = new GetUserCarListAction(account);
            gaa.setListener(this);
            HttpManager.getInstance().send(gaa);
            //load address list
            GetUserAddressListAction gala = new GetUserAddressListAction(account);
            HttpManager.getInstance().send(gala);
        } else {
            if (carView != null) {
                carView.showChosenCar(null);
            }
        }
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public void saveVoucher(long voucherId, float voucherPrice) {
        // An id of 0 or below clears the voucher with (-1, 0), the same values resetOrderForm uses.
        if (voucherId > 0) {
            if (orderView != null) {
                orderView.onVoucherChosen(voucherId, voucherPrice);
            }
        } else if (orderView != null) {
            orderView.onVoucherChosen(-1, 0);
        }
    }

    public void setLocation(AMapLocation location) {
        this.location = location;
    }

    public void setLatLng(LatLng lastLatLng){
        //latLng of address
        this.latLng=lastLatLng;
    }
    /**
     * A null item is ignored. Otherwise city code, title, snippet and coordinate come from the
     * POI, the title is shown, and the service area is looked up again.
     */
    public void selectPoi(PoiItem item) {
        if (item != null) {
            userAddress.setCity_code(item.getCityCode());
            userAddress.setAddress_title(item.getTitle());
            userAddress.setAddress(item.getSnippet());
            userAddress.setCoordinate(item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude());
            addressTitle=item.getTitle();
            if (view != null) {
                view.showMessage(addressTitle);
            }
            loadBlockInfo();

        }
    }

    /**
     * location must be non-null whenever address is. The formatted address serves as both address
     * and title, and userAddress's own address_title is left unchanged.
     */
    public void selectRegeocodeAddress(RegeocodeAddress address, LatLng location) {
        if (address != null) {
            userAddress.setCity_code(address.getCityCode());
            userAddress.setCoordinate(location.latitude, location.longitude);
            userAddress.setAddress(address.getFormatAddress());
            addressTitle=address.getFormatAddress();
            if (view != null) {
                view.showMessage(addressTitle);
            }
            loadBlockInfo();
        }
    }

    public void setView(PayActionListener view) {
        this.view = view;
    }

    public void setAdvertiseView(ToggleListener advertiseView) {
        this.advertiseView = advertiseView;
    }

    public void setCarView(CarListListener carView) {
        this.carView = carView;
    }

    public void setPointMapView(MapDataListener pointMapView) {
        this.pointMapView = pointMapView;
    }

    public void setOrderView(LoadListener orderView) {
        this.orderView = orderView;
    }

    /**
     * data must be non-null; its fields replace those of userAddress before the area lookup.
     */
    public void selectAddress(AddressModel data) {
        // the saved address's coordinate is "longitude,latitude", the order stored here
        String longLat="";
        // Parts after the second are dropped. Null, empty or single-part input leaves the
        // coordinate empty.
        if(data.getCoordinate()!=null&&data.getCoordinate().length()>0){
            String[]ll=data.getCoordinate().split(",");
            if(ll.length>1){
                longLat=ll[0]+","+ll[1];
            }
        }
        userAddress.setAddress(data.getAddress());
        userAddress.setAddress_title(data.getAddressTitle());
        userAddress.setCoordinate(longLat);
        userAddress.setCity_code(data.getCityCode());
        String addr=data.getAddressTitle();
        // isEmpty covers both null and "", so a title of "" with address "X" shows and stores "X".
        if(TextUtils.isEmpty(addr)){
            addr=data.getAddress();
        }
        this.addressTitle=addr;
        if (view != null) {
            view.showMessage(addr);
        }
        loadBlockInfo();
    }

    public void setSelectedCar(ListCarModel selectedCar) {
        this.selectedCar = selectedCar;
    }

    public void notifyPointMap(PointMapModel data) {
        if (pointMapView != null) {
            pointMapView.onPointMapReady(data);
        }
    }

    /**
     * Each branch casts data to the response type of its action, so an action's reply type must
     * match the branch that catches it.
     */
    @Override
    public void onResult(Object data, AbsHttpAction action) {
        if (action instanceof GetUserInfoHttpAction) {
            // Marks the session account logged in, which submitOrder checks before entering order
            // mode, then loads notices, balance and the pending evaluation.
            SessionManager.getInstance().getAccount().setLoggedIn(true);
            if(view!=null){
                view.refreshDrawerUser();//update view
            }
            loadUserStatus();
        } else if (action instanceof GetNoticeNumHttpAction) {
            if (view != null) {
                view.updateLevelBadge();
            }
        } else if (action instanceof GetevaluateAction) {
            TidResponse tp = (TidResponse) data;
            int tid = tp.tid;
            AccountBehaviorStore behaviorStore = SessionManager.getInstance().getAccount().getBehaviorStore();
            // Only a tid newer than the stored one triggers a detail request: with a stored value
            // of 10, tid 12 loads transaction 12, while tid 10 or 0 does nothing.
            if (tid > 0) {
                if (tid > behaviorStore.getLastNotAppraiseTid()) {
                    GetTransactionInfoHttpAction ta = new GetTransactionInfoHttpAction(tid, SessionManager.getInstance().getAccount());
                    ta.setListener(this);
                    HttpManager.getInstance().send(ta);
                }
            }
        } else if (action instanceof GetAdvertiseListAction) {
            AdvertResponse response = (AdvertResponse) data;
            // A null list leaves the advert view untouched. showAdvertDialog runs whether or not
            // any adverts came back.
            if (response.adverts != null && advertiseView != null) {
                if (response.adverts.size() > 0) {
                    advertiseView.onAdvertsLoaded(true);
                } else {
                    advertiseView.onAdvertsLoaded(false);
                }
            }
            if (view != null) {
                view.showAdvertDialog();
            }
        } else if (action instanceof GetTransactionInfoHttpAction) {
            TransactionDetailResponse drp = (TransactionDetailResponse) data;
            if (view != null) {
                view.onTransactionLoaded(drp.transaction);
            }
        } else if (action instanceof GetWashTypeListAction) {
            // clear empties the old list object itself, so a caller still holding it from
            // getWashTypes sees it emptied before the reference is replaced.
            if (washTypes != null && !washTypes.isEmpty()) {
                washTypes.clear();
            }
            washTypes = ((ServicePriceListResponse) data).priceList;

        } else if (action instanceof GetUserCarListAction) {
            ListCarResponse carList = (ListCarResponse) data;
            // The first car becomes the default selection; a null response or an empty list shows
            // no car but leaves selectedCar as it was.
            if (carList != null && carList.getCarModels().size() >= 1) {
                setSelectedCar((ListCarModel) carList.getCarModels().get(0));//default car
                if (carView != null) {
                    carView.showChosenCar((ListCarModel) carList.getCarModels().get(0));
                }
            } else {
                if (carView != null) {
                    carView.showChosenCar(null);
                }
            }
        }else if (action instanceof GetPointMapAction) {
            PointMapResponse map = (PointMapResponse) data;
            // A null response or null point list keeps the previous point list.
            if (map != null) {
                if(map.getPoints()!=null) {
                    setPointList(map.getPoints());
                }
            }
        }else if (action instanceof GetPointCityIdAction) {
            // A resolved city id is followed by a point map load, which is sent only when
            // pointCityId is above 0.
            loadPointMap();
        }
    }

    /**
     * Errors for actions listening here are dropped, leaving all state as it was before the
     * request.
     */
    @Override
    public void onError(Object object, Throwable th) {
    }

    public void showCarMessage(String message) {
        if (carView != null) {
            carView.showAddressText(message);
        }
    }

    public void setPointList(List pointList) {
        this.pointList = pointList;
    }

    public void setNetworkConnected(boolean networkConnected) {
    }

    public void setServiceAvailable(boolean serviceAvailable) {
        this.serviceAvailable = serviceAvailable;
    }

    public PayActionListener getView() {
        return view;
    }

    public void chooseStaff(List staffIds) {
        if (orderView != null) {
            orderView.onStaffChosen(staffIds);
        }
    }

    public void chooseCar(ListCarModel car) {
        if (carView != null) {
            carView.showChosenCar(car);
        }
        setSelectedCar(car);
    }
    public void loadCityId(String coordinate){
        GetPointCityIdAction action=new GetPointCityIdAction(coordinate);
        action.setListener(this);
        HttpManager.getInstance().send(action);
    }
    /**
     * Logging in reloads user data; logging out shows the not-logged-in text, preferring the car
     * view over the main view's error, and does not clear the selected car.
     */
    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
        if (loggedIn) {
            refreshIfLoggedIn();
        } else {
            if (carView != null) {
                carView.showAddressText(CarApplication.getInstance().getString(R.string.booking_not_logged_in));
            }else if(view!=null){
                view.showError(CarApplication.getInstance().getString(R.string.booking_not_logged_in));
            }
        }
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public UserAddressEntity getUserAddress() {
        return userAddress;
    }

    public void setPointDistrictId(int pointDistrictId) {
        this.pointDistrictId = pointDistrictId;
    }

    /**
     * Like chooseCar, but the point map view receives the car instead of the car view.
     */
    public void chooseCarForPoint(ListCarModel car) {
        if (pointMapView != null) {
            pointMapView.onCarListReady(car);
        }
        setSelectedCar(car);
    }

    /**
     * Also called by resetOrderForm with an empty remark.
     */
    public void setRemark(String remark) {
        this.remark = remark;
        // Every remark change, including the empty remark set by resetOrderForm, is passed to the
        // order view's onRemarkSet.
        if (orderView != null) {
            orderView.onRemarkSet(remark);
        }
    }

    public void setViewLoading(boolean loading){
        if(view!=null){
            view.setLoading(loading);
        }
    }
    public void setPointCityId(int pointCityId) {
        this.pointCityId = pointCityId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void onBlockUpdate(boolean serviceAvailable){
    }

    public boolean isServiceAvailable() {
        return serviceAvailable;
    }

    public int getDistrictId() {
        return districtId;
    }

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }

    public void setSearchingAddress(boolean searchingAddress) {
        this.searchingAddress = searchingAddress;
    }

    public int getCityId() {
        return cityId;
    }

    public int getPointDistrictId() {
        return pointDistrictId;
    }

    public int getPointCityId() {
        return pointCityId;
    }

    public List getWashTypes() {
        return washTypes;
    }

    public ListCarModel getSelectedCar() {
        return selectedCar;
    }

    public AMapLocation getLocation() {
        return location;
    }

    public List getPointList() {
        return pointList;
    }

    /**
     * advertiseRequested is set only here and never reset, so adverts are requested at most once
     * per instance; the advert view is told to start loading right after the request is sent.
     */
    public void loadAdvertise(){
        if (!advertiseRequested) {
            GetAdvertiseListAction ga = new GetAdvertiseListAction(2);
            ga.setListener(this);
            HttpManager.getInstance().send(ga);
            advertiseRequested = true;
            if (advertiseView != null) {
                advertiseView.loadAdverts();
            }
        }
    }
    /**
     * Requires a non-null session account. The notice count request carries the time of the last
     * seen notice as a Date, and its reply updates the level badge.
     */
    public void loadUserStatus(){
        UserSession account=SessionManager.getInstance().getAccount();
        onStatusReset();

        GetNoticeNumHttpAction ga = new GetNoticeNumHttpAction(account, new Date(account.getBehaviorStore().getLastNoticeMessageTime()));
        ga.setListener(this);
        HttpManager.getInstance().send(ga);

        GetAccountBalanceHttpAction ba = new GetAccountBalanceHttpAction(account);
        ba.setListener(this);
        HttpManager.getInstance().send(ba);

        GetevaluateAction gea = new GetevaluateAction(account);
        gea.setListener(this);
        HttpManager.getInstance().send(gea);
    }
    public void onStatusReset(){
    }
    public void loadBlockInfo(){
        //reset inServiceArea
        String coordinate = userAddress.getLongitude() + "," + userAddress.getLatitude();
        // Clearing the flag first makes submitOrder refuse with out-of-area until
        // BlockInfoCallback sets it from the reply.
        inServiceArea=false;
        this.setServiceAvailable(inServiceArea);
        // The city id reply in onResult triggers loadPointMap, so the point map may be requested
        // both from here and from the in-area block reply.
        loadCityId(coordinate);
        GetBlockInfoAction bia = new GetBlockInfoAction(coordinate, userAddress.getCity_code());
        bia.setListener(new BlockInfoCallback(this));
        HttpManager.getInstance().send(bia);
        loadingBlock=true;
    }
    public void refreshView(){
        if(view!=null) {
            view.locateAndSearchNearby();
        }
    }

    public String getAddress() {
        return address;
    }

    public String getCoordinate() {
        return coordinate;
    }

    /**
     * The checks run in order and the first failing one wins; view must be non-null whenever a
     * branch reaches it. Every failing branch except the missing car also calls
     * setViewLoading(true), and a session account that is absent or not marked logged in leads to
     * the login screen.
     */
    public void submitOrder(){

        if(!loggedIn) {
            view.showError(CarApplication.getInstance().getString(R.string.booking_not_logged_in));
            setViewLoading(true);

        }else if(searchingAddress) {
            view.showError(CarApplication.getInstance().getString(R.string.booking_address_searching));
            setViewLoading(true);

        }else if(loadingBlock){
            view.showError(CarApplication.getInstance().getString(R.string.booking_area_loading));
            setViewLoading(true);
        }else if(!inServiceArea) {
            view.showError(CarApplication.getInstance().getString(R.string.booking_out_of_service_area));
            setViewLoading(true);
        }else if(selectedCar==null){
            view.showError(CarApplication.getInstance().getString(R.string.booking_no_car));
        }else if(SessionManager.getInstance().getAccount()!=null && SessionManager.getInstance().getAccount().isLoggedIn()) {
            // The order form's voucher and remark are cleared before the coordinate, address and
            // LatLng are captured from the chosen address.
            resetOrderForm();
            setCoordinate(getUserAddress().getLongitude()+","+getUserAddress().getLatitude());
            setAddress(getAddressTitle());
            // LatLng takes latitude first, the reverse of the "longitude,latitude" coordinate
            // string set above.
            setLatLng(new LatLng(getUserAddress().getLatitude(),getUserAddress().getLongitude()));
            view.showOrderMode();
        }else{
            setViewLoading(true);
            CarApplication.getInstance().forceStartActivity(LoginActivity.class);
        }
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    private void resetOrderForm(){
        if(orderView!=null){
            // Same reset values as saveVoucher uses for an id of 0 or below.
            orderView.onVoucherChosen(-1,0);
        }
        this.setRemark("");
    }

    public String getAddressTitle() {
        return addressTitle;
    }
   /**
    * Stops the service named by the intent built in init.
    */
   public void stopTransactionService(){
       CarApplication.getInstance().stopService(transactionsIntent);
   }

}
