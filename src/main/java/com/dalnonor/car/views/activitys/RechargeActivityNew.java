/*
 * Wallet top-up screen. It shows the balance cached on the session account and loads recharge
 * activities into a grid, preselecting the first one. Paying opens a bottom dialog for choosing
 * payment type 10 or 20. Confirming passes the selected amount and activity id to a
 * PaymentController with the matching payment handler attached. The balance is re-requested on
 * every resume. Payment outcomes arrive through onEnter and onExit.
 */
package com.dalnonor.car.views.activitys;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalnonor.car.R;
import com.dalnonor.car.adapter.RecharActivityAdapter;
import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.http.ActionListener;
import com.dalnonor.car.carbase.http.HttpManager;
import com.dalnonor.car.carbase.util.ScreenUtils;
import com.dalnonor.car.carbase.util.UiUtil;
import com.dalnonor.car.custom.view.MyGridView;
import com.dalnonor.car.httpaction.GetAccountBalanceHttpAction;
import com.dalnonor.car.httpaction.GetRechargeActivityListHttpAction;
import com.dalnonor.car.booking.BookingManager;
import com.dalnonor.car.model.ActivityItem;
import com.dalnonor.car.model.PaymentBase;
import com.dalnonor.car.model.PaymentController;
import com.dalnonor.car.model.PaymentStateListener;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.model.a.ActivityRechargeCallback;
import com.dalnonor.car.model.a.CardPayment;
import com.dalnonor.car.response.ActivityListResponse;
import com.dalnonor.car.data.SessionManager;

public class RechargeActivityNew extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, ActionListener, PaymentStateListener {

    private ImageView backButton;
    private ImageView alipayIcon, wechatIcon;
    private ImageView dialogCloseIcon;

    private TextView transactionRecordText;
    private TextView protocolText;
    private TextView payButton;
    private TextView voucherText;
    private TextView titleText;
    private TextView balanceText;
    private TextView reloadText;
    private TextView voucherLabel;
    private RecharActivityAdapter amountAdapter;

    private MyGridView amountGrid;

    /**
     * -1 until an activity is loaded or tapped. The pay button uses it to choose between reloading
     * the list and opening the dialog.
     */
    private long selectedActivityId = -1;
    /**
     * -1 until the dialog opens, which sets 20. It is sent to payRecharge as the string "10" or
     * "20".
     */
    private int payType = -1;

    /**
     * Set together with selectedActivityId, so the dialog, and therefore submitRecharge, is only
     * reached with a real amount.
     */
    private String selectedAmount = "";

    private UserSession account;
    private Dialog payDialog;
    private View dialogView;
    private TextView dialogAmountText;

    private Window dialogWindow;

    private void initViews() {
        transactionRecordText = (TextView) findViewById(R.id.transactionRecordText);
        backButton = (ImageView) findViewById(R.id.backButton);
        titleText = (TextView) findViewById(R.id.titleText);
        protocolText = (TextView) findViewById(R.id.protocolText);
        payButton = (TextView) findViewById(R.id.payButton);
        balanceText = (TextView) findViewById(R.id.balanceText);
        reloadText = (TextView) findViewById(R.id.reloadText);
        voucherLabel = (TextView) findViewById(R.id.voucherLabel);
        voucherText = (TextView) findViewById(R.id.rechargeVoucherText);

        amountGrid = (MyGridView) findViewById(R.id.amountGrid);
        amountAdapter = new RecharActivityAdapter(this);
        amountGrid.setAdapter(amountAdapter);
        amountGrid.setOnItemClickListener(this);
    }

    /**
     * Runs after bindListeners. It shows the cached balance and then starts the activity-list
     * request.
     */
    private void initData() {
        titleText.setText("钱包");
        account = SessionManager.getInstance().getAccount();
        voucherLabel.setText("优惠券");
        voucherLabel.setTextColor(ContextCompat.getColor(this, R.color.textColorSecondary));
        if (account != null && account.getBalance() != null) {
            balanceText.setText(account.getBalance().getAmount() + "");
        }
        loadActivities();
        getIntent().getIntExtra("money", -1);
    }

