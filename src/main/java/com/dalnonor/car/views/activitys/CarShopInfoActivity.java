/*
 * Shop detail screen. It reads a list model, or a raw shop id and coordinate, from the intent,
 * then sends two requests: one for the shop's price groups and one for its details. Price groups
 * fill a horizontal category strip, and the first group's services fill the list below; tapping a
 * category swaps the service list. The detail reply fills the header and stores the telephone,
 * location and address used by the call and navigate buttons. It also stores the detail model that
 * onCreateOrder, the callback registered with the service adapter, passes on to
 * CarShopConfirmOrderActivity after a login check.
 */
package com.dalnonor.car.views.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.bumptech.glide.Glide;
import com.dalnonor.car.R;
import com.dalnonor.car.adapter.CarShopOrderListener;
import com.dalnonor.car.adapter.CarShopServiceAdapter;
import com.dalnonor.car.adapter.OnServiceTypeClickListener;
import com.dalnonor.car.adapter.ServiceTypeAdapter;
import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.http.ActionListener;
import com.dalnonor.car.carbase.http.HttpManager;
import com.dalnonor.car.carbase.util.CaptureIntentFactory;
import com.dalnonor.car.carbase.util.ExceptionUtil;
import com.dalnonor.car.carbase.util.UiUtil;
import com.dalnonor.car.data.SessionManager;
import com.dalnonor.car.httpaction.GetCarShopInfoAction;
import com.dalnonor.car.httpaction.GetShopPricesAction;
import com.dalnonor.car.model.CarShopListModel;
import com.dalnonor.car.model.GetShopPricesModel;
import com.dalnonor.car.model.ShopInfodetailModel;
import com.dalnonor.car.model.ShopPricesServiceModel;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.response.ShopDetailResponse;
import com.dalnonor.car.response.ShopPricesResponse;
import com.dalnonor.car.utils.MyListView;
import com.dalnonor.car.utils.NavigationDialog;
import com.dalnonor.car.utils.RoundedCorners;

import java.util.List;

import org.apache.log4j.Logger;

public class CarShopInfoActivity extends BaseActivity implements TabLayout.OnTabSelectedListener,View.OnClickListener,OnServiceTypeClickListener,CarShopOrderListener,ActionListener{
    //从列表带过来的对象
    private CarShopListModel shopListModel;
    private ImageView backButton;
    private TextView titleText;
    private ImageView shopPhoto;
    private TextView shopNameText;
    private TextView orderCountText;
    private TextView addressText;
    private TextView distanceText;
    private ImageView navigateButton;
    private ImageView callButton;
    private RecyclerView pricesRecycler;
    private ServiceTypeAdapter pricesAdapter;
    private MyListView serviceListView;
    private CarShopServiceAdapter serviceAdapter;
    /**
     * Holds GetShopPricesModel items, set only from the price reply; the category and tab
     * callbacks index into it.
     */
    private List priceGroups;
    /**
     * -1 when the intent has no shop_id. The detail reply is applied only when this is not -1.
     */
    private long shopId;
    private String coordinate;
    private String telephone;
    private NavigationDialog navigator;
    private LatLng location;
    private UserSession userModel;
    private ShopInfodetailModel shopInfo;
    private String address = "";

    private void showPriceGroups(List groups) {
        if(groups != null) {
            priceGroups = groups;
            pricesAdapter.setItems(groups);

            // An empty list clears the strip but leaves the service list as it was. Otherwise
            // index 0 is selected and its services are shown.
            if(groups.size() > 0) {
                pricesAdapter.setSelectedIndex(0);
                serviceAdapter.setList(((GetShopPricesModel)groups.get(0)).getShopPricesListModels());
            }
        }
    }

