/*
 * Lets the user pick from staff they follow, search for more staff to follow, and unfollow staff,
 * then hands the resulting list back to the caller. The activity is its own listener for clicks,
 * keys, text changes, list rows and every HTTP action. Each request method sends an action and
 * shows the loading dialog, and onResult branches on the action's class to update the adapters and
 * views. One screen has two modes: normal mode shows the followed-staff list with the bottom bar,
 * and search mode shows searchListView in its place. The search button either runs a search or
 * closes search mode, as searchEnabled decides.
 */
package com.dalnonor.car.views.activitys;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnKeyListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalnonor.car.R;
import com.dalnonor.car.adapter.StaffBindingAdapter;
import com.dalnonor.car.adapter.StaffSeachAdapter;
import com.dalnonor.car.callbacks.ModelCallback;
import com.dalnonor.car.callbacks.SelectionListener;
import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.http.ActionListener;
import com.dalnonor.car.carbase.http.HttpManager;
import com.dalnonor.car.carbase.util.UiUtil;
import com.dalnonor.car.data.SessionManager;
import com.dalnonor.car.httpaction.DelLikeStaffAction;
import com.dalnonor.car.httpaction.GetAddLikeStaffAction;
import com.dalnonor.car.httpaction.GetLikeStaffListAction;
import com.dalnonor.car.httpaction.GetSearchStaffAction;
import com.dalnonor.car.model.StaffModel;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.response.LikeStaffResponse;
import com.dalnonor.car.response.StaffListResponse;
import com.dalnonor.car.pulltorefresh.PullToRefreshBase;
import com.dalnonor.car.pulltorefresh.PullToRefreshScrollView;
import com.dalnonor.car.utils.MyListView;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings({"rawtypes","unchecked"})
public class ChooseStaffActivity extends BaseActivity implements TextWatcher,OnClickListener,OnKeyListener,
		OnItemClickListener,OnItemLongClickListener,ActionListener,ModelCallback, SelectionListener{

	private ImageView backButton;
	private TextView titleText;
	//搜索
	private EditText searchEditText;
	private TextView searchButton;
	
	//已经关注的洗车员
	private PullToRefreshScrollView refreshLayout;
	private MyListView staffListView;
	// Followed staff as last loaded; a page-1 response replaces it and later pages append to it.
	private List likeStaffModels;
	private TextView bottomLeftText;
	private TextView bottomRightText;
	
	private ListView searchListView;
	private RelativeLayout emptyLayout;
	private RelativeLayout searchEmptyLayout;

	private StaffBindingAdapter likeStaffAdapter;
	private StaffSeachAdapter searchAdapter;
	private UserSession currentUser;
	// Staff ids, as strings, preselected by the caller through the "staff_id_lists" extra; null
	// when the extra is absent, which onResult checks before each use.
	List selectedStaffIds;
	
	private String keyword;
	
	private final int modeNormal = 1;
	private final int modeSearch = 2;
	// Holds modeNormal or modeSearch; every branch that swaps which list is visible also updates
	// it.
	private int mode;
	
	// Staff confirmed for following; when the add succeeds, onResult adds this object to the
	// followed list, not anything from the response, so it must be set before that response
	// arrives.
	StaffModel pendingStaff;
	// Id of the staff whose unfollow was confirmed; on success onResult removes that row and the
	// matching entry in selectedStaffIds.
	long selectedStaffId;
	// onResult reads this field, not the argument passed to loadLikeStaffList, to decide between
	// replacing and appending. A caller loading page 2 must set it to 2 first, or the new rows
	// replace the list.
	int pageNo = 1;
	// Reset to 1 before each search, and the search adapter's list is replaced rather than
	// extended.
	private int searchPageNo = 1;
	
	// When true the search button runs a search; when false it closes search mode. Each place that
	// changes it also sets the button's label to match.
	private boolean searchEnabled = true;
	
	// Set only when an unfollowed staff id is found in selectedStaffIds; the on-screen back button
	// returns a result only when it is true.
	private boolean changed = false; //是否有修改过关注的员工
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_choose_stff);
		initViews();
	}
	
	// Without a logged-in user nothing is sent and no loading dialog appears.
	void addLikeStaff(long staffId){
		if(currentUser != null){
			GetAddLikeStaffAction httpAction  = new GetAddLikeStaffAction(staffId,currentUser);
			httpAction.setListener(this);
			HttpManager.getInstance().send(httpAction);
			showLoadingDialog();
		}
	}
	
	//获取关注的员工列表
	void loadLikeStaffList(int pageNo){
		if(currentUser != null){
			GetLikeStaffListAction httpAction = new GetLikeStaffListAction(pageNo, currentUser);
			httpAction.setListener(this);
			HttpManager.getInstance().send(httpAction);
			showLoadingDialog();
		}
	}
	
	//删除关注的洗车员
	void deleteLikeStaff(long staffId){
		if(currentUser != null){
			DelLikeStaffAction httpAction = new DelLikeStaffAction(staffId, currentUser);
			httpAction.setListener(this);
			HttpManager.getInstance().send(httpAction);
			showLoadingDialog();
		}
	}
	
	//搜索
	private void searchStaff(int pageNo){
		GetSearchStaffAction httpAction = new GetSearchStaffAction(keyword,pageNo,currentUser);
		httpAction.setListener(this);
		HttpManager.getInstance().send(httpAction);
		showLoadingDialog();
	}
	

	// Reads the session and the preselected ids, routes every listener to this activity, and hides
	// the list, both empty layouts and the bottom bar. updateEmptyViews decides which of them to
	// show once the first response arrives. The first page is requested last, once both adapters
	// exist to receive it.
	private void initViews(){
		currentUser  = SessionManager.getInstance().getAccount();
		selectedStaffIds = getIntent().getStringArrayListExtra("staff_id_lists");
		backButton = (ImageView)findViewById(R.id.home_back_button);
		titleText = (TextView)findViewById(R.id.home_title_text);
		searchEditText = (EditText)findViewById(R.id.search_edit_text);
		searchButton = (TextView)findViewById(R.id.search_button);
		staffListView  = (MyListView)findViewById(R.id.liked_staff_list_view);
		bottomLeftText = (TextView)findViewById(R.id.bottom_left_text);
		bottomRightText = (TextView)findViewById(R.id.bottom_right_text);
		searchListView = (ListView)findViewById(R.id.search_list_vew);
		refreshLayout = (PullToRefreshScrollView)findViewById(R.id.refresh_layout);
		emptyLayout  = (RelativeLayout)findViewById(R.id.empty_staff_layout);
		searchEmptyLayout = (RelativeLayout)findViewById(R.id.search_empty_staff_layout);
		
		emptyLayout.setVisibility(View.GONE);
		searchEmptyLayout.setVisibility(View.GONE);
		refreshLayout.setVisibility(View.GONE);
		bottomRightText.setVisibility(View.GONE);
		bottomLeftText.setVisibility(View.GONE);
		
		backButton.setOnClickListener(this);
		searchButton.setOnClickListener(this);
		bottomRightText.setOnClickListener(this);
		searchEditText.addTextChangedListener(this);
		searchEditText.setOnKeyListener(this);
		staffListView.setOnItemClickListener(this);
		staffListView.setOnItemLongClickListener(this);
		
		// Refresh only from the end, so pulling up at the bottom of the list triggers the refresh
		// listener.
		refreshLayout.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
		titleText.setText("\u6307\u5b9a\u6d17\u8f66\u5458");
		
		mode = modeNormal;
		likeStaffAdapter  = new StaffBindingAdapter(this);
		searchAdapter = new StaffSeachAdapter(this);
		refreshLayout.setOnRefreshListener(new StaffRefreshListener(this));
		staffListView.setAdapter(likeStaffAdapter);
		searchListView.setAdapter(searchAdapter);
		searchAdapter.setiLikeStaffAddLisenter(this);
		likeStaffAdapter.setIselectStaff(this);
		loadLikeStaffList(pageNo);
	}
	
	// Only the followed-staff count decides this: with zero rows the empty layout replaces the
	// list and bottom bar, and with any other count the reverse.
	private void updateEmptyViews(){
		if(likeStaffAdapter.getCount() <=0){
			emptyLayout.setVisibility(View.VISIBLE);
			refreshLayout.setVisibility(View.GONE);
			bottomRightText.setVisibility(View.GONE);
			bottomLeftText.setVisibility(View.GONE);
		}else{
			emptyLayout.setVisibility(View.GONE);
			refreshLayout.setVisibility(View.VISIBLE);
			bottomRightText.setVisibility(View.VISIBLE);
			bottomLeftText.setVisibility(View.VISIBLE);
		}
	}

	// SelectionListener hook registered on likeStaffAdapter in initViews; it does nothing here.
	@Override
	public void onTabSelected(int id) {

	}
	
	// ModelCallback hook; initViews registers this activity as searchAdapter's callback. The
	// confirm listener gets the model and the cancel listener only the activity.
	@Override
	public void onModelReady(StaffModel model) {
		new AlertDialog.Builder(this).setMessage("\u662f\u5426\u6dfb\u52a0\u6d17\u8f66\u5458\uff1f")
			.setPositiveButton("\u662f",new ChooseStaffSelectListener(this, model))
			.setNegativeButton("\u5426", new ChooseStaffCancelListener(this))
			.show();
	}
	
	@Override
	public void onResult(Object response, AbsHttpAction action) {
		// Every response, whatever its action, closes the loading dialog and ends any
		// pull-to-refresh in progress.
		dismissLoadingDialog();
		if(refreshLayout.isRefreshing()){
			refreshLayout.onRefreshComplete();
		}
		if(action instanceof GetLikeStaffListAction){ //获取关注的服务员列表
			LikeStaffResponse r = (LikeStaffResponse)response;
			// With pageNo 1 the response's list becomes likeStaffModels; with pageNo 2 its staff
			// are appended, so 10 followed rows plus 5 more give 15.
			if(pageNo == 1){
				likeStaffModels = r.getStaffs();
				
				if(likeStaffModels != null){
					likeStaffAdapter.setLikeStaffModels(likeStaffModels);
				}
			}else if(pageNo > 1){
				if(likeStaffModels != null){
					likeStaffModels.addAll(r.getStaffs());
					likeStaffAdapter.setLikeStaffModels(likeStaffModels);
				}
			}
			// Hands the preselected ids to the adapter after every load, so each new list receives
			// them.
			if(selectedStaffIds != null){
				likeStaffAdapter.setStaffIdCK(selectedStaffIds);
			}
			updateEmptyViews();
		}else if(action instanceof GetSearchStaffAction){//搜索
			// After results arrive the button switches to closing, so the next tap leaves search
			// mode; editing the text can switch it back through afterTextChanged.
			searchEnabled = false;
			searchButton.setText("\u5173\u95ed");
			StaffListResponse r = (StaffListResponse)response;
			// A null response leaves the previous search results on screen.
			if(r != null){
				searchAdapter.setList(r.getStaffs());
				if(r.getStaffs().size() > 0){
					searchEmptyLayout.setVisibility(View.GONE);
				}else{
					searchEmptyLayout.setVisibility(View.VISIBLE);
				}
			}
		}else if(action instanceof GetAddLikeStaffAction){//添加关注员工
			// Returns to normal mode with the same view changes as the close branch of onClick.
			likeStaffAdapter.addItem(pendingStaff);
			refreshLayout.setVisibility(View.VISIBLE);
			searchListView.setVisibility(View.GONE);
			bottomLeftText.setVisibility(View.VISIBLE);
			bottomRightText.setVisibility(View.VISIBLE);
			
			mode = modeNormal;
			searchButton.setText("\u641c\u7d22");
			searchEnabled = true;
			UiUtil.showToast("\u6dfb\u52a0\u6210\u529f", this);
			updateEmptyViews();
		}else if(action instanceof DelLikeStaffAction){ //删除关注的员工回调
			// selectedStaffIds holds strings, so the long id is converted with String.valueOf
			// before comparing; a match marks the result as changed.
			likeStaffAdapter.removeStaff(selectedStaffId);
			if(selectedStaffIds != null){
				for(int i=0;i<selectedStaffIds.size();i++){
					if(selectedStaffIds.get(i).equals(String.valueOf(selectedStaffId))){
						selectedStaffIds.remove(i);
						changed = true;
					}
				}
			}
			updateEmptyViews();
		}
	}

	@Override
	public void onError(Object response, Throwable error) {
		// A failure only clears the dialog and refresh state; mode, lists and pending fields are
		// left as they were.
		dismissLoadingDialog();
		if(refreshLayout.isRefreshing()){
			refreshLayout.onRefreshComplete();
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Applies only in search mode: blank or whitespace-only text switches the button to
		// closing, and any other text switches it back to searching. In normal mode edits leave
		// the button alone.
		if(mode == modeSearch){
			if(s.toString().trim().equals("")){
				searchButton.setText("\u5173\u95ed");
				searchEnabled = false;
			}else{
				searchButton.setText("\u641c\u7d22");
				searchEnabled = true;
			}
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}
	
	@Override
	public void onBackPressed() {
		// In search mode the system back key leaves search mode instead of closing the screen. In
		// normal mode it finishes without setting a result, even when changed is true.
		if(mode == modeNormal){
			finish();
		}else if(mode == modeSearch){
			refreshLayout.setVisibility(View.VISIBLE);
			searchListView.setVisibility(View.GONE);
			bottomLeftText.setVisibility(View.VISIBLE);
			bottomRightText.setVisibility(View.VISIBLE);
			mode = modeNormal;
			searchButton.setText("\u641c\u7d22");
			searchEnabled = true;
			// Runs after the list is made visible, so an empty followed list still swaps to the
			// empty layout.
			updateEmptyViews();
			searchEmptyLayout.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
			case R.id.home_back_button:
				// The caller receives the adapter's current list under "list_stff_id" only after a
				// preselected staff was unfollowed; otherwise it gets no result data.
				if(changed){
					List likeStaffModels  = likeStaffAdapter.getLikeStaffModels();
					Intent intent = new Intent();
					intent.putExtra("list_stff_id",(Serializable) likeStaffModels);
					setResult(Activity.RESULT_OK, intent);
				}
				finish();
				break;
			case R.id.search_button:
				if(searchEnabled){ //搜索
					keyword = "";
					keyword = searchEditText.getText().toString().trim();
					// An empty trimmed keyword only shows a toast. The switch into search mode
					// happens once, from normal mode; searching again while in search mode just
					// reloads page 1.
					if(keyword.length() > 0){
						if(mode == modeNormal){
							mode = modeSearch;
							refreshLayout.setVisibility(View.GONE);
							searchListView.setVisibility(View.VISIBLE);
							bottomLeftText.setVisibility(View.GONE);
							bottomRightText.setVisibility(View.GONE);
							emptyLayout.setVisibility(View.GONE);
						}
						searchPageNo = 1;
						searchStaff(searchPageNo);
					}else{
						UiUtil.showToast("\u8bf7\u8f93\u5165\u6587\u5b57", this);
					}		
				}else{//关闭
					refreshLayout.setVisibility(View.VISIBLE);
					searchListView.setVisibility(View.GONE);
					bottomLeftText.setVisibility(View.VISIBLE);
					bottomRightText.setVisibility(View.VISIBLE);
					mode = modeNormal;
					searchButton.setText("\u641c\u7d22");
					searchEnabled = true;
					updateEmptyViews();
					searchEmptyLayout.setVisibility(View.GONE);
				}
				break;
			// Always returns the adapter's current list under the same key the back button uses,
			// then closes.
			case R.id.bottom_right_text:
				List likeStaffModels = likeStaffAdapter.getLikeStaffModels();
				Intent intent = new Intent();
				intent.putExtra("list_stff_id",(Serializable) likeStaffModels);
				this.setResult(Activity.RESULT_OK, intent);
				finish();
				break;
			default:
				break;
		}
	}
	
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The position indexes likeStaffAdapter directly; the tap flips that row's checked flag.
		StaffModel item =(StaffModel)likeStaffAdapter.getItem(position);
		likeStaffAdapter.setCk(!item.isChecked(), position);
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {
		// The confirm listener receives the row id, not the position.
		new AlertDialog.Builder(this).setTitle("\u63d0\u793a").setMessage("\u5220\u9664\u8be5\u5458\u5de5\uff1f")
    	.setPositiveButton("\u786e\u5b9a",new ChooseStaffIdListener(this,id))
    	.setNegativeButton("\u53d6\u6d88",new ChooseStaffDismissListener(this))
    	.show();
		// Returning true consumes the long press, so no item click follows it.
		return true;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		// Only the key-down half of Enter is handled, so one press searches once. This path
		// ignores searchEnabled.
		if(keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN){
			keyword = "";
			keyword = searchEditText.getText().toString().trim();
			if(keyword.length() > 0){
				if(mode == modeNormal){
					mode = modeSearch;
					refreshLayout.setVisibility(View.GONE);
					searchListView.setVisibility(View.VISIBLE);
					bottomLeftText.setVisibility(View.GONE);
					bottomRightText.setVisibility(View.GONE);
					emptyLayout.setVisibility(View.GONE);
				}
				searchPageNo = 1;
				searchStaff(searchPageNo);
			}else{
				UiUtil.showToast("\u8bf7\u8f93\u5165\u6587\u5b57", this);
			}		
		}
		// Returning false lets the EditText keep handling the key as well.
		return false;
	}


	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
	
	
}
