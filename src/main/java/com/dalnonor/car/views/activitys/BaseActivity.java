/*
 * Base screen that the app's activities build on. onCreate registers the activity with the
 * application, starts push tracking and styles the system bars through ImmersionBar. When a
 * subclass returns a layout id, onCreate also inflates it, binds views, then calls onPrepare and
 * initView in that order. onDestroy reverses the registration and releases the bar helper, and
 * onPause and onResume report to the analytics agent. startIfLoggedIn and onActivityResult share
 * pendingIntent: a blocked navigation is stored, the login screen opens with request code 100, and
 * the stored intent starts only if login reports success.
 */
package com.dalnonor.car.views.activitys;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;
import com.gyf.barlibrary.ImmersionBar;
import com.dalnonor.car.R;
import com.dalnonor.car.application.CarApplication;
import com.dalnonor.car.carbase.util.UiUtil;
import com.dalnonor.car.data.SessionManager;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

public class BaseActivity extends AppCompatActivity {
    protected ImmersionBar statusBar;
    //从登录页返回后继续跳转
    private Intent pendingIntent;
    protected Dialog loadingDialog;

    /**
     * 已登录则直接跳转，否则先去登录
     */
    public void startIfLoggedIn(Intent intent) {
        // A missing account and an account that is not logged in both count as logged out. The
        // intent is held instead of started, and request code 100 is what onActivityResult matches
        // on.
        if(SessionManager.getInstance().getAccount() == null || !SessionManager.getInstance().getAccount().isLoggedIn()) {
            pendingIntent = intent;
            startActivityForResult(new Intent(this,LoginActivity.class), 100);
            return;
        }

        startActivity(intent);
    }

    public void hideKeyboard() {
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void showLoadingDialog() {
        // The dialog is created on the first call and then reused, so repeated calls show the same
        // dialog instead of stacking new ones.
        if(loadingDialog == null)
            loadingDialog = UiUtil.createDialogFromRes(this, R.string.loading);
        loadingDialog.show();
    }

    public void dismissLoadingDialog(){
        // Nothing happens if the dialog was never created or is already hidden, so callers can
        // dismiss on both the success and the error path.
        if(loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.cancel();
    }

    /**
     * Alias for showLoadingDialog. hideLoading and release below likewise just forward to
     * dismissLoadingDialog.
     */
    public void showLoading() {
        showLoadingDialog();
    }

    public void hideLoading() {
        dismissLoadingDialog();
    }

    public void release() {
        dismissLoadingDialog();
    }

    /**
     * Screens that return a layout here get it set, their views bound, then onPrepare and
     * initView called; with 0 the screen sets its content itself.
     */
    protected int getLayoutId() {
        return 0;
    }

    protected void onPrepare(Bundle savedInstanceState) {
    }

    protected void initView() {
    }

    public void setTitleBarVisible(boolean visible) {
        // getSupportActionBar returns null when the theme has no action bar, and then the call
        // does nothing.
        ActionBar bar = getSupportActionBar();
        if (bar != null) {
            if (visible)
                bar.show();
            else
                bar.hide();
        }
    }

    /**
     * setTitleBarEnabled, setBaseFlag and setDefaultTitleBarVisible all forward the same flag to
     * setTitleBarVisible.
     */
    public void setTitleBarEnabled(boolean enabled) {
        setTitleBarVisible(enabled);
    }

    public void setBaseFlag(boolean flag) {
        setTitleBarVisible(flag);
    }

    public void setDefaultTitleBarVisible(boolean visible) {
        setTitleBarVisible(visible);
    }

    public void setBackVisible(boolean visible) {
        // Toggles the up arrow in the action bar, and does nothing without an action bar.
        // setNavigationVisible below forwards here.
        ActionBar bar = getSupportActionBar();
        if (bar != null)
            bar.setDisplayHomeAsUpEnabled(visible);
    }

    public void setNavigationVisible(boolean visible) {
        setBackVisible(visible);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are ignored, so a login screen closed without a result intent
        // leaves pendingIntent unused.
        if(data == null)
            return;

        switch (requestCode) {
            case 100:
                // Only the login_result extra decides here; resultCode is not checked. Example:
                // login_result=true with a stored intent starts that intent, while false or a
                // missing extra does nothing.
                boolean isLogped = data.getBooleanExtra("login_result",false);
                if(isLogped && pendingIntent != null) {
                    startActivity(pendingIntent);
                }

                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //友盟推送
        PushAgent.getInstance(this).onAppStart();
        // Paired with the remove call in onDestroy.
        CarApplication.getInstance().add(this);

        //状态栏颜色
        statusBar = ImmersionBar.with(this);
        // Makes both bars transparent with dark status-bar text and fits content to the system
        // windows.
        statusBar.statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.transparent)
                .statusBarDarkFont(true,0.5f)
                .fitsSystemWindows(true)
                .keyboardEnable(false)
                .keyboardMode(3)
                .init();

        int layout = getLayoutId();
        if (layout != 0) {
            setContentView(layout);
            // Binding has to follow setContentView so the views exist. onPrepare then runs with
            // the views bound, before initView.
            ButterKnife.bind(this);
            onPrepare(savedInstanceState);
            initView();
        }
    }

    @Override
    protected void onDestroy() {
        CarApplication.getInstance().remove(this);
        // Released before super.onDestroy, while the activity's window still exists.
        if(statusBar != null)
            statusBar.destroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
