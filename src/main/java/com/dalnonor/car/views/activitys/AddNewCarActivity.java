/*
 * A form for adding a vehicle or editing an existing one: model, color, vehicle type, plate
 * province and plate code. onCreate finds the views, binds clicks, optionally prefills the form
 * from intent extras, and then sets the submit button's state. Each input path ends in
 * updateSubmitButton, which enables submit only when isFormValid passes; these paths are the model
 * result, the custom model dialog, hideLoading after the color or province popup, the check box
 * and the plate code listener. Submitting builds a ListCarModel. It sends a create action when
 * carId is -1 and an update action otherwise. A result closes the screen, and an error only hides
 * the loading dialog.
 */
package com.dalnonor.car.views.activitys;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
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
import com.dalnonor.car.custom.popup.NewCarColorPopup;
import com.dalnonor.car.custom.popup.ProvincePopup;
import com.dalnonor.car.data.SessionManager;
import com.dalnonor.car.httpaction.CreateCarHttpAction;
import com.dalnonor.car.httpaction.UpdateUserCarAction;
import com.dalnonor.car.model.ListCarModel;
import com.dalnonor.car.utils.inputbox.VerificationCodeListener;
import com.dalnonor.car.utils.inputbox.VerificationCodeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加车辆（新车）的类
 */

public class AddNewCarActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, ActionListener, VerificationCodeListener {

    private LinearLayout contentLayout; // 弹窗依附的根布局
    private ImageView backButton;   // 退出按钮
    private TextView titleView; // 标题
    private TextView customModelButton; // 自定义车辆详细信息
    private RelativeLayout modelRow, colorRow;    // 车型、颜色
    private Button submitButton;    //完成按钮
    private TextView provinceText, modelText, colorText;    //车辆所属省份、车型、颜色
    private View progressView;
    private LinearLayout checkRow;
    private NewCarColorPopup colorPicker;
    private ProvincePopup provincePicker;
    private CheckBox checkBox;
    private VerificationCodeView plateCodeView; //车牌号
    private AlertDialog dialog;
    private View dialogView;
    private EditText customModelInput;
    private ListCarModel carModel;
    /**
     * Stays -1 when no "id" extra arrives, and submitCar reads -1 as create mode; any other value
     * updates that car.
     */
    private long carId = -1;
    /**
     * Number of plate code boxes: 6 by default, 7 while the check box is ticked. isFormValid needs
     * at least this many characters.
     */
    private int codeLength = 6;
    private com.bigkoo.pickerview.view.OptionsPickerView optionsPicker;

    // 两个参数
    String plateNumber;
    /**
     * 0 means no vehicle type is chosen yet, and isFormValid rejects it. Per readIntentExtras and
     * showTypePicker, 1 is 轿车 and 2 is SUV.
     */
    int carType = 0;

    private RelativeLayout typeRow; // 车辆性质
    TextView typeText;  // 车辆性质

    private void initData() {
        setTitleText();
        readIntentExtras();
    }

    /**
     * 读取传递过来的东西
     */
    private void readIntentExtras() {
        // The -1 default keeps the screen in create mode when no id is passed.
        carId = getIntent ().getLongExtra ( "id", -1 );
        String color = getIntent ().getStringExtra ( "color" );
        String carmodel = getIntent ().getStringExtra ( "models" );
        String carnumber = getIntent ().getStringExtra ( "num" );
        int type = getIntent ().getIntExtra( "area", 0 );

        // Only the "color" extra decides whether the form is prefilled. "num" is the whole plate:
        // the province, then the code.
        if (color != null) {
            modelText.setText ( carmodel );
            colorText.setText ( color );
            carType = type;
            if (type == 1)
                typeText.setText ( "轿车" );
            else if (type == 2)
                typeText.setText( "SUV" );
            // The check box is set before the code is appended. Because its listener is already
            // bound in initViews, onCheckedChanged resizes the input first. For example, an
            // 8-character plate gives length 8 > 7, which ticks the box and makes 7 boxes for the
            // 7 remaining characters; a 7-character plate leaves 6 boxes.
            provinceText.setText ( carnumber.substring ( 0, 1 ) );
            checkBox.setChecked ( carnumber.length () > 7 );
            plateCodeView.append ( carnumber.substring ( 1 ) );
        }
    }

