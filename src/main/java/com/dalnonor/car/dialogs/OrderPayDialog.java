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
import com.dalnonor.car.httpaction.TransactionCreatePayAction;
import com.dalnonor.car.model.PaymentBase;
import com.dalnonor.car.model.PaymentController;
import com.dalnonor.car.model.PaymentStateListener;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.model.a.ActivityRechargeCallback;
import com.dalnonor.car.model.a.CardPayment;

/**
 * Shows a bottom sheet for paying an order, sends the chosen method down the matching payment path
 * and reports every outcome to a PayStateListener. showPayDialog stores the order id, amount and
 * session, builds the sheet and preselects a method; row clicks then change payType until the pay
 * button calls confirmPayment. Type 60 sends a TransactionCreatePayAction answered through
 * onResult or onError, while types 10 and 20 run a PaymentController with a CardPayment or
 * ActivityRechargeCallback that answers through onEnter or onExit. Those four callbacks and the
 * close button notify the listener before dismissing, so setPayListener must be called first.
 */
public class OrderPayDialog extends Activity implements View.OnClickListener, ActionListener, PaymentStateListener {

    /**
     * Cast to Activity for the screen width and the payment handlers, so callers must pass an
     * Activity.
     */
    private Context context;
    /**
     * Selected method, one of 60, 10 or 20 once showPayDialog has run; while it is still 0,
     * confirmPayment matches no branch and starts no payment.
     */
    private int payType = 0; // 60-余额支付
    private float amount;
    private long orderId;
    /**
     * Session that supplies the balance shown and is passed to every payment path; confirmPayment
     * does nothing while it is null.
     */
    private UserSession paymentInfo;
    private Dialog payDialog;
    private PayStateListener payListener;

    /**
     * Null until showPayDialog finds them in the layout, so resetCheckIcons and onClick depend on
     * that call having run.
     */
    private ImageView checkIcon60, checkIcon10, checkIcon20;

    public OrderPayDialog(Context context) {
        this.context = context;
    }

    /**
     * 重置所有支付方式检查图标
     */
    private void resetCheckIcons() {
        checkIcon60.setImageResource(R.drawable.icon_check);
        checkIcon10.setImageResource(R.drawable.icon_check);
        checkIcon20.setImageResource(R.drawable.icon_check);
    }

    /**
     * 创建订单支付
     */
    private void createOrderPay() {
        // The long id goes through its decimal string into an int, so an id beyond the int range
        // throws NumberFormatException here.
        TransactionCreatePayAction action = new TransactionCreatePayAction(
                Integer.parseInt(orderId + ""), payType, paymentInfo);
        action.setListener(this);
        HttpManager.getInstance().send(action);
    }

    /**
     * 确认支付
     */
    private void confirmPayment() {
        if (paymentInfo != null) {
            // For types 10 and 20 the attached handler drives this controller, which reports back
            // through onEnter or onExit because setState registered this dialog.
            PaymentBase base = new PaymentController(amount);
            base.setState(this);

            if (payType == 60) {
                // 余额支付
                createOrderPay();
            } else if (payType == 10) {
                base.attach(new CardPayment((Activity) context, paymentInfo, base));
                base.payTransaction(Integer.parseInt(orderId + ""), payType);
            } else if (payType == 20) {
                base.attach(new ActivityRechargeCallback((Activity) context, paymentInfo, base));
                base.payTransaction(Integer.parseInt(orderId + ""), payType);
            }
        }
    }

    /**
     * 显示支付对话框
     */
    public void showPayDialog(final float amount, long orderId, UserSession userSession) {
        this.orderId = orderId;
        this.paymentInfo = userSession;
        this.amount = amount;

        // A new Dialog is built on each call, and the view fields below are rebound to it.
        payDialog = new Dialog(context, R.style.Theme_dialog_slide_bottom);
        View dialogLayout = LayoutInflater.from(context).inflate(R.layout.dialog_order_pay, null);
        payDialog.setContentView(dialogLayout);

        // 设置对话框样式
        Window window = payDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ScreenUtils.getScreenWidth((Activity) context);
        lp.height = ScreenUtils.dpToPx(context, 365.0F);
        window.setAttributes(lp);

        // Back presses cannot close the sheet, so it leaves only through the close button or a
        // payment outcome, both of which notify the listener.
        payDialog.setCancelable(false);
        payDialog.show();

        // 初始化控件
        final TextView payButton = (TextView) dialogLayout.findViewById(R.id.tv_pay_charge);

        RelativeLayout payLayout20 = (RelativeLayout) dialogLayout.findViewById(R.id.ll_pay_20);
        checkIcon20 = (ImageView) dialogLayout.findViewById(R.id.iv_select_20);

        RelativeLayout payLayout10 = (RelativeLayout) dialogLayout.findViewById(R.id.ll_pay_10);
        checkIcon10 = (ImageView) dialogLayout.findViewById(R.id.iv_select_10);

        RelativeLayout payLayout60 = (RelativeLayout) dialogLayout.findViewById(R.id.ll_pay_60);
        checkIcon60 = (ImageView) dialogLayout.findViewById(R.id.iv_select_60);

        final ImageView closeIcon = (ImageView) dialogLayout.findViewById(R.id.iv_close_btn);
        final TextView balanceText = (TextView) dialogLayout.findViewById(R.id.tv_pay_60);
        TextView amountTextView = (TextView) dialogLayout.findViewById(R.id.amount);

        // 设置点击监听
        payLayout20.setOnClickListener(this);
        payLayout10.setOnClickListener(this);
        payLayout60.setOnClickListener(this);
        closeIcon.setOnClickListener(this);
        payButton.setOnClickListener(this);

        // 重置并设置默认选中
        resetCheckIcons();
        amountTextView.setText(amount + "");
        balanceText.setText("余额支付（" + userSession.getBalance().getAmount() + "）");

        // Balance payment needs a balance strictly greater than the amount: with balance 50 and
        // amount 50, type 10 is preselected and the balance row is disabled; with balance 60, type
        // 60 is preselected.
        if (userSession.getBalance().getAmount() <= amount) {
            // This must come after setOnClickListener above, because setting a click listener
            // makes a view clickable again.
            payLayout60.setClickable(false);
            payType = 10;
            checkIcon10.setImageResource(R.drawable.icon_check_select);
        } else {
            payLayout60.setClickable(true);
            payType = 60;
            checkIcon60.setImageResource(R.drawable.icon_check_select);
        }
    }

    public void setPayListener(PayStateListener listener) {
        this.payListener = listener;
    }

    @Override
    public void onEnter(PaymentBase base) {
        // Called by the controller registered in confirmPayment; reported as onPayCompleted.
        payListener.onPayCompleted();
        if (payDialog != null) {
            payDialog.dismiss();
        }
    }

    @Override
    public void onResult(Object data, AbsHttpAction action) {
        // Reply to the type 60 action sent in createOrderPay; reported as onBalancePaid whatever
        // the reply object holds.
        payListener.onBalancePaid();
        if (payDialog != null) {
            payDialog.dismiss();
        }
    }

    @Override
    public void onError(Object data, Throwable throwable) {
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
    public void onClick(View view) {
        // Row clicks only move the single check mark and set payType; a payment starts only from
        // the pay button, and the close button reports onPayClosed.
        switch (view.getId()) {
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
