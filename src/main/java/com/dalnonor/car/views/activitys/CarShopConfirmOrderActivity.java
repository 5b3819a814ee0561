/*
 * Order confirmation for one shop service. It reads the service and shop models from the launching
 * intent, shows name, price and photo, then asks the server for usable vouchers. The voucher reply
 * picks the first voucher, if there is one, and triggers a price request with voucherId; the price
 * reply updates the payable amount and stores it in payPrice. Confirm sends an order with the
 * chosen car and voucherId, and the reply either opens the order detail directly or opens the pay
 * dialog with payPrice. All HTTP replies arrive through onResult and onError, told apart by action
 * type, and the pay dialog's callbacks lead on to the order detail screen with transactionId.
 */
package com.dalnonor.car.views.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalnonor.car.R;
import com.dalnonor.car.callbacks.PayStateListener;
import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.http.ActionListener;
import com.dalnonor.car.carbase.http.HttpManager;
import com.dalnonor.car.carbase.util.UiUtil;
import com.dalnonor.car.data.SessionManager;
import com.dalnonor.car.dialogs.ShopOrderPayDialog;
import com.dalnonor.car.httpaction.AddShopTransactionAction;
import com.dalnonor.car.httpaction.GetShopTransactionPriceAction;
import com.dalnonor.car.httpaction.GetShopUserbleVoucherAction;
import com.dalnonor.car.httpaction.TransactionResult;
import com.dalnonor.car.model.ChooseShopVoucherModel;
import com.dalnonor.car.model.ListCarModel;
import com.dalnonor.car.model.ShopInfodetailModel;
import com.dalnonor.car.model.ShopPricesServiceModel;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.response.ChooseShopVoucherResponse;
import com.dalnonor.car.response.PriceResponse2;
import com.dalnonor.car.utils.CircleCrop;

public class CarShopConfirmOrderActivity extends BaseActivity implements View.OnClickListener,ActionListener,PayStateListener {
    private ImageView backButton;
    private TextView titleText;
    private ImageView shopPhoto;
    private TextView shopNameText;
    private TextView serviceNameText;
    private TextView priceText;
    private TextView carText;
    private TextView voucherText;
    private TextView payPriceText;
    private TextView confirmButton;

    private RelativeLayout carLayout;
    private RelativeLayout voucherLayout;

    private ShopPricesServiceModel serviceModel;
    private ShopInfodetailModel shopInfoModel;
    private ListCarModel selectedCar;
    private UserSession userModel;
    private ChooseShopVoucherModel selectedVoucher;
    private ShopOrderPayDialog payDialog;
    /**
     * The latest server-quoted amount, kept as text. It stays null until a price reply arrives,
     * and the pay dialog is shown only when it is set.
     */
    private String payPrice;
    //交易id
    private long transactionId;
    /**
     * -1 stands for no voucher. It is sent as-is in price and order requests, and reset to -1 when
     * the user clears the voucher.
     */
    private long voucherId = -1;

    private void initViews() {
        // The keys "model" and "shopInfodetailModel" match the extras that CarShopInfoActivity
        // puts when it starts this screen.
        this.serviceModel = (ShopPricesServiceModel) getIntent().getSerializableExtra("model");
        this.shopInfoModel = (ShopInfodetailModel) getIntent().getSerializableExtra("shopInfodetailModel");
        this.userModel = SessionManager.getInstance().getAccount();

        this.backButton = (ImageView) findViewById(R.id.back_button);
        this.titleText = (TextView) findViewById(R.id.title_text);
        this.shopPhoto = (ImageView) findViewById(R.id.shop_photo);
        this.shopNameText = (TextView) findViewById(R.id.name_view);
        this.serviceNameText = (TextView) findViewById(R.id.service_name_text);
        this.priceText = (TextView) findViewById(R.id.price_text);
        this.carText = (TextView) findViewById(R.id.car_text);
        this.voucherText = (TextView) findViewById(R.id.voucher_text);
        this.payPriceText = (TextView) findViewById(R.id.pay_price);
        this.confirmButton = (TextView) findViewById(R.id.confirm_button);
        this.carLayout = (RelativeLayout) findViewById(R.id.choose_car_layout);
        this.voucherLayout = (RelativeLayout) findViewById(R.id.choose_voucher_layout);

        this.backButton.setOnClickListener(this);
        this.carLayout.setOnClickListener(this);
        this.voucherLayout.setOnClickListener(this);
        this.confirmButton.setOnClickListener(this);
        this.carText.setHint("请选择车辆");
        this.titleText.setText("确认订单");
        fillShopInfo();
        this.payDialog = new ShopOrderPayDialog(this);
        // Makes this activity receive the dialog's pay callbacks (onPayCompleted, onBalancePaid
        // and the rest).
        this.payDialog.setPayListener(this);
        // Starts the voucher-then-price chain. Without a service model nothing is requested, and
        // the list price shown by fillShopInfo stays.
        requestVouchers();
    }