    /**
     * customModelButton and checkRow get their listeners in initViews instead, so every clickable
     * view reaches onClick.
     */
    private void bindClickListeners() {
        backButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        modelRow.setOnClickListener(this);
        colorRow.setOnClickListener(this);
        typeRow.setOnClickListener(this);   // 车辆性质
        provinceText.setOnClickListener(this);
    }

    /**
     * Must run before bindClickListeners and initData, which use these fields. The plate view gets
     * its length and completion listener before any prefill text is appended.
     */
    private void initViews() {
        contentLayout = (LinearLayout) findViewById(R.id.contentLayout);
        backButton = (ImageView) findViewById(R.id.back_button);
        titleView = (TextView) findViewById(R.id.title_view);
        customModelButton = (TextView) findViewById(R.id.right_title_button);
        provinceText = (TextView) findViewById(R.id.province_text);
        customModelButton.setText("添加车辆");
        customModelButton.setOnClickListener(this);
        modelRow = (RelativeLayout) findViewById(R.id.model_row);
        colorRow = (RelativeLayout) findViewById(R.id.color_row);
        submitButton = (Button) findViewById(R.id.submit_add_car);
        modelText = (TextView) findViewById(R.id.car_model_text);
        colorText = (TextView) findViewById(R.id.color_text);
        checkRow = (LinearLayout) findViewById(R.id.checkrow);
        checkBox = (CheckBox) findViewById(R.id.check);
        plateCodeView = (VerificationCodeView) findViewById(R.id.plate_code_view);
        plateCodeView.setEtNumber(codeLength);
        plateCodeView.setInputCompleteListener(this);
        checkRow.setOnClickListener(this);
        checkBox.setOnCheckedChangeListener(this);
        progressView = findViewById(R.id.card_loading_view);

        typeRow = (RelativeLayout) findViewById ( R.id.type_row );    // 车辆性质
        typeText = (TextView) findViewById ( R.id.type_text );

        // Both popups are attached to contentLayout as their parent. Opening either one goes
        // through showLoading in onClick.
        colorPicker = new NewCarColorPopup(this, contentLayout);    // 颜色的选择
        provincePicker = new ProvincePopup(this, contentLayout);    // 选择省份
        // Submit starts disabled; onCreate re-evaluates it once the views and any prefill are in
        // place.
        submitButton.setClickable(false);
        submitButton.setBackgroundResource(R.drawable.btn_unfinished);


    }

    private void setTitleText() {
        titleView.setText(getString(R.string.addcar));

    }


