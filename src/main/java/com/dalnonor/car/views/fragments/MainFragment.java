/*
 * Home screen fragment that swaps three child fragments (visiting, point and shop) in one
 * container and shows a scrolling advert strip above them. initViews builds the fragment list in a
 * fixed order, so the indices 0, 1 and 2 used by the tab clicks mean visiting, point and shop. A
 * tab click recolors the tabs, replaces the child fragment and, for the visiting and point tabs,
 * tells the shared BookingManager which fragment gets map callbacks. onResume requests adverts
 * once a city id is known, and onResult fills the marquee and advertiseList, whose positions
 * onItemClick relies on.
 */
package com.dalnonor.car.views.fragments;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sunfusheng.marqueeview.MarqueeView;
import com.dalnonor.car.R;
import com.dalnonor.car.base.BaseFragment;
import com.dalnonor.car.booking.BookingManager;
import com.dalnonor.car.callbacks.ToggleListener;
import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.http.ActionListener;
import com.dalnonor.car.carbase.http.HttpManager;
import com.dalnonor.car.carbase.util.UiUtil;
import com.dalnonor.car.data.SessionManager;
import com.dalnonor.car.httpaction.GetAdvertiseListAction;
import com.dalnonor.car.model.AdvertModel;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.response.AdvertResponse;
import com.dalnonor.car.views.activitys.BaseActivity;
import com.dalnonor.car.views.activitys.LoginActivity;
import com.dalnonor.car.views.activitys.NewMainActivity;
import com.dalnonor.car.views.activitys.NewRechargeVoucherActivtiy;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页Fragment
 */

