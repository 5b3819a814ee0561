package com.dalnonor.car.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalnonor.car.R;
import com.dalnonor.car.callbacks.PayStateListener;
import com.dalnonor.car.carbase.http.ActionListener;
import com.dalnonor.car.carbase.util.ScreenUtils;
import com.dalnonor.car.carbase.util.UiUtil;
import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.model.NewRechargeVoucherModles;
import com.dalnonor.car.model.PaymentBase;
import com.dalnonor.car.model.PaymentController;
import com.dalnonor.car.model.PaymentStateListener;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.model.a.ActivityRechargeCallback;
import com.dalnonor.car.model.a.CardPayment;
import com.dalnonor.car.model.a.PayResultListener;
import com.dalnonor.car.model.a.PaymentHandler;

/**
 * Shows a bottom sheet for buying a voucher or recharge card with pay type 10 or 20, and reports
 * the outcome to a PayStateListener. showVoucherDialog copies the flag, card type id and price
 * from the chosen model, hides the balance row and preselects type 10; row clicks switch between
 * 10 and 20 until the pay button calls submitVoucherPay. That method attaches a CardPayment or
 * ActivityRechargeCallback to a PaymentController and, depending on flag, calls payVoucher or
 * payRecharge; onEnter and onExit then notify the listener and dismiss the sheet. setPayListener
 * must be called before any outcome or close.
 */
public class RechargeVoucherPayDialog implements View.OnClickListener, ActionListener, PayResultListener, PaymentStateListener {
    private int payType = 0;
    /**
     * Cast to Activity for the screen width and the payment handlers.
     */
    private Context context;
    /**
     * Copied from the voucher: 1 routes to payVoucher and 2 to payRecharge; any other value
     * attaches a handler but starts no payment.
     */
    private int flag;
    private long cardTypeId;
    /**
     * Used only as the amount text; the controller is not given it.
     */
    private String price;
    private Dialog payDialog;
    private UserSession paymentInfo;
    private PayStateListener payListener;
    private ImageView checkIcon10;
    private ImageView checkIcon20;

    public RechargeVoucherPayDialog(Context context) {
        this.context = context;
    }

    private void resetCheckIcons() {
        this.checkIcon10.setImageResource(R.drawable.icon_check);
        this.checkIcon20.setImageResource(R.drawable.icon_check);
    }

    private void submitVoucherPay() {
        if (paymentInfo != null) {
            // A payType of -1 only shows a toast asking the user to choose a purchase method.
            if (payType == -1) {
                UiUtil.showToast("请选择购买方式", this.context);
            } else {
                // The controller is built with amount 0; what is bought is named by the flag and
                // the card type id passed below.
                PaymentBase base = new PaymentController(0.0f);
                base.setState(this);

                if (payType == 10) {
                    base.attach(new CardPayment((Activity) context, paymentInfo, base));
                } else if (payType == 20) {
                    PaymentHandler callback = new ActivityRechargeCallback((Activity) context, paymentInfo, base);
                    base.attach(callback);
                    // For type 20 this dialog also receives the handler's PayResultListener calls,
                    // whose onPayStarted and onPayCancelled do nothing.
                    callback.setResultListener(this);
                }

                if (flag == 1) {
                    // Both values go in as strings, for example "10" and "5" for type 10 and card
                    // type 5.
                    base.payVoucher("" + payType, "" + cardTypeId);
                } else if (flag == 2) {
                    // payRecharge takes an int id, so cardTypeId passes through its decimal
                    // string; a value outside the int range throws NumberFormatException.
                    base.payRecharge("" + payType, Integer.parseInt("" + cardTypeId));
                }
            }
        }
    }

    @Override
    public void onPayStarted() {

    }

    public void setPayListener(PayStateListener payListener) {
        this.payListener = payListener;
    }

