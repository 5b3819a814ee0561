/*
 * Builds and submits an order at a map point for the car selected in BookingManager. The point
 * comes from the intent; drawing it on the map also starts a chain of requests. The price list
 * arrives first and its first entry is selected. That selection triggers a lookup of usable
 * vouchers, and the first voucher found is applied. Then the final transaction price is fetched
 * and stored in priceText. Voucher and note screens return results under request codes 111 and
 * 103. Submitting creates the transaction, then either opens order processing or the pay dialog,
 * whose callbacks route on transactionId.
 */
package com.dalnonor.car.views.activitys;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.TextOptions;
import com.dalnonor.car.R;
import com.dalnonor.car.adapter.PointInfoWindowAdapter;
import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.http.ActionListener;
import com.dalnonor.car.carbase.http.HttpManager;
import com.dalnonor.car.dialogs.PointOrderPayDialog;
import com.dalnonor.car.httpaction.GetPointPriceListAction;
import com.dalnonor.car.httpaction.GetPointTransactionPrice;
import com.dalnonor.car.httpaction.GetPointUserUsableVoucerAction;
import com.dalnonor.car.httpaction.PointAddTransactionAction;
import com.dalnonor.car.httpaction.PointTransactionResult;
import com.dalnonor.car.callbacks.PayStateListener;
import com.dalnonor.car.booking.BookingManager;
import com.dalnonor.car.model.ListCarModel;
import com.dalnonor.car.model.NewVoucher;
import com.dalnonor.car.model.PointMapModel;
import com.dalnonor.car.model.PointPriceItem;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.response.NewVoucherListResponse;
import com.dalnonor.car.response.PointPriceResponse;
import com.dalnonor.car.response.PriceResponse;
import com.dalnonor.car.data.SessionManager;

import java.util.ArrayList;
import java.util.List;

/**
 * All four HTTP requests report to the same onResult and onError, so the response is told apart by
 * the type of the action that produced it.
 */
public class PointCreateOrderActivity extends BaseActivity implements View.OnClickListener, ActionListener, PayStateListener {

    private MapView mapView;
    private AMap aMap;

    private TextView confirmButton;
    private TextView submitButton;
    private ImageView backButton;

    TextView priceSelector;
    private TextView voucherText;
    private ImageView voucherIcon;

    private TextView noteText;
    private ImageView noteIcon;

    private RelativeLayout voucherLayout;
    private RelativeLayout noteLayout;
    private LinearLayout priceLayout;

    /**
     * Amount handed to the pay dialog. It starts as the first price's value, is replaced by each
     * transaction-price response, and is parsed as a float only when payment is needed.
     */
    private String priceText;

    private TextView payAmountText;

    /**
     * Copied from priceItem when the price list arrives. It is sent to the voucher lookup and to
     * ChooseVoucherActivity.
     */
    long priceId;
    /**
     * -1 means no voucher. requestPrice sends it as an empty string, while submitOrder passes -1
     * as is.
     */
    private long voucherId = -1;

    private float voucherPrice;

    /**
     * Options for the price picker. Each price-list response appends to this list; it is never
     * cleared.
     */
    List pickerList;
    private PointMapModel point;
    private String note;

    /**
     * Null until the price list arrives. Submit, the voucher lookup, repricing and the voucher
     * screen all do nothing while it is null.
     */
    PointPriceItem priceItem;

    private UserSession account;

    private PointOrderPayDialog payDialog;
    /**
     * Holds the BookingManager singleton, which supplies the selected car.
     */
    private BookingManager userSession;
    private String priceString;
    private ListCarModel car;
    /**
     * Set just before the pay dialog opens. The pay callbacks pass it to order processing, so it
     * stays -1 if no payment was started.
     */
    private long transactionId = -1;
    com.bigkoo.pickerview.view.OptionsPickerView pickerView;