    /**
     * 弹出自定义车型输入框
     */
    private void showCustomModelDialog() {
        // Each call inflates a new dialog and replaces dialog and customModelInput. Its cancel and
        // ensure buttons are handled by the shared onClick.
        dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_input_custom_car_model, null);
        dialog = new AlertDialog.Builder(this).setView(dialogView).show();
        dialog.setCanceledOnTouchOutside(false);
        customModelInput = (EditText) dialogView.findViewById(R.id.custom_car_model_input);
        TextView cancelButton = (TextView) dialogView.findViewById(R.id.dialog_cancel_button);
        TextView ensureButton = (TextView) dialogView.findViewById(R.id.dialog_ensure_button);
        cancelButton.setOnClickListener(this);
        ensureButton.setOnClickListener(this);
    }

    /**
     * 上传车辆信息
     */
    private void submitCar() {
        // 加车
        if (carId == -1) {
            showLoadingDialog ();
            // The plate is the province text plus the upper-cased code. For example, province "X"
            // and code "a1b2c3" give "XA1B2C3".
            String carNumber = provinceText.getText().toString().trim() + plateCodeView.getInputContent().toUpperCase();
            // In create mode the model still carries carId, which is -1 here.
            carModel = new ListCarModel(carId, modelText.getText().toString(), colorText.getText().toString(), carType, carNumber);
            CreateCarHttpAction action = new CreateCarHttpAction(carModel, SessionManager.getInstance().getAccount());
            action.setListener(this);
            HttpManager.getInstance().send(action);
        }
        // 更新车
        else {
            showLoadingDialog ();
            String carNumber = provinceText.getText().toString().trim() + plateCodeView.getInputContent().toUpperCase();
            // Same model as in create mode; only the action class differs, and this one carries
            // the real carId.
            carModel = new ListCarModel(carId, modelText.getText().toString(), colorText.getText().toString(), carType, carNumber);
            UpdateUserCarAction action = new UpdateUserCarAction(carModel, SessionManager.getInstance().getAccount());
            action.setListener(this);
            HttpManager.getInstance().send(action);
        }
    }

    /**
     * The close animation is applied right after finish so it replaces the default transition.
     */
    private void exitActivity() {
        finish();
        overridePendingTransition(0, R.anim.scale_activity_close);
    }

    /**
     * The code length check uses >= against codeLength. A 7-character code therefore still passes
     * after the box is unticked and codeLength drops to 6.
     */
    private boolean isFormValid() {
        // 车型、颜色、省份、车辆性质、车牌都不为空
        boolean flag = !modelText.getText().toString().equals("") && !colorText.getText().toString().equals("") && provinceText.getText().length() > 0 && (carType!=0)
                && plateCodeView.getInputContent().length() >= codeLength;
        return flag;
    }

    /**
     * Besides setClickable, the background is switched between the ready drawable and the
     * unfinished drawable, so the look always follows validity.
     */
    final void updateSubmitButton() {
        if (isFormValid()) {
            submitButton.setClickable(true);
            submitButton.setBackgroundResource(R.drawable.bkg_button);
        } else {
            submitButton.setClickable(false);
            submitButton.setBackgroundResource(R.drawable.btn_unfinished);
        }
    }

    /**
     * Both branches dismiss the loading dialog and finish. No result is set, and the response
     * object is not read.
     */
    @Override
    public void onResult(Object result, AbsHttpAction action) {
        if(action instanceof CreateCarHttpAction) {
            dismissLoadingDialog ();
            finish ();
        }
        else {
            // 更新车辆成功
            dismissLoadingDialog();
            finish();
        }
    }

    /**
     * On failure the screen stays open with the form intact, and no message is shown.
     */
    @Override
    public void onError(Object result, Throwable throwable) {
        dismissLoadingDialog();
    }

    /**
     * Does not re-check the form itself; updateSubmitButton runs when hideLoading is called.
     */
    public void setColor(String color) {
        colorText.setText(color);   //车辆颜色
    }

    /**
     * Concatenating with "" turns the argument into a String before it is shown; validity is
     * re-checked in hideLoading, not here.
     */
    public void setProvince(String province) {
        provinceText.setText(province + "");    //车牌所属省份
    }


    /**
     * Acts only when the code fills exactly codeLength boxes; it then refreshes submit and hides
     * the keyboard.
     */
    @Override
    public void onInputFinished() {
        if (plateCodeView.getInputContent().length() == codeLength) {
            updateSubmitButton();
            hideKeyboard();
        }
    }

    /**
     * Clearing the code can make the form invalid, so submit is disabled again here.
     */
    @Override
    public void onInputCleared() {
        updateSubmitButton();
    }

    /**
     * Shown in onClick before the color and province popups open.
     */
    public void showLoading() {
        progressView.setVisibility(View.VISIBLE);
    }

    /**
     * Hiding the overlay is where a chosen color or province gets counted toward form validity.
     */
    public void hideLoading() {
        progressView.setVisibility(View.GONE);
        updateSubmitButton();   // 刷新提交按钮状态
    }

    /**
     *  选择车型时车型选择界面回传所选车型
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult (requestCode, resultCode, data);

        // Request code 1 matches the startActivityForResult call for model_row. A missing or null
        // "car_model" leaves the current model unchanged.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    String model = data.getStringExtra("car_model");
                    if (model != null) {
                        modelText.setText(model);
                        updateSubmitButton();
                    }
                }
            }
        }
    }

    /**
     * The default back handling runs first; exitActivity then adds the close animation.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        exitActivity();
    }

    /**
     * Ticking the box switches to 7 code boxes and unticking it switches to 6, and the form is
     * re-validated either way. setChecked calls from readIntentExtras and the checkrow click also
     * come through here.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            plateCodeView.setEtNumber(7);
            codeLength = 7;
        } else {
            plateCodeView.setEtNumber(6);
            codeLength = 6;
        }
        updateSubmitButton();
    }

    /**
     * Hides the keyboard first, then offers two items whose ids, 1 and 2, match the carType values
     * used in readIntentExtras. The picked item is passed to AddNewCarPickerListener together with
     * this activity and the list.
     */
    private void showTypePicker(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);        //强制隐藏键盘
        }

        List<AddNewCarPickerItem> itemList = new ArrayList<>();
        itemList.add(new AddNewCarPickerItem(this,1,"轿车"));
        itemList.add(new AddNewCarPickerItem(this,2,"SUV"));

        optionsPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new AddNewCarPickerListener(this,itemList))
                .setSubmitColor(ContextCompat.getColor(this, R.color.saveTextColor))
                .setCancelColor(ContextCompat.getColor(this, R.color.grey))
                .setSubCalSize(14)
                .setContentTextSize(18)
                .build();

        optionsPicker.setPicker(itemList);
        optionsPicker.show();
    }

    @Override
    public void onClick(View v) {
        // Fetched on every click, for the cases that hide the keyboard before opening another
        // screen or popup.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        switch (v.getId()) {
            case R.id.back_button:
                exitActivity();
                break;
            case R.id.submit_add_car:
                // Deleting part of a full code calls no listener, so the form is checked again here.
                if (isFormValid()) {
                    submitCar();
                } else {
                    updateSubmitButton();
                }
                break;
            case R.id.model_row:
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);        //强制隐藏键盘
                }
                // Request code 1 is what onActivityResult checks for the returned model.
                startActivityForResult(new Intent(this, CarModelActivity.class), 1);    // 车型选择
                break;
            case R.id.right_title_button:
                showCustomModelDialog();
                break;
            case R.id.dialog_cancel_button:
                if (dialog != null)
                    dialog.dismiss();
                break;
            // An empty or blank custom model shows a toast and leaves the dialog open. Otherwise
            // the dialog closes and the text becomes the model.
            case R.id.dialog_ensure_button:
                String customCarModel = customModelInput.getText().toString().trim();
                if (customCarModel.equals("")) {
                    UiUtil.showToast("请输入车型", this);
                } else {
                    if (dialog != null)
                        dialog.dismiss();
                    modelText.setText(customCarModel);   // 显示自定义车辆名称
                    updateSubmitButton();
                }
                break;
            case R.id.color_row:
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);        //强制隐藏键盘
                }
                // The overlay shows while the color popup is open; hideLoading later refreshes
                // submit.
                showLoading();
                colorPicker.show();
                break;
            case R.id.checkrow:
                // setChecked also fires onCheckedChanged, which sets the same length and
                // re-validates the form.
                if (checkBox.isChecked()) {
                    checkBox.setChecked(false);
                    plateCodeView.setEtNumber(6);
                    codeLength = 6;
                } else {
                    checkBox.setChecked(true);
                    plateCodeView.setEtNumber(7);
                    codeLength = 7;
                }
                break;
            case R.id.province_text:
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);        //强制隐藏键盘
                }
                showLoading();
                provincePicker.show();
                break;
            // 车辆性质
            case R.id.type_row:
                // The view is passed on so its window token can be used to hide the keyboard.
                showTypePicker ( v );
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: views first, then listeners, then intent prefill. The final
        // updateSubmitButton lets prefilled data enable submit.
        setContentView(R.layout.activity_add_new_car);
        initViews();
        bindClickListeners();
        initData();
        updateSubmitButton();
    }
}
