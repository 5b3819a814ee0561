/*
 * Runs the cash withdrawal screen. On start it requests the user's withdrawal limits; the reply
 * fills the limit texts, sets the amount for "withdraw all" and turns the submit button on or off.
 * The user picks a payout account in a second screen, and the id and display text come back
 * through onActivityResult. Submitting needs a non-empty amount and a chosen account, and it sends
 * the apply request. Both requests report through onResult, which tells them apart by the type of
 * the action.
 */
package com.dalnonor.car.views.activitys;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnonor.car.R;
import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.http.HttpManager;
import com.dalnonor.car.carbase.util.UiUtil;
import com.dalnonor.car.entity.result.CashPriceResult;
import com.dalnonor.car.httpaction.AddCashApplyAction;
import com.dalnonor.car.httpaction.GetCashPriceAction;
import com.dalnonor.car.manager.UserManager;
import com.dalnonor.car.model.UserInfo;

/**
 * @实现功能 提现界面
 */
public class WithdrawalActivity extends BaseActivity
        implements TextWatcher, View.OnClickListener, AbsHttpAction.ActionCallback {
    /**
     * Filled by WithdrawalActivity_ViewBinding, which also sends the clicks of five of these views
     * to onClick.
     */
    @BindView(R.id.toolbars)
    Toolbar toolbars;
    @BindView(R.id.ib_back)
    ImageView ib_back;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.ed_withdrawal_money)
    EditText ed_withdrawal_money;
    @BindView(R.id.tv_withdrawal_all)
    TextView tv_withdrawal_all;
    @BindView(R.id.tv_can_withdrawal)
    TextView tv_can_withdrawal;
    @BindView(R.id.account)
    TextView tv_account;
    @BindView(R.id.btn_cash)
    TextView btn_cash;
    @BindView(R.id.tv_common_title)
    TextView tv_common_title;
    @BindView(R.id.tv_common_right)
    TextView tv_common_right;
    /**
     * Null until the first GetCashPriceAction result arrives; before that, "withdraw all" does
     * nothing.
     */
    private String maxWithdrawMoney;
    private String accountNumber;
    private String bankName;
    private boolean enabled = true;
    private View rootView;
    private Dialog loadingDialog;
    /**
     * -1 means no account chosen yet; onActivityResult replaces it, and submitCashApply refuses to
     * send while it is still -1.
     */
    private int payTypeId = -1; // 提现账户ID
    private UserInfo userInfo;
    private int accountType;    // 账户类型


    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected void initView() {
        // Read once here; both requests are built with this object.
        userInfo = UserManager.getInstance().getUserInfo();

        ed_withdrawal_money.addTextChangedListener(this);
        toolbars.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        tv_common_title.setText("立即提现");
        tv_common_right.setVisibility(View.VISIBLE);
        tv_common_right.setText("提现记录");
        //按钮不可点击
        btn_cash.setClickable(false);
        btn_cash.setAlpha(0.5f);

        loadCashPrice();

    }

    @OnClick({R.id.ib_back, R.id.tv_common_right, R.id.tv_withdrawal_all,
            R.id.account, R.id.btn_cash})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Calls release before finish; onDestroy calls it again on the way out.
            case R.id.ib_back:
                release();
                finish();
                break;
            case R.id.tv_common_right:  // 点击提现记录
                startActivity(new Intent(this, CashRecordActivity.class));
                break;
            // Opens the account picker with extra type 2 and request code 2. The returned data is
            // read in onActivityResult without checking that code.
            case R.id.account:  // 选择提现账户
                Intent intent = new Intent(this, ChooseBankCardAliActivity.class);
                intent.putExtra("type", 2);
                startActivityForResult(intent, 2);
                break;
            case R.id.btn_cash: // 提交提现申请
                submitCashApply();
                break;
            // Copies the server's available amount into the field as is; nothing checks its
            // format.
            case R.id.tv_withdrawal_all:
                if (maxWithdrawMoney != null) {
                    ed_withdrawal_money.setText(maxWithdrawMoney);
                }

                break;

        }

    }


    /**
     * The TextWatcher callbacks are empty, so typing changes no state in this screen.
     */
    @Override
    public void afterTextChanged(Editable s) {

    }


    /**
     * 加载提现相关信息
     */
    private void loadCashPrice() {
        // With no logged-in user no request is sent, and the button stays disabled.
        if (userInfo != null) {
            GetCashPriceAction action = new GetCashPriceAction(userInfo);
            action.setCallback(this);
            HttpManager.getInstance().execute(action);

        }
    }

    /**
     * 提交提现申请
     */
    private void submitCashApply() {
        // Only the exact empty string is rejected here; the text is sent unparsed as the amount.
        String money = ed_withdrawal_money.getText().toString();
        if (money.equals("")) {
            UiUtil.showToast("请输入金额", this);
            return;
        }
        if (payTypeId == -1) {
            UiUtil.showToast("请选择提款账户", this);
            return;
        }

        // Sends the chosen account id, the raw amount text and the user to the server; the result
        // comes back in onResult.
        AddCashApplyAction addCashApplyAction = new AddCashApplyAction(payTypeId, money, userInfo);
        addCashApplyAction.setCallback(this);
        HttpManager.getInstance().execute(addCashApplyAction);

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void onResult(Object result, AbsHttpAction action) {

        // Both requests share this callback, so the action's class decides how to read result.
        if (action instanceof GetCashPriceAction) {
            CashPriceResult cashPrice = (CashPriceResult) result;
            if (cashPrice != null) {
                tv_balance.setText("提现金额必须大于等于" + cashPrice.getMinAmount() + "元,每周一开放提现");

                tv_can_withdrawal.setText("可提现金额 " + cashPrice.getAvailableAmount() + "元，");
                maxWithdrawMoney = cashPrice.getAvailableAmount();
                // A status of 0 disables the button; any other value enables it and restores full
                // opacity.
                if (cashPrice.getCashStatus() == 0) {
                    btn_cash.setClickable(false);
                    btn_cash.setAlpha(0.5f);
                } else {
                    btn_cash.setClickable(true);
                    btn_cash.setAlpha(1f);
                }
            }
        } else if (action instanceof AddCashApplyAction) {
            // A result for the apply action is taken as success, and the screen shows a toast and
            // then closes.
            UiUtil.showToast("提现成功", this);
            finish();
            loadCashPrice();
        }
    }

    /**
     * Failures leave the screen as it is, and no message is shown.
     */
    @Override
    public void onError(Object obj, Throwable ex) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned data is used, whatever the request or result code.
        if (data != null) {
            payTypeId = data.getIntExtra("pay_type_id", -1);    // 银行卡、支付宝账户
            accountType = data.getIntExtra("type", -1);
            accountNumber = data.getStringExtra("account_number");  // 提现账户
            String showAccountNumber = null;
            // For type 1 the label keeps the last four digits, so "6222000011112345" shows as
            // "2345". For type 2 it masks positions 3 to 6, so "13812345678" shows as
            // "138****5678", and a number of 7 characters or fewer is shown unchanged.
            switch (accountType) {
                case 1:     // 银行卡
                    showAccountNumber = accountNumber.substring(accountNumber.length() - 4, accountNumber.length());
                    bankName = data.getStringExtra("bank");
                    break;
                case 2:     // 支付宝
                    bankName = "支付宝";
                    if (accountNumber.length() > 7) {
                        showAccountNumber = accountNumber.substring(0, 3) + "****" +
                                accountNumber.substring(7, accountNumber.length());
                    } else {
                        showAccountNumber = accountNumber;
                    }
                    break;
            }

            // Example label: "支付宝(138****5678)". With any other type, showAccountNumber stays null
            // and bankName keeps its previous value.
            tv_account.setText(bankName + "(" + showAccountNumber + ")");
            tv_account.setTextColor(getResources().getColor(R.color.text_color_portion_one));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        release();
    }
}
