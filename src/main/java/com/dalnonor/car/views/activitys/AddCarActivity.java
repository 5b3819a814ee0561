/*
 * Runs a form for adding or editing a car: model, color, body type and a plate of 7 or 8
 * characters typed on a custom keyboard. The "id" extra picks the mode, with -1 meaning a new car,
 * and edits arrive with model, color and type filled in. Each field change calls
 * updateSubmitButton, which enables submit only while isFormValid holds. Submitting shows a
 * loading dialog and sends a create or update action through HttpManager with this activity as
 * listener. Any result closes the page, while an error only hides the dialog. The model row opens
 * CarModelActivity with request 1, and the color row shows a ColorPickerPopup.
 */
package com.dalnonor.car.views.activitys;

import android.app.AlertDialog;
import android.content.Intent;
import android.inputmethodservice.KeyboardView;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalnonor.car.R;
import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.http.ActionListener;
import com.dalnonor.car.carbase.http.HttpManager;
import com.dalnonor.car.carbase.util.UiUtil;
import com.dalnonor.car.custom.popup.ColorPickerPopup;
import com.dalnonor.car.custom.view.CarNumInputView;
import com.dalnonor.car.custom.view.TextCallback;
import com.dalnonor.car.data.SessionManager;
import com.dalnonor.car.httpaction.CreateCarHttpAction;
import com.dalnonor.car.httpaction.UpdateUserCarAction;
import com.dalnonor.car.model.ListCarModel;

import java.util.ArrayList;
import java.util.List;

public class AddCarActivity extends BaseActivity implements View.OnClickListener,CompoundButton.OnCheckedChangeListener,ActionListener,TextCallback{

	private ImageView backButton;
	private TextView titleText;
	private TextView addCarText;
	private RelativeLayout modelLayout;
	private RelativeLayout typeLayout;
	private RelativeLayout colorLayout;
	private Button submitButton;

	private LinearLayout contentLayout;
	private KeyboardView keyboardView;
	/**
	 * A ColorPickerPopup anchored to contentLayout; onClick shows it from the color row.
	 */
	private ColorPickerPopup keyboardPopup;
	private CarNumInputView plateInput;

	private AlertDialog inputDialog;
	private EditText customModelInput;
	
	private TextView modelText;
	private TextView colorText;
	private LinearLayout toggleLayout;
	private CheckBox eightDigitCheck;
	private View loadingView;
	
	TextView typeText;
	String carNumber;

	
	/**
	 * -1 marks a new car; any other value comes from the "id" extra and makes submitCar send an
	 * update.
	 */
	private long carId = -1;
	/**
	 * Body type code: 0 means none is chosen and blocks submit, while 1 and 2 are the sedan and
	 * SUV labels used on this page.
	 */
	int typeCode = 0;
	
	/**
	 * The plate length the form requires, kept equal to the count given to plateInput.setEtNumber:
	 * 7 by default, 8 when the checkbox is on.
	 */
	private int plateLength = 7;
	
	private View dialogView;

	private ListCarModel carModel;
	
	private com.bigkoo.pickerview.view.OptionsPickerView pickerView;

	/**
	 * Hides the soft keyboard, then offers two types with codes 1 and 2; AddCarPickerListener gets
	 * the same list so a chosen row maps back to its item.
	 */
	private void showCarTypePicker(View view) {
		InputMethodManager imm = (InputMethodManager)  this.getSystemService(this.INPUT_METHOD_SERVICE);
        if(imm.isActive()){
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
		final List<AddCarPickerItem> data = new ArrayList<>();
		data.add(new AddCarPickerItem(this, 1, "轿车"));
		data.add(new AddCarPickerItem(this, 2, "SUV"));
		pickerView = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this,
				new AddCarPickerListener(this, data))
				.setSubmitColor(ContextCompat.getColor(this, R.color.common_red_color))
				.setCancelColor(ContextCompat.getColor(this, R.color.common_gray_color))
				.setSubCalSize(14)
				.setContentTextSize(18)
				.build();
		pickerView.setPicker(data);
		pickerView.show();
	}