    private void loadActivities() {
        // When the city id is 0, no request is sent. loadBlockInfo is triggered and a retry
        // toast is shown.
        if (BookingManager.getInstance().getCityId() == 0) {
            BookingManager.getInstance().loadBlockInfo();
            UiUtil.showToast("获取充值活动的失败，稍后重试！", this);
        } else {
            // The response is recognised in onResult by its model type, ActivityListResponse.
            GetRechargeActivityListHttpAction action = new GetRechargeActivityListHttpAction(account);
            action.setListener(this);
            HttpManager.getInstance().send(action);
        }
    }

    private void bindListeners() {
        backButton.setOnClickListener(this);
        protocolText.setOnClickListener(this);
        transactionRecordText.setOnClickListener(this);
        payButton.setOnClickListener(this);
        reloadText.setOnClickListener(this);
        voucherLabel.setOnClickListener(this);
        voucherText.setOnClickListener(this);
    }

    /**
     * For example, "100" is parsed to 100.0f for the controller. For type 10 the loading dialog
     * stays up until onEnter or onExit. For type 20 it is dismissed before payment starts. The pay
     * dialog itself is not closed here.
     */
    private void submitRecharge() {
        showLoadingDialog();
        PaymentBase controller = new PaymentController(Float.parseFloat(selectedAmount));
        // Registers this activity for onEnter and onExit. The payment handler is attached before
        // payRecharge is called.
        controller.setState(this);
        if (payType == 10) {
            controller.attach(new CardPayment(this, account, controller));
            controller.payRecharge("10", selectedActivityId);

        } else if (payType == 20) {
            dismissLoadingDialog();
            controller.attach(new ActivityRechargeCallback(this, account, controller));
            controller.payRecharge("20", selectedActivityId);
        }
    }

    /**
     * Builds a new dialog on each call and reassigns the icon fields to its views. That is why
     * resetPayOptions and the payment-option clicks only work after this method has run. The
     * dialog defaults to option 2 with type 20, spans the full screen width and is 315dp tall.
     */
    private void showPayDialog() {
        payDialog = new Dialog(this, R.style.MyDialog);
        dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_recharge, null);
        int width = getWindowManager().getDefaultDisplay().getWidth();
        RelativeLayout payOption1Layout = (RelativeLayout) dialogView.findViewById(R.id.payOption1Layout);
        RelativeLayout payOption2Layout = (RelativeLayout) dialogView.findViewById(R.id.payOption2Layout);
        alipayIcon = (ImageView) dialogView.findViewById(R.id.payOptionIcon1);
        wechatIcon = (ImageView) dialogView.findViewById(R.id.payOptionIcon2);
        dialogCloseIcon = (ImageView) dialogView.findViewById(R.id.dialogCloseIcon);
        TextView confirmButton = (TextView) dialogView.findViewById(R.id.confirmButton);
        dialogAmountText = (TextView) dialogView.findViewById(R.id.dialogAmountText);

        // For example, "100" is shown as "¥100".
        dialogAmountText.setText("¥" + selectedAmount);

        payOption1Layout.setOnClickListener(this);
        payOption2Layout.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        dialogCloseIcon.setOnClickListener(this);

        resetPayOptions();
        wechatIcon.setImageResource(R.drawable.icon_s_rect_selected);
        payType = 20;

