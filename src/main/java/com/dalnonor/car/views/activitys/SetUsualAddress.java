/*
 * Lets the user pick an address, either from search suggestions for typed text or from places near
 * the stored location, and hands the pick back to the calling screen. initView sets up both lists
 * and starts one nearby-place search, and only if a stored position exists. Typing non-empty text
 * hides the nearby list and sends a suggestion query for each change. Clearing the text shows the
 * nearby list again. The two async callbacks swap in new lists only when their result code is
 * 1000. A tap on either list puts the tapped item into the result intent and closes the screen.
 */
package com.dalnonor.car.views.activitys;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.dalnonor.car.R;
import com.dalnonor.car.adapter.InputSearchAddressAdapter;
import com.dalnonor.car.adapter.NearbyAddressAdapter;
import com.dalnonor.car.data.MainDataManager;
import com.dalnonor.car.entity.UserAddressEntity;
import com.dalnonor.car.manager.UserManager;
import com.dalnonor.car.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class SetUsualAddress extends BaseActivity implements TextWatcher, AdapterView.OnItemClickListener, Inputtips.InputtipsListener, PoiSearch.OnPoiSearchListener {
    @BindView(R.id.ib_back)
    ImageView ib_back;
    @BindView(R.id.ed_input_address)
    EditText ed_input_address;
    @BindView(R.id.lv_search_address)
    ListView lv_search_address;
    @BindView(R.id.lv_near_address)
    ListView lv_near_address;

    private InputSearchAddressAdapter searchAdapter;//搜索地址适配器
    private Inputtips inputtips;
    private InputtipsQuery inputtipsQuery;
    /**
     * onItemClick reads this list by row position, so it must stay the same list the search
     * adapter shows; onGetInputtips replaces it as a whole.
     */
    private List<Tip> tips;//搜索得到的tip列表

    private PoiSearch poiSearch;
    /**
     * Read by row position in onItemClick, so it must match what nearbyAdapter shows; it stays
     * empty when no nearby search runs.
     */
    private List<PoiItem> nearbyPois; // 获取当前附近的地址列表
    private LatLonPoint location;//当前所在位置的经纬度
    private NearbyAddressAdapter nearbyAdapter;//当前附近地址适配器
    private UserInfo userInfo;
    @Override
    protected void initView() {
        super.initView();
        setTitleBarEnabled(false);
        userInfo= UserManager.getInstance().getUserInfo();
        getIntent().getIntExtra("requestCode", -1);//获取请求码
        //搜索结果
        searchAdapter = new InputSearchAddressAdapter(this);
        lv_search_address.setAdapter(searchAdapter);
        lv_search_address.setOnItemClickListener(SetUsualAddress.this);
        ed_input_address.addTextChangedListener(SetUsualAddress.this);
        tips = new ArrayList<>();
        inputtips = new Inputtips(this, this);
        //当前附近地址
        nearbyAdapter = new NearbyAddressAdapter(this);
        nearbyPois = new ArrayList<>();
        lv_near_address.setAdapter(nearbyAdapter);
        lv_near_address.setOnItemClickListener(SetUsualAddress.this);
        // The query carries empty keyword and city strings. A location bound is attached, and the
        // search is started, only in the branch below when a stored position exists.
        PoiSearch.Query query = new PoiSearch.Query("", "");
        query.setPageSize(20);//每页显示数量
        poiSearch = new PoiSearch(this, query);
        UserAddressEntity userAddressEntity = MainDataManager.getInstance().getUserAddressEntity();
        if (userAddressEntity != null) {
            double latitude = userAddressEntity.getLatitude();
            double longitude = userAddressEntity.getLongitude();
            // Both coordinates must be strictly positive. For example, 31.2 / 121.5 starts the
            // search, while a longitude of 0 or below skips it and leaves the nearby list empty.
            if (latitude > 0 && longitude > 0) {
                location = new LatLonPoint(latitude, longitude);
                // The radius is 2000 metres around the stored point. The listener is set before
                // searchPOIAsyn so that onPoiSearched receives the result.
                PoiSearch.SearchBound bound = new PoiSearch.SearchBound(location, 2000);
                poiSearch.setBound(bound);
                poiSearch.setOnPoiSearchListener(SetUsualAddress.this);
                poiSearch.searchPOIAsyn();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_usual_address;
    }

    @OnClick({R.id.ib_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Emptying the field only switches the visible list and sends no query. The last
        // suggestions stay in tips and in the adapter.
        if (s.length() == 0) {   //搜索内容为空,显示当前地址
            lv_near_address.setVisibility(View.VISIBLE);
            lv_search_address.setVisibility(View.GONE);
        } else {
            lv_near_address.setVisibility(View.GONE);
            lv_search_address.setVisibility(View.VISIBLE);
            // Each text change builds a new query that uses the stored address's city code, and
            // results arrive in onGetInputtips.
            inputtipsQuery = new InputtipsQuery(s.toString(), MainDataManager.getInstance().getUserAddressEntity().getCity_code());
            inputtips.setQuery(inputtipsQuery);
            inputtips.requestInputtipsAsyn();  //异步获取数据
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        // Both lists share this listener, so the parent's id picks the branch. Result code 1
        // carries a Tip under "tip", and result code 2 carries a PoiItem under "poiItem". Any
        // other parent still closes the screen without setting a result.
        switch (parent.getId()) {
            case R.id.lv_search_address:
                intent.putExtra("tip", tips.get(position));
                setResult(1, intent);
                break;

            case R.id.lv_near_address:
                intent.putExtra("poiItem", nearbyPois.get(position));
                setResult(2, intent);
                break;

            default:
                break;
        }
        finishWithAnimation();
    }

    /**
     * overridePendingTransition is called after finish so that the exit uses the fade-out
     * animation. The enter animation is 0, meaning none.
     */
    private void finishWithAnimation() {
        finish();
        overridePendingTransition(0, R.anim.activity_fade_out_to_zero);
    }

    /**
     * 搜索返回
     */
    @Override
    public void onGetInputtips(List<Tip> tipList, int resultCode) {
        // On any other code the previous tips stay in place, so row positions still match the
        // list.
        if (resultCode == 1000) {
            tips = tipList;
            if (searchAdapter != null) {
                searchAdapter.setTips(tips);
            }
        }
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int resultCode) {
        if (resultCode == 1000) {
            // The POI list from the result replaces nearbyPois before the adapter is updated,
            // which keeps tapped positions in line with the rows.
            nearbyPois = poiResult.getPois();
            if (nearbyAdapter != null) {
                nearbyAdapter.setNearbyPoiList(nearbyPois);
            }
            isFinishing();
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
    }
}
