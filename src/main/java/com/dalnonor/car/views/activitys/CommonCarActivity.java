/*
 * Lists the user's saved cars and deletes one through an HTTP action. onCreate finds the views and
 * wires the back button and the right header text to one CommonCarClickListener. It then creates
 * the user's UserCarManager. refreshList rebuilds the adapter from carModel.loadCars() at
 * creation, on every resume, and after a delete succeeds.
 */
package com.dalnonor.car.views.activitys;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dalnonor.car.R;
import com.dalnonor.car.adapter.CommonCarAdapter;
import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.http.ActionListener;
import com.dalnonor.car.carbase.http.HttpManager;
import com.dalnonor.car.data.SessionManager;
import com.dalnonor.car.httpaction.DeleteCarHttpAction;
import com.dalnonor.car.model.UserCarManager;
import com.dalnonor.car.model.UserSession;

/**
 * 常用汽车管理
 */
public class CommonCarActivity extends BaseActivity
								implements ActionListener
{

	ImageView backButton ;
	private ImageButton addButton;
    TextView titleText;
    private ListView carListView;
    private UserSession currentUser;
	private UserCarManager carModel;
	private CommonCarAdapter carAdapter;
	private LinearLayout emptyLayout;
	
	private void initViews(){
		backButton = (ImageView)findViewById(R.id.home_back_button);
		addButton = (ImageButton)findViewById(R.id.home_add_button);
		// titleText is the right-hand header text; the screen title is set on home_title_text.
		titleText = (TextView)findViewById(R.id.right_text);
		carListView = (ListView)findViewById(R.id.common_car_list_view);
		titleText.setText(R.string.saasdfdsaf);
		addButton.setVisibility(View.GONE);
		TextView homeTitle = (TextView)findViewById(R.id.home_title_text);
		homeTitle.setText(R.string.common_car_title);
		emptyLayout  = (LinearLayout)findViewById(R.id.empty_view);
	}
	
	private void bindListeners(){
		CommonCarClickListener listener = new CommonCarClickListener(this);
		backButton.setOnClickListener(listener);
		titleText.setOnClickListener(listener);
	}
	
	/**
	 * Without a user carModel stays null, and refreshList then shows the empty layout.
	 */
	private void loadCurrentUser(){
		currentUser = SessionManager.getInstance().getAccount();
		if(currentUser!=null){
			carModel = new UserCarManager(currentUser);
            refreshList();
		}
	}
	
	/**
	 * carModel is set only when a user is logged in; without one the empty view shows. Each call
	 * builds a new adapter.
	 */
	private void refreshList(){
		if(carModel!=null && carModel.loadCars().size()!=0){
			carListView.setVisibility(View.VISIBLE);
			emptyLayout.setVisibility(View.GONE);
			
			carAdapter = new CommonCarAdapter(carModel, this);
	        carListView.setAdapter(carAdapter);
	        carAdapter.loadData();
		    carAdapter.notifyDataSetChanged();
		}else{
			carListView.setVisibility(View.GONE);
			emptyLayout.setVisibility(View.VISIBLE);
		}
		
	}
	
	/**
	 * carAdapter turns the index into a car id, so this needs an adapter from a refreshList call
	 * that found cars.
	 */
	public void deleteCar(int index){
		long id = carAdapter.getItemId(index);
		DeleteCarHttpAction action = new DeleteCarHttpAction(currentUser,id);
		action.setListener(this);
		HttpManager.getInstance().send(action);
		showLoadingDialog();
	}
	
	@Override
	public void onResult(Object response, AbsHttpAction action) {
		 // Only the delete action is handled; the dialog closes before the list reloads.
		 if(action instanceof DeleteCarHttpAction){
			 dismissLoadingDialog();
			 refreshList();
		 }
	}

	@Override
	public void onError(Object response, Throwable error) {
		dismissLoadingDialog();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_common_car);
        initViews();
        bindListeners();
        loadCurrentUser();
	}

	@Override
	public void onPause() {
		// Only defers to the superclass.
		super.onPause();
	}

	/**
	 * Also runs right after onCreate, so the first showing builds the list twice. Later resumes
	 * pick up cars changed elsewhere.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		refreshList();
	}
	
}
