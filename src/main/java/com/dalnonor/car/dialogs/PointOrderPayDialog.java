/*
 * Shows a bottom sheet for paying a point order and reports how it ends to a PayStateListener.
 * showPayDialog saves the order id, amount and session, builds the sheet and preselects a method;
 * row clicks change payType until the pay button calls confirmPayment. Type 60 sends a
 * PointCreatePayAction that answers through onResult or onError, and types 10 and 20 call payPoint
 * on a PaymentController whose attached CardPayment or ActivityRechargeCallback answers through
 * onEnter or onExit. Every outcome and the close button call the listener and then dismiss the
 * sheet, so setPayListener has to be called before the sheet is used.
 */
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
import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.http.ActionListener;
import com.dalnonor.car.carbase.http.HttpManager;
import com.dalnonor.car.carbase.util.ScreenUtils;
import com.dalnonor.car.httpaction.PointCreatePayAction;
import com.dalnonor.car.model.PaymentBase;
import com.dalnonor.car.model.PaymentController;
import com.dalnonor.car.model.PaymentStateListener;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.model.a.ActivityRechargeCallback;
import com.dalnonor.car.model.a.CardPayment;

public class PointOrderPayDialog extends Activity implements View.OnClickListener, ActionListener, PaymentStateListener {
    /**
     * Stays 0 until showPayDialog picks 10 or 60; at 0 no branch in confirmPayment matches and
     * nothing is paid.
     */
    private int payType = 0;
    /**
     * Must be an Activity, because it is cast for the screen width and for both payment handlers.
     */
    private Context context;
    private float amount;
    private long orderId;
    private Dialog payDialog;
    /**
     * Session used for the balance label and every payment path; while it is null, confirmPayment
     * does nothing.
     */
    private UserSession paymentInfo;
    private PayStateListener payListener;

    private ImageView checkIcon60;
    private ImageView checkIcon10;
    private ImageView checkIcon20;

    public PointOrderPayDialog(Context context) {
        this.context = context;
    }

    /**
     * Clears all three marks so the caller can then set exactly one.
     */
    private void resetCheckIcons() {
        checkIcon60.setImageResource(R.drawable.icon_check);
        checkIcon10.setImageResource(R.drawable.icon_check);
        checkIcon20.setImageResource(R.drawable.icon_check);
    }

    private void createPointPay() {
        // Unlike payPoint below, this action takes the long order id as it is.
        PointCreatePayAction action = new PointCreatePayAction(orderId, this.payType, paymentInfo);
        action.setListener(this);
        HttpManager.getInstance().send(action);
    }

    private void confirmPayment() {
        if (this.paymentInfo != null) {
            PaymentBase base = new PaymentController(this.amount);
            base.setState(this);
            if (payType == 60) {
                createPointPay();
            } else if (payType == 10) {
                base.attach(new CardPayment((Activity) context, paymentInfo, base));
                // payPoint needs an int, so the id passes through its decimal string; ids past the
                // int range throw NumberFormatException.
                base.payPoint(Integer.parseInt(orderId + ""), payType);
            } else if (payType == 20) {
                base.attach(new ActivityRechargeCallback((Activity) context, paymentInfo, base));
                base.payPoint(Integer.parseInt(orderId + ""), payType);
            }
        }
    }

