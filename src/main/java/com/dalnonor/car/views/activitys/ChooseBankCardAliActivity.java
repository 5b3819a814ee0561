/*
 * Shows the user's saved withdrawal accounts in a pull-to-refresh list and lets them pick, add or
 * delete one. The list is fetched over HTTP on every onResume and on each pull-down. Both the
 * fetch and the delete report back to this activity's onResult or onError, which first clear the
 * loading and refresh indicators. Tapping a row hands the account back to the caller through
 * setResult and finishes. Long-pressing asks for confirmation, deletes, then reloads. Adding goes
 * either through a bottom dialog that chooses type 1 or type 2, or through the adapter's
 * onAddCardAli callback; both open AddBankCardActivity.
 */
package com.dalnonor.car.views.activitys;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalnonor.car.R;
import com.dalnonor.car.adapter.ChooseBankCardAliAdapter;
import com.dalnonor.car.manager.UserManager;
import com.dalnonor.car.carbase.util.ScreenUtils;
import com.dalnonor.car.carbase.util.UiUtil;
import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.http.HttpManager;
import com.dalnonor.car.listener.AddCardAliListener;
import com.dalnonor.car.httpaction.DeletePayTypeAction;
import com.dalnonor.car.httpaction.GetPayTypeListAction;
import com.dalnonor.car.http.response.PayTypeListResult;
import com.dalnonor.car.model.GetPayTypeListModels;
import com.dalnonor.car.model.UserInfo;
import com.dalnonor.car.pulltorefresh.PullToRefreshBase;
import com.dalnonor.car.pulltorefresh.PullToRefreshListView;