public class MainFragment extends BaseFragment implements View.OnClickListener, MarqueeView.OnItemClickListener,
        ActionListener, ToggleListener {

    /**
     * Account cached by initViews and refreshed in onResume. The marquee container click reads
     * this copy instead of asking SessionManager again.
     */
    private UserSession currentUser;
    /**
     * Child fragments in tab order: visiting, point, shop.
     */
    private List fragments;
    private MainVisitingFragment visitingFragment;
    private MainPointFragment pointFragment;
    private MainShopFragment shopFragment;
    /**
     * True while the visiting tab is shown. The marquee is made visible only when this and
     * hasAdvertises are both true.
     */
    private boolean visitingTabSelected = true;
    private BookingManager mapManager;
    /**
     * Set by onResult to whether the latest advert response had at least one title.
     */
    private boolean hasAdvertises = false;
    /**
     * Advert models that line up with marquee positions, indexed by onItemClick. It stays null
     * until an advert response with titles arrives.
     */
    public List advertiseList;

    private MarqueeView marqueeView;
    private RelativeLayout marqueeContainer;
    private ImageView refreshButton;
    private ImageView menuButton;
    private RelativeLayout visitingTab;
    private TextView visitingLabel;
    private ImageView visitingIndicator;
    private RelativeLayout pointTab;
    private TextView pointLabel;
    private ImageView pointIndicator;
    private RelativeLayout shopTab;
    private TextView shopLabel;
    private ImageView shopIndicator;
    /**
     * Host activity as a BaseActivity. It starts advert intents, including the path that requires
     * login.
     */
    private BaseActivity hostActivity;

    private void initViews(View view) {
        mapManager = BookingManager.getInstance();
        hostActivity = (BaseActivity) getActivity();
        currentUser = SessionManager.getInstance().getAccount();

        fragments = new ArrayList();
        visitingFragment = new MainVisitingFragment();
        pointFragment = new MainPointFragment();
        shopFragment = new MainShopFragment();

        // The add order fixes the indices used in onClick: 0 is visiting, 1 is point and 2 is
        // shop.
        fragments.add(visitingFragment);
        fragments.add(pointFragment);
        fragments.add(shopFragment);
        marqueeView = (MarqueeView) view.findViewById(R.id.marqueeView);
        marqueeContainer = (RelativeLayout) view.findViewById(R.id.marquee_container);
        refreshButton = (ImageView) view.findViewById(R.id.refresh_button);
        menuButton = (ImageView) view.findViewById(R.id.menu_button);
        visitingTab = (RelativeLayout) view.findViewById(R.id.visiting_service_tab);
        visitingLabel = (TextView) view.findViewById(R.id.visiting_service_label);
        visitingIndicator = (ImageView) view.findViewById(R.id.visiting_service_indicator);
        pointTab = (RelativeLayout) view.findViewById(R.id.point_service_tab);
        pointLabel = (TextView) view.findViewById(R.id.point_service_label);
        pointIndicator = (ImageView) view.findViewById(R.id.point_service_indicator);
        shopTab = (RelativeLayout) view.findViewById(R.id.shop_service_tab);
        shopLabel = (TextView) view.findViewById(R.id.shop_service_label);
        shopIndicator = (ImageView) view.findViewById(R.id.shop_service_indicator);

        refreshButton.setOnClickListener(this);
        menuButton.setOnClickListener(this);
        visitingTab.setOnClickListener(this);
        shopTab.setOnClickListener(this);
        pointTab.setOnClickListener(this);
        marqueeView.setOnItemClickListener(this);

        // The marquee stays hidden until onResult reports adverts.
        marqueeContainer.setVisibility(View.GONE);
        // The visiting fragment is shown first and registered as the map manager's car view, which
        // matches visitingTabSelected starting as true.
        getChildFragmentManager().beginTransaction().replace(R.id.fragment, (Fragment) this.fragments.get(0)).commit();
        mapManager.setCarView((MainVisitingFragment) fragments.get(0));
    }

    /**
     * Resets all three tabs to the unselected text and indicator colors. Each tab case calls this
     * first and then colors only its own tab.
     */
    private void updateTabColors() {
        visitingLabel.setTextColor(ContextCompat.getColor(getActivity(), R.color.button_gray_normal));
        visitingIndicator.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.feedback_edittext));
        shopLabel.setTextColor(ContextCompat.getColor(getActivity(), R.color.button_gray_normal));
        shopIndicator.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.feedback_edittext));
        pointLabel.setTextColor(ContextCompat.getColor(getActivity(), R.color.button_gray_normal));
        pointIndicator.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.feedback_edittext));

    }

    @Override
    public void loadAdverts() {
        // Sends the advert request with this fragment as listener. The answer comes back through
        // onResult or onError.
        GetAdvertiseListAction action = new GetAdvertiseListAction(1);
        action.setListener(this);
        HttpManager.getInstance().send(action);
    }

    @Override
    public void onItemClick(int position, TextView textView) {
        Intent intent = null;
        // Without an advert list a click does nothing. The position indexes advertiseList
        // directly, so the list needs at least as many entries as the marquee has titles.
        if (advertiseList != null) {
            AdvertModel advert = (AdvertModel) advertiseList.get(position);
            // An advert that needs login always goes through startIfLoggedIn. A null intent is
            // skipped.
            if (advert.requiresLogin()) {
                intent = advert.createIntent(hostActivity);
                if (intent != null)
                    hostActivity.startIfLoggedIn(intent);
            } else {
                // Any exception from building or starting the intent is caught here and shown as
                // an error toast instead of being thrown.
                try {
                    intent = advert.createIntent(hostActivity);
                    hostActivity.startActivity(intent);
                } catch (Exception e) {
                    UiUtil.showToastResId(R.string.COM_MESSAGE_ADVERT_INTENT_ERROR, hostActivity);
                }
            }
        }

    }

    @Override
    public void onAdvertsLoaded(boolean hasAdverts) {

    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.refresh_button:
                // Asks the map manager's current view, if one is set, to locate and search nearby.
                if (mapManager.getView() != null) {
                    mapManager.getView().locateAndSearchNearby();
                }
                break;
            case R.id.menu_button:
                // Marks the account as having pending orders before the host shows its advert
                // dialog. The cast requires the host to be a NewMainActivity.
                if (SessionManager.getInstance().getAccount() != null) {
                    SessionManager.getInstance().getAccount().setHasPendingOrders(true);
                }
                ((NewMainActivity) getActivity()).showAdvertDialog();
                break;
            case R.id.visiting_service_tab: {
                this.updateTabColors();
                this.visitingTabSelected = true;
                visitingLabel.setTextColor(ContextCompat.getColor(getActivity(), R.color.main_tab_text_selected));
                visitingIndicator.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.main_tab_indicator_selected));
                getChildFragmentManager().beginTransaction().replace(R.id.fragment, (Fragment) this.fragments.get(0)).commit();
                // The point map view is cleared before the visiting fragment is registered as car
                // view, so the map manager holds this tab's fragment and null for the point tab.
                mapManager.setPointMapView(null);
                mapManager.setCarView((MainVisitingFragment) fragments.get(0));
                // The strip reappears only if an earlier advert response had titles.
                if (visitingTabSelected) {
                    if (hasAdvertises) {
                        marqueeContainer.setVisibility(View.VISIBLE);
                    } else {
                        marqueeContainer.setVisibility(View.GONE);
                    }
                } else {
                    marqueeContainer.setVisibility(View.GONE);
                }
            }
            break;
            case R.id.point_service_tab: {

                this.updateTabColors();
                this.visitingTabSelected = false;
                pointLabel.setTextColor(ContextCompat.getColor(getActivity(), R.color.main_tab_text_selected));
                pointIndicator.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.main_tab_indicator_selected));
                getChildFragmentManager().beginTransaction().replace(R.id.fragment, (Fragment) this.fragments.get(1)).commit();
                // The point tab always hides the marquee and registers the point fragment as the
                // map manager's point view in place of the car view.
                marqueeContainer.setVisibility(View.GONE);
                //切换时让原来的一次回调自动消失
                mapManager.setCarView(null);
                mapManager.setPointMapView((MainPointFragment) this.fragments.get(1));
            }
            break;
            case R.id.shop_service_tab: {
                // The shop tab stays locked until the map manager reports a city id above 0.
                // Until then only a wait toast is shown and the current tab is kept.
                if (mapManager.getCityId() <= 0) {
                    UiUtil.showToast("地图加载中,请稍等...", getActivity());
                } else {
                    this.updateTabColors();
                    this.visitingTabSelected = false;
                    shopLabel.setTextColor(ContextCompat.getColor(getActivity(), R.color.main_tab_text_selected));
                    shopIndicator.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.main_tab_indicator_selected));
                    // Unlike the other two tabs, the shop tab leaves the map manager's car and
                    // point views as they were.
                    getChildFragmentManager().beginTransaction().replace(R.id.fragment, (Fragment) this.fragments.get(2)).commit();
                    marqueeContainer.setVisibility(View.GONE);
                }
            }
            break;
            case R.id.marquee_container:
                // Uses the cached user. With none, login is opened and a toast is shown instead of
                // the recharge screen.
                if (currentUser != null) {
                    startActivity(new Intent(getActivity(), NewRechargeVoucherActivtiy.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    UiUtil.showToast("请先登录", getActivity());
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, parent, false);
        // initViews must run before the view is returned, so that the fields used by the click and
        // result callbacks are set.
        initViews(view);
        return view;
    }

    @Override
    public void onResult(Object data, AbsHttpAction action) {
        // Only advert responses are handled. A null response or a null title list leaves the
        // marquee as it was.
        if (action instanceof GetAdvertiseListAction) {
            AdvertResponse response = (AdvertResponse) data;
            if (response != null && response.contentTitles != null && response.contentTitles != null) {
                List tempList = new ArrayList();
                // With two or more titles, the titles are shown as received and advertiseList
                // takes the response's adverts.
                if (response.contentTitles.size() > 1) {
                    hasAdvertises = true;
                    marqueeContainer.setVisibility(View.VISIBLE);
                    tempList.addAll(response.contentTitles);
                    marqueeView.startWithList(tempList, R.anim.anim_marquee_in, R.anim.anim_marquee_out);
                    advertiseList = response.adverts;
                } else if (response.contentTitles.size() == 1) {
                    hasAdvertises = true;
                    marqueeContainer.setVisibility(View.VISIBLE);
                    tempList.addAll(response.contentTitles);
                    tempList.addAll(response.contentTitles);
                    marqueeView.startWithList(tempList, R.anim.anim_marquee_in, R.anim.anim_marquee_out);
                    advertiseList = response.adverts;
                    advertiseList.addAll(response.adverts);
                } else {
                    // With no titles the strip is hidden, while advertiseList keeps whatever it
                    // held before.
                    hasAdvertises = false;
                    marqueeContainer.setVisibility(View.GONE);
                }
                // Final visibility depends on the current tab, so a response that arrives while
                // the point or shop tab is shown keeps the strip hidden.
                if (visitingTabSelected) {
                    if (hasAdvertises) {
                        marqueeContainer.setVisibility(View.VISIBLE);
                    } else {
                        marqueeContainer.setVisibility(View.GONE);
                    }
                } else {
                    marqueeContainer.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onError(Object data, Throwable error) {
        // A failed request only dismisses the loading dialog and leaves the marquee state
        // unchanged.
        dismissLoading();
    }

    /**
     * Refreshes the cached user. Adverts are requested only once the map manager has a city id
     * above 0.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Re-reading the account lets a login or logout made on another screen show up in the
        // marquee click.
        currentUser = SessionManager.getInstance().getAccount();
        if (mapManager.getCityId() > 0) {
            loadAdverts();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (marqueeView != null) {
            // The marquee flips only between onStart and onStop.
            marqueeView.startFlipping();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (marqueeView != null) {
            marqueeView.stopFlipping();
        }
    }
}
