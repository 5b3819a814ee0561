/*
 * Wallet screen that shows the session user's balance and the first recharge voucher on offer, and
 * links to further screens. initViews binds the views and click targets, calls loadVoucherList,
 * then sizes the banner from the screen width. loadVoucherList shows the cached balance and sends
 * two requests through HttpManager, recharge vouchers and account balance, with this activity as
 * listener. onResult tells the two replies apart by action type. onError, which cannot tell them
 * apart, hides the voucher card.
 */
package com.dalnonor.car.views.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalnonor.car.R;
import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.http.ActionListener;
import com.dalnonor.car.carbase.http.HttpManager;
import com.dalnonor.car.carbase.util.ScreenUtils;
import com.dalnonor.car.data.SessionManager;
import com.dalnonor.car.httpaction.GetAccountBalanceHttpAction;
import com.dalnonor.car.httpaction.GetCartIndexAction;
import com.dalnonor.car.model.NewRechargeVoucherModles;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.response.RechargeVoucherListResponse;

import java.util.List;

public class WalletActivity extends BaseActivity implements View.OnClickListener, ActionListener {

    private TextView balanceText;
    private RelativeLayout voucherLayout;
    private RelativeLayout rechargeLayout;
    private RelativeLayout exchangeLayout;
    private RelativeLayout transactionLayout;
    private RelativeLayout bannerLayout;

    private TextView voucherNameText;
    private TextView priceText, saleDescText, saleCountText;

    private TextView titleText;
    private ImageView backButton;

    private UserSession user;
    /**
     * Raw list from the recharge response; its elements are cast to NewRechargeVoucherModles when
     * shown.
     */
    private List vouchers;

    private void initViews() {
        user = SessionManager.getInstance().getAccount();

        backButton = (ImageView) findViewById(R.id.backButton);
        titleText = (TextView) findViewById(R.id.titleText);

        balanceText = (TextView) findViewById(R.id.balanceText);
        voucherLayout = (RelativeLayout) findViewById(R.id.voucherLayout);
        voucherNameText = (TextView) findViewById(R.id.voucherNameText);
        priceText = (TextView) findViewById(R.id.priceText);
        saleDescText = (TextView) findViewById(R.id.saleDescText);
        saleCountText = (TextView) findViewById(R.id.saleCountText);
        rechargeLayout = (RelativeLayout) findViewById(R.id.rechargeLayout);
        exchangeLayout = (RelativeLayout) findViewById(R.id.exchangeLayout);
        transactionLayout = (RelativeLayout) findViewById(R.id.transactionLayout);
        bannerLayout = (RelativeLayout) findViewById(R.id.bannerLayout);

        titleText.setText("钱包");

        backButton.setOnClickListener(this);
        voucherLayout.setOnClickListener(this);
        rechargeLayout.setOnClickListener(this);
        exchangeLayout.setOnClickListener(this);
        transactionLayout.setOnClickListener(this);

        loadVoucherList();
        // The banner is the screen width minus 30dp (15dp margins on each side) and keeps a
        // 660:208 ratio. For example, on a 1080px screen at density 3, width = 1080 - 90 = 990 and
        // height = 990 * 208 / 660 = 312.
        int mPPH = ScreenUtils.getScreenWidth(WalletActivity.this);
        int width = mPPH - ScreenUtils.dp2px(WalletActivity.this, 30.0F);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width, width * 208 / 660);
        lp.topMargin = ScreenUtils.dp2px(WalletActivity.this, 46.0F);
        lp.rightMargin = ScreenUtils.dp2px(WalletActivity.this, 15.0F);
        lp.leftMargin = ScreenUtils.dp2px(WalletActivity.this, 15.0F);
        lp.bottomMargin = ScreenUtils.dp2px(WalletActivity.this, 15.0F);
        bannerLayout.setLayoutParams(lp);
    }

    private void loadVoucherList() {
        if (user != null) {
            // The cached balance is shown right away, before either request returns.
            balanceText.setText("¥" + user.getBalance().getAmount());
            GetCartIndexAction action = new GetCartIndexAction(user);
            action.setListener(this);
            HttpManager.getInstance().send(action);
            GetAccountBalanceHttpAction balanceAction = new GetAccountBalanceHttpAction(user);
            balanceAction.setListener(this);
            HttpManager.getInstance().send(balanceAction);
            // Every onResult or onError call dismisses this one dialog, so the first reply closes
            // it even while the other request is still pending.
            showLoadingDialog();
        }
    }

    @Override
    public void onResult(Object result, AbsHttpAction action) {
        dismissLoadingDialog();
        if (action instanceof GetCartIndexAction) {
            RechargeVoucherListResponse recharge = (RechargeVoucherListResponse) result;
            // A null response changes nothing, and an empty voucher list hides the voucher card.
            if (recharge != null) {
                vouchers = recharge.getVouchers();
                if (vouchers != null && vouchers.size() > 0) {
                    // Only the first voucher is shown; the card opens a separate screen for the
                    // rest.
                    voucherNameText.setText(((NewRechargeVoucherModles) vouchers.get(0)).getName());
                    saleCountText.setText("已售" + ((NewRechargeVoucherModles) vouchers.get(0)).getSale_num() + "张");
                    saleDescText.setText(((NewRechargeVoucherModles) vouchers.get(0)).getSimple_desc());
                    priceText.setText(((NewRechargeVoucherModles) vouchers.get(0)).getPrice());
                } else {
                    voucherLayout.setVisibility(View.GONE);
                }
            }
        } else if (action instanceof GetAccountBalanceHttpAction) {
            // Reads the amount from the session user again rather than from result, so the text
            // changes only if that user's balance object was updated.
            balanceText.setText("¥" + user.getBalance().getAmount());
        }
    }

    @Override
    public void onError(Object result, Throwable error) {
        dismissLoadingDialog();
        // Any failure hides the voucher card, including one from the balance request, because no
        // action is passed in.
        voucherLayout.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backButton:
                finish();
                break;
            case R.id.voucherLayout:
                startActivity(new Intent(WalletActivity.this, NewRechargeVoucherActivtiy.class));
                break;
            case R.id.rechargeLayout:
                // Only this entry goes through startIfLoggedIn; the other entries start their
                // screens directly.
                startIfLoggedIn(new Intent(WalletActivity.this, VoucherActivity.class));
                break;
            case R.id.exchangeLayout:
                startActivity(new Intent(WalletActivity.this, ActivityExchangeActivity.class));
                break;
            case R.id.transactionLayout:
                startActivity(new Intent(WalletActivity.this, TransactionRecordActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);

        initViews();
    }
}