	private void initViews() {
		Intent intent = getIntent();
		// A missing "id" extra yields -1, which is add-new mode.
		carId = intent.getLongExtra("id", -1);
		String carColor = intent.getStringExtra("color");
		String brandModel = intent.getStringExtra("models");
		String carType = intent.getStringExtra("area");
		
		contentLayout = (LinearLayout) findViewById(R.id.add_car_content);
		backButton = (ImageView) findViewById(R.id.layout_top_back_button);

		titleText = (TextView) findViewById(R.id.layout_top_title);
		addCarText = (TextView) findViewById(R.id.layout_top_right_text);
		
		addCarText.setText("添加车辆");
		addCarText.setOnClickListener(this);
		// The top-bar custom model entry is hidden, though it is still wired to
		// showCustomModelDialog.
		addCarText.setVisibility(View.GONE);
		
		modelLayout = (RelativeLayout) findViewById(R.id.add_car_brand_layout);
		colorLayout = (RelativeLayout) findViewById(R.id.add_car_color_layout);
		submitButton = (Button) findViewById(R.id.add_car_submit);
		
		modelText = (TextView) findViewById(R.id.add_car_brand_text);
		colorText = (TextView) findViewById(R.id.add_car_color_text);
		
		toggleLayout = (LinearLayout)findViewById(R.id.add_car_8_bottom_layout);
		eightDigitCheck = (CheckBox) findViewById(R.id.add_car_8_bottom);
		loadingView = findViewById(R.id.add_car_loading_progress);
		typeLayout = (RelativeLayout)findViewById(R.id.add_car_type_layout);
		typeText = (TextView) findViewById(R.id.add_car_type_text);


		
		plateInput = (CarNumInputView) findViewById(R.id.add_car_num);
		keyboardView = (KeyboardView) findViewById(R.id.add_car_keyboard);
		plateInput.setKeyboardView(keyboardView);
		// Starts in 7-character mode to match the plateLength default.
		plateInput.setEtNumber(7);
		plateInput.setInputCompleteListener(this);
		keyboardPopup = new ColorPickerPopup(this, contentLayout);
		
		// Stays disabled until updateSubmitButton, called at the end of this method, finds a
		// complete form.
		submitButton.setClickable(false);
		submitButton.setBackgroundResource(R.drawable.btn_bg_gray);

		backButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		modelLayout.setOnClickListener(this);
		colorLayout.setOnClickListener(this);
		typeLayout.setOnClickListener(this);
		toggleLayout.setOnClickListener(this);
		eightDigitCheck.setOnCheckedChangeListener(this);
		
		
		// Fields are only filled in when the "color" extra is present, and the type code is parsed
		// as a number from the "area" extra. Example: area "2" gives typeCode 2 and the SUV label,
		// while any code other than 1 or 2 is kept but leaves the label empty. The plate is never
		// filled in, so an edit still needs the plate typed before submit is enabled.
		if(carColor != null){
			modelText.setText(brandModel);
			colorText.setText(carColor);
			typeCode = Integer.parseInt(carType);
			if(carType.equals("1")){
				typeText.setText("轿车");
			}else if(carType.equals("2")){
				typeText.setText("SUV");
			}

		}
		titleText.setText(getString(R.string.my_add_car_text));
		updateSubmitButton();
	}


	/**
	 * The dialog cannot be closed by touching outside it; its cancel and confirm buttons are
	 * handled in onClick by id.
	 */
	private void showCustomModelDialog(){
		dialogView = LayoutInflater.from(this).inflate(R.layout.view_add_custom_model_dialog,null);
		inputDialog = new AlertDialog.Builder(this).setView(dialogView).show();
		inputDialog.setCanceledOnTouchOutside(false);
		customModelInput = (EditText) dialogView.findViewById(R.id.add_custom_model_input);
		TextView cancelButton = (TextView) dialogView.findViewById(R.id.add_custom_model_cancel);
		TextView confirmButton = (TextView) dialogView.findViewById(R.id.add_custom_model_confirm);
		cancelButton.setOnClickListener(this);
		confirmButton.setOnClickListener(this);
	}
	
	/**
	 * Both modes build the same ListCarModel from the current texts and the upper-cased plate (for
	 * example "abc1234" becomes "ABC1234") and keep it in carModel; only the action class sent
	 * differs.
	 */
	private void submitCar(){
		if(carId == -1){ //add new car
			showLoadingDialog();
			String carNumber = plateInput.getInputContent().toUpperCase();
			carModel = new ListCarModel(carId,modelText.getText().toString(),colorText.getText().toString(),typeCode,carNumber);
			CreateCarHttpAction createCarAction = new CreateCarHttpAction(carModel, SessionManager.getInstance().getAccount());
			createCarAction.setListener(this);
			HttpManager.getInstance().send(createCarAction);
		}else{ //modify car
			showLoadingDialog();
			String carNumber = plateInput.getInputContent().toUpperCase();
			carModel = new ListCarModel(carId,modelText.getText().toString(),colorText.getText().toString(),typeCode,carNumber);
			UpdateUserCarAction updateCarAction = new UpdateUserCarAction(carModel, SessionManager.getInstance().getAccount());
			updateCarAction.setListener(this);
			HttpManager.getInstance().send(updateCarAction);
		}
	}
	
	private void exitPage(){
		finish();
		// Called after finish so the closing transition uses the left-to-right exit animation with
		// no enter animation.
		overridePendingTransition(0, R.anim.anim_activity_left_to_right);
	}