    private void initViews() {
        userModel = SessionManager.getInstance().getAccount();
        shopListModel = (CarShopListModel) getIntent().getSerializableExtra("carshoplistmodel");
        // In both loads, a list model takes precedence over this id.
        shopId = getIntent().getLongExtra("shop_id", -1);
        coordinate = getIntent().getStringExtra("shop_coordinate");
        backButton = (ImageView) findViewById(R.id.back_button);
        titleText = (TextView) findViewById(R.id.title_text);
        shopPhoto = (ImageView) findViewById(R.id.shop_logo);
        shopNameText = (TextView) findViewById(R.id.name_view);
        orderCountText = (TextView) findViewById(R.id.order_count_view);
        addressText = (TextView) findViewById(R.id.address_text);
        distanceText = (TextView) findViewById(R.id.distance_text);
        navigateButton = (ImageView) findViewById(R.id.navigate_button);
        callButton = (ImageView) findViewById(R.id.call_button);
        pricesRecycler = (RecyclerView) findViewById(R.id.prices_type_recycler);
        serviceListView = (MyListView) findViewById(R.id.prices_listview);
        backButton.setOnClickListener(this);
        navigateButton.setOnClickListener(this);
        callButton.setOnClickListener(this);
        titleText.setText("本店项目");
        loadPrices();
        loadShopInfo();


        serviceAdapter = new CarShopServiceAdapter(this);
        serviceListView.setAdapter(serviceAdapter);
        serviceAdapter.setiCreateOrder(this);

        pricesAdapter = new ServiceTypeAdapter(this);
        pricesRecycler.setAdapter(pricesAdapter);
        pricesAdapter.setItemClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        pricesRecycler.setLayoutManager(layoutManager);
        // Lays the categories out as a horizontal strip.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    }

    //加载商店详情
    private void loadShopInfo() {
        GetCarShopInfoAction action;
        if(shopListModel != null) {
            action = new GetCarShopInfoAction(shopListModel.getId());
        } else {
            action = new GetCarShopInfoAction(shopId);
        }
        action.setListener(this);
        HttpManager.getInstance().send(action);
    }

    //加载商店服务价格
    private void loadPrices() {
        GetShopPricesAction action;
        if(shopListModel != null) {
            action = new GetShopPricesAction(shopListModel.getId());
        } else {
            action = new GetShopPricesAction(shopId);
        }
        action.setListener(this);
        HttpManager.getInstance().send(action);
        // Only the price request shows the loading dialog, and whichever reply arrives first
        // dismisses it.
        showLoadingDialog();
    }

    @Override
    public void onItemClick(int position) {
        //点击价格大类，显示对应的服务列表
        pricesAdapter.setSelectedIndex(position);
        // position indexes the same list that showPriceGroups gave the adapter.
        serviceAdapter.setList(((GetShopPricesModel)priceGroups.get(position)).getShopPricesListModels());
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        //选中价格大类Tab，显示对应的服务列表
        if(priceGroups != null) {
            // The tab position maps to the same group index. Tabs are ignored until price groups
            // have loaded.
            serviceAdapter.setList(((GetShopPricesModel)priceGroups.get(tab.getPosition())).getShopPricesListModels());
        }
    }

    @Override
    public void onCreateOrder(ShopPricesServiceModel model) {
        //点击下单按钮
        userModel = SessionManager.getInstance().getAccount();
        if(userModel == null) {
            // userModel is read on each tap, so the first tap after logging in goes on to the order.
            startActivity(new Intent(this, LoginActivity.class));
            UiUtil.showToast("请先登录",this);
            return;
        }

        Intent intent = new Intent(this,CarShopConfirmOrderActivity.class);
        intent.putExtra("model",model);
        // shopInfo stays null until the detail reply arrives. In that case the confirm screen's
        // fillShopInfo skips the shop name and photo.
        intent.putExtra("shopInfodetailModel",shopInfo);
        startActivity(intent);
    }

    @Override
    public void onResult(Object response, AbsHttpAction action) {
        dismissLoadingDialog();
        if(action instanceof GetShopPricesAction) {
            ShopPricesResponse priceResponse = (ShopPricesResponse)response;
            if(priceResponse != null) {
                showPriceGroups(priceResponse.getShopPriceGroups());
            }
        }else if(action instanceof GetCarShopInfoAction) {
            // With no shop_id in the intent, this reply changes nothing, even though the request
            // used the list model's id.
            if(shopId != -1) {
                ShopDetailResponse detailResponse = (ShopDetailResponse)response;
                if(detailResponse.getShopDetail() != null) {
                    shopInfo = detailResponse.getShopDetail();
                    Glide.with(this)
                            .load(detailResponse.getShopDetail().getShop_photo())
                            .error(R.drawable.shop_default_logo)
                            .fitCenter()
                            .transform(new RoundedCorners(this,10))
                            .into(this.shopPhoto);
                    this.shopNameText.setText(detailResponse.getShopDetail().getShop_name());
                    this.orderCountText.setText("总订单"+detailResponse.getShopDetail().getTransaction_num());
                    this.addressText.setText(detailResponse.getShopDetail().getAddress());
                    this.distanceText.setText(detailResponse.getShopDetail().getDistance_cn());
                    telephone = detailResponse.getShopDetail().getTelephone();
                    // Location and address are stored together here, and both are needed by the
                    // navigate button.
                    location = detailResponse.getShopDetail().getLatLng();
                    this.address = detailResponse.getShopDetail().getAddress();
                }
            }
        }
    }

    @Override
    public void onError(Object response, Throwable error) {
        dismissLoadingDialog();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.navigate_button:
                if(location != null) {
                    // The dialog is built once, from the first known location, and reused
                    // afterwards.
                    if(navigator == null)
                        navigator = new NavigationDialog(this, location.latitude+"",location.longitude+"",address);
                    navigator.show();
                } else {
                    UiUtil.showToast("位置信息获取失败...",this);
                }
                break;
            case R.id.call_button:
                // Nothing happens when the telephone is unknown. A failure to start the call
                // intent is printed and logged instead of propagating.
                if (telephone != null) {
                    try {
                        startActivity(CaptureIntentFactory.createCallIntent(telephone));
                    } catch (Exception e) {
                        e.printStackTrace();
                        Logger.getLogger(NewMainActivity.class).error(ExceptionUtil.getStackTraceString(e));
                    }
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_shop_info);
        initViews();
    }
}
