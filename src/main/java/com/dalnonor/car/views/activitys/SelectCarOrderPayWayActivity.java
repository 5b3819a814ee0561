/*
 * Lets the user choose how to pay order tid, using the amount, balance, tid and order number from
 * the intent. The chosen method is kept as a code in payWay: the balance row sets 60, the Alipay
 * row 10 and the WeChat row 20, and initViews preselects 10 or 60 from the balance. Tapping the
 * balancePayText view calls submitPay, which sends a create-pay request for code 60 or hands codes
 * 10 and 20 to a PaymentController with a matching handler. Both paths finish with result code 77
 * carrying TId: the request through onResult, the local flow through onEnter.
 */
package com.dalnonor.car.views.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnonor.car.R;
import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.http.ActionListener;
import com.dalnonor.car.carbase.http.HttpManager;
import com.dalnonor.car.data.SessionManager;
import com.dalnonor.car.httpaction.TransactionCreatePayAction;
import com.dalnonor.car.model.PaymentBase;
import com.dalnonor.car.model.PaymentController;
import com.dalnonor.car.model.PaymentStateListener;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.model.a.ActivityRechargeCallback;
import com.dalnonor.car.model.a.CardPayment;

/**
 * 选择支付方式
 * 
 */
public class SelectCarOrderPayWayActivity extends BaseActivity implements View.OnClickListener, ActionListener, PaymentStateListener{

	private UserSession payManager;
	private TextView balanceText;
	private LinearLayout balanceLayout;
	private ImageView balanceCheck;
	private LinearLayout wechatLayout;
	private ImageView wechatCheck;
	private LinearLayout alipayLayout;
	private ImageView alipayCheck;
	private ImageView backButton;
	private int tid;
	private String orderId;
	private TextView orderIdText;
	private TextView payMoneyText;
    private TextView balanceAmountText;
    private TextView bottomPayMoneyText;

	/**
	 * Both amounts are read again in initViews, where a missing extra gives -1; with neither extra
	 * present, -1 <= -1 preselects code 10.
	 */
	private float payMoney=-1;
	private float balance=0;

	// 支付方式代码：60 请求后台创建支付，10、20 走本地支付流程
	private int payWay = 0;
	
	
	private void initViews(){
		payMoney = getIntent().getFloatExtra("pay_money", -1);
        balance = getIntent().getFloatExtra("balance", -1);
		tid = getIntent().getIntExtra("tid", -1);
		orderId = getIntent().getStringExtra("order_id");
		payManager = SessionManager.getInstance().getAccount();
		balanceText=(TextView) findViewById(R.id.balancePayText);
		balanceLayout= (LinearLayout) findViewById(R.id.balancePayLayout);
		balanceCheck= (ImageView) findViewById(R.id.balancePayCheck);
		wechatLayout= (LinearLayout) findViewById(R.id.wechatLayout);
		wechatCheck= (ImageView) findViewById(R.id.wechatCheck);
		alipayLayout= (LinearLayout) findViewById(R.id.alipayLayout);
		alipayCheck= (ImageView) findViewById(R.id.alipayCheck);
		backButton= (ImageView) findViewById(R.id.order_pay_back);
		balanceAmountText = (TextView) findViewById(R.id.balance_amount_text);
		bottomPayMoneyText = (TextView) findViewById(R.id.pay_money_text_2);

		orderIdText = (TextView)findViewById(R.id.order_number_text);
		payMoneyText = (TextView) findViewById(R.id.pay_money_text);
		balanceText = (TextView) findViewById(R.id.balancePayText);

		balanceLayout.setOnClickListener(this);
		wechatLayout.setOnClickListener(this);
		alipayLayout.setOnClickListener(this);
		backButton.setOnClickListener(this);
		// The balance text doubles as the pay button: its click reaches submitPay.
		balanceText.setOnClickListener(this);

		// All three check marks are cleared so that only the method preselected below shows as
		// checked.
		resetPayWaySelection();
		orderIdText.setText("订单编号："+orderId);
		payMoneyText.setText("¥"+payMoney);
		bottomPayMoneyText.setText("¥"+payMoney);
		balanceAmountText.setText("余额："+balance);
		// A balance equal to the amount counts as short: 50.0 against 50.0 disables the balance row
		// and preselects code 10. Only a larger balance preselects 60.
		if(balance<=payMoney){
			// This must come after setOnClickListener above, which makes the view clickable again;
			// while unclickable, the balance row can't switch payWay to 60.
			balanceLayout.setClickable(false);
			payWay=10;
			alipayCheck.setImageResource(R.drawable.default_check_box);
		}else{
			balanceLayout.setClickable(true);
			payWay=60;
			balanceCheck.setImageResource(R.drawable.default_check_box);
		}


	}
	
