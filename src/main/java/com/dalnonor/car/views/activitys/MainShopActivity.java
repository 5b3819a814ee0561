/*
 * Shows a paged list of shops: pull-down reloads from page one and pull-up appends the next page.
 * Each pull sets pageIndex and calls loadShopPage, which sends a GetCarShopListAction with this
 * activity as callback. onResult or onError then ends the refresh and either fills the adapter or
 * rolls the page back. Row taps and the adapter's shop callbacks open shop details, start an
 * intent built from the shop's telephone, or open map navigation.
 */
package com.dalnonor.car.views.activitys;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnonor.car.R;
import com.dalnonor.car.adapter.CarShopListAdapter;
import com.dalnonor.car.carbase.util.CaptureIntentFactory;
import com.dalnonor.car.carbase.util.UiUtil;
import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.http.HttpManager;
import com.dalnonor.car.callbacks.ShopListListener;
import com.dalnonor.car.httpaction.GetCarShopListAction;
import com.dalnonor.car.http.response.CarShopListResponse;
import com.dalnonor.car.model.CarShopListModel;
import com.dalnonor.car.pulltorefresh.PullToRefreshBase;
import com.dalnonor.car.pulltorefresh.PullToRefreshListView;
import com.dalnonor.car.utils.MapNavigator;

/**
 * 洗车店列表。
 */
public class MainShopActivity extends BaseActivity implements AdapterView.OnItemClickListener,
    AbsHttpAction.ActionCallback, ShopListListener {

  @BindView(R.id.ib_back)
  ImageView ib_back;
  @BindView(R.id.content_lv)
  PullToRefreshListView content_lv;
  /**
   * This is the last page requested, or after a failed request the page before it. onResult
   * checks this field, not the page of the request
   * that answered, to decide between replacing and appending.
   */
  private int pageIndex = 1;
  private CarShopListAdapter adapter;
  private MapNavigator mapNavigator;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_main_shop;
  }

  @Override
  protected void initView() {
    super.initView();
    setTitleBarVisible(false);
    setupList();
  }

  private void setupList() {
    ib_back.setImageResource(R.drawable.icon_closes);
    // BOTH enables pull-down and pull-up, which map to the two listener methods below.
    content_lv.setMode(PullToRefreshBase.Mode.BOTH);
    content_lv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
      // 下拉刷新：从第一页重新加载
      @Override
      public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        pageIndex = 1;
        loadShopPage(pageIndex);
      }

      // 上拉加载下一页
      @Override
      public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // The index is raised before the request is sent and lowered again in onError if the load
        // fails. The next pull then asks for the same page again.
        pageIndex++;
        loadShopPage(pageIndex);
      }
    });
    adapter = new CarShopListAdapter(this);
    content_lv.setAdapter(adapter);
    adapter.setiShopListListener(this);
    content_lv.setOnItemClickListener(this);
    // No request is sent here directly; pages are only requested from the refresh listener
    // callbacks.
    content_lv.setRefreshing();
  }

  /**
   * The parameter shadows the field, so the request is for the page passed in. The loading
   * indicator is shown after the request is handed to HttpManager.
   */
  private void loadShopPage(int pageIndex) {
    GetCarShopListAction action = new GetCarShopListAction(pageIndex);
    action.setCallback(this);
    HttpManager.getInstance().execute(action);
    showLoading();
  }

  @OnClick({ R.id.ib_back })
  public void onClick(View v) {
    if (v.getId() == R.id.ib_back) {
      finish();
    }
  }

  @Override
  public void finish() {
    super.finish();
    overridePendingTransition(R.anim.bottom_silent, R.anim.bottom_out);
  }

  @Override
  public void onResult(Object responseObject, AbsHttpAction action) {
    hideLoading();
    // The refresh is ended before the response is checked, so a null response still stops the
    // spinner.
    if (content_lv.isRefreshing()) {
      content_lv.onRefreshComplete();
    }
    if (action instanceof GetCarShopListAction) {
      CarShopListResponse response = (CarShopListResponse) responseObject;
      // A null response or null list leaves the adapter unchanged.
      if (response != null && response.getList() != null) {
        // Example: a pull-down sets pageIndex to 1 and the list is replaced. The next pull-up sets
        // 2 and the rows are appended, with a toast if page 2 came back empty.
        if (pageIndex == 1) {
          adapter.setListModels(response.getList());
        } else {
          adapter.addListModels(response.getList());
          if (response.getList().size() <= 0) {
            UiUtil.showToast("没有更多...", this);
          }
        }
      }
    }
  }

  @Override
  public void onError(Object errorObject, Throwable ex) {
    hideLoading();
    // Example: a failed load of page 3 sets pageIndex back to 2. A failure while on page 1 leaves
    // it at 1.
    if (pageIndex > 1) {
      pageIndex--;
    }
    if (content_lv.isRefreshing()) {
      content_lv.onRefreshComplete();
    }
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The row position is shifted down by one before the adapter lookup, so list position 1 reads
    // adapter item 0.
    CarShopListModel shopListModel = (CarShopListModel) adapter.getItem(position - 1);
    if (shopListModel != null) {
      Intent intentShopInfo = new Intent(this, CarShopInfoActivity.class);
      intentShopInfo.putExtra("shop_id", shopListModel.getId());
      startActivity(intentShopInfo);
    }
  }

  @Override
  public void onOpenShop(CarShopListModel model) {
    Intent intentShopInfo = new Intent(this, CarShopInfoActivity.class);
    intentShopInfo.putExtra("shop_id", model.getId());
    startActivity(intentShopInfo);
  }

  @Override
  public void onCallShop(String telephone) {
    // A null telephone is ignored. Any exception from building or starting the intent is printed
    // and swallowed instead of reaching the caller.
    if (telephone != null) {
      try {
        startActivity(CaptureIntentFactory.createIntent(telephone));
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public void onNavigateToShop(CarShopListModel shopModel) {
    // Latitude and longitude are converted to strings for MapNavigator; getLatLng must return
    // non-null or this line throws.
    mapNavigator = new MapNavigator(this, "" + shopModel.getLatLng().latitude, "" + shopModel
        .getLatLng().longitude, shopModel.getAddress());
    mapNavigator.show();
  }
}
