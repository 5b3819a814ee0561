/*
 * Shows a bottom sheet for paying a shop order and tells a PayStateListener how it ended.
 * showPayDialog records the order id, amount and session, lays out the sheet and preselects a
 * method; row clicks then change payType, and the pay button calls confirmPayment. Method 60 sends
 * a ShopOrderCreatePayAction whose reply arrives in onResult or onError; methods 10 and 20 call
 * payShopOrder on a PaymentController with a CardPayment or ActivityRechargeCallback attached,
 * which replies through onEnter or onExit. The listener is called before the sheet is dismissed in
 * every outcome and on close, so setPayListener must run beforehand.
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
import com.dalnonor.car.httpaction.ShopOrderCreatePayAction;
import com.dalnonor.car.model.PaymentBase;
import com.dalnonor.car.model.PaymentController;
import com.dalnonor.car.model.PaymentStateListener;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.model.a.ActivityRechargeCallback;
import com.dalnonor.car.model.a.CardPayment;

public class ShopOrderPayDialog extends Activity implements View.OnClickListener, ActionListener, PaymentStateListener {
    /**
     * Cast to Activity for the screen width and both payment handlers, so it must be one.
     */
    private Context context;
    /**
     * Chosen method; it stays 0 until showPayDialog sets 10 or 60, and at 0 confirmPayment pays
     * nothing.
     */
    private int payType = 0;
    private float amount;
    private long orderId;
    private Dialog payDialog;
    private PayStateListener payListener;

    private ImageView checkIcon60;
    private ImageView checkIcon10;
    private ImageView checkIcon20;
    /**
     * Set only in showPayDialog; confirmPayment does nothing while it is null.
     */
    private UserSession paymentInfo;

    public ShopOrderPayDialog(Context context) {
        this.context = context;
    }

    /**
     * Unmarks all three rows so that exactly one can be marked afterwards.
     */
    private void resetCheckIcons() {
        checkIcon60.setImageResource(R.drawable.icon_check);
        checkIcon10.setImageResource(R.drawable.icon_check);
        checkIcon20.setImageResource(R.drawable.icon_check);
    }

    private void createShopOrderPay() {
        // orderId becomes an int by way of its decimal string, so ids over Integer.MAX_VALUE throw
        // NumberFormatException.
        ShopOrderCreatePayAction action = new ShopOrderCreatePayAction(
                Integer.parseInt(orderId + ""), payType, paymentInfo);
        action.setListener(this);
        HttpManager.getInstance().send(action);
    }

    private void confirmPayment() {
        if (paymentInfo != null) {
            PaymentBase base = new PaymentController(amount);
            // Registers this dialog so the controller's result comes back through onEnter or
            // onExit.
            base.setState(this);
            if (payType == 60) {
                createShopOrderPay();
            } else if (payType == 10) {
                base.attach(new CardPayment((Activity) context, paymentInfo, base));
                base.payShopOrder(Integer.parseInt(orderId + ""), payType);
            } else if (payType == 20) {
                base.attach(new ActivityRechargeCallback((Activity) context, paymentInfo, base));
                base.payShopOrder(Integer.parseInt(orderId + ""), payType);
            }
        }
    }

    public void showPayDialog(final float amount, long orderId, UserSession userSession) {
        this.orderId = orderId;
        this.paymentInfo = userSession;
        this.amount = amount;

        // A fresh sheet is built on each call, and the check-mark fields are rebound to its views.
        payDialog = new Dialog(context, R.style.Theme_dialog_slide_bottom);
        View dialogLayout = LayoutInflater.from(context).inflate(R.layout.dialog_order_pay, null);
        payDialog.setContentView(dialogLayout);

        Window window = payDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ScreenUtils.getScreenWidth((Activity) context);
        params.height = ScreenUtils.dpToPx(context, 365.0F);
        window.setAttributes(params);

        // Back presses are ignored, which leaves the close button and the payment outcomes as the
        // only ways out.
        payDialog.setCancelable(false);
        payDialog.show();

        TextView payButton = (TextView) dialogLayout.findViewById(R.id.tv_pay_charge);
        RelativeLayout payLayout20 = (RelativeLayout) dialogLayout.findViewById(R.id.ll_pay_20);
        checkIcon20 = (ImageView) dialogLayout.findViewById(R.id.iv_select_20);

        RelativeLayout payLayout10 = (RelativeLayout) dialogLayout.findViewById(R.id.ll_pay_10);
        checkIcon10 = (ImageView) dialogLayout.findViewById(R.id.iv_select_10);

        RelativeLayout payLayout60 = (RelativeLayout) dialogLayout.findViewById(R.id.ll_pay_60);
        checkIcon60 = (ImageView) dialogLayout.findViewById(R.id.iv_select_60);

        ImageView closeButton = (ImageView) dialogLayout.findViewById(R.id.iv_close_btn);
        TextView balance = (TextView) dialogLayout.findViewById(R.id.tv_pay_60);
        TextView amountText = (TextView) dialogLayout.findViewById(R.id.amount);

        payLayout20.setOnClickListener(this);
        payLayout10.setOnClickListener(this);
        payLayout60.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        payButton.setOnClickListener(this);

        resetCheckIcons();

        amountText.setText(amount + "");
        balance.setText("余额支付（" + userSession.getBalance().getAmount() + "）");

        // Type 60 needs a balance strictly larger than the amount: balance 100 with amount 100
        // preselects type 10 and disables the balance row, while balance 100.5 preselects type 60.
        if (userSession.getBalance().getAmount() <= amount) {
            // Placed after setOnClickListener, which re-enables clicking, so that the row stays
            // disabled.
            payLayout60.setClickable(false);
            payType = 10;
            checkIcon10.setImageResource(R.drawable.icon_check_select);
        } else {
            payLayout60.setClickable(true);
            payType = 60;
            checkIcon60.setImageResource(R.drawable.icon_check_select);
        }
    }

    public void setPayListener(PayStateListener payListener) {
        this.payListener = payListener;
    }

    @Override
    public void onEnter(PaymentBase base) {
        // Controller callback registered in confirmPayment; reported as onPayCompleted.
        this.payListener.onPayCompleted();
        if (payDialog != null) {
            payDialog.dismiss();
        }
    }

    @Override
    public void onResult(Object result, AbsHttpAction action) {
        // Reply to the ShopOrderCreatePayAction; reported as onBalancePaid regardless of its
        // content.
        this.payListener.onBalancePaid();
        if (payDialog != null) {
            payDialog.dismiss();
        }
    }

    @Override
    public void onError(Object result, Throwable throwable) {
        // A failed payType 60 request is reported as onBalancePayFailed.
        this.payListener.onBalancePayFailed();
        if (payDialog != null) {
            payDialog.dismiss();
        }
    }

    @Override
    public void onExit(PaymentBase base) {
        // The controller's other outcome, reported as onPayRejected.
        this.payListener.onPayRejected();
        if (payDialog != null) {
            payDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // Only tv_pay_charge starts a payment; row clicks just move the mark and set payType.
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