	private void resetPayWaySelection(){
		alipayCheck.setImageResource(R.drawable.default_check_box_no);
		wechatCheck.setImageResource(R.drawable.default_check_box_no);
		balanceCheck.setImageResource(R.drawable.default_check_box_no);
	}
	
	private void submitPay(){
		// Without an account session nothing happens. A new PaymentController for payMoney is
		// built on every tap, and this activity is registered on it before any handler runs. Codes
		// other than 10, 20 and 60 do nothing.
		if(payManager!=null){
			PaymentBase order = new PaymentController(payMoney);
			// Set before paying so that onEnter reaches this activity.
			order.setState(this);
			
			if(payWay==60){
				// 调用后台支付接口
				requestCreatePay();
			}else if(payWay==10){
				// Code 10 pays through CardPayment and code 20 through ActivityRechargeCallback;
				// both receive the same controller and the session, and payTransaction passes tid
				// and the code on.
				order.attach(new CardPayment(SelectCarOrderPayWayActivity.this, payManager, order));
				order.payTransaction(tid, payWay);
			}else if(payWay==20){
				order.attach(new ActivityRechargeCallback(SelectCarOrderPayWayActivity.this, payManager, order));
				order.payTransaction(tid, payWay);
			}
		}
	}
	
	/**
	 * 请求后台创建支付订单
	 */
	private void requestCreatePay() {
		// The reply arrives in onResult or onError on this activity.
		TransactionCreatePayAction createPayAction = new TransactionCreatePayAction(tid, payWay, SessionManager.getInstance().getAccount());
		createPayAction.setListener(SelectCarOrderPayWayActivity.this);
		HttpManager.getInstance().send(createPayAction);
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_order_pay_way);
		initViews();
	}

	/**
	 * Called through the PaymentStateListener this activity registered in submitPay; it returns
	 * result code 77 with tid under "TId" and an empty "desc", the same result onResult sends for
	 * code 60.
	 */
	@Override
	public void onEnter(PaymentBase order) {
		Log.e("order", "order="+order);
		Intent data = new Intent();
		data.putExtra("TId", tid);
		data.putExtra("desc", "");
		SelectCarOrderPayWayActivity.this.setResult(77, data);
		SelectCarOrderPayWayActivity.this.finish();
		// The exit uses h_slider_out, with no enter animation for the screen underneath.
		overridePendingTransition(0,R.anim.h_slider_out);
	}

	@Override
	public void onExit(PaymentBase order) {
		
	}

	@Override
	public void onClick(View cilck) {
		switch (cilck.getId()) {
		// Back opens the order history screen and closes this one, instead of just returning to
		// the caller.
		case R.id.order_pay_back:
			Intent intent = new Intent(SelectCarOrderPayWayActivity.this,OrderHistoryActivity.class);
			startActivity(intent);
			finish();
			break;
		// Each method row clears all marks, marks itself and sets its code.
		case R.id.alipayLayout:
			resetPayWaySelection();
			alipayCheck.setImageResource(R.drawable.default_check_box);
			payWay=10;
			break;
		case R.id.wechatLayout:
			resetPayWaySelection();
			wechatCheck.setImageResource(R.drawable.default_check_box);
			payWay=20;
			break;
		case R.id.balancePayLayout:
			resetPayWaySelection();
			balanceCheck.setImageResource(R.drawable.default_check_box);
			payWay=60;
			break;
		case R.id.balancePayText:
			submitPay();
			break;
		default:
			break;
		}
		
	}


	/**
	 * Only a create-pay reply closes the screen; its body is not read.
	 */
	@Override
	public void onResult(Object responseObj, AbsHttpAction action) {
		if (action instanceof TransactionCreatePayAction) {
			Intent data = new Intent();
			data.putExtra("TId", tid);
			data.putExtra("desc", "");
			SelectCarOrderPayWayActivity.this.setResult(77, data);
			SelectCarOrderPayWayActivity.this.finish();
			overridePendingTransition(0,R.anim.h_slider_out);
		}
	}


	/**
	 * Failures are ignored: the screen stays open with the same selection, so the pay text can be
	 * tapped again.
	 */
	@Override
	public void onError(Object errorCode, Throwable t) {
	}

	
}