	private boolean isFormValid(){
        // The plate check uses >=, so in 8-character mode a 7-character plate fails; empty model
        // text, empty color text or typeCode 0 also fail.
        return !modelText.getText().toString().equals("") && !colorText.getText().toString().equals("") && !(typeCode == 0) && plateInput.getInputContent().length() >= plateLength;
        
    }
	
    

    /**
     * Keeps the button's clickable state and its gray or red background in step with isFormValid.
     */
    final void updateSubmitButton() {
        if (isFormValid()) {
            submitButton.setClickable(true);
            submitButton.setBackgroundResource(R.drawable.btn_bg_red);
        } else {
        	submitButton.setClickable(false);
            submitButton.setBackgroundResource(R.drawable.btn_bg_gray);
        }
    }
    
    

	@Override
	public void onResult(Object protocol, AbsHttpAction action) {
		// Create and update results are handled alike: hide the loading dialog and close without
		// setting a result for the caller.
		if(action instanceof  CreateCarHttpAction){//添加车辆模块
			
			dismissLoadingDialog();
			finish();
		}else{
			dismissLoadingDialog();
			finish();
		}
		
	}

	@Override
	public void onError(Object protocol, Throwable throwable) {
		// The page stays open, so the form can be submitted again.
		dismissLoadingDialog();
	}
	
	@Override
	public void onTextChanged(String inputContent) {
        // Submit state is re-checked on every change; the keyboard is only hidden when the plate
        // reaches exactly plateLength characters.
        updateSubmitButton();
        if (plateInput.getInputContent().length() == plateLength) {
            hideKeyboard();
        }
    }
	
	/**
	 * Sets the color text only and does not re-check the form, though hideLoading does.
	 */
	public void setColor(String color){
		colorText.setText(color);
	}
	
	public void showLoading(){
		loadingView.setVisibility(View.VISIBLE);
	}
	
	public void hideLoading(){
		loadingView.setVisibility(View.GONE);
		// Hiding the overlay also re-checks the form for the submit button.
		updateSubmitButton();
	}
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(requestCode == 1){
			// Request 1 is the model picker started from the brand row, and its "car_model" extra
			// replaces the model text.
			if(resultCode == RESULT_OK){
				if(data != null){
					String model = data.getStringExtra("car_model");
					if(model != null){
						modelText.setText(model);
						updateSubmitButton();
					}
				}
			}
		}
	}

	@Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed already finishes the activity, and exitPage then applies the closing
        // animation.
        exitPage();
    }

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Example: with 7 characters typed, turning the box on sets length 8, and the form is
		// invalid until one more character is entered.
		if(isChecked){
			plateInput.setEtNumber(8);
			plateLength = 8;
		}else{
			plateInput.setEtNumber(7);
			plateLength = 7;
		}
		updateSubmitButton();
	}

	@Override
	public void onClick(View v) {
		// Fetched once for the branches that hide the soft keyboard before opening the model page
		// or the color popup.
		InputMethodManager imm = (InputMethodManager)  this.getSystemService(this.INPUT_METHOD_SERVICE);

		switch(v.getId()){
			case R.id.layout_top_back_button:
				exitPage();

				break;
			case R.id.add_car_brand_layout://选择车型
				if(imm.isActive()){
					imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
				}
				Intent intent = new Intent(this,CarModelActivity.class);
				// Request code 1 is matched in onActivityResult, which reads the "car_model"
				// extra.
				startActivityForResult(intent,1);
				break;
			case R.id.add_car_type_layout:
				showCarTypePicker(v);
				break;
			case R.id.add_car_submit://提交
				submitCar();
				break;
			case R.id.add_car_color_layout:

				if(imm.isActive()){
					imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
				}
				// The loading overlay is shown together with the color popup.
				showLoading();
				keyboardPopup.show();
				break;
			case R.id.layout_top_right_text:
				showCustomModelDialog();
				break;
			case R.id.add_custom_model_cancel:
				if(inputDialog!=null){
					inputDialog.dismiss();
				}
				break;
			case R.id.add_custom_model_confirm:
                // The input is trimmed, and blank text keeps the dialog open with a toast.
                String customModelInputted = customModelInput.getText().toString().trim();
				if(customModelInputted.equals("")){
					UiUtil.showToast("请输入车型", this);
				}else{
					if(inputDialog!=null){
						inputDialog.dismiss();
					}
					modelText.setText(customModelInputted);
				}
				break;
			case R.id.add_car_8_bottom_layout:
				// setChecked fires onCheckedChanged, which applies the same length and refreshes
				// the submit button, so tapping the row behaves like tapping the box.
				if(eightDigitCheck.isChecked()){
					eightDigitCheck.setChecked(false);
					plateInput.setEtNumber(7);
					plateLength = 7;
				}else{
					eightDigitCheck.setChecked(true);
					plateInput.setEtNumber(8);
					plateLength = 8;
				}
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initViews, which looks up every view in it.
		setContentView(R.layout.activity_add_car);
		initViews();
	}

}