    /**
     * point and car must be read before showPointOnMap, because that method uses both. The method
     * is only reached from onCreate, after mapView has been created.
     */
    private void initViews() {
        // If the extra is missing, point is null: no map content and no price request. priceItem
        // then stays null and submit does nothing.
        point = (PointMapModel) this.getIntent().getSerializableExtra("pointMapModel");
        userSession = BookingManager.getInstance();
        car = userSession.getSelectedCar();
        showPointOnMap();
        account = SessionManager.getInstance().getAccount();

        // A single dialog is created here and reused for every payment; this activity receives its
        // pay callbacks.
        payDialog = new PointOrderPayDialog(this);
        payDialog.setPayListener(this);

        pickerList = new ArrayList();

        backButton = (ImageView) findViewById(R.id.backButton);
        // Despite its name, this field holds the title view R.id.titleText; only its text is set.
        confirmButton = (TextView) findViewById(R.id.titleText);
        priceSelector = (TextView) findViewById(R.id.priceSelector);
        payAmountText = (TextView) findViewById(R.id.payAmountText);
        submitButton = (TextView) findViewById(R.id.submitButton);
        voucherText = (TextView) findViewById(R.id.voucherText);
        noteText = (TextView) findViewById(R.id.noteText);

        voucherLayout = (RelativeLayout) findViewById(R.id.voucherLayout);
        noteLayout = (RelativeLayout) findViewById(R.id.noteLayout);
        noteIcon = (ImageView) findViewById(R.id.noteIcon);
        voucherIcon = (ImageView) findViewById(R.id.voucherIcon);
        priceLayout = (LinearLayout) findViewById(R.id.priceLayout);

        backButton.setImageResource(R.drawable.icon_back);
        backButton.setOnClickListener(this);

        confirmButton.setText("确认下单");

        priceSelector.setOnClickListener(this);

        submitButton.setOnClickListener(this);
        voucherLayout.setOnClickListener(this);
        noteLayout.setOnClickListener(this);

        noteIcon.setImageResource(R.drawable.icon_s_note);
        voucherIcon.setImageResource(R.drawable.icon_coupon_empty);
    }

