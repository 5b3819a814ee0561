/*
 * Logs a user in with a username, auth code and recommender, and on success builds the local
 * session and starts loading the rest of the user's data. handleLogin parses the reply and stores
 * a new AccountEntity in SessionManager's current UserSession, creating one if none exists, then
 * saves it. It then registers the phone with the push and analytics agents and sends four
 * follow-up requests through HttpManager. On failure the server's code goes to ErrorNotifier and
 * the session is left untouched.
 */
package com.dalnonor.car.httpaction;

import com.dalnonor.car.application.CarApplication;
import com.dalnonor.car.carbase.common.ErrorNotifier;
import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.http.ActionListener;
import com.dalnonor.car.carbase.http.HttpManager;
import com.dalnonor.car.carbase.model.LoginResult;
import com.dalnonor.car.carbase.model.ServerReturnData;
import com.dalnonor.car.data.SessionManager;
import com.dalnonor.car.entity.AccountEntity;
import com.dalnonor.car.model.UserSession;
import com.dalnonor.car.push.PushClickHandler;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginHttpAction extends AbsHttpAction {
	private String username;
	private String authCode;
	private String recommendPeople;
	
	public LoginHttpAction(String username, String authCode, String recommendPeople) {
		super("user/userLogin");
		this.username =username;
		this.authCode = authCode;
		this.recommendPeople = recommendPeople;
	}

	@Override
	protected ServerReturnData parseResponse(JSONObject root) throws JSONException {
		return handleLogin(root);
	}
	
	protected LoginResult handleLogin(JSONObject root) throws JSONException {
		LoginResult result = new LoginResult();
		result.parse(root);
		if (result.isSuccess()) {
		    // 获得本账户信息
		    AccountEntity account = new AccountEntity(username, "0", result.openKey);

			UserSession userSession = SessionManager.getInstance().getAccount();
			if (userSession != null) {
				// An existing session is reused and only its account is replaced, so holders of
				// that session see the new login.
				SessionManager.getInstance().getAccount().setAccount(account);
			} else {
				userSession = new UserSession(account);
				SessionManager.getInstance().setAccount(userSession);
			}
			userSession.setLoggedIn(true);
			// Level 1 marks an account the server reports as new, 0 an existing one.
			userSession.setLevel(result.isNew ? 1 : 0);
			userSession.saveAccount();


			String phone = userSession.getMobileno();
			
			PushAgent pushAgent = PushAgent.getInstance(CarApplication.getInstance());
			// Alias, analytics sign-in and push message handler are set only when the session has
			// a non-empty mobile number.
			if(phone != null && phone.length() > 0){
				pushAgent.setAlias(phone, "QQ", new LoginAliasCallback(this));
				MobclickAgent.onProfileSignIn(phone);
				pushAgent.setMessageHandler(new PushClickHandler());
			}
			GetUserInfoHttpAction userInfoHttpAction = new GetUserInfoHttpAction(userSession);
			// Only the user-info request reports to this login's listener; the balance, car-list
			// and address-list requests are sent without one.
			userInfoHttpAction.setListener((ActionListener) this.listener.get());
			HttpManager.getInstance().send(userInfoHttpAction);
			//查询余额
			GetAccountBalanceHttpAction accountBalanceAction = new GetAccountBalanceHttpAction(userSession);
			HttpManager.getInstance().send(accountBalanceAction);
			// 查询车辆列表
			GetUserCarListAction userCarListAction = new GetUserCarListAction(userSession);
			HttpManager.getInstance().send(userCarListAction);
			//查询地址列表
			GetUserAddressListAction userAddressListAction = new GetUserAddressListAction(userSession);
			HttpManager.getInstance().send(userAddressListAction);
		
			
		} else {
		    ErrorNotifier.showError(result.code);
		}
		return result;
	}

	@Override
	protected void fillParams() {
		putParam("username", username);
		putParam("authcode", authCode);
		// source is fixed at 2 for every login.
		putParam("source", 2);
		putParam("recommend_people", recommendPeople);
	}
}
