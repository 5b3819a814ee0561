/*
 * Lets the user rate a transaction by picking one of three option rows and typing text, then sends
 * the review over HTTP. onCreate sets up a transparent, title-less window and calls initViews,
 * which reads the transaction id and connects the three rows and the submit button to onClick.
 * Tapping a row stores its type in selectedType and highlights that row's dots after greying all
 * nine. Submitting builds a ReviewTransactionHttpAction from the session, the type, the text and
 * the id, and onResult closes the activity when that action comes back.
 */
package com.dalnonor.car.custom.view;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalnonor.car.R;
import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.http.ActionListener;
import com.dalnonor.car.carbase.http.HttpManager;
import com.dalnonor.car.carbase.util.UiUtil;
import com.dalnonor.car.data.SessionManager;
import com.dalnonor.car.httpaction.ReviewTransactionHttpAction;
import com.dalnonor.car.model.UserSession;

public class ReviewActivity extends AppCompatActivity implements
		View.OnClickListener, ActionListener {
	private int transactionId;
	private ImageView firstOptionImage;
	private ImageView secondOptionImage1;
	private ImageView secondOptionImage2;
	private ImageView secondOptionImage3;
	private ImageView thirdOptionImage1;
	private ImageView thirdOptionImage2;
	private ImageView thirdOptionImage3;
	private ImageView thirdOptionImage4;
	private ImageView thirdOptionImage5;
	private Button submitButton;
	private EditText contentEditText;
	private LinearLayout firstOptionLayout;
	private LinearLayout secondOptionLayout;
	private LinearLayout thirdOptionLayout;
	/**
	 * This is the review type sent on submit. It starts at 3, the third row, and onClick sets it
	 * to 1, 2 or 3 to match the tapped row.
	 */
	private int selectedType = 3;

	private void initViews() {
		// This is -1 when the intent has no "tid" extra, and submitReview then sends -1 as the id.
		transactionId = getIntent().getIntExtra("tid", -1);
		submitButton = (Button) findViewById(R.id.btn_submit_review);
		contentEditText = (EditText) findViewById(R.id.et_review_content);
		firstOptionImage = (ImageView) findViewById(R.id.iv_first_option);
		secondOptionImage1 = (ImageView) findViewById(R.id.iv_second_option1);
		secondOptionImage2 = (ImageView) findViewById(R.id.iv_second_option2);
		secondOptionImage3 = (ImageView) findViewById(R.id.iv_second_option3);
		thirdOptionImage1 = (ImageView) findViewById(R.id.iv_third_option1);
		thirdOptionImage2 = (ImageView) findViewById(R.id.iv_third_option2);
		thirdOptionImage3 = (ImageView) findViewById(R.id.iv_third_option3);
		thirdOptionImage4 = (ImageView) findViewById(R.id.iv_third_option4);
		thirdOptionImage5 = (ImageView) findViewById(R.id.iv_third_option5);
		firstOptionLayout = (LinearLayout) findViewById(R.id.ll_first_option);
		secondOptionLayout = (LinearLayout) findViewById(R.id.ll_second_option);
		thirdOptionLayout = (LinearLayout) findViewById(R.id.ll_third_option);
		firstOptionLayout.setOnClickListener(this);
		secondOptionLayout.setOnClickListener(this);
		thirdOptionLayout.setOnClickListener(this);
		submitButton.setOnClickListener(this);
	}

	private void submitReview() {
		String content = contentEditText.getText().toString();
		UserSession session = SessionManager.getInstance().getAccount();
		// The int id becomes a long by concatenating it to a string and parsing it, so 42 becomes
		// "42" and then 42L. The text goes both to the constructor and to setContent.
		ReviewTransactionHttpAction httpAction = new ReviewTransactionHttpAction(
				session, selectedType, content, Long.parseLong(""
						+ transactionId));
		httpAction.setListener(this);
		httpAction.setContent(content);
		// This activity is the action's listener, so the reply comes back through onResult or
		// onError.
		HttpManager.getInstance().send(httpAction);
	}

	private void resetOptionImages() {
		firstOptionImage.setImageResource(R.drawable.gray_point);
		secondOptionImage1.setImageResource(R.drawable.gray_point);
		secondOptionImage2.setImageResource(R.drawable.gray_point);
		secondOptionImage3.setImageResource(R.drawable.gray_point);
		thirdOptionImage1.setImageResource(R.drawable.gray_point);
		thirdOptionImage2.setImageResource(R.drawable.gray_point);
		thirdOptionImage3.setImageResource(R.drawable.gray_point);
		thirdOptionImage4.setImageResource(R.drawable.gray_point);
		thirdOptionImage5.setImageResource(R.drawable.gray_point);
	}

	@Override
	public void onResult(Object object, AbsHttpAction httpAction) {
		// Only the review action is handled, so results from any other action are ignored.
		if (httpAction instanceof ReviewTransactionHttpAction) {
			UiUtil.showToast("评价成功", this);
			finish();
		}
	}

	@Override
	public void onError(Object object, Throwable e) {

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_submit_review:
			submitReview();
			break;
		case R.id.ll_first_option:
			selectedType = 1;
			// Each row greys all nine dots before lighting its own, so only one row is ever
			// highlighted. The first row has one dot, the second three and the third five.
			resetOptionImages();
			firstOptionImage.setImageResource(R.drawable.point);
			break;
		case R.id.ll_second_option:
			selectedType = 2;
			resetOptionImages();
			secondOptionImage1.setImageResource(R.drawable.point);
			secondOptionImage2.setImageResource(R.drawable.point);
			secondOptionImage3.setImageResource(R.drawable.point);
			break;
		case R.id.ll_third_option:
			selectedType = 3;
			resetOptionImages();
			thirdOptionImage1.setImageResource(R.drawable.point);
			thirdOptionImage2.setImageResource(R.drawable.point);
			thirdOptionImage3.setImageResource(R.drawable.point);
			thirdOptionImage4.setImageResource(R.drawable.point);
			thirdOptionImage5.setImageResource(R.drawable.point);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The window feature is requested before setContentView because Android rejects
		// requestWindowFeature once content has been added.
		this.setTheme(R.style.transparent);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		setContentView(R.layout.activity_review);
		initViews();
	}
}