        payDialog.setContentView(dialogView);
        dialogWindow = payDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.height = ScreenUtils.dpToPx(this, 315);
        lp.width = width;
        dialogWindow.setAttributes(lp);
        payDialog.show();
    }

    private void resetPayOptions() {
        alipayIcon.setImageResource(R.drawable.icon_s_circle_unselect);
        wechatIcon.setImageResource(R.drawable.icon_s_circle_unselect);
    }

    /**
     * Only logs and closes the loading dialog; the balance is refreshed by onResume instead.
     */
    @Override
    public void onEnter(PaymentBase base) {
        Log.e("支付成功","支付成功");
        dismissLoadingDialog();
    }

    @Override
    public void onResult(Object model, AbsHttpAction action) {
        dismissLoadingDialog();
        // The list response is matched by model type, the balance response by action type.
        if (model instanceof ActivityListResponse) {
            ActivityListResponse response = (ActivityListResponse) model;
            amountAdapter.setList(response.getActivities());
            amountAdapter.notifyDataSetChanged();
            // The first activity is highlighted and its amount and id stored, so payment can
            // proceed without a tap.
            if (amountAdapter.getCount() > 0) {
                ActivityItem item = (ActivityItem) amountAdapter.getItem(0);
                selectedAmount = item.getRechargeAmount();
                selectedActivityId = item.getActivityId();
                amountAdapter.setNum(0);
                amountAdapter.notifyDataSetChanged();
            }
        } else if (action instanceof GetAccountBalanceHttpAction) {
            // Reads the balance from the session account, not from the response model.
            if (account.getBalance() != null) {
                balanceText.setText(account.getBalance().getAmount() + "");
            }
        }
    }

    @Override
    public void onError(Object model, Throwable throwable) {
        dismissLoadingDialog();
    }

    @Override
    public void onExit(PaymentBase base) {
        Log.e("取消成功","取消成功");
        dismissLoadingDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 100 && data != null) {
            data.getBooleanExtra("pay_result", false);
        }
    }

    /**
     * The payment options mark their own icon and set payType to 10 or 20. If no activity is
     * loaded yet, the pay button re-requests the list instead of opening the dialog.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.payOption1Layout:
                resetPayOptions();
                alipayIcon.setImageResource(R.drawable.icon_s_rect_selected);
                payType = 10;
                break;
            case R.id.payOption2Layout:
                resetPayOptions();
                wechatIcon.setImageResource(R.drawable.icon_s_rect_selected);
                payType = 20;
                break;
            case R.id.transactionRecordText:
                startActivity(new Intent(this, TransactionRecordActivity.class));
                break;
            case R.id.confirmButton:
                submitRecharge();
                break;
            case R.id.dialogCloseIcon:
                if (payDialog != null) {
                    payDialog.dismiss();
                }
                break;
            case R.id.payButton:
                if (selectedActivityId == -1) {
                    loadActivities();
                    UiUtil.showToast("活动获取中...请稍后重试", this);
                } else {
                    showPayDialog();
                }
                break;
            case R.id.protocolText://到充值协议页面
                Intent intent = new Intent(this, SimpleWebViewActivity.class);
                intent.putExtra("title", getString(R.string.protocol_recharge));
                intent.putExtra("url", "https://www.carservice.example/appweb/protocol_recharge_user.html");
                startActivity(intent);
                break;
            case R.id.rechargeVoucherText:
                startActivity(new Intent(this, NewRechargeVoucherActivtiy.class));
                break;
            case R.id.voucherLabel:
                startIfLoggedIn(new Intent(this, VoucherActivity.class));
                break;
            case R.id.recordText:
                startActivity(new Intent(this, TransactionRecordActivity.class));
                break;
            case R.id.backButton:
                finish();
                break;
        }
    }

    /**
     * Views must be found before listeners are bound, and initData runs last because it writes to
     * those views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        initViews();
        bindListeners();
        initData();
    }

    /**
     * Stores the tapped item's amount and id and moves the highlight to that position.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ActivityItem item = (ActivityItem) amountAdapter.getItem(position);
        selectedAmount = item.getRechargeAmount();
        selectedActivityId = item.getActivityId();
        amountAdapter.setNum(position);
        amountAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Runs after onCreate too, so the balance is requested on first show as well. Its loading
     * dialog is closed in onResult or onError.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (account != null) {
            showLoadingDialog();
            GetAccountBalanceHttpAction action = new GetAccountBalanceHttpAction(account);
            action.setListener(this);
            HttpManager.getInstance().send(action);
        }
    }
}