    /**
     * 填充店铺信息
     */
    private void fillShopInfo() {
        if(serviceModel != null) {
            // Both price fields start at the service's pay price, until a server quote replaces
            // payPriceText.
            this.serviceNameText.setText(serviceModel.getService_name());
            this.priceText.setText("¥"+serviceModel.getPay_price());
            this.payPriceText.setText("¥"+serviceModel.getPay_price());
        }

        if(shopInfoModel != null) {
            this.shopNameText.setText(shopInfoModel.getShop_name());
            Glide.with(this)
                    .load(shopInfoModel.getShop_photo())
                    .centerCrop()
                    .transform(new CircleCrop(this))
                    .error(R.drawable.shop_default_logo)
                    .into(this.shopPhoto);
        }

    }

    private void requestVouchers() {
        if(serviceModel != null) {
            // The reply is handled in the GetShopUserbleVoucherAction branch of onResult.
            GetShopUserbleVoucherAction action = new GetShopUserbleVoucherAction(serviceModel.getShop_id(),
                    serviceModel.getShop_price_id(),
                    serviceModel.getDistrict_id(),userModel);

            action.setListener(this);
            HttpManager.getInstance().send(action);
        }
    }

    private void requestTransactionPrice() {
        if(serviceModel != null) {
            // A voucherId of -1 asks for the price without a voucher.
            GetShopTransactionPriceAction action = new GetShopTransactionPriceAction(serviceModel.getShop_id(),serviceModel.getShop_price_id(),voucherId,userModel);
            action.setListener(this);
            HttpManager.getInstance().send(action);
            // Shown after sending; onResult and onError both dismiss it.
            showLoadingDialog();
        }
    }

    private void submitOrder() {
        // Without an account the method returns with no message.
        if(userModel == null)
            return;

        if(selectedCar == null) {
            UiUtil.showToast("请选择车辆",this);
            return;
        }

        if(serviceModel != null) {
            // The order uses the car chosen through request 102 and the current voucherId.
            AddShopTransactionAction action = new AddShopTransactionAction(serviceModel.getShop_id(),
                    serviceModel.getShop_price_id(),selectedCar.getId(),voucherId,"",userModel);
            action.setListener(this);
            HttpManager.getInstance().send(action);
            showLoadingDialog();
        }
    }

