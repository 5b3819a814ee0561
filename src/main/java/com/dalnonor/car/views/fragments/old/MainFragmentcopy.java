/*
 * Runs a home screen that hosts two child pages in R.id.main_fl, switches between them from header
 * tabs, and shows a scrolling advertisement bar. Setup builds both child fragments once and shows
 * the visiting page first. Tab clicks and the point confirm dialog replace the container content,
 * tell MainDataManager which page fragment is current, and clear the other page's callback.
 * onResume asks the data manager to load advertisements, and onHttpSuccess puts their titles in
 * the marquee. Marquee item clicks index the advertisement list by item position, so the two lists
 * are expected to line up.
 */
package com.dalnonor.car.views.fragments.old;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnonor.car.R;
import com.dalnonor.car.base.BaseFragment;
import com.dalnonor.car.user.UserManager;
import com.dalnonor.car.carbase.util.DisplayUtils;
import com.dalnonor.car.carbase.util.ToastUtils;
import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.custom.marqueeview.MarqueeView;
import com.dalnonor.car.callback.FragmentPageCallback;
import com.dalnonor.car.callback.MainFragmentCallback;
import com.dalnonor.car.callback.PagePresenterCallback;
import com.dalnonor.car.data.MainDataManager;
import com.dalnonor.car.httpaction.GetAdvertiseListAction;
import com.dalnonor.car.net.response.AdvertiseListResponse;
import com.dalnonor.car.model.AdvertisementModel;
import com.dalnonor.car.model.CarModel;
import com.dalnonor.car.model.ListCarModel;
import com.dalnonor.car.model.UserInfo;
import com.dalnonor.car.views.activitys.BaseActivity;
import com.dalnonor.car.views.activitys.LoginActivity;
import com.dalnonor.car.views.activitys.MainShopActivity;
import com.dalnonor.car.views.activitys.NewMainActivity;
import com.dalnonor.car.views.activitys.NewRechargeVoucherActivtiy;
import com.dalnonor.car.views.fragments.MainPointFragment;
import com.dalnonor.car.views.fragments.MainVisitingFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Of the MainFragmentCallback methods, only onPointChosen does anything here; the rest are left
 * empty.
 */
public class MainFragmentcopy extends BaseFragment implements View.OnClickListener, AbsHttpAction.ActionCallback, MarqueeView.OnItemClickListener, MainFragmentCallback {

    //头部Tab图片
    @BindView(R.id.img_shop)
    ImageView img_shop;
    @BindView(R.id.img_visiting)
    ImageView img_visiting;
    @BindView(R.id.img_fixed)
    ImageView img_fixed;
    @BindView(R.id.img_persion_center)
    ImageView img_persion_center;
    @BindView(R.id.icon_message_center)
    ImageView icon_message_center;

    //头部Tab文字
    @BindView(R.id.tv_shop)
    TextView tv_shop;
    @BindView(R.id.tv_visiting)
    TextView tv_visiting;
    @BindView(R.id.tv_fixed)
    TextView tv_fixed;

    //头部Tab
    @BindView(R.id.rela_shop)
    RelativeLayout rela_shop;
    @BindView(R.id.rela_fixed)
    RelativeLayout rela_fixed;
    @BindView(R.id.rela_visiting)
    RelativeLayout rela_visiting;

    //广告条
    @BindView(R.id.main_addressContainer)
    RelativeLayout main_addressContainer;
    @BindView(R.id.main_address_tv)
    MarqueeView main_address_tv;
    @BindView(R.id.main_btn_locate)
    ImageView main_btn_locate;