public class ChooseBankCardAliActivity extends BaseActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener,
        AbsHttpAction.ActionCallback, AddCardAliListener {


    /**
     * Bottom dialog for choosing which kind of account to add. It is null whenever no such dialog
     * is meant to be showing, and showAccountDialog relies on that to decide whether to build a
     * new one.
     */
    private Dialog accountDialog;
    @BindView(R.id.ib_back)
    ImageView ib_back;
    @BindView(R.id.lv_bank_ali)
    PullToRefreshListView lv_bank_ali;
    @BindView(R.id.rela_add_account)
    RelativeLayout rela_add_account;
    @BindView(R.id.tv_common_title)
    TextView tv_common_title;


    @BindView(R.id.toolbars)
    Toolbar toolbars;

    private ChooseBankCardAliAdapter cardAdapter;
    /**
     * Current user, read once in initView. When it is null, both loading and deleting quietly do
     * nothing.
     */
    private UserInfo userModel;

    /**
     * Kind chosen in the add dialog: 1 from the bank button, 2 from the other choice, and -1 when
     * nothing is chosen or the dialog was closed or cancelled.
     */
    private int payType = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choosebankcard_ali;
    }

    @Override
    protected void initView() {
        userModel = UserManager.getInstance().getUser();
        toolbars.setBackgroundColor(ContextCompat.getColor(ChooseBankCardAliActivity.this, R.color.white));
        // A pull-down refetches the whole list. The refresh animation is stopped in onResult or
        // onError, whichever the request ends in.
        lv_bank_ali.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                loadPayTypeList();
            }
        });
        tv_common_title.setText("提款账户");
        ib_back.setOnClickListener(this);
        rela_add_account.setOnClickListener(this);
        lv_bank_ali.setOnItemClickListener(this);
        cardAdapter = new ChooseBankCardAliAdapter(this);
        lv_bank_ali.setAdapter(cardAdapter);
        // Registers this activity as the adapter's add listener, so the adapter can start the add
        // flow through onAddCardAli.
        cardAdapter.setAddCardAli(this);
        // The long-press listener goes on the inner ListView returned by getRefreshableView rather
        // than on the pull-to-refresh wrapper.
        lv_bank_ali.getRefreshableView().setOnItemLongClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means an account added in AddBankCardActivity appears when the
        // user returns, without any activity-result handling.
        loadPayTypeList();
    }

    private void loadPayTypeList() {
        if (userModel != null) {
            showLoading();
            GetPayTypeListAction action = new GetPayTypeListAction("", userModel);
            action.setCallback(this);
            HttpManager.getInstance().execute(action);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // One handler serves the back button, the add row and the three buttons inside the
            // account dialog, told apart by view id.
            case R.id.ib_back:
                finish();
                break;
            case R.id.rela_add_account:
                showAccountDialog();
                break;
            case R.id.tv_choose_bank:
                payType = 1;
                openAddBankCard(payType);

                break;
            case R.id.tv_choose_ali:
                payType = 2;
                openAddBankCard(payType);

                break;
            // Closing with the X resets the choice and drops the dialog, so the next tap on the
            // add row builds a fresh one.
            case R.id.id_close_dialog:
                if (accountDialog != null) {
                    accountDialog.dismiss();
                    payType = -1;
                    accountDialog = null;

                }

                break;
            default:
                break;
        }
    }

    /*进入添加银行卡Activity*/
    private void openAddBankCard(int type) {
        // The dialog is dismissed and cleared before leaving, so it is not still open when the
        // user comes back. payType keeps its last value here.
        if (accountDialog != null) {
            accountDialog.dismiss();
            accountDialog = null;
        }
        Intent intent = new Intent(ChooseBankCardAliActivity.this, AddBankCardActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);

    }

    /*添加提款账户*/
    private void showAccountDialog() {
       // Builds and shows a dialog only when none exists, so extra taps on the add row while it is
       // open do nothing.
       if (accountDialog == null) {
            accountDialog = new Dialog(this, R.style.customDialogActivityStyle);
           View view = LayoutInflater.from(this).inflate(R.layout.dialog_select_account, null);
           ImageView id_close_dialog = (ImageView) view.findViewById(R.id.id_close_dialog);
           TextView tv_choose_bank = (TextView) view.findViewById(R.id.tv_choose_bank);
           TextView tv_choose_ali = (TextView) view.findViewById(R.id.tv_choose_ali);
           // All three dialog buttons route into this activity's onClick, keyed by their ids.
           id_close_dialog.setOnClickListener(this);
           tv_choose_bank.setOnClickListener(this);
           tv_choose_ali.setOnClickListener(this);
            accountDialog.setContentView(view);
            accountDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    // The identity check makes a cancel from a dialog that is no longer current
                    // leave the state alone.
                    if (dialog == accountDialog) {
                        payType = -1;
                        accountDialog = null;
                    }
                }
            });
            Window dialogWindow = accountDialog.getWindow();
            // The dialog is anchored to the bottom of the screen and stretched to the full screen
            // width below.
            dialogWindow.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值

            p.width = ScreenUtils.getScreenWidth(this); // 宽度设置为屏幕宽度
            dialogWindow.setAttributes(p);
            accountDialog.show();
       }

    }


    @Override
    public void onResult(Object result, AbsHttpAction action) {
        hideLoading();
        // Stops the pull-down spinner only if a refresh is in progress; a load started from
        // onResume or after a delete shows only the loading indicator.
        if (lv_bank_ali.isRefreshing()) {
            lv_bank_ali.onRefreshComplete();
        }
        // One callback serves both requests, so the action's class decides how the result is
        // handled.
        if (action instanceof GetPayTypeListAction) {
            PayTypeListResult resultModel = (PayTypeListResult) result;
            // A null result leaves the adapter's current list untouched.
            if (resultModel != null) {
                cardAdapter.setListModels(resultModel.getListModels());
            }
        } else if (action instanceof DeletePayTypeAction) {
            UiUtil.showToast("删除成功", ChooseBankCardAliActivity.this);
            // After a successful delete, the whole list is fetched again rather than the row being
            // removed locally.
            loadPayTypeList();

        }
    }

    @Override
    public void onError(Object action, Throwable error) {
        // Failures only clear the indicators: no message is shown and the list keeps its old
        // contents.
        hideLoading();
        if (lv_bank_ali.isRefreshing()) {
            lv_bank_ali.onRefreshComplete();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // List positions are treated as one ahead of adapter indices. For example, tapping the
        // first account gives position 1, which reads adapter item 0.
        cardAdapter.setSelectPosition(position - 1);
        GetPayTypeListModels listModels = (GetPayTypeListModels) cardAdapter.getItem(position - 1);
        Intent intent = new Intent();
        intent.putExtra("type", listModels.getType());
        intent.putExtra("pay_type_id", listModels.getId());
        intent.putExtra("bank", "" + listModels.getAccount_bank());//银行
        intent.putExtra("account_number", listModels.getAccount_number());
        // The account type doubles as the result code, so a type-2 account returns result code 2.
        // The extras carry its id, bank (converted to a String by the concatenation) and account
        // number.
        setResult(listModels.getType(), intent);
        finish();
    }

    @Override
    public void onAddCardAli(int payType) {
        Intent intent = new Intent(ChooseBankCardAliActivity.this, AddBankCardActivity.class);
        intent.putExtra("type", payType);
        startActivity(intent);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
        // Asks for confirmation before deleting. The position is final so the button listener can
        // read it later.
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("删除该账号？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Uses the same one-off mapping as onItemClick, and the item is looked up
                        // only when the user confirms.
                        GetPayTypeListModels listModels = (GetPayTypeListModels) cardAdapter.getItem(position - 1);
                        deletePayType(listModels.getId());


                    }

                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }).show();
        // Returning true consumes the long press, so onItemClick does not also fire and finish the
        // screen.
        return true;
    }

    /**
     * 删除账户
     *
     * @param pay_type_id
     */
    private void deletePayType(int pay_type_id) {
        // A request is sent only when a user is loaded. Its outcome arrives in onResult, which
        // reloads the list, or in onError.
        if (userModel != null) {
            showLoading();
            DeletePayTypeAction action = new DeletePayTypeAction(pay_type_id, userModel);
            action.setCallback(this);
            HttpManager.getInstance().execute(action);
        }
    }
}
