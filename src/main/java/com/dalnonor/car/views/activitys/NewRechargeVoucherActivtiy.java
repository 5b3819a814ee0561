/*
 * Lists package cards, fetches one card's detail from the server, shows it in a centred dialog
 * and, on confirm, hands the chosen card to the pay dialog. onCreate runs initViews, which reads
 * the session account, sets up the list and pay dialog and sends the list request. Each request
 * shows the loading dialog, and onResult or onError dismisses it. onResult tells the two requests
 * apart by action type: a list response fills the adapter, a detail response opens the card
 * dialog. selectedVoucher carries the chosen card from a row tap or adapter callback to the
 * confirm button and the pay dialog.
 */
package com.dalnonor.car.views.activitys;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnonor.car.R;
import com.dalnonor.car.adapter.NewRechargeVoucherAdapter;
import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.http.ActionListener;
import com.dalnonor.car.carbase.http.HttpManager;
import com.dalnonor.car.carbase.util.ScreenUtils;
import com.dalnonor.car.callbacks.PayStateListener;
import com.dalnonor.car.callbacks.VoucherSelectListener;
import com.dalnonor.car.data.SessionManager;
import com.dalnonor.car.httpaction.GetCartIndexAction;
import com.dalnonor.car.httpaction.GetVoucherCardDetailAction;
import com.dalnonor.car.dialogs.RechargeVoucherPayDialog;
import com.dalnonor.car.model.CardDetail;
import com.dalnonor.car.model.NewRechargeVoucherModles;
import com.dalnonor.car.model.PaymentBase;
import com.dalnonor.car.model.PaymentStateListener;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.model.pay.PayResultListener;
import com.dalnonor.car.pulltorefresh.PullToRefreshBase;
import com.dalnonor.car.pulltorefresh.PullToRefreshListView;
import com.dalnonor.car.response.CardDetailResponse;
import com.dalnonor.car.response.RechargeVoucherListResponse;

/**
 * 套餐卡充值界面
 */
