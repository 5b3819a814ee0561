/*
 * Shop-service tab that lists car shops page by page in a pull-to-refresh list. The page field is
 * shared with MainShopRefreshListener. loadPage sends a GetCarShopListAction, and its response
 * arrives in onResult, which replaces the rows for page 1 and appends them for later pages. The
 * adapter calls back through onOpenShop, onCallShop and onNavigateToShop, and both a row click and
 * onOpenShop open the shop detail screen with the shop id as the shop_id extra.
 */
package com.dalnonor.car.views.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.dalnonor.car.R;
import com.dalnonor.car.adapter.CarShopListAdapter;
import com.dalnonor.car.base.BaseFragment;
import com.dalnonor.car.callbacks.ShopListListener;
import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.http.ActionListener;
import com.dalnonor.car.carbase.http.HttpManager;
import com.dalnonor.car.carbase.util.CaptureIntentFactory;
import com.dalnonor.car.carbase.util.ExceptionUtil;
import com.dalnonor.car.carbase.util.UiUtil;
import com.dalnonor.car.data.SessionManager;
import com.dalnonor.car.httpaction.GetCarShopListAction;
import com.dalnonor.car.model.CarShopListModel;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.response.CarShopListResponse;
import com.dalnonor.car.pulltorefresh.PullToRefreshBase;
import com.dalnonor.car.pulltorefresh.PullToRefreshListView;
import com.dalnonor.car.utils.NavigationDialog;
import com.dalnonor.car.views.activitys.CarShopInfoActivity;
import com.dalnonor.car.views.activitys.NewMainActivity;

import org.apache.log4j.Logger;

/**
 * 商家服务
 */

public class MainShopFragment extends BaseFragment implements AdapterView.OnItemClickListener, ActionListener,
        ShopListListener {
    private UserSession currentUser;
    private PullToRefreshListView listView;
    private CarShopListAdapter adapter;
    private NavigationDialog navigator;
    /**
     * Current page, starting at 1. onResult chooses between replace and append from it, and
     * onError steps it back after a failed pull.
     */
    int page = 1;

    /**
     * Every page load shows the loading dialog. onResult or onError dismisses it.
     */
    void loadPage(int page) {
        GetCarShopListAction action = new GetCarShopListAction(page);
        action.setListener(this);
        HttpManager.getInstance().send(action);
        showLoading();
    }

    private void initViews(View view) {
        currentUser = SessionManager.getInstance().getAccount();

        listView = (PullToRefreshListView) view.findViewById(R.id.listview);
        // BOTH enables pull-down and pull-up on the list.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(new MainShopRefreshListener(this));

        adapter = new CarShopListAdapter(getActivity());
        listView.setAdapter(adapter);
        adapter.setiShopListListener(this);

        listView.setOnItemClickListener(this);
        // The first page is requested as soon as the views are set up.
        loadPage(page);
    }

    @Override
    public void onOpenShop(CarShopListModel model) {
        Intent intent = new Intent(getActivity(), CarShopInfoActivity.class);
        intent.putExtra("shop_id", model.getId());
        startActivity(intent);
    }

    @Override
    public void onResult(Object data, AbsHttpAction action) {
        this.dismissLoading();
        // Any pull in progress is ended before the data is applied, even when the response is not
        // a shop list.
        if (listView.isRefreshing()) {
            listView.onRefreshComplete();
        }
        if (action instanceof GetCarShopListAction) {
            CarShopListResponse response = (CarShopListResponse) data;
            if (response != null && response.getShops() != null) {
                // Page 1 replaces the rows. Later pages append, and an empty later page only shows
                // a no-more toast without changing page.
                if (page == 1) {
                    adapter.setListModels(response.getShops());
                } else {
                    adapter.addListModels(response.getShops());
                    if (response.getShops().size() <= 0) {
                        UiUtil.showToast("没有更多...", getActivity());
                    }
                }
            }
        }
    }

    @Override
    public void onError(Object data, Throwable error) {
        // The loading dialog and the refresh state are ended here.
        this.dismissLoading();
        if (listView.isRefreshing()) {
            // During a refresh, a failed load of page 3 leaves page at 2, and page never drops
            // below 1. Outside a refresh, page is left as it is.
            if (page > 1) {
                page--;
            }
            listView.onRefreshComplete();
        }
    }

    @Override
    public void onCallShop(String telephone) {
        // A null telephone is ignored. A failure to start the intent is printed and logged under
        // NewMainActivity's logger instead of being thrown.
        if (telephone != null) {
            try {
                startActivity(CaptureIntentFactory.createIntent(telephone));
            } catch (Exception e) {
                e.printStackTrace();
                Logger.getLogger(NewMainActivity.class).error(ExceptionUtil.getStackTraceString(e));
            }
        }
    }

    @Override
    public void onNavigateToShop(CarShopListModel model) {
        // Latitude then longitude, as strings, followed by the shop address.
        navigator =
                new NavigationDialog(getActivity(), "" + model.getLatLng().latitude, "" + model.getLatLng().longitude, model.getAddress());
        navigator.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_main_shop, null);
        initViews(rootView);
        return rootView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int i, long l) {
        // The adapter index is the click position minus one, so position 1 reads adapter item 0.
        CarShopListModel listModel = (CarShopListModel) adapter.getItem(i - 1);
        if (listModel != null) {
            Intent intent = new Intent(getActivity(), CarShopInfoActivity.class);
            intent.putExtra("shop_id", listModel.getId());
            startActivity(intent);
        }
    }
}