    @Override
    public void onResult(Object response, AbsHttpAction action) {
        // Dismissed for every reply type, including the voucher reply, which never showed the
        // dialog.
        dismissLoadingDialog();
        if(action instanceof GetShopTransactionPriceAction) {
            PriceResponse2 priceResponse = (PriceResponse2) response;
            // A null price leaves the earlier figure on screen and payPrice unchanged.
            if(priceResponse != null && priceResponse.getPrice() != null) {
                payPriceText.setText("¥"+priceResponse.getPrice());
                payPrice = priceResponse.getPrice();
            }
        } else if(action instanceof AddShopTransactionAction){
            TransactionResult transactionResult = (TransactionResult) response;
            if(transactionResult != null) {
                // When getNeedPay() is 0: toast, open the detail screen with the tid, and close.
                // Any other value stores the tid and goes to the pay dialog.
                if(transactionResult.getNeedPay()==0) {
                    UiUtil.showToast("下单成功",this);
                    Intent intent = new Intent(this,CarShopOrderDetailActivity.class);
                    intent.putExtra("tId",transactionResult.getTid());
                    startActivity(intent);
                    finish();
                } else if(payDialog != null){
                    try {
                        // Stored before the dialog opens, so the pay callbacks can pass it to the
                        // detail screen.
                        transactionId = transactionResult.getTid();
                        // If no price has arrived yet, no dialog appears. Example: payPrice
                        // "25.50" parses to 25.5f, while non-numeric text throws
                        // NumberFormatException, which is caught and only printed.
                        if(payPrice != null)
                            payDialog.showPayDialog(Float.parseFloat(payPrice),transactionResult.getTid(),userModel);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }

        } else if(action instanceof GetShopUserbleVoucherAction) {
            ChooseShopVoucherResponse voucherResponse = (ChooseShopVoucherResponse) response;
            if(voucherResponse != null){
                // The first voucher is picked automatically. With or without a voucher a price
                // request follows, so the payable amount is re-quoted once vouchers load.
                if(voucherResponse.getVouchers().size()>=1  ) {
                    selectedVoucher = (ChooseShopVoucherModel) voucherResponse.getVouchers().get(0);
                    voucherText.setText("¥"+selectedVoucher.getPrice());
                    voucherId = selectedVoucher.getId();

                    requestTransactionPrice();
                } else {
                    requestTransactionPrice();
                }
            }
        }
    }

    @Override
    public void onError(Object response, Throwable error) {
        dismissLoadingDialog();
    }

    @Override
    public void onPayCompleted() {
        Intent intent = new Intent(this,CarShopOrderDetailActivity.class);
        intent.putExtra("tId",transactionId);
        startActivity(intent);
        finish();
    }

    @Override
    public void onPayRejected() {
    }

    @Override
    public void onBalancePaid() {
        Intent intent = new Intent(this,CarShopOrderDetailActivity.class);
        intent.putExtra("tId",transactionId);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBalancePayFailed() {
    }

    @Override
    public void onPayClosed() {
        // Closing the dialog also goes to the detail screen; the transaction id already came back
        // from the order request by then.
        Intent intent = new Intent(this,CarShopOrderDetailActivity.class);
        intent.putExtra("tId",transactionId);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 102://选车后返回
                if(data != null && resultCode == RESULT_OK) {
                    // The chosen car comes back under the "listCarModel" extra, and its showCar
                    // text fills the car field.
                    selectedCar = (ListCarModel) data.getSerializableExtra("listCarModel");
                    carText.setText(selectedCar.showCar());
                }
                break;
            case 103://选择优惠券
                if(data != null && resultCode == RESULT_OK) {
                    // A missing extra defaults to 0, which matches neither branch and changes
                    // nothing. A positive id with a returned model sets the voucher and re-quotes;
                    // for example, id 12 gives voucherId 12 and a new price request. An id of -1
                    // clears the voucher and re-quotes without one.
                    long id = data.getLongExtra("voucher",0);
                    if(id > 0) {
                        selectedVoucher = (ChooseShopVoucherModel) data.getSerializableExtra("voucherModel");
                        if(selectedVoucher!=null){
                            voucherText.setText("¥"+selectedVoucher.getPrice());
                            voucherId = selectedVoucher.getId();
                            requestTransactionPrice();
                        }
                    } else if(id == -1) {
                        voucherText.setText("");
                        voucherId = -1;
                        requestTransactionPrice();
                    }
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.choose_car_layout:
                // Without an account the login screen opens instead, not for a result, so the user
                // taps again after logging in.
                if(SessionManager.getInstance().getAccount() != null) {
                    try {
                        startActivityForResult(new Intent(this, ChooseCarActivity.class),102);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else
                    startActivity(new Intent(this, LoginActivity.class));
                break;
            case R.id.choose_voucher_layout://选择代金券
                Intent intent = new Intent(this,ChooseShopVoucherActivity.class);
                intent.putExtra("shop_price_id",serviceModel.getShop_price_id());
                intent.putExtra("shop_id",serviceModel.getShop_id());
                intent.putExtra("district_id",serviceModel.getDistrict_id());
                // The result comes back in onActivityResult as request 103.
                startActivityForResult(intent,103);
                break;
            case R.id.confirm_button:
                submitOrder();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets its own layout, so the base class does no inflation.
        setContentView(R.layout.activity_car_shop_confirm_order);
        initViews();
    }
}
