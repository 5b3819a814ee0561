/*
 * Read-only order detail. It takes the transaction id from the "tId" extra, requests that order
 * with the current account, and fills the views from the reply. Nothing is requested when there is
 * no account or when the id is -1, so the layout's default texts stay. The back button is the only
 * interaction.
 */
package com.dalnonor.car.views.activitys;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalnonor.car.R;
import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.http.ActionListener;
import com.dalnonor.car.carbase.http.HttpManager;
import com.dalnonor.car.data.SessionManager;
import com.dalnonor.car.httpaction.ShopTransactionInfoAction;
import com.dalnonor.car.model.CarShopOrderDetailModel;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.response.ShopOrderDetailResponse;
import com.dalnonor.car.utils.CircleCrop;

public class CarShopOrderDetailActivity extends BaseActivity implements View.OnClickListener,ActionListener{
    private ImageView backButton;
    private TextView titleText;
    private ImageView shopPhoto;
    private TextView shopNameText;
    private TextView serviceNameText;
    private TextView originPriceText;
    private TextView carText;
    private TextView voucherText;
    private TextView priceText;
    private TextView orderIdText;
    private TextView createTimeText;

    /**
     * -1 when the screen is opened without a "tId" extra.
     */
    private long transactionId;
    private UserSession userModel;

    private void showOrderDetail(CarShopOrderDetailModel model) {
        this.shopNameText.setText(model.getShop_name());
        this.serviceNameText.setText(model.getService_name());
        this.originPriceText.setText("¥"+model.getOrigin_price());
        this.carText.setText(model.getCarInfo().showCar());
        // An empty voucher price leaves the field blank. Any other value gets a minus prefix, for
        // example "5" becomes "-¥5".
        if(model.getVoucher_price().equals("")) {
            this.voucherText.setText("");
        } else {
            this.voucherText.setText("-¥"+model.getVoucher_price());
        }
        this.priceText.setText("¥"+model.getPrice());
        // Concatenating with "" turns the order id into text for setText.
        this.orderIdText.setText(""+model.getOrder_id());
        this.createTimeText.setText(model.getCreate_time_cn());

        Glide.with(this)
                .load(model.getShop_photo())
                .error(R.drawable.shop_default_logo)
                .centerCrop()
                .transform(new CircleCrop(this))
                .into(this.shopPhoto);
    }

    private void initViews() {
        // The -1 default matches the check in loadOrderDetail.
        transactionId = getIntent().getLongExtra("tId",-1);
        userModel = SessionManager.getInstance().getAccount();

        backButton = (ImageView) findViewById(R.id.back_button);
        titleText = (TextView) findViewById(R.id.title_text);
        shopPhoto = (ImageView) findViewById(R.id.shop_photo);
        shopNameText = (TextView) findViewById(R.id.name_view);
        serviceNameText = (TextView) findViewById(R.id.order_service_name_text);
        originPriceText = (TextView) findViewById(R.id.price_text);
        carText = (TextView) findViewById(R.id.car_text);
        voucherText = (TextView) findViewById(R.id.voucher_text);
        priceText = (TextView) findViewById(R.id.pay_price);
        orderIdText = (TextView) findViewById(R.id.order_id_text);
        createTimeText = (TextView) findViewById(R.id.create_time_text);

        backButton.setOnClickListener(this);

        this.titleText.setText("订单详情");
        loadOrderDetail();
    }

    private void loadOrderDetail() {
        if(userModel == null || transactionId == -1)
            return;

        ShopTransactionInfoAction action = new ShopTransactionInfoAction(transactionId,userModel);
        action.setListener(this);
        HttpManager.getInstance().send(action);
        // Shown after sending; onResult and onError both dismiss it.
        showLoadingDialog();
    }

    @Override
    public void onResult(Object response, AbsHttpAction action) {
        dismissLoadingDialog();
        if(action instanceof ShopTransactionInfoAction) {
            ShopOrderDetailResponse detailResponse = (ShopOrderDetailResponse)response;
            // A null reply or detail leaves the fields unchanged.
            if(detailResponse != null && detailResponse.getDetail() != null) {
                showOrderDetail(detailResponse.getDetail());
            }
        }
    }

    @Override
    public void onError(Object response, Throwable error) {
        dismissLoadingDialog();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_shop_order_detail);
        initViews();
    }
}
