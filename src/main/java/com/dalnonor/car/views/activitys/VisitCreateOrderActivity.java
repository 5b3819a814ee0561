/*
 * Runs the screen for booking an on-site car wash: it shows the stored location and car on a map,
 * lists service items as tabs with prices, and collects a voucher, a remark and an appointment
 * slot before submitting the order. Shared state comes from the MainDataManager and UserManager
 * singletons, and every network request goes through HttpManager with this activity as callback,
 * so all replies arrive in onResult and are dispatched by action type. Choosing a tab sets
 * priceType, which drives the voucher lookup and then the price request. Submitting runs through
 * the tip check, an optional confirm popup and the order request, then either the processing
 * screen or the pay dialog.
 */
package com.dalnonor.car.views.activitys;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.TextOptions;
import com.dalnonor.car.R;
import com.dalnonor.car.manager.UserManager;
import com.dalnonor.car.adapter.LvCreateOrderHintAdapter;
import com.dalnonor.car.adapter.PointInfoWindowAdapter;
import com.dalnonor.car.api.response.AppointmentTimeResponse;
import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.http.HttpManager;
import com.dalnonor.car.carbase.util.ScreenUtils;
import com.dalnonor.car.carbase.util.UiUtil;
import com.dalnonor.car.custom.view.ConfirmPopup;
import com.dalnonor.car.custom.view.ConfirmPopupListener;
import com.dalnonor.car.dialogs.PayDialog;
import com.dalnonor.car.dialogs.VisitTipDialog;
import com.dalnonor.car.httpaction.AddTransactionHttpAction;
import com.dalnonor.car.httpaction.AppointmentTimeConfigAction;
import com.dalnonor.car.httpaction.GetTransactionPriceHttpAction;
import com.dalnonor.car.httpaction.GetWashTypeListAction;
import com.dalnonor.car.httpaction.IsShowTipAction;
import com.dalnonor.car.httpaction.NewGetVocherListAction;
import com.dalnonor.car.httpaction.TransactionResponse;
import com.dalnonor.car.listener.OrderListCallback;
import com.dalnonor.car.manager.MainDataManager;
import com.dalnonor.car.model.CreateOrderModel;
import com.dalnonor.car.model.ListCarModel;
import com.dalnonor.car.model.NewVoucher;
import com.dalnonor.car.model.ServiceItem;
import com.dalnonor.car.model.UserInfo;
import com.dalnonor.car.response.NewVoucherListResponse;
import com.dalnonor.car.response.PriceFormatResponse;
import com.dalnonor.car.response.ServicePriceListResponse;
import com.dalnonor.car.response.TipMsgResponse;
import com.dalnonor.car.utils.timepicker.TimeSelectListener;
import com.dalnonor.car.utils.timepicker.TimeSelector;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class VisitCreateOrderActivity extends BaseActivity implements TabLayout.OnTabSelectedListener, View.OnClickListener, AbsHttpAction.ActionCallback, OrderListCallback, TimeSelectListener {
    @BindView(R.id.ib_back)
    ImageView ib_back;
    @BindView(R.id.tb_service_item)
    TabLayout tb_service_item;
    @BindView(R.id.tv_select_time)
    TextView tv_select_time;
    @BindView(R.id.rela_order_fragment_rmarker)
    RelativeLayout rela_order_fragment_rmarker;
    @BindView(R.id.tv_remarker)
    TextView tv_remarker;
    @BindView(R.id.img_create_order_marker)
    ImageView img_create_order_marker;
    @BindView(R.id.rela_order_fragemnt_voucher)
    RelativeLayout rela_order_fragemnt_voucher;
    @BindView(R.id.tv_voucher)
    TextView tv_voucher;
    @BindView(R.id.img_create_order_voucher)
    ImageView img_create_order_voucher;
    @BindView(R.id.tv_should_pay_money)
    TextView tv_should_pay_money;
    @BindView(R.id.lv_create_order_hint)
    ListView lv_create_order_hint;
    @BindView(R.id.tv_create_order)
    TextView tv_create_order;
    @BindView(R.id.tv_act_price)
    TextView tv_act_price;
    @BindView(R.id.tv_base_price)
    TextView tv_base_price;
    @BindView(R.id.rootview)
    RelativeLayout rootview;
    @BindView(R.id.image_bg)
    ImageView image_bg;
    @BindView(R.id.order_mapView)
    MapView order_mapView;
    private List<ServiceItem> serviceItems;
    private ServiceItem selectedServiceItem;
    private TimeSelector timeSelector;
    /**
     * Holds -1 when no voucher is applied; the price request then sends an empty voucher string,
     * while the order model gets -1 itself.
     */
    private long voucherId = -1l;
    /**
     * Set from the order response just before the pay dialog opens, and read by all three pay
     * callbacks to open the processing screen.
     */
    private long transactionId = -1l;
    private float voucherPrice;
    private LvCreateOrderHintAdapter hintAdapter;
    private PayDialog payDialog;
    /**
     * Price type of the selected service item. Voucher, price and order requests all require it to
     * be positive.
     */
    private int priceType;
    private List<String> attachments;
    private String remark;
    private MainDataManager orderManager;
    private ListCarModel car;
    private AMap aMap;
    private String shouldPayPrice;
    /**
     * Amount handed to the pay dialog. It starts as the item's actual price and is replaced by the
     * server's price text after each price request, so it must stay parseable as a float.
     */
    private String payAmount;
    private String appointDate;
    /**
     * Date and slot strings from the time selector, passed unchanged into CreateOrderModel. Both
     * stay null until a slot is picked.
     */
    private String appointTime;
    private UserInfo userInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_visit_create_order;
    }

    @Override
    protected void initView() {
        super.initView();
        setBackVisible(false);
        initViews();
    }

    @Override
    protected void onPrepare(Bundle savedInstanceState) {
        super.onPrepare(savedInstanceState);
        order_mapView.onCreate(savedInstanceState);
    }

    /**
     * The order of steps matters here. Shared state must be read before setupMap uses the car and
     * location, and refreshServiceItems must set priceType before loadVouchers checks it.
     */
    private void initViews() {
        orderManager = MainDataManager.getInstance();
        userInfo = UserManager.getInstance().getUserInfo();
        car = orderManager.getCar();
        setupMap();
        timeSelector = new TimeSelector(this);
        timeSelector.setListener(this);
        payDialog = new PayDialog(this);
        attachments = new ArrayList<>();
        payDialog.setCallback(this);

        hintAdapter = new LvCreateOrderHintAdapter(this);
        lv_create_order_hint.setAdapter(hintAdapter);
        tv_select_time.setHint("选择清洗时间");
        tv_select_time.setHintTextColor(ContextCompat.getColor(this, R.color.textcolor_999));
        tb_service_item.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        refreshServiceItems();
        loadVouchers();
        // The listener is attached after the first tabs are added, so building those tabs does not
        // run onTabSelected. Tabs added later from the wash-type reply are added with the listener
        // attached.
        tb_service_item.addOnTabSelectedListener(this);
    }


    /**
     * Centres the camera one step below maximum zoom on the stored location. It drops a draggable
     * marker whose info window shows the car, and writes the address as map text just under the
     * marker.
     */
    private void setupMap() {
        if (aMap == null) {
            aMap = order_mapView.getMap();
        }
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(orderManager.getLocation()
                , aMap.getMaxZoomLevel() - 1, 0, 0));
        aMap.moveCamera(cameraUpdate);
        aMap.setInfoWindowAdapter(new PointInfoWindowAdapter(this));
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(orderManager.getLocation());
        markerOption.draggable(true);
        markerOption.belowMaskLayer(true);
        markerOption.snippet(car.showCar());
        markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.location));
        Marker marker = aMap.addMarker(markerOption);
        TextOptions options = new TextOptions();
        options.text(orderManager.getAddress());
        // place the address text slightly below the marker
        LatLng latLng = marker.getPosition();
        double lon = latLng.longitude;
        // Latitude goes through BigDecimal built from decimal strings, so the 0.00003 degree shift
        // stays exact in decimal terms; for example 30.12345 becomes 30.12342.
        double lat = new BigDecimal(Double.toString(latLng.latitude)).subtract(new BigDecimal(Double.toString(0.00003))).doubleValue();
        LatLng latLng1 = new LatLng(lat, lon);
        options.position(latLng1);
        options.align(100, 100);
        options.fontSize(40);
        options.typeface(Typeface.DEFAULT_BOLD);
        options.backgroundColor(ContextCompat.getColor(this, R.color.transparent));
        options.fontColor(ContextCompat.getColor(this, R.color.text_color_19));
        aMap.addText(options);
        marker.showInfoWindow();
        // Both coordinates use the screen width, so the map centre sits half a screen width from
        // the left and from the top. On a 1080 px wide screen that is (540, 540).
        aMap.setPointToCenter(ScreenUtils.getScreenWidth(this) / 2, ScreenUtils.getScreenWidth(this) / 2);
    }

    /**
     * The loading indicator is hidden again in onResult or onError for this request.
     */
    private void loadWashTypes() {
        showLoading();
        GetWashTypeListAction action = new GetWashTypeListAction();
        action.setCallback(this);
        HttpManager.getInstance().execute(action);
    }

    /**
     * Uses serviceItems when it already has entries, otherwise the shared list. If the shared list
     * is empty too, it fetches wash types, and the reply calls this method again with serviceItems
     * filled. In that empty case no item is selected and no tabs are added on this pass. When an
     * item is chosen, its actual price is used as the payable amount until the server's price
     * arrives.
     */
    private void refreshServiceItems() {
        if (serviceItems == null || serviceItems.isEmpty()) {
            serviceItems = orderManager.getServiceItems();
            if (orderManager.getServiceItems().size() >= 1) {
                selectedServiceItem = (ServiceItem) orderManager.getServiceItems().get(0);
            } else {
                loadWashTypes();
            }
        } else {
            selectedServiceItem = serviceItems.get(0);
        }

        if (selectedServiceItem != null) {
            shouldPayPrice = selectedServiceItem.getActualPrice();
            tv_should_pay_money.setText("应付：" + shouldPayPrice + "元");
            payAmount = shouldPayPrice;
            priceType = selectedServiceItem.getPriceType();
            tv_act_price.setText("活动价：" + selectedServiceItem.getActualPrice());
            hintAdapter.setList(selectedServiceItem.getSubItems());
            updatePriceText();
        }
        // Appends one tab per item each time this runs, so on the refetch path the tabs are
        // created only on the second call.
        for (int i = 0; i < serviceItems.size(); i++) {
            tb_service_item.addTab(tb_service_item.newTab().setText(serviceItems.get(i).getName()));
        }
    }

    /**
     * ButterKnife routes all five listed views to this handler, and the switch picks the action by
     * view id.
     */
    @OnClick({R.id.rela_order_fragemnt_voucher
            , R.id.tv_select_time, R.id.tv_create_order, R.id.rela_order_fragment_rmarker
            , R.id.ib_back
    })
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_select_time:
                requestAppointmentTime();
                break;
            case R.id.tv_create_order:
                // An empty label means onTimeSelected has not run yet.
                if (tv_select_time.getText().toString().equals("")) {
                    UiUtil.showToast("请选择时间", this);
                    return;
                }
                // The first time a tip-flagged item is ordered, meaning a tip count of 0 under the
                // key "visit" plus the price type, only the visit tip dialog is shown and no order
                // request is sent. Any other case moves on to the server-side tip check.
                if (userInfo.getTipCount("visit" + selectedServiceItem.getPriceType()) == 0 && selectedServiceItem.getTipFlag() == 1) {
                    VisitTipDialog visitTipDialog = new VisitTipDialog();
                    visitTipDialog.show(this, "visit", selectedServiceItem.getPriceType(), userInfo);
                } else {
                    checkShowTip();
                    break;
                }
                break;
            case R.id.rela_order_fragment_rmarker:
                // Request code 103 is matched in onActivityResult to read back the note.
                Intent intent = new Intent(this, AddNoteActivity.class);
                intent.putExtra("note_content", remark);
                startActivityForResult(intent, 103);
                break;
            case R.id.rela_order_fragemnt_voucher:
                // Request code 105 is matched in onActivityResult. The price type lets the chooser
                // offer vouchers for the selected service.
                Intent voIntent = new Intent(this, ChooseVoucherActivity.class);
                voIntent.putExtra("price_type", priceType);
                voIntent.putExtra("fromCode", 0);
                startActivityForResult(voIntent, 105);
                break;
            default:
                break;
        }
    }

    /**
     * Asks the server whether a notice must be shown before ordering. The reply decides between
     * the confirm popup and a direct submit. Nothing happens when userInfo is null.
     */
    private void checkShowTip() {
        if (userInfo != null) {
            IsShowTipAction action = new IsShowTipAction(UserManager.getInstance().getUserToken());
            action.setCallback(this);
            HttpManager.getInstance().execute(action);
            showLoading();
        }
    }

    /**
     * Confirming submits the order; cancelling just closes the popup and leaves the form as it is.
     */
    private void showTipDialog(String message) {
        ConfirmPopup confirmPopup = new ConfirmPopup(this, new ConfirmPopupListener() {
            @Override
            public void onConfirm() {
                submitOrder();
            }

            @Override
            public void onCancel() {

            }
        }, "提示", message, null, null, R.layout.confirm_addtranbefore_dialog);
        confirmPopup.showAtLocation(rootview, Gravity.CENTER, 0, 0);
    }

    /**
     * The reply carries the dates, times and default date that open the time selector in onResult.
     */
    private void requestAppointmentTime() {
        AppointmentTimeConfigAction action = new AppointmentTimeConfigAction();
        action.setCallback(this);
        HttpManager.getInstance().execute(action);
        showLoading();
    }

    /**
     * The label turns to the saved state when the note is non-empty or the user has at least one
     * attachment. Otherwise only its colour changes. A null note would throw at the equals call,
     * but onActivityResult filters nulls first.
     */
    public void setRemark(String note) {
        this.remark = note;
        if (remark.equals("") && userInfo.getAttachments().size() <= 0) {
            tv_remarker.setTextColor(ContextCompat.getColor(this, R.color.text_color_portion_three));
        } else {
            tv_remarker.setTextColor(ContextCompat.getColor(this, R.color.text_color_19));
            tv_remarker.setText("已保存备注");
        }
    }

    /**
     * A voucherId of -1 shows the no-voucher label. Either way the payable price is requested
     * again and the voucher icon is updated.
     */
    public void setVoucher(long voucherId, float voucherPrice) {
        this.voucherPrice = voucherPrice;
        this.voucherId = voucherId;
        if (this.voucherId == -1) {
            tv_voucher.setText("暂无可用优惠券");
            tv_voucher.setTextColor(ContextCompat.getColor(this, R.color.text_color_portion_three));
        } else {
            tv_voucher.setText("优惠券已抵扣" + this.voucherPrice + "元");
            tv_voucher.setTextColor(ContextCompat.getColor(this, R.color.text_color_portion_one));
        }
        requestTransactionPrice();
        updateVoucherImage();
    }

    private void updateVoucherImage() {
        if (voucherId == -1) {
            img_create_order_voucher.setImageResource(R.drawable.img_create_order_voucher_normal);
        } else {
            img_create_order_voucher.setImageResource(R.drawable.img_create_order_voucher_sed);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //请求备注的返回结果
        if (requestCode == 103 && data != null && resultCode == BaseActivity.RESULT_OK) {
            String note = data.getStringExtra("note");
            if (note != null) {
                setRemark(note);
                orderManager.saveRemark(note);
            }

        }
        //请求优惠券的返回结果
        if (requestCode == 105 && data != null && resultCode == BaseActivity.RESULT_OK) {
            // Missing extras default to -1, so a reply without a voucher id clears the voucher.
            long voucherId = data.getLongExtra("voucher_id", -1);
            float voucherPrice = data.getFloatExtra("voucher_price", -1);
            setVoucher(voucherId, voucherPrice);
            orderManager.saveVoucher(voucherId, voucherPrice);
        }
    }

    /**
     * The checks run in this order: time chosen, coordinate present, car present, address
     * non-empty, and a positive price type. The first failure shows a toast and returns without
     * sending. Both the user's attachments and the local list go into the request.
     */
    private void submitOrder() {
        String coordinate = orderManager.getCoordinate();
        String address = orderManager.getAddress();
        if (tv_select_time.getText().toString().equals("")) {
            UiUtil.showToast("请选择时间", this);
            return;
        }
        if (coordinate != null && !coordinate.equals("")) {
            if (car == null) {
                UiUtil.showToast("请正确选择车辆", this);
                return;
            }
            if (address.equals("")) {
                UiUtil.showToast("请选择正确地址", this);
                return;
            }
            if (priceType <= 0) {
                UiUtil.showToast("请选择正确服务项目", this);
                return;
            }
            CreateOrderModel model = new CreateOrderModel(voucherId, coordinate, car.getId(),
                    address, remark, priceType, appointDate, appointTime);
            if (userInfo != null) {
                AddTransactionHttpAction action = new AddTransactionHttpAction(userInfo, model, userInfo.getAttachments(), attachments);
                action.setCallback(this);
                HttpManager.getInstance().execute(action);
                showLoading();
            }
        } else {
            UiUtil.showToast("请选择正确地址", this);
        }
    }

    public void onLoadStart() {

    }

    @Override
    public void onResult(Object o, AbsHttpAction action) {
        // Runs for every reply type, so the loading indicator shown by whichever request started
        // it is cleared before dispatching.
        hideLoading();
        if (action instanceof AddTransactionHttpAction) {//添加订单
            TransactionResponse response = (TransactionResponse) o;
            if (response != null) {
                // Status 0 goes straight to the processing screen. Any other status opens the pay
                // dialog for payAmount, and the transaction id is stored for the pay callbacks.
                if (response.getStatus() == 0) {
                    Intent intent = new Intent(this, OrderProcessingActivity.class);
                    intent.putExtra("fromCode", 0);
                    intent.putExtra("tId", response.getTransactionId());
                    startActivity(intent);
                } else {
                    //弹窗
                    if (payDialog != null) {
                        try {
                            transactionId = response.getTransactionId();
                            payDialog.show(Float.parseFloat(payAmount), response.getTransactionId(), userInfo);
                        } catch (NumberFormatException e) {
                            // If payAmount cannot be parsed, for example when it is still null,
                            // the dialog is not shown and the user stays on this screen.
                            e.printStackTrace();
                        }
                    }
                }
            }
        } else if (action instanceof GetTransactionPriceHttpAction) {//获取应付价格
            PriceFormatResponse response = (PriceFormatResponse) o;
            if (response != null) {
                tv_should_pay_money.setText("应付：" + response.priceText + "元");
                // From here on the server's price text, not the item's listed price, is what the
                // pay dialog charges.
                payAmount = response.priceText;
            }
        } else if (action instanceof AppointmentTimeConfigAction) {
            AppointmentTimeResponse response = (AppointmentTimeResponse) o;
            if (response != null) {
                if (timeSelector != null) {
                    timeSelector.show(response.getDates(), response.getTimes(), response.getDefaultDate());
                    // image_bg works as a dim overlay while the selector is open, and
                    // onTimeSelected or onTimeDismiss hides it again.
                    image_bg.setVisibility(View.VISIBLE);
                }
            }
        } else if (action instanceof NewGetVocherListAction) {//获取优惠券
            NewVoucherListResponse response = (NewVoucherListResponse) o;
            if (response != null && response.getVouchers() != null) {
                // The first voucher in the list is applied on its own, and the price is requested
                // with it. An empty list clears the voucher id and requests the price without one.
                if (response.getVouchers().size() >= 1) {
                    voucherId = ((NewVoucher) response.getVouchers().get(0)).getId();
                    voucherPrice = ((NewVoucher) response.getVouchers().get(0)).getPrice();
                    tv_voucher.setText("优惠券已抵扣" + voucherPrice + "元");
                    tv_voucher.setTextColor(ContextCompat.getColor(this, R.color.text_color_portion_one));
                    requestTransactionPrice();
                } else {
                    voucherId = -1l;
                    requestTransactionPrice();
                    tv_voucher.setText("暂无可用优惠券");
                    tv_voucher.setTextColor(ContextCompat.getColor(this, R.color.text_color_portion_three));
                }
                updateVoucherImage();
            }
        } else if (action instanceof IsShowTipAction) {
            TipMsgResponse response = (TipMsgResponse) o;
            if (response != null) {
                // A flag of 1 asks for confirmation in a popup. Any other value submits the order
                // at once.
                if (response.getTipFlag() == 1) {
                    showTipDialog(response.getMsg());
                } else if (response.getTipFlag() == 0) {
                    submitOrder();
                } else {
                    submitOrder();
                }

            }
        } else if (action instanceof GetWashTypeListAction) {
            // The shared list is emptied and serviceItems now points at the fetched list, so
            // refreshServiceItems takes its non-empty branch and selects the first fetched item.
            if (orderManager.getServiceItems() != null && !orderManager.getServiceItems().isEmpty()) {
                orderManager.getServiceItems().clear();
            }
            serviceItems = ((ServicePriceListResponse) o).priceList;
            refreshServiceItems();
        }
    }

    @Override
    public void onError(Object o, Throwable error) {
        hideLoading();
    }

    @Override
    public void onTimeSelected(String date, String time, int dateIndex, String startTime, String endTime) {
        // Index 0 gets the today label and any other index the tomorrow label, followed by a tab
        // and the start-end range, for example "\t09:00-10:00". The non-empty label is what the
        // order checks read as a time being chosen.
        if (dateIndex == 0) {
            tv_select_time.setText("今天" + "\t" + startTime + "-" + endTime);
        } else {
            tv_select_time.setText("明天" + "\t" + startTime + "-" + endTime);
        }
        this.appointDate = date;
        this.appointTime = time;
        image_bg.setVisibility(View.GONE);
    }

    @Override
    public void onTimeDismiss() {
        image_bg.setVisibility(View.GONE);
    }

    /**
     * With a positive price type, the voucher reply triggers the price request. Otherwise the
     * price request is called directly, and it returns without sending because it also requires a
     * positive price type.
     */
    private void loadVouchers() {
        if (priceType > 0) {
            NewGetVocherListAction action = new NewGetVocherListAction(UserManager.getInstance().getUserToken(), priceType);
            action.setCallback(this);
            HttpManager.getInstance().execute(action);
        } else {
            requestTransactionPrice();
        }
    }

    //请求应付价格
    private void requestTransactionPrice() {
        // Reads the current user from UserManager instead of the field, then sends price type, car
        // id, voucher and city code as strings, for example "3", "12" and "" when no voucher is
        // applied.
        UserInfo userInfo = UserManager.getInstance().getUserInfo();
        if (userInfo != null && priceType > 0 && selectedServiceItem.getPriceType() > 0) {
            showLoading();

            GetTransactionPriceHttpAction action = new GetTransactionPriceHttpAction(priceType + "", car.getId() + "", voucherId == -1l ? "" : (voucherId + ""), UserManager.getInstance().getUserToken(), orderManager.getCityInfo().getCity_code());
            action.setCallback(this);
            HttpManager.getInstance().execute(action);
        }
    }

    /**
     * Completed, cancelled and failed payments all open the same processing screen for
     * transactionId, so the order state is shown there whatever the outcome.
     */
    @Override
    public void onPayCompleted() {
        Intent intent = new Intent(this, OrderProcessingActivity.class);
        intent.putExtra("fromCode", 0);
        intent.putExtra("tId", transactionId);
        startActivity(intent);
    }

    @Override
    public void onPayCancelled() {
        Intent intent = new Intent(this, OrderProcessingActivity.class);
        intent.putExtra("fromCode", 0);
        intent.putExtra("tId", transactionId);
        startActivity(intent);
    }

    @Override
    public void onPayFailed() {
        Intent intent = new Intent(this, OrderProcessingActivity.class);
        intent.putExtra("fromCode", 0);
        intent.putExtra("tId", transactionId);
        startActivity(intent);
    }

    @Override
    public void onDialogDismissed() {

    }

    @Override
    public void onPayCancelConfirmed() {

    }

    /**
     * Does the same steps as onTabSelected for a list position. The tip dialog is skipped only
     * when the stored tip count for the key is exactly 1.
     */
    public void onItemSelected(int position) {
        selectedServiceItem = serviceItems.get(position);
        tv_act_price.setText("活动价：" + selectedServiceItem.getActualPrice());
        priceType = selectedServiceItem.getPriceType();
        hintAdapter.setList(selectedServiceItem.getSubItems());
        loadVouchers();
        updatePriceText();
        if (selectedServiceItem.getTipFlag() == 1) {
            if (userInfo.getTipCount("visit" + selectedServiceItem.getPriceType()) == 1) {
                return;
            }
            VisitTipDialog visitTipDialog = new VisitTipDialog();
            visitTipDialog.show(this, "visit", selectedServiceItem.getPriceType(), userInfo);
        }
    }

    /**
     * Compares the two prices as strings. When they are equal, for example "30" and "30", the
     * activity price is hidden and the original price is labelled without a strike. When they
     * differ, for example "30" and "25", the activity price is shown and "30元" is struck through.
     */
    private void updatePriceText() {
        if (selectedServiceItem == null) return;
        if (selectedServiceItem.getOriginalPrice().equals(selectedServiceItem.getActualPrice())) {
            tv_act_price.setVisibility(View.GONE);
            tv_base_price.setText("原价：" + selectedServiceItem.getOriginalPrice() + "元");
            tv_base_price.getPaint().setAntiAlias(false);
            // setFlags replaces all paint flags, so this drops any strike-through left over from a
            // previously selected item.
            tv_base_price.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
        } else {
            tv_act_price.setVisibility(View.VISIBLE);
            tv_base_price.setText(selectedServiceItem.getOriginalPrice() + "元");
            tv_base_price.getPaint().setAntiAlias(true);//去除锯齿
            tv_base_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
    }

    @Override
    protected void onDestroy() {
        order_mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        order_mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        order_mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        order_mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        selectedServiceItem = serviceItems.get(tab.getPosition());
        tv_act_price.setText("活动价：" + selectedServiceItem.getActualPrice());
        priceType = selectedServiceItem.getPriceType();
        hintAdapter.setList(selectedServiceItem.getSubItems());
        loadVouchers();
        updatePriceText();
        if (selectedServiceItem.getTipFlag() == 1) {
            if (userInfo.getTipCount("visit" + selectedServiceItem.getPriceType()) == 1) {
                return;
            }
            VisitTipDialog visitTipDialog = new VisitTipDialog();
            visitTipDialog.show(this, "visit", selectedServiceItem.getPriceType(), userInfo);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