    private BaseActivity baseActivity;
    private MainDataManager dataManager;
    private UserInfo userInfo;
    //各个Fragment
    private List<Fragment> pageFragments;
    private MainVisitingFragment visitingFragment;
    private MainPointFragment pointFragment;
    /**
     * At most one confirm dialog is referenced at a time, because showConfirmDialog dismisses a
     * showing one before it builds the next.
     */
    private AlertDialog confirmDialog;
    private Window dialogWindow;
    /**
     * Set when the confirm dialog opens and read only by its confirm button, so cancelling leaves
     * the stored point in the data manager untouched.
     */
    private long pendingPointId;
    //广告条内容数据
    public List<AdvertisementModel> menuItems;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_copy;
    }

    @Override
    protected void initData() {
        super.initData();
        setupContent();
    }

    /**
     * Creates the two child pages, hides the advertisement bar until data arrives, and shows the
     * visiting page with no animation.
     */
    private void setupContent() {
        dataManager = MainDataManager.getInstance();
        baseActivity = (BaseActivity) getActivity();
        userInfo = UserManager.getInstance().getUserInfo();

        // The order matters: index 0 is the visiting page and index 1 is the point page, and every
        // replace call and cast below depends on it.
        pageFragments = new ArrayList();

        visitingFragment = new MainVisitingFragment();
        pointFragment = new MainPointFragment();

        pageFragments.add(visitingFragment);
        pageFragments.add(pointFragment);

        //广告条自定义方法
        main_address_tv.setOnItemClickListener(this);
        //默认广告条隐藏
        main_addressContainer.setVisibility(View.GONE);
        //执行fragment的切换
        FragmentTransaction visitFragmentTran = getChildFragmentManager().beginTransaction();
        visitFragmentTran.replace(R.id.main_fl, pageFragments.get(0)).commit();
        // The data manager is told about the visiting page at startup, just as the visiting tab
        // click does later.
        dataManager.setVisitingFragment((MainVisitingFragment) pageFragments.get(0));
    }

    @OnClick({R.id.icon_message_center, R.id.main_addressContainer, R.id.img_persion_center, R.id.rela_shop, R.id.rela_visiting, R.id.rela_fixed, R.id.main_btn_locate})
    public void onClicks(View v) {
        switch (v.getId()) {
            case R.id.main_btn_locate://定位
                dataManager.locate();
                break;
            case R.id.main_addressContainer://广告条
                // userInfo is the copy cached at the last onResume, so a login made in another
                // screen counts once this fragment resumes.
                if (userInfo != null) {
                    //跳转到充值界面NewRechargeVoucherActivtiy
                    startActivity(new Intent(getActivity(), NewRechargeVoucherActivtiy.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    ToastUtils.show("请先登录", getActivity());
                }
                break;
            //个人头像
            case R.id.img_persion_center:
                // If no person-center listener is registered, the tap does nothing.
                if (dataManager.getPersonCenterListener() != null) dataManager.getPersonCenterListener().openPersonCenter();
                break;
            //消息中心
            case R.id.icon_message_center:

                // Marks the current user's messages as checked when someone is logged in, but
                // opens the message center either way.
                if (UserManager.getInstance().getUserInfo() != null)
                    UserManager.getInstance().getUserInfo().setMessageChecked(true);
                ((NewMainActivity) getActivity()).openMessageCenter();
                break;
            case R.id.rela_shop://商城
                startActivity(new Intent(getActivity(), MainShopActivity.class));
                getActivity().overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
                break;
            case R.id.rela_fixed://到点

                // Entering the point tab from the header resets the confirmation flag and sets the
                // point id to -1. The dialog path instead sets the flag to true and stores the
                // chosen id.
                dataManager.setPointConfirmed(false);
                dataManager.setPointId(-1L);

                resetTabColors();
                tv_fixed.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_color_19));
                img_fixed.setImageResource(R.drawable.logout_sure_bg);

                FragmentTransaction pointFragmentTran = getChildFragmentManager().beginTransaction();
                // Slides in from the right here; the visiting tab uses the mirrored left-in and
                // right-out pair.
                pointFragmentTran.setCustomAnimations(R.anim.anim_right_in, R.anim.anim_left_out);
                pointFragmentTran.replace(R.id.main_fl, pageFragments.get(1)).commit();

                // The page callback is cleared before the point fragment is registered. The
                // visiting branch clears the presenter callback instead, so each switch drops the
                // callback of the other page.
                dataManager.setPageCallback((FragmentPageCallback) null);
                dataManager.setPointFragment((MainPointFragment) pageFragments.get(1));

                break;
            case R.id.rela_visiting://到家

                resetTabColors();
                tv_visiting.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_color_19));
                img_visiting.setImageResource(R.drawable.logout_sure_bg);

                FragmentTransaction visitFragmentTran = getChildFragmentManager().beginTransaction();
                visitFragmentTran.setCustomAnimations(R.anim.anim_left_in, R.anim.anim_right_out);
                visitFragmentTran.replace(R.id.main_fl, pageFragments.get(0)).commit();

                dataManager.setPresenterCallback((PagePresenterCallback) null);
                dataManager.setVisitingFragment((MainVisitingFragment) pageFragments.get(0));
                break;
        }


    }

    @Override
    public void onStart() {
        super.onStart();
        // The view fields become null after unbinding, so the marquee is only started or stopped
        // while the views are bound.
        if (main_address_tv != null)
            main_address_tv.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (main_address_tv != null)
            main_address_tv.stopFlipping();
    }


    @Override
    public void onPointChosen(String pointName, long pointId) {
        // A point chosen while the point page is already on screen is ignored, and no dialog
        // opens.
        if (pointFragment != null && pointFragment.isVisible())
            return;

        showConfirmDialog(pointName, pointId);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onClick(View view) {
        // Receives only the two confirm dialog buttons, which showConfirmDialog wires to this
        // fragment.
        switch (view.getId()) {
            case R.id.confirm_cancel_popwin_cancel_btn:
                if (confirmDialog != null) {
                    confirmDialog.dismiss();
                }
                break;
            case R.id.confirm_cancel_popwin_confirm_btn:
                // These two writes happen before the dialog check, so they take effect even when
                // no dialog is referenced; the page switch below needs the dialog.
                dataManager.setPointConfirmed(true);
                dataManager.setPointId(pendingPointId);

                if (confirmDialog != null) {
                    // The point data refresh is requested before the point page is put in the
                    // container.
                    dataManager.refreshPointData();
                    confirmDialog.dismiss();

                    FragmentTransaction pointFragmentTran = getChildFragmentManager().beginTransaction();
                    pointFragmentTran.replace(R.id.main_fl, pageFragments.get(1)).commit();
                    // The advertisement bar is hidden while the confirmed point page is shown.
                    main_addressContainer.setVisibility(View.GONE);

                    dataManager.setPageCallback((FragmentPageCallback) null);
                    dataManager.setPointFragment((MainPointFragment) pageFragments.get(1));

                    resetTabColors();
                    tv_fixed.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_color_19));
                    img_fixed.setImageResource(R.drawable.logout_sure_bg);

                }

                break;
        }
    }

    /**
     * Sets every tab to grey text with a white indicator; callers then highlight the one selected
     * tab.
     */
    private void resetTabColors() {
        tv_visiting.setTextColor(ContextCompat.getColor(getActivity(), R.color.textcolor_999));
        img_visiting.setImageResource(R.color.white);
        tv_shop.setTextColor(ContextCompat.getColor(getActivity(), R.color.textcolor_999));
        img_shop.setImageResource(R.color.white);
        tv_fixed.setTextColor(ContextCompat.getColor(getActivity(), R.color.textcolor_999));
        img_fixed.setImageResource(R.color.white);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refreshes the cached user on each resume so that later clicks see the current login
        // state.
        userInfo = UserManager.getInstance().getUserInfo();
        //获得广告条数据
        dataManager.loadAdvertisements();
    }


    @Override
    public void onHttpSuccess(Object response, AbsHttpAction sender) {
        // Only advertisement list responses are handled; a success from any other action is
        // ignored.
        if (sender instanceof GetAdvertiseListAction) {
            AdvertiseListResponse advertiseListResponse = (AdvertiseListResponse) response;
            // With no response or no titles, the method returns and the bar keeps its current
            // visibility, which is hidden right after setup.
            if (advertiseListResponse == null || advertiseListResponse.titles == null || advertiseListResponse.titles == null) {
                return;
            }
            // The titles are copied into a new list, and that list is handed to the marquee.
            List<String> notices = new ArrayList<>();
            if (advertiseListResponse.titles.size() > 0) {
                main_addressContainer.setVisibility(View.VISIBLE);
                notices.addAll(advertiseListResponse.titles);
                main_address_tv.startWithList(notices);
                // menuItems is replaced only when there are titles. An empty result hides the bar
                // but keeps the previous list.
                menuItems = advertiseListResponse.advertisements;
            } else {
                main_addressContainer.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onHttpError(Object response, Throwable cause) {
        // Errors from any action go to the shared handler and do not change the advertisement bar.
        handleRequestError();
    }


    /**
     * 更换停放点confirm框
     *
     * @param pointName
     * @param pointId
     */
    public void showConfirmDialog(String pointName, long pointId) {
        // The id is stored before the dialog is built, so the confirm button always acts on the
        // most recently chosen point.
        pendingPointId = pointId;
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
        // The dialog is shown before setContentView because AlertDialog installs its own layout
        // the first time it is shown, which would replace an earlier custom view.
        confirmDialog = new AlertDialog.Builder(getActivity(), R.style.CustomProgressDialogStyle).create();
        confirmDialog.show();
        View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.confirm_point, null);

        confirmDialog.setContentView(view1);
        // With both outside touches and the back key disabled, the dialog closes only through its
        // two buttons.
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.setCancelable(false);
        dialogWindow = confirmDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        // The width is the screen width less 40dp. For example, a 1080px-wide screen at density 3
        // gives 1080 - 120 = 960px.
        dialogWindow.setLayout(DisplayUtils.getScreenWidth(getActivity()) - DisplayUtils.dpToPx(getActivity(), 40f), ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tv_stopPoint_cost = (TextView) view1.findViewById(R.id.confirm_cancel_popwin_content_tv);
        Button btn_cancel = (Button) view1.findViewById(R.id.confirm_cancel_popwin_cancel_btn);
        Button btn_confirm = (Button) view1.findViewById(R.id.confirm_cancel_popwin_confirm_btn);
        btn_cancel.setOnClickListener(this);
        btn_confirm.setOnClickListener(this);
        // The content text view shows the chosen point's name.
        tv_stopPoint_cost.setText(pointName);
    }


    @Override
    public void onItemClick(int position, TextView textView) {
        // Until advertisements have loaded, marquee clicks do nothing.
        if (menuItems != null) {
            AdvertisementModel model = menuItems.get(position);
            // A login-only advertisement with no user logged in hands its intent to
            // startActivityAfterLogin. If no intent can be built, nothing happens.
            if (model.needsLogin() && UserManager.getInstance().getUserInfo() == null) {
                Intent intent = model.buildIntent(baseActivity);
                if (intent != null) baseActivity.startActivityAfterLogin(intent);
                return;
            }
            // Any exception while building or starting the intent shows a "try later" toast
            // instead of reaching the caller.
            try {
                Intent intent = model.buildIntent(baseActivity);
                baseActivity.startActivity(intent);
            } catch (Exception e) {
                ToastUtils.show(R.string.exception_try_later, baseActivity);
            }
        }
    }

    /**
     * Order, car and message callbacks are not used by this screen.
     */
    @Override
    public void onFlagChanged(boolean isOrderBegan) {
    }

    @Override
    public void onCarListLoaded(List<CarModel> carList) {
    }

    @Override
    public void onCarModelsLoaded(ListCarModel carModels) {
    }

    @Override
    public void onMessageLoaded(String netMessage) {

    }
}
