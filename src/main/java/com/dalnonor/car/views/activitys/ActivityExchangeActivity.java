/*
 * Redeems a voucher code and shows the vouchers it grants. The code can be typed in, passed in
 * through the "exchange_code" intent extra, or filled in from a scan result. onCreate looks up the
 * views before initData caches the session account and fills in the code, so the field exists when
 * it is written. Submit sends an ExchangeVoucherAction through HttpManager with this activity as
 * listener. onResult opens a full-screen dialog for a non-empty voucher list, and every other
 * outcome shows the same failure toast. The scan icon first asks AndPermission for camera access
 * and hands the outcome to two separate listeners.
 */
package com.dalnonor.car.views.activitys;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dalnonor.car.R;
import com.dalnonor.car.adapter.ExchangeVoucherAdapter;
import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.http.ActionListener;
import com.dalnonor.car.carbase.http.HttpManager;
import com.dalnonor.car.carbase.util.ScreenUtils;
import com.dalnonor.car.carbase.util.UiUtil;
import com.dalnonor.car.data.SessionManager;
import com.dalnonor.car.httpaction.ExchangeVoucherAction;
import com.dalnonor.car.model.ExChangeVoucherListModel;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.response.VoucherListResponse;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

public class ActivityExchangeActivity extends BaseActivity implements View.OnClickListener,ActionListener{
	
	private ImageView backButton;
	private ImageButton rightButton;
	private TextView helpText;
	private EditText codeInput;
	private TextView submitButton;
	private Dialog voucherDialog;
	private ImageView scanButton;
	private UserSession currentUser;
	