public class NewRechargeVoucherActivtiy extends BaseActivity implements
        View.OnClickListener,
        AdapterView.OnItemClickListener, ActionListener, VoucherSelectListener, PayStateListener, PayResultListener, PaymentStateListener {


    // 标题
    private TextView titleView;
    // 返回
    private ImageView backButton;

    private PullToRefreshListView listView;

    private NewRechargeVoucherAdapter adapter;

    private UserSession userInfo;


    private NewRechargeVoucherModles selectedVoucher;


    private String pendingFlag = "-1";
    private String pendingCardId = "-1";

    /**
     * 卡片详情弹窗
     */
    private Dialog dialog;
    private View dialogView;
    private TextView messageView;
    private Button confirmButton;

    private String price = "";

    private int flag = -1;


    /**
     * 支付弹窗
     */
    private RechargeVoucherPayDialog voucherPayDialog;

    /**
     * 显示卡片详情弹窗
     */
    private void showVoucherDialog(final CardDetail cardDetail) {
        // The fields are reassigned on every call, so confirmButton and messageView always point
        // at the newest dialog; an earlier dialog is not dismissed here.
        dialog = null;
        dialogView = null;
        dialog = new Dialog(NewRechargeVoucherActivtiy.this, R.style.TransparentDialogStyle);
        dialogView = LayoutInflater.from(NewRechargeVoucherActivtiy.this).inflate(R.layout.view_recharge_voucher_dialog_lib, null);
        confirmButton = (Button) dialogView.findViewById(R.id.v_r_d_confirm);
        messageView = (TextView) dialogView.findViewById(R.id.v_r_d_m);

        // A confirm tap goes to onClick, case v_r_d_confirm, which opens the pay dialog for
        // selectedVoucher.
        confirmButton.setOnClickListener(this);

        messageView.setText(cardDetail.getMessage());

        dialog.setContentView(dialogView);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width is seven eighths of the screen width; for example, 1080 px gives 1080 * 7 / 8
        // = 945 px.
        lp.width = ScreenUtils.getScreenWidth(NewRechargeVoucherActivtiy.this) * 7 / 8;
        dialog.show();
    }

    /**
     * 请求卡片详情
     */
    private void requestCardDetail(String flag, String cardId) {

        // With no account in the session, no request is sent and no loading dialog appears, so the
        // tap has no visible effect.
        if (userInfo != null) {

            GetVoucherCardDetailAction getVoucherCardDetailAction = new GetVoucherCardDetailAction(flag, cardId, userInfo);
            getVoucherCardDetailAction.setListener(this);
            HttpManager.getInstance().send(getVoucherCardDetailAction);

            // This loading dialog is closed by onResult or onError.
            showLoadingDialog();
        }

    }


    private void initViews() {

        // The account is read once here. If it is null, neither the list nor the detail request is
        // ever sent from this screen.
        userInfo = SessionManager.getInstance().getAccount();

        backButton = (ImageView) findViewById(R.id.iv_back);
        titleView = (TextView) findViewById(R.id.tv_y);
        listView = (PullToRefreshListView) findViewById(R.id.rechargevoucher_list);
        titleView.setText("套餐卡");

        backButton.setOnClickListener(this);

        adapter = new NewRechargeVoucherAdapter(this);
        listView.setAdapter(adapter);
        adapter.setiMealCardList(this);
        /**
         * 创建支付的弹窗
         */
        voucherPayDialog = new RechargeVoucherPayDialog(this);
        // One pay dialog is built per activity and reused for every purchase made from this
        // screen.
        voucherPayDialog.setPayListener(this);


        //ListView禁止下拉刷新
        listView.setMode(PullToRefreshBase.Mode.DISABLED);
        // The list is requested only here, once per creation, because pull-to-refresh is disabled
        // on the line above.
        requestCartIndex();
        //ListView点击事件
        listView.setOnItemClickListener(this);
    }

    /**
     * 请求套餐卡列表
     */
    private void requestCartIndex() {
        if (userInfo != null) {

            GetCartIndexAction cartIndexAction = new GetCartIndexAction(userInfo);
            cartIndexAction.setListener(this);
            HttpManager.getInstance().send(cartIndexAction);

            showLoadingDialog();
        }


    }


    /**
     * Closes both the card detail dialog, if one was shown, and the loading dialog.
     */
    @Override
    public void onClose() {
        if (dialog != null) {
            dialog.dismiss();
        }
        dismissLoadingDialog();
    }

    @Override
    public void onOpen() {

    }


    /**
     * Shows the card detail of the chosen voucher.
     */
    @Override
    public void onShowCardDetail(NewRechargeVoucherModles voucher) {
        selectedVoucher = voucher;
        flag = -1;
        // The two fields set below are assigned right after the request is sent. flag is read only
        // in onEnter, and price is only stored.
        requestCardDetail(voucher.getFlag() + "", voucher.getCard_type_id() + "");
        price = voucher.getPrice();
        flag = voucher.getFlag();


    }

    /**
     * 直接显示支付弹窗
     */
    @Override
    public void onBuyVoucher(NewRechargeVoucherModles voucher) {
        // Unlike onShowCardDetail, this skips the detail request and goes straight to payment.
        selectedVoucher = voucher;
        if (dialog != null) {
            dialog.dismiss();
        }
        // Any exception from opening the pay dialog is printed and swallowed, so the screen stays
        // open.
        try {
            voucherPayDialog.showVoucherDialog(selectedVoucher, userInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onEnter(PaymentBase paymentBase) {
        if (dialog != null) {
            dialog.dismiss();
        }

        if (flag == 2) {
        }
        dismissLoadingDialog();
    }

    /**
     * Only the loading dialog is closed. An open card detail dialog stays on screen.
     */
    @Override
    public void onExit(PaymentBase paymentBase) {
        dismissLoadingDialog();
    }


    /**
     * 支付进程处理
     */
    @Override
    public void onBalancePaid() {

    }

    @Override
    public void onBalancePayFailed() {

    }

    @Override
    public void onPayCompleted() {

    }

    @Override
    public void onPayRejected() {

    }

    @Override
    public void onPayClosed() {

    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onClick(View v) {
        // A single handler serves both the title bar back button and the confirm button inside the
        // card dialog.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.v_r_d_confirm:
                if (dialog != null) {
                    dialog.dismiss();
                }
                try {
                    // selectedVoucher was set by the row tap or adapter callback that started the
                    // detail request.
                    voucherPayDialog.showVoucherDialog(selectedVoucher, userInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }


                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_recharge_voucher);
        initViews();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tap position is shifted down by one before indexing the adapter, so position 1 maps
        // to item 0.
        NewRechargeVoucherModles model = (NewRechargeVoucherModles) adapter.getItem(position - 1);
        requestCardDetail(model.getFlag() + "", model.getCard_type_id() + "");
        // This is the card that a later confirm in the dialog pays for.
        selectedVoucher = model;

    }

    /**
     * 请求的返回
     */
    @Override
    public void onResult(Object object, AbsHttpAction action) {
        // The loading dialog is closed first, whichever request answered.
        dismissLoadingDialog();
        if (action instanceof GetCartIndexAction) {
            RechargeVoucherListResponse rechargeVoucherListResponse = (RechargeVoucherListResponse) object;
            // A null list response leaves the adapter as it was.
            if (rechargeVoucherListResponse != null) {
                adapter.setList(rechargeVoucherListResponse.getVouchers());
            }
        }


        /**
         * 卡片详情请求成功后，显示窗口
         */
        if (action instanceof GetVoucherCardDetailAction) {

            // The card message from the response becomes the dialog text.
            CardDetail cardDetail = ((CardDetailResponse) object).getCard();
            showVoucherDialog(cardDetail);

            pendingFlag = "-1";
            pendingCardId = cardDetail.getCardId();


        }
    }

    @Override
    public void onError(Object object, Throwable ex) {
        // Only the loading dialog is closed. There is no retry, so a failed list request leaves
        // the list empty.
        dismissLoadingDialog();
    }
}
