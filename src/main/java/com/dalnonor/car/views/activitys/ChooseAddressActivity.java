/*
 * Lets the user pick an address for a booking by typing a query, by taking a nearby point of
 * interest, or by taking a saved address, and hands the choice back through setResult. onCreate
 * reads the BookingManager singleton and the signed-in account. initSearch then starts an
 * asynchronous AMap POI search around the stored address, and initViews wires the search box and
 * lists. Each edit of the search text sends an input-tips query, whose answer fills the tips list,
 * while an empty box brings back the saved and nearby lists. Result code 200 carries a tip's
 * poiId, and 201 carries the coordinate and address of a nearby or saved pick; saved addresses are
 * fetched again after each add or delete.
 */
package com.dalnonor.car.views.activitys;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.dalnonor.car.R;
import com.dalnonor.car.adapter.CommonAddressListener;
import com.dalnonor.car.adapter.CommonAddressLvAdapter;
import com.dalnonor.car.adapter.NearbyPoiLvAdapter;
import com.dalnonor.car.adapter.OnAddressSelectListener;
import com.dalnonor.car.adapter.TipsLvAdapter;
import com.dalnonor.car.booking.BookingManager;
import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.http.ActionListener;
import com.dalnonor.car.carbase.http.HttpManager;
import com.dalnonor.car.data.SessionManager;
import com.dalnonor.car.entity.UserAddressEntity;
import com.dalnonor.car.httpaction.AddAddressHttpAction;
import com.dalnonor.car.httpaction.DeleteAddressHttpAction;
import com.dalnonor.car.httpaction.GetUserAddressListAction;
import com.dalnonor.car.model.Address;
import com.dalnonor.car.model.AddressModel;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.utils.MyListView;

import java.util.ArrayList;
import java.util.List;