    /**
     * Gets the AMap from mapView on first use. The camera is centered on the point at one level
     * below maximum zoom, for example 18 when the maximum is 19. A draggable marker whose snippet
     * is car.showCar() and a bold label with the point name are then placed at the same position.
     */
    private void showPointOnMap() {
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        if (point != null) {
            // The price request goes out before drawing; its response arrives later in onResult.
            requestPriceList();
            CameraPosition cameraPosition = new CameraPosition(point.getLatLng(), aMap.getMaxZoomLevel() - 1, 0, 0);
            CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition);
            aMap.moveCamera(cameraUpdate);
            aMap.setInfoWindowAdapter(new PointInfoWindowAdapter(this));
            MarkerOptions options = new MarkerOptions();
            options.position(point.getLatLng());
            options.draggable(true);
            options.belowMaskLayer(true);
            // Dereferences car, so a car must already be selected in BookingManager.
            options.snippet(car.showCar());
            options.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_gps));
            Marker marker = aMap.addMarker(options);
            TextOptions options1 = new TextOptions();
            options1.text(point.getPoint_name());
            options1.position(point.getLatLng());
            options1.align(100, 100);
            options1.fontSize(40);
            options1.typeface(Typeface.DEFAULT_BOLD);
            options1.backgroundColor(ContextCompat.getColor(this, R.color.transparent));
            options1.fontColor(ContextCompat.getColor(this, R.color.blueColorPrimary));
            aMap.addText(options1);
            // Called after setInfoWindowAdapter, so the window is rendered by
            // PointInfoWindowAdapter as soon as the screen opens.
            marker.showInfoWindow();
        }
    }

    /**
     * Does nothing until the price list has filled pickerList. A new picker is built on every tap,
     * and PointPickerSelectListener handles the selection.
     */
    private void showPicker() {
        if (pickerList != null && pickerList.size() > 0) {
            pickerView = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new PointPickerSelectListener(this))
                    .setLayoutRes(R.layout.layout_picker_view_custom, new PointPickerLayoutListener(this)).setContentTextSize(18).build();
            pickerView.setPicker(pickerList);
            pickerView.show();
        }
    }

    private void requestPriceList() {
        if (point != null) {
            GetPointPriceListAction action = new GetPointPriceListAction(point.getId());
            action.setListener(this);
            HttpManager.getInstance().send(action);
        }
    }

    /**
     * Requires both account and a loaded price, otherwise it silently does nothing. voucherId may
     * be -1 and note may be null. The loading dialog shown here is closed in onResult or onError.
     */
    private void submitOrder() {
        if (account != null && priceItem != null) {
            PointAddTransactionAction action = new PointAddTransactionAction(priceItem.getPointId(), priceItem.getPriceId(), point.getCoordinate(), car.getId(), voucherId, note, null,
                    -1, account);
            action.setListener(this);
            HttpManager.getInstance().send(action);
            showLoadingDialog();
        }
    }

    final void requestVoucher() {
        if (priceItem != null) {
            // Uses the priceId field, which equals priceItem.getPriceId() after the price-list
            // result.
            GetPointUserUsableVoucerAction action = new GetPointUserUsableVoucerAction(priceItem.getPointId(), priceId, account);
            action.setListener(this);
            HttpManager.getInstance().send(action);
        } else {
            requestPrice();
        }

    }

    /**
     * The voucher id is sent as a decimal string: 57 becomes "57", while -1 becomes "". The
     * response updates payAmountText and priceText.
     */
    private void requestPrice() {
        if (account != null && priceItem != null) {
            showLoadingDialog();
            GetPointTransactionPrice action = new GetPointTransactionPrice(priceItem.getPriceId(), priceItem.getPointId(), car.getId(), voucherId == -1 ? "" : voucherId + "", account);
            action.setListener(this);
            HttpManager.getInstance().send(action);
        }
    }

    /**
     * Shows the voucher amount, for example a price of 5.0 as "-¥5.0", or resets the row when the
     * id is -1. Either way it reprices with the new voucherId.
     */
    public void selectVoucher(long voucher_id, float vouchePrice) {
        this.voucherPrice = vouchePrice;
        voucherId = voucher_id;
        if (voucherId == -1) {
            voucherText.setText("优惠券");
            voucherText.setTextColor(ContextCompat.getColor(this, R.color.textColorPrimary));
            voucherIcon.setImageResource(R.drawable.icon_coupon_empty);
        } else {
            voucherText.setText("-¥" + voucherPrice);
            voucherText.setTextColor(ContextCompat.getColor(this, R.color.textColorSecondary));
            voucherIcon.setImageResource(R.drawable.icon_coupon_look);
        }
        requestPrice();
    }

    @Override
    public void onResult(Object model, AbsHttpAction action) {
        // Dismissed first for every response, including ones that never showed the dialog.
        dismissLoadingDialog();
        if (action instanceof PointAddTransactionAction) {
            PointTransactionResult result = (PointTransactionResult) model;
            if (result != null) {
                // needPay 0 goes straight to order processing. Any other value opens the pay
                // dialog for the last payable amount.
                if (result.getNeedPay() == 0) {
                    Intent intent = new Intent(this, OrderProcessingActivity.class);
                    intent.putExtra("tId", result.getTid());
                    intent.putExtra("fromCode", 1);
                    startActivity(intent);
                    finish();
                } else {
                    if (payDialog != null) {
                        try {
                            // Stored before parsing, so it is set even if the pay dialog fails to
                            // open.
                            transactionId = result.getTid();
                            // priceText holds a server string such as "30" or "25.5". A value that
                            // cannot be parsed is caught, and no dialog appears.
                            payDialog.showPayDialog(Float.parseFloat(priceText), result.getTid(), account);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }

                    }
                }
            }

        } else if (action instanceof GetPointUserUsableVoucerAction) {
            NewVoucherListResponse response = (NewVoucherListResponse) model;
            if (response != null && response.getVouchers() != null) {
                // Only the first usable voucher is applied automatically. Both branches reprice,
                // so the shown amount always ends on a server price.
                if (response.getVouchers().size() >= 1) {
                    voucherId = ((NewVoucher) response.getVouchers().get(0)).getId();
                    voucherPrice = ((NewVoucher) response.getVouchers().get(0)).getPrice();
                    voucherText.setText("-¥" + voucherPrice);
                    voucherText.setTextColor(ContextCompat.getColor(this, R.color.textColorSecondary));
                    voucherIcon.setImageResource(R.drawable.icon_coupon_look);
                    requestPrice();
                } else {
                    requestPrice();
                }

            }
        } else if (action instanceof GetPointPriceListAction) {
            PointPriceResponse response = (PointPriceResponse) model;
            if (response != null && response.getPrices() != null && response.getPrices().size() > 0) {
                pickerList.addAll(response.getPrices());
                priceItem = (PointPriceItem) response.getPrices().get(0);
                // For a price named A with value "30", the selector reads "A（¥30）" and the payable
                // line reads "应付：30元".
                priceSelector.setText(priceItem.getPriceName() + "（¥" + priceItem.getPriceValue() + "）");
                priceString = priceItem.getPriceValue();
                payAmountText.setText("应付：" + priceString + "元");

                // Provisional amount, used until the transaction-price response replaces it.
                priceText = priceString;
                priceId = priceItem.getPriceId();
                // Continues the chain: voucher lookup, then repricing.
                requestVoucher();
            }
        } else if (action instanceof GetPointTransactionPrice) {
            PriceResponse response = (PriceResponse) model;
            if (response != null && response.getPrice() != null) {
                // The server's price replaces both the displayed amount and the amount passed to
                // the pay dialog.
                payAmountText.setText("应付：" + response.getPrice() + "元");
                priceText = response.getPrice();
            }
        }
    }

    /**
     * Only closes the loading dialog. Nothing is retried and no state is reset.
     */
    @Override
    public void onError(Object model, Throwable throwable) {
        dismissLoadingDialog();
    }

    /**
     * Expects a non-null note and a non-null account. The plain icon is used only when the note is
     * empty and the account has no orders; otherwise the highlighted icon is shown.
     */
    public void setNote(String note) {
        this.note = note;
        if(this.note.equals("")&&account.getOrders().size()<=0){
            noteIcon.setImageResource(R.drawable.icon_s_note);
            noteText.setTextColor(ContextCompat.getColor(this, R.color.textColorPrimary));
        }else{
            noteIcon.setImageResource(R.drawable.icon_s_note_push);
            noteText.setTextColor(ContextCompat.getColor(this, R.color.textColorSecondary));
        }
    }

    /**
     * onBalancePaid, onPayCompleted and onPayClosed all open order processing for transactionId.
     * onBalancePayFailed and onPayRejected keep this screen open.
     */
    @Override
    public void onBalancePaid() {
        Intent intent = new Intent(this, OrderProcessingActivity.class);
        intent.putExtra("tId", transactionId);
        intent.putExtra("fromCode", 1);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBalancePayFailed() {

    }

    @Override
    public void onPayCompleted() {
        Intent intent = new Intent(this, OrderProcessingActivity.class);
        intent.putExtra("tId", transactionId);
        intent.putExtra("fromCode", 1);
        startActivity(intent);
        finish();
    }

    @Override
    public void onPayRejected() {

    }

    @Override
    public void onPayClosed() {
        Intent intent = new Intent(this, OrderProcessingActivity.class);
        intent.putExtra("tId", transactionId);
        intent.putExtra("fromCode", 1);
        startActivity(intent);
        finish();
    }

    /**
     * Code 111 is the voucher screen and 103 the note screen. Both require RESULT_OK and data. A
     * missing voucher_id defaults to -1, which clears the voucher.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 111 && data != null && resultCode == RESULT_OK) {
            long voucherId = data.getLongExtra("voucher_id", -1);
            float voucherPrice = data.getFloatExtra("voucher_price", -1);
            selectVoucher(voucherId, voucherPrice);
        }else if(requestCode==103&&data!=null&&resultCode==RESULT_OK){
            String note = data.getStringExtra("note");
            setNote(note);
        }
    }

    /**
     * The voucher screen opens only after a price is loaded, because it needs the price id and the
     * point id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.priceSelector:
                showPicker();
                break;
            case R.id.backButton:
                finish();
                break;
            case R.id.submitButton:
                submitOrder();
                break;
            case R.id.noteLayout:
                Intent intent_note = new Intent(this, AddPointNoteActivity.class);
                // Passes the current note, which is null until one has been set.
                intent_note.putExtra("note_content", note);
                startActivityForResult(intent_note, 103);
                break;
            case R.id.voucherLayout:
                if (priceItem != null) {
                    Intent intent_voucher = new Intent(this, ChooseVoucherActivity.class);
                    intent_voucher.putExtra("price_id", priceId);
                    intent_voucher.putExtra("fromCode", 1);
                    intent_voucher.putExtra("point_id", priceItem.getPointId());
                    startActivityForResult(intent_voucher, 111);
                }
                break;
        }
    }

    /**
     * mapView.onCreate must run before initViews, because showPointOnMap calls mapView.getMap().
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_order);
        mapView = (MapView) findViewById(R.id.map);
        mapView.onCreate(savedInstanceState);
        initViews();
    }

    /**
     * This and the following lifecycle overrides forward each event to MapView, which requires
     * them.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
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
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }
}
