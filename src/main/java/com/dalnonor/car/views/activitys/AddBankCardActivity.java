/*
 * Lets the user add a withdrawal account, either a bank card or an Alipay account, chosen by the
 * int extra "type". initView adapts the title, hint and label to that type. Taps go to onClick,
 * which either submits an AddPayTypeAction, closes the page, or fetches the bank list. Both
 * requests report back to onResult and onError on this activity, which tell them apart by action
 * class: a bank list opens a picker whose choice fills selectedBankName, and an add result shows a
 * toast and finishes.
 */
package com.dalnonor.car.views.activitys;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.dalnonor.car.R;
import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.http.HttpManager;
import com.dalnonor.car.carbase.util.UiUtil;
import com.dalnonor.car.httpaction.AddPayTypeAction;
import com.dalnonor.car.httpaction.GetBankListAction;
import com.dalnonor.car.manager.UserManager;
import com.dalnonor.car.model.BankInfo;
import com.dalnonor.car.model.UserInfo;
import com.dalnonor.car.net.response.BankListResponse;

import java.util.List;

/**
 * 添加银行卡页面
 */

public class AddBankCardActivity extends BaseActivity implements View.OnClickListener, AbsHttpAction.ActionCallback {

    @BindView(R.id.ib_back)
    ImageView ib_back;
    @BindView(R.id.tv_common_title)
    TextView tv_title;
    //选择银行的控件
    @BindView(R.id.tv_choose_bank)
    TextView tv_choose_bank;
    @BindView(R.id.tv_number)
    TextView tv_number;
    //真实姓名
    @BindView(R.id.ed_real_name)
    EditText ed_real_name;
    //身份证号码
    @BindView(R.id.ed_id_number)
    EditText ed_id_number;
    //银行卡类型的卡号
    @BindView(R.id.ed_card_number)
    EditText ed_card_number;
    @BindView(R.id.btn_add_card)
    Button btn_add_card;
    @BindView(R.id.rela_choose_bank)
    RelativeLayout rela_choose_bank;
    @BindView(R.id.toolbars)
    Toolbar toolbars;
    /**
     * Starts empty, and only the picker's selection sets it. It is sent unchanged with the add
     * request, so an Alipay submission carries an empty name.
     */
    private String selectedBankName = "";
    private UserInfo currentUser;
    /**
     * Read from the "type" extra in initView. It is -1 when the extra is absent, in which case
     * neither branch runs and the bank row stays hidden while title and hints keep their layout
     * defaults.
     */
    private int cardType;
    private OptionsPickerView pickerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_bank_card;
    }

    @Override
    protected void initView() {
        setNavigationVisible(false);
        toolbars.setBackgroundColor(ContextCompat.getColor(this,R.color.white));
        cardType = getIntent().getIntExtra("type", -1);
        currentUser = UserManager.getInstance().getUserInfo();
        // Hidden by default so that only the bank-card branch shows the bank row.
        rela_choose_bank.setVisibility(View.GONE);
        // 1: bank card, 2: Alipay
        if (cardType==1) {
            tv_title.setText("添加银行卡");
            rela_choose_bank.setVisibility(View.VISIBLE);
            ed_card_number.setHint("银行卡账号");
            tv_number.setText("卡号");
        } else if (cardType==2) {
            tv_title.setText("添加支付宝");
            //这里需要去掉银行名称模块
            ed_card_number.setHint("支付宝账号");
            rela_choose_bank.setVisibility(View.GONE);
            tv_number.setText("支付宝账号");
        }
    }


    @Override
    @OnClick({R.id.btn_add_card, R.id.ib_back, R.id.rela_choose_bank})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_add_card:
                submitAddCard();
                break;
            case R.id.ib_back:
                hideKeyboard();
                finish();
                break;
            case R.id.rela_choose_bank:
                hideKeyboard();
                requestBankList();
                break;
        }
    }

    /**
     * The field text is passed unchecked to the request, together with cardType, the chosen bank
     * name and the current user. The loading indicator stays until onResult or onError hides it.
     */
    private void submitAddCard() {
        String realName = ed_real_name.getText().toString();
        String idNumber = ed_id_number.getText().toString();
        String cardNumber = ed_card_number.getText().toString();
        AddPayTypeAction action = new AddPayTypeAction(cardType, realName, idNumber, cardNumber, selectedBankName, currentUser);
        action.setCallback(this);
        HttpManager.getInstance().execute(action);
        showLoading();

    }


    /**
     * Shared callback for both requests; the action's class decides how response is read. A null
     * bank list response leads to nothing beyond hideLoading.
     */
    @Override
    public void onResult(Object response, AbsHttpAction action) {
        hideLoading();
        if (action instanceof GetBankListAction) {
            BankListResponse bankListResponse = (BankListResponse) response;
            if (bankListResponse != null) {
                showBankPicker(bankListResponse.getBankList());
            }
        } else if (action instanceof AddPayTypeAction) {
            UiUtil.showToast("添加成功", this);
            hideKeyboard();
            finish();
        }

    }

    @Override
    public void onError(Object response, Throwable error) {
        hideLoading();
    }

    /**
     * Unlike submitAddCard, this request shows no loading indicator, though onResult still calls
     * hideLoading.
     */
    private void requestBankList() {
        GetBankListAction action = new GetBankListAction(currentUser);
        action.setCallback(this);
        HttpManager.getInstance().execute(action);
    }

    /**
     * Builds a new picker on every call and replaces pickerView. options1 indexes bankList
     * directly, so picking the third entry stores the name from bankList.get(2) and shows it in
     * tv_choose_bank.
     */
    private void showBankPicker(final List<BankInfo> bankList) {
        pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                selectedBankName = bankList.get(options1).getBankName();
                tv_choose_bank.setText(selectedBankName);
            }
        }).b(getResources().getColor(R.color.gray_front_color))
                .j(18)
                .l(getResources().getColor(R.color.color_19))
                .m(getResources().getColor(R.color.textcolor_999))
                .setLineSpacingMultiplier(2.0f)
                .a(getResources().getColor(R.color.text_color_portion_one))
                .build();
        pickerView.setPicker(bankList);
        pickerView.show();
    }


}