    public void showVoucherDialog(NewRechargeVoucherModles voucher, UserSession userSession) {
        this.flag = -1;
        this.cardTypeId = -1;
        this.paymentInfo = userSession;

        this.flag = voucher.getFlag();
        this.cardTypeId = voucher.getCard_type_id();
        this.price = voucher.getPrice();

        this.payDialog = new Dialog(context, R.style.Theme_dialog_slide_bottom);

        View dialogLayout = LayoutInflater.from(this.context).inflate(R.layout.dialog_order_pay, null);
        this.payDialog.setContentView(dialogLayout);

        Window window = this.payDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ScreenUtils.getScreenWidth((Activity) this.context);
        params.height = ScreenUtils.dpToPx(this.context, 316.0F);
        window.setAttributes(params);
        // Not cancelable, so the sheet closes only through the close button or a payment outcome.
        this.payDialog.setCancelable(false);
        this.payDialog.show();

        TextView chargeButton = (TextView) dialogLayout.findViewById(R.id.tv_pay_charge);
        RelativeLayout payLaoyout20 = (RelativeLayout) dialogLayout.findViewById(R.id.ll_pay_20);
        this.checkIcon20 = (ImageView) dialogLayout.findViewById(R.id.iv_select_20);

        RelativeLayout payLaoyout10 = (RelativeLayout) dialogLayout.findViewById(R.id.ll_pay_10);
        this.checkIcon10 = (ImageView) dialogLayout.findViewById(R.id.iv_select_10);

        RelativeLayout payLaoyout60 = (RelativeLayout) dialogLayout.findViewById(R.id.ll_pay_60);

        ImageView closeButton = (ImageView) dialogLayout.findViewById(R.id.iv_close_btn);

        TextView amountText = (TextView) dialogLayout.findViewById(R.id.amount);

        payLaoyout20.setOnClickListener(this);
        payLaoyout10.setOnClickListener(this);
        payLaoyout60.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        chargeButton.setOnClickListener(this);
        resetCheckIcons();

        amountText.setText(this.price + "");
        this.payType = 10;
        this.checkIcon10.setImageResource(R.drawable.icon_check_select);
        // The balance row keeps its click listener but is hidden, and onClick has no case for it,
        // so only types 10 and 20 can be picked.
        payLaoyout60.setVisibility(View.GONE);
    }

    @Override
    public void onEnter(PaymentBase base) {
        // Registered with the controller through setState; reported as onPayCompleted.
        this.payListener.onPayCompleted();
        if (this.payDialog != null) {
            this.payDialog.dismiss();
        }
    }

    @Override
    public void onResult(Object result, AbsHttpAction action) {
        // Mapped to onBalancePaid, after which the sheet is dismissed.
        this.payListener.onBalancePaid();
        if (this.payDialog != null) {
            this.payDialog.dismiss();
        }
    }

    @Override
    public void onError(Object result, Throwable throwable) {
        this.payListener.onBalancePayFailed();
        if (this.payDialog != null) {
            this.payDialog.dismiss();
        }
    }

    @Override
    public void onPayCancelled() {

    }

    @Override
    public void onExit(PaymentBase base) {
        // The controller's other outcome, reported as onPayRejected.
        this.payListener.onPayRejected();
        if (this.payDialog != null) {
            this.payDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // Row clicks move the single mark between types 10 and 20; only the pay button runs
        // submitVoucherPay.
        switch (v.getId()) {
            case R.id.tv_pay_charge:
                submitVoucherPay();
                break;
            case R.id.ll_pay_20:
                resetCheckIcons();
                this.checkIcon20.setImageResource(R.drawable.icon_check_select);
                this.payType = 20;
                break;
            case R.id.ll_pay_10:
                resetCheckIcons();
                this.checkIcon10.setImageResource(R.drawable.icon_check_select);
                this.payType = 10;
                break;
            case R.id.iv_close_btn:
                this.payListener.onPayClosed();
                if (this.payDialog != null) {
                    this.payDialog.dismiss();
                }
                break;
        }
    }
}