public class ChooseAddressActivity extends BaseActivity implements TextWatcher, View.OnClickListener, AdapterView.OnItemClickListener,
	Inputtips.InputtipsListener, PoiSearch.OnPoiSearchListener, OnAddressSelectListener, CommonAddressListener, ActionListener {
	private EditText searchEditText;
	private ImageView searchIcon;
	private ImageButton clearButton;
	private ScrollView scrollView;
	private MyListView commonAddressListView;
	private MyListView nearbyListView;
	private ListView tipsListView;
	private LinearLayout emptyTipsLayout;
	private TipsLvAdapter tipsAdapter;
	private CommonAddressLvAdapter commonAddressAdapter;
	private NearbyPoiLvAdapter nearbyPoiAdapter;
	private PoiSearch poiSearch;
	private Inputtips tipsSearch;
	private InputtipsQuery tipsQuery;
	private TextView cancelText;
	private LatLonPoint selectedPoint;
	private List poiList;
	private List tipList;
	private List commonAddressList;
	private BookingManager addressManager;
	private UserSession userInfo;

	/**
	 * 初始化输入提示搜索，并在当前位置周边200米内搜索POI
	 */
	private void initSearch() {
		// Both lists must exist before any text change, because onTextChanged calls clearTips,
		// which clears tipList.
		poiList = new ArrayList<PoiItem>();
		tipList = new ArrayList<Tip>();
		/**
		 * 输入提示搜索
		 */
		tipsSearch = new Inputtips(this, this);
		PoiSearch.Query query = new PoiSearch.Query("", "");
		// Ten results per page caps the nearby list at one page of ten POIs.
		query.setPageSize(10);
		poiSearch = new PoiSearch(this, query);
		UserAddressEntity entity = addressManager.getUserAddress();
		if (entity != null) {
			double latitude = entity.getLatitude();
			double longitude = entity.getLongitude();
			// Only a stored point with both latitude and longitude above zero starts the nearby
			// search; otherwise selectedPoint stays null and initNearbyList is never reached.
			if (latitude > 0 && longitude > 0) {
				selectedPoint = new LatLonPoint(latitude, longitude);
				PoiSearch.SearchBound bound = new PoiSearch.SearchBound(selectedPoint, 200);
				poiSearch.setBound(bound);
				// The listener is set before searchPOIAsyn, so the answer arrives in
				// onPoiSearched.
				poiSearch.setOnPoiSearchListener(this);
				poiSearch.searchPOIAsyn();
			}
		}
	}

	private void initViews() {
		searchIcon = (ImageView) findViewById(R.id.search_icon);
		searchEditText = (EditText) findViewById(R.id.search);
		clearButton = (ImageButton) findViewById(R.id.clear_button);
		scrollView = (ScrollView) findViewById(R.id.sv);
		commonAddressListView = (MyListView) findViewById(R.id.common_addr_list);
		nearbyListView = (MyListView) findViewById(R.id.nearby_list);
		tipsListView = (ListView) findViewById(R.id.tips_list);
		emptyTipsLayout = (LinearLayout) findViewById(R.id.empty_tips_layout);
		cancelText = (TextView) findViewById(R.id.cancel);
		initCommonAddressList();
		initTipsList();
		// The title is set before the TextWatcher is added on the following lines, so this prefill
		// does not fire a tips query. The cursor goes to the end, and select-all-on-focus lets one
		// tap replace the whole text.
		searchEditText.setText(addressManager.getAddressTitle());
		searchEditText.setSelection(searchEditText.getText().length());
		searchEditText.setSelectAllOnFocus(true);
		searchEditText.addTextChangedListener(this);
		clearButton.setOnClickListener(this);
		cancelText.setOnClickListener(this);
	}

	private void initCommonAddressList() {
		// Without a signed-in account the saved-address list stays hidden and commonAddressAdapter
		// stays null. Otherwise the session's list shows at once and is fetched again.
		if (SessionManager.getInstance().getAccount() == null) {
			commonAddressListView.setVisibility(View.GONE);
		} else {
			commonAddressAdapter = new CommonAddressLvAdapter(this);
			commonAddressAdapter.setiCommonAddr(this);
			commonAddressListView.setAdapter(commonAddressAdapter);
			// The list cached on the session is shown at once, while requestCommonAddressList
			// fetches it again.
			commonAddressAdapter.setCommonAddressList(commonAddressList);
			requestCommonAddressList();
		}
	}

	private void initTipsList() {
		tipsAdapter = new TipsLvAdapter(this);
		tipsListView.setAdapter(tipsAdapter);
		tipsListView.setOnItemClickListener(this);
		tipsListView.setVisibility(View.GONE);
	}

	private void initNearbyList() {
		nearbyPoiAdapter = new NearbyPoiLvAdapter(this);
		nearbyPoiAdapter.setiNearByPoi(this);
		nearbyListView.setAdapter(nearbyPoiAdapter);
		if (nearbyPoiAdapter != null) {
			nearbyPoiAdapter.setNearbyPoiList(poiList);
		}
		nearbyListView.setVisibility(View.VISIBLE);
	}

	/**
	 * The result must already be set with setResult. A 0 enter animation leaves the screen
	 * underneath static while this one plays the exit animation.
	 */
	private void exitWithResult() {
		finish();
		overridePendingTransition(0, R.anim.address_layer_out);
	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	/**
	 * Empties the shown tips at each keystroke, so stale tips from the previous query vanish while
	 * the new query is outstanding.
	 */
	private void clearTips() {
		tipList.clear();
		tipsAdapter.notifyDataSetChanged();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// The exit animation is applied after the default back handling.
		exitWithResult();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.clear_button:
				// Setting empty text fires onTextChanged with length 0, which restores the saved
				// and nearby lists and hides the tips.
				searchEditText.setText("");
				break;
			case R.id.cancel:
				exitWithResult();
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addressManager = BookingManager.getInstance();
		userInfo = SessionManager.getInstance().getAccount();
		if (userInfo != null) {
			// Without an account commonAddressList stays null; initCommonAddressList then hides
			// that list.
			commonAddressList = userInfo.getVouchers();
		}
		View contentView = LayoutInflater.from(this)
				.inflate(R.layout.activity_choose_address, null);
		setContentView(contentView);
		// initSearch must run before initViews, because the text watcher and clearTips rely on
		// tipList and tipsSearch created there.
		initSearch();
		initViews();
	}

	@Override
	public void onGetInputtips(List list, int i) {
		// Any other code leaves the earlier tips and the empty-state view unchanged.
		if (i == 1000) {
			// 正确返回
			tipList = list;
			if (tipList.size() > 0) {
				emptyTipsLayout.setVisibility(View.GONE);
			} else {
				emptyTipsLayout.setVisibility(View.VISIBLE);
			}
			if (tipsAdapter != null) {
				tipsAdapter.setTips(tipList);
				tipsAdapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent();
		// Only taps on the tips list are handled here; nearby and saved picks arrive through
		// onPoiSelected and onAddressSelect. A tip yields just its poiId under result code 200.
		if (parent == tipsListView) {
			intent.putExtra("poiId", ((Tip) tipList.get(position)).getPoiID());
			setResult(200, intent);
			exitWithResult();
		}
	}

	@Override
	public void onPoiItemSearched(PoiItem poiItem, int i) {

	}

	@Override
	public void onPoiSearched(PoiResult poiResult, int i) {
		if (i == 1000) {
			// Each successful search replaces poiList, and initNearbyList then builds a fresh
			// adapter and shows the list. The isFinishing check keeps views from being touched
			// once the screen is closing.
			poiList = poiResult.getPois();
			if (nearbyPoiAdapter != null) {
				nearbyPoiAdapter.setNearbyPoiList(poiList);
			}
			if (!isFinishing()) {
				initNearbyList();
			}
		}
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		clearTips();
		if (s.length() == 0) {
			scrollView.setVisibility(View.VISIBLE);
			tipsListView.setVisibility(View.GONE);
			emptyTipsLayout.setVisibility(View.GONE);
		} else {
			/**
			 * 第一个参数表示提示关键字，第二个参数为城市区号
			 */
			tipsQuery = new InputtipsQuery(s.toString(), addressManager.getUserAddress().getCity_code());
			tipsSearch.setQuery(tipsQuery);
			tipsSearch.requestInputtipsAsyn();
			// While text is present, the saved and nearby lists are hidden; onGetInputtips later
			// shows emptyTipsLayout if the query returns nothing.
			scrollView.setVisibility(View.GONE);
			tipsListView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onPoiSelected(String coordinate, PoiItem item, String address) {
		Intent intent = new Intent();
		intent.putExtra("coordinate", coordinate);
		intent.putExtra("address", address);
		// Code 201 marks a nearby POI. The item is also stored in BookingManager before the screen
		// closes.
		setResult(201, intent);
		addressManager.selectPoi(item);
		exitWithResult();
	}

	@Override
	public void onAddressSelect(String coordinate, AddressModel model, String address) {
		Intent intent = new Intent();
		intent.putExtra("coordinate", coordinate);
		intent.putExtra("address", address);
		setResult(201, intent);
		// The same 201 code is used for a saved address, stored through selectAddress instead of
		// selectPoi.
		addressManager.selectAddress(model);
		exitWithResult();
	}

	@Override
	public void onAddressDelete(long addressId) {
		final Dialog dialog = new Dialog(this, R.style.Theme_Translucent);
		View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_delete_picture_or_video, null);
		TextView title = (TextView) contentView.findViewById(R.id.title);
		title.setText(getString(R.string.delete_adress_tips));
		// The id and the dialog are handed to ChooseAddressDeleteListener, which takes clicks on
		// the whole dialog view.
		contentView.setOnClickListener(new ChooseAddressDeleteListener(this, addressId, dialog));
		dialog.setContentView(contentView);
		dialog.show();
	}

	@Override
	public void onAddressConfirm(Address address, String name, String phone, String detail, String coordinate) {
		Dialog dialog = new Dialog(this, R.style.Theme_Translucent);
		View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_delete_picture_or_video, null);
		// Reuses the delete dialog layout without changing its title; all the address fields go to
		// ChooseAddressAddListener.
		contentView.setOnClickListener(new ChooseAddressAddListener(this, address, name, phone, detail, coordinate, dialog));
		dialog.setContentView(contentView);
		dialog.show();
	}

	@Override
	public void onResult(Object result, AbsHttpAction action) {
		// Add and delete both refresh the adapter, show a toast, fetch the list again and dismiss
		// the loading dialog.
		if (action instanceof AddAddressHttpAction) {
			commonAddressAdapter.notifyDataSetChanged();
			Toast.makeText(ChooseAddressActivity.this, getString(R.string.add_complete), Toast.LENGTH_SHORT).show();
			requestCommonAddressList();
			dismissLoadingDialog();
		} else if (action instanceof DeleteAddressHttpAction) {
			commonAddressAdapter.notifyDataSetChanged();
			Toast.makeText(ChooseAddressActivity.this, getString(R.string.delete_complete), Toast.LENGTH_SHORT).show();
			requestCommonAddressList();
			dismissLoadingDialog();
		} else if (action instanceof GetUserAddressListAction) {
			// A finished fetch reads the list from the session account again, rather than from
			// result.
			commonAddressAdapter.setCommonAddressList(userInfo.getVouchers());
		}
	}

	@Override
	public void onError(Object error, Throwable action) {

	}

	private void requestCommonAddressList() {
		// Each fetch builds a new action for the current account, with this activity as listener,
		// so the answer reaches onResult.
		GetUserAddressListAction getCommonAddressAction = new GetUserAddressListAction(SessionManager.getInstance().getAccount());
		getCommonAddressAction.setListener(this);
		HttpManager.getInstance().send(getCommonAddressAction);
	}
}