	/**
	 * Builds a non-cancelable dialog sized 285 by 330 dp, so the back key does not close it, and
	 * the close icon is the only control here that dismisses it. With more than one voucher the
	 * list adapter shows them all; with exactly one, the single view shows its price. Example: two
	 * vouchers give a title count of 2 and the list, while one voucher hides the list. An empty
	 * list would show neither view, but onResult only calls this with at least one voucher.
	 */
	private void showVoucherDialog(List vouchers){
		voucherDialog = new Dialog(this,R.style.Dialog_Fullscreen);
		View view = LayoutInflater.from(this).inflate(R.layout.view_get_voucher, null);
		voucherDialog.setCancelable(false);
		voucherDialog.setContentView(view);
		Window dialogWindow = voucherDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); 
        lp.width = ScreenUtils.dip2px(this,285);
        lp.height =ScreenUtils.dip2px(this,330);
        dialogWindow.setAttributes(lp);
        voucherDialog.show();
        TextView titleTxt = (TextView) view.findViewById(R.id.voucher_dialog_title);
        ListView voucherList = (ListView) view.findViewById(R.id.voucher_dialog_listview);
        ImageView closeBtn = (ImageView) view.findViewById(R.id.voucher_dialog_close);
        TextView confirmBtn = (TextView) view.findViewById(R.id.voucher_dialog_exit);
        LinearLayout singleView = (LinearLayout)view.findViewById(R.id.voucher_dialog_single_view);
        TextView singlePriceText = (TextView) view.findViewById(R.id.wallet_price);
        // Both dialog buttons are handled by this activity's onClick, by view id.
        closeBtn.setOnClickListener(this);
        confirmBtn.setOnClickListener(this);
        titleTxt.setText("恭喜您获得" + vouchers.size()+"张洗车优惠券！");
        if(vouchers.size() > 1){
        	singleView.setVisibility(View.GONE);
        	voucherList.setVisibility(View.VISIBLE);
        	ExchangeVoucherAdapter adapter = new ExchangeVoucherAdapter(this);
        	voucherList.setAdapter(adapter);
        	adapter.setList(vouchers);
        }else if(vouchers.size() == 1){
        	singleView.setVisibility(View.VISIBLE);
        	voucherList.setVisibility(View.GONE);
        	// The raw List is cast item by item, so the response is expected to hold
        	// ExChangeVoucherListModel entries.
        	ExChangeVoucherListModel model = (ExChangeVoucherListModel) vouchers.get(0);
        	singlePriceText.setText(model.getVoucher_price());
        }
	}

	private void initViews() {
		backButton = (ImageView) findViewById(R.id.layout_top_back_button);
		rightButton = (ImageButton) findViewById(R.id.layout_top_right_button);
		rightButton.setImageResource(R.drawable.icon_clorse);
		helpText = (TextView) findViewById(R.id.layout_top_right_text);
		// The right button and help text are hidden, though they still get click listeners below.
		rightButton.setVisibility(View.GONE);
		helpText.setVisibility(View.GONE);
		
		submitButton = (TextView) findViewById(R.id.exchange_submit_btn);

		TextView pageTitle = (TextView) findViewById(R.id.layout_top_title);
		pageTitle.setText(R.string.exchange_title_text);
		
		codeInput = (EditText) findViewById(R.id.exchange_input);
		scanButton = (ImageView)findViewById(R.id.exchange_scan);
		scanButton.setOnClickListener(this);
		
		backButton.setOnClickListener(this);
		rightButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		helpText.setOnClickListener(this);
	}
	
	/**
	 * Must run after initViews because it writes into codeInput; a missing intent or extra leaves
	 * the field empty.
	 */
	private void initData(){
		currentUser = SessionManager.getInstance().getAccount();
		Intent intent = getIntent();
		if(intent != null){
			String exchangeCode = intent.getStringExtra("exchange_code");
			if(exchangeCode != null){
				codeInput.setText(exchangeCode);
			}
		}
	}
	
	private void requestCameraPermission(){
		AndPermission.with(this)
				.permission(Manifest.permission.CAMERA)
				.onGranted(new ExchangeScanPermissionListener(this))
				.onDenied(new ExchangeCameraPermissionListener(this)).start();
	}
	
	/**
	 * Sends the text exactly as typed, so any non-empty string, even one of only spaces, becomes a
	 * request; empty input only shows a toast.
	 */
	private void submitExchange(){
		String code = codeInput.getText().toString();
		if(code.length() > 0){
			// The session account cached in initData is sent along with the code.
			ExchangeVoucherAction action = new ExchangeVoucherAction(currentUser, code);
			action.setListener(this);
			HttpManager.getInstance().send(action);
		}else{
			UiUtil.showToast("请输入兑换码", this);
		}
	}

	@Override
	public void onResult(Object protocol, AbsHttpAction action) {
		if(action instanceof ExchangeVoucherAction) {
			VoucherListResponse response = (VoucherListResponse) protocol;
			// A null response, a null list and zero vouchers all count as a failed exchange.
			if(response != null && response.getVouchers() != null && response.getVouchers().size() >= 1){
				showVoucherDialog(response.getVouchers());
			}else{
				UiUtil.showToastResId(R.string.exchange_failed_text,ActivityExchangeActivity.this);
			}
		}
	}

	@Override
	public void onError(Object protocol, Throwable throwable) {
		// Any request failure shows the same toast as an empty result.
		UiUtil.showToastResId(R.string.exchange_failed_text,ActivityExchangeActivity.this);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 1 carries the scanned text in the "result" extra, which replaces whatever
		// was typed; other codes and cancelled results are ignored.
		switch (requestCode) {
        case 1:
            if (resultCode == RESULT_OK) {
                Bundle bundle = data.getExtras();
                String scanResult = bundle.getString("result");
                codeInput.setText(scanResult);
            }
            break;
    }
	}

	@Override
	public void onClick(View  v) {
		switch(v.getId()){
		case R.id.voucher_dialog_close:
			if(voucherDialog != null){
				voucherDialog.dismiss();
			}
			break;
		case R.id.voucher_dialog_exit:
			// Opens the voucher list page; the dialog stays open and this activity is not
			// finished.
			Intent intent = new Intent(this,VoucherActivity.class);
			startActivity(intent);
			break;
		case R.id.exchange_submit_btn:
			submitExchange();
			break;
		case R.id.exchange_scan:
			requestCameraPermission();
			break;
		case R.id.layout_top_back_button:
			finish();
			break;
		}
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_exchange);
		initViews();
		initData();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}


}
