/*
 * Lets a signed-in user pick a meal card type from a refreshable list and buy it after confirming.
 * The card list is fetched in onCreate and again on every resume, and each list result replaces
 * the adapter contents. Tapping an item records its id, name and value and marks it selected. The
 * buy button then shows a confirmation popup built from those values, and that popup's listener
 * can call buyCard. The purchase response either opens the wallet screen or shows its message and
 * closes this screen, depending on its status.
 */
package com.dalnonor.car.views.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnonor.car.R;
import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.http.ActionListener;
import com.dalnonor.car.carbase.http.HttpManager;
import com.dalnonor.car.carbase.util.UiUtil;
import com.dalnonor.car.custom.view.SimplePopup;
import com.dalnonor.car.data.SessionManager;
import com.dalnonor.car.httpaction.GetMealCardListAction;
import com.dalnonor.car.httpaction.GoBuyCardAction;
import com.dalnonor.car.model.CardTypeModel;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.pulltorefresh.PullToRefreshListView;
import com.dalnonor.car.response.CardTypeListResponse;
import com.dalnonor.car.response.StatusMsgResponse;
import com.dalnonor.car.usercar.CarTypeListAdapter;

import java.util.List;

/**
 * 购买套餐
 */
public class NewBuyMealCardActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, ActionListener {

	private PullToRefreshListView mealCardList;
	private CarTypeListAdapter carTypeAdapter;
	private Button buyButton;
	private SimplePopup confirmDialog;
	private ImageView backButton;
	private LinearLayout rootLayout;
	private TextView titleText;
	private UserSession user;

	private String mealCardValue;
	private String mealCardName;
	/**
	 * Stays null until an item is tapped; buying is refused while it is null.
	 */
	private String selectedCardId = null;


	private void initViews() {
		user =SessionManager.getInstance().getAccount();
		rootLayout = (LinearLayout) findViewById(R.id.n_b_m_c_root);
		this.titleText = (TextView) findViewById(R.id.titleText);
		titleText.setText("套餐卡");
		backButton = (ImageView) findViewById(R.id.go_back);
		backButton.setOnClickListener(this);
		buyButton = (Button) findViewById(R.id.n_b_m_c_buy);
		buyButton.setOnClickListener(this);
		mealCardList = (PullToRefreshListView) findViewById(R.id.n_b_m_c_list);
		carTypeAdapter = new CarTypeListAdapter(this);
		mealCardList.setAdapter(carTypeAdapter);
		mealCardList.setOnRefreshListener(new NewBuyMealCardRefreshListener(this));
		mealCardList.setOnItemClickListener(this);
	}

	/**
	 * Called from both onCreate and onResume, so opening the screen sends two list requests; it is
	 * package-visible for the refresh listener.
	 */
	final void loadMealCards() {
		GetMealCardListAction getMealCardListAction = new GetMealCardListAction();
		getMealCardListAction.setListener(this);
		HttpManager.getInstance().send(getMealCardListAction);
	}

	private void showConfirmDialog() {
		// A new popup is built on each buy tap from the last selected name and value; for example,
		// value 100 and name A give 价值100元A.
		confirmDialog = new SimplePopup(this,new NewBuyMealCardDialogListener(this), "确认购买",
				"价值" + mealCardValue + "元" + mealCardName,"购买","取消");
	}

	final void buyCard() {
		GoBuyCardAction action = new GoBuyCardAction(selectedCardId,user);
		action.setListener(this);
		HttpManager.getInstance().send(action);
	}

	private void onBuyClicked() {
		// With no signed-in user the tap does nothing.
		if (user != null) {
			if (selectedCardId == null) {
				UiUtil.showToast("请选择套餐类型", this);
			} else {
				showConfirmDialog();
				confirmDialog.showAtLocation(rootLayout, Gravity.CENTER, 0, 0);
			}
		}
	}

	@Override
	public void onResult(Object returnData, AbsHttpAction httpAction) {
		// Refresh is completed for both the list request and the purchase request.
		mealCardList.onRefreshComplete();
		if (httpAction instanceof GetMealCardListAction) {
			CardTypeListResponse meals =  (CardTypeListResponse) returnData;
			final List<CardTypeModel> models = meals.cardTypes;
			carTypeAdapter.setList(models);
			carTypeAdapter.notifyDataSetChanged();
		}else if (httpAction instanceof  GoBuyCardAction){
            StatusMsgResponse response= (StatusMsgResponse)returnData;
            String msg =  response.getMsg();
            String status = response.getStatus();
                // status must be a numeric string, or parseInt throws. Status 2 opens the wallet
                // with request code 106 and shows the message; status 1 shows the message and
                // finishes; other values do nothing.
                if (Integer.parseInt(status)==2) {
                    startActivityForResult(new Intent(this, WalletActivity.class),106);
                    UiUtil.showToast(msg,this);
                } else if(Integer.parseInt(status)==1){
                    UiUtil.showToast(msg,this);
                    finish();
                }
        }
	}

	@Override
	public void onError(Object returnData, Throwable t) {
		mealCardList.onRefreshComplete();
	}
	
	@Override
	public void onClick(View v) {
		if (v == backButton) {
			finish();
		} else if (v == buyButton) {
			onBuyClicked();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_new_buy_meal_card);

		initViews();

		loadMealCards();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
		// The list position is one ahead of the adapter index, so pos - 1 is used for both the
		// lookup and the selection; for example, tapping position 1 selects adapter item 0.
		CardTypeModel cardModel = (CardTypeModel) carTypeAdapter.getItem(pos - 1);
		selectedCardId = cardModel.getId();
		mealCardName = cardModel.getName();
		mealCardValue = cardModel.getValue();
		carTypeAdapter.selet(pos-1);
		carTypeAdapter.notifyDataSetChanged();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloads on every resume, including right after onCreate and on return from the wallet
		// screen.
		loadMealCards();
	}

}
