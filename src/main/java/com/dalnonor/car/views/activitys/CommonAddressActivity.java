/*
 * Lists the user's saved addresses with swipe menus, and removes an address through an HTTP
 * delete. onCreate finds the views and attaches one shared click listener to the back button and
 * the hidden right text. It then builds a CommonAddressModel for the logged-in user and fills the
 * list. After an add or a delete succeeds, refreshList rebuilds the adapter; results of other
 * actions are ignored.
 */
package com.dalnonor.car.views.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnonor.car.R;
import com.dalnonor.car.adapter.CommonAddressAdapter;
import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.http.ActionListener;
import com.dalnonor.car.carbase.http.HttpManager;
import com.dalnonor.car.custom.swipemenulistview.SwipeMenuListView;
import com.dalnonor.car.data.SessionManager;
import com.dalnonor.car.httpaction.AddAddressHttpAction;
import com.dalnonor.car.httpaction.DeleteAddressHttpAction;
import com.dalnonor.car.model.CommonAddressModel;
import com.dalnonor.car.model.UserSession;

/**
 * 常用地址
 */
public class CommonAddressActivity extends BaseActivity
                                    implements ActionListener
{
    
    ImageView backButton ;
    
    private ImageButton addButton;
    
    TextView titleText;

    private SwipeMenuListView addressListView;

    private UserSession currentUser;
	
	private CommonAddressAdapter addressAdapter;
	
	private CommonAddressModel addressModel;
	
	private LinearLayout emptyLayout;
	
	
	/**
	 * Turns the row index into an id through addressAdapter, so it needs an adapter from
	 * refreshList, which builds one only when the model had addresses.
	 */
	void deleteAddress(int index){
		long id = addressAdapter.getItemId(index);
		DeleteAddressHttpAction action = new DeleteAddressHttpAction(currentUser,id);
		action.setListener(this);
		HttpManager.getInstance().send(action);
		showLoadingDialog();
	}
    
	private void initViews(){
		backButton = (ImageView)findViewById(R.id.home_back_button);
		addButton = (ImageButton)findViewById(R.id.home_add_button);
		// titleText is the right-hand header text, not the title; its text is set and then hidden,
		// and the visible title is home_title_text.
		titleText = (TextView)findViewById(R.id.right_text);
		addressListView = (SwipeMenuListView )findViewById(R.id.common_address_list_view);
	    CommonAddressMenuCreator creator = new CommonAddressMenuCreator(this);
	    addressListView.setMenuCreator(creator);
	    addressListView.setOnMenuItemClickListener(new CommonAddressMenuItemListener(this));
	    addButton.setVisibility(View.GONE);
	    titleText.setText(R.string.saasdfdsaf);
	    titleText.setVisibility(View.GONE);
	    TextView homeTitle = (TextView)findViewById(R.id.home_title_text);

		homeTitle.setText(R.string.common_address_title);
		emptyLayout = (LinearLayout)findViewById(R.id.empty_view);
	}
	
	private void bindListeners(){
		CommonAddressClickListener listener =new CommonAddressClickListener(this);
		backButton.setOnClickListener(listener);
		titleText.setOnClickListener(listener);
	}
	
	
	/**
	 * Without a logged-in user neither the list nor the empty layout changes, and addressModel
	 * stays null.
	 */
	private void loadCurrentUser(){
		currentUser = SessionManager.getInstance().getAccount();
		if(currentUser!=null){
			addressModel = new CommonAddressModel(currentUser);
	        refreshList();
		}
	}
	
	/**
	 * Reads addressModel, so it may run only after loadCurrentUser found a user. Each non-empty
	 * call creates a new adapter and loads its data.
	 */
	private void refreshList(){
		if(addressModel.getAddresses().size()!=0){
			addressListView.setVisibility(View.VISIBLE);
			emptyLayout.setVisibility(View.GONE);
			addressAdapter = new CommonAddressAdapter(this, currentUser);
	        addressListView.setAdapter(addressAdapter);
	        addressAdapter.loadData();
		    addressAdapter.notifyDataSetChanged();
		}else{
			addressListView.setVisibility(View.GONE);
			emptyLayout.setVisibility(View.VISIBLE);
		}
	}
	
	@Override
	public void onResult(Object response, AbsHttpAction action) {
		// Adds and deletes are handled the same way: reload the list, then close the dialog.
		if(action instanceof AddAddressHttpAction){
			refreshList();
			dismissLoadingDialog();
		}
		if(action instanceof  DeleteAddressHttpAction){
			refreshList();
			dismissLoadingDialog();
		}
	}

	
	@Override
	public void onError(Object response, Throwable error) {
		dismissLoadingDialog();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only defers to the superclass; no result is handled here.
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Views must be found before listeners attach to them, and the user is loaded last because
		// refreshList updates those views.
		super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_common_address);
        initViews();
        bindListeners();
        loadCurrentUser();
	}
	

}