    public void showPayDialog(final float amount, long orderId, UserSession userSession) {
        this.orderId = orderId;
        this.paymentInfo = userSession;
        this.amount = amount;

        // Each call builds a new sheet and rebinds the check-mark fields to its views.
        payDialog = new Dialog(context, R.style.Theme_dialog_slide_bottom);
        View dialogLayout = LayoutInflater.from(context).inflate(R.layout.dialog_order_pay, null);
        payDialog.setContentView(dialogLayout);

        Window window = payDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ScreenUtils.getScreenWidth((Activity) context);
        params.height = ScreenUtils.dpToPx(context, 365.0F);
        window.setAttributes(params);

        // With cancel disabled, back presses leave the sheet open; it closes only through the
        // close button or a payment outcome.
        payDialog.setCancelable(false);
        payDialog.show();

        TextView chargeButton = (TextView) dialogLayout.findViewById(R.id.tv_pay_charge);
        RelativeLayout payLaoyout20 = (RelativeLayout) dialogLayout.findViewById(R.id.ll_pay_20);
        checkIcon20 = (ImageView) dialogLayout.findViewById(R.id.iv_select_20);

        RelativeLayout payLaoyout10 = (RelativeLayout) dialogLayout.findViewById(R.id.ll_pay_10);
        checkIcon10 = (ImageView) dialogLayout.findViewById(R.id.iv_select_10);

        RelativeLayout payLaoyout60 = (RelativeLayout) dialogLayout.findViewById(R.id.ll_pay_60);
        checkIcon60 = (ImageView) dialogLayout.findViewById(R.id.iv_select_60);

        ImageView closeButton = (ImageView) dialogLayout.findViewById(R.id.iv_close_btn);
        TextView balance = (TextView) dialogLayout.findViewById(R.id.tv_pay_60);
        TextView amountText = (TextView) dialogLayout.findViewById(R.id.amount);

        payLaoyout20.setOnClickListener(this);
        payLaoyout10.setOnClickListener(this);
        payLaoyout60.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        chargeButton.setOnClickListener(this);

        resetCheckIcons();

        amountText.setText(amount + "");
        balance.setText("余额支付（" + userSession.getBalance().getAmount() + "）");

        // Balance payment needs a balance strictly above the amount: balance 30 and amount 30
        // gives type 10 and a disabled balance row, while balance 31 gives type 60.
        if (userSession.getBalance().getAmount() <= amount) {
            // Has to follow setOnClickListener, which would otherwise have turned clicking back
            // on.
            payLaoyout60.setClickable(false);
            payType = 10;
            checkIcon10.setImageResource(R.drawable.icon_check_select);
        } else {
            payLaoyout60.setClickable(true);
            payType = 60;
            checkIcon60.setImageResource(R.drawable.icon_check_select);
        }
    }

    public void setPayListener(PayStateListener payListener) {
        this.payListener = payListener;
    }

    @Override
    public void onEnter(PaymentBase base) {
        // Registered through setState in confirmPayment; reported as onPayCompleted.
        payListener.onPayCompleted();
        if (payDialog != null) {
            payDialog.dismiss();
        }
    }

    @Override
    public void onResult(Object result, AbsHttpAction action) {
        // Reply to the PointCreatePayAction; any reply counts as onBalancePaid.
        this.payListener.onBalancePaid();
        if (payDialog != null) {
            payDialog.dismiss();
        }
    }

    @Override
    public void onError(Object result, Throwable throwable) {
        // A failed payType 60 request is reported as onBalancePayFailed.
        payListener.onBalancePayFailed();
        if (payDialog != null) {
            payDialog.dismiss();
        }
    }

    @Override
    public void onExit(PaymentBase base) {
        // The controller's other outcome, reported as onPayRejected.
        payListener.onPayRejected();
        if (payDialog != null) {
            payDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // Selecting a row only moves the check mark and payType; only tv_pay_charge starts a
        // payment.
        switch (v.getId()) {
            case R.id.tv_pay_charge:
                confirmPayment();
                break;
            case R.id.ll_pay_20:
                resetCheckIcons();
                checkIcon20.setImageResource(R.drawable.icon_check_select);
                payType = 20;
                break;
            case R.id.ll_pay_10:
                resetCheckIcons();
                checkIcon10.setImageResource(R.drawable.icon_check_select);
                payType = 10;
                break;
            case R.id.ll_pay_60:
                resetCheckIcons();
                checkIcon60.setImageResource(R.drawable.icon_check_select);
                payType = 60;
                break;
            case R.id.iv_close_btn:
                payListener.onPayClosed();
                if (payDialog != null) {
                    payDialog.dismiss();
                }
                break;
        }
    }
}
