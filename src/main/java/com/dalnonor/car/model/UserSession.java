/*
 * Holds the signed-in user's state in memory: the AccountEntity, cached order, reservation,
 * voucher and recent-order lists, balance, level and status flags. The account's mobile number
 * keys both storage paths: loadAccount and saveAccount use the preference file "account_" plus
 * that number, and getDaoMaster opens the database "cardb_" plus that number. The database master,
 * its DAO session and the behavior store are created on first request and then reused. logout
 * removes the push alias, signs off the analytics profile and detaches the account from
 * SessionManager.
 */
package com.dalnonor.car.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import com.dalnonor.car.application.CarApplication;
import com.dalnonor.car.data.AccountBehaviorStore;
import com.dalnonor.car.data.SessionManager;
import com.dalnonor.car.entity.AccountEntity;
import com.dalnonor.car.entity.DaoMaster;
import com.dalnonor.car.entity.DaoSession;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import java.util.List;

/**
 * 用户数据
 */
public class UserSession
{
	private boolean loggedIn;
	/**
	 * Raw lists are stored by reference in the setters and returned as they are, so callers share
	 * them; each stays null until its setter runs.
	 */
	private List vouchers, recentOrders, orders, reservations;
	private DaoSession daoSession;
	private DaoMaster daoMaster;
	private Balance balance;
	private int level;
	private boolean hasPendingOrders = false, hasUnread = false;
	private AccountEntity account;
	private AccountBehaviorStore behaviorStore;

	public UserSession(AccountEntity account)
	{
		this.account = account;
	}

	public UserSession()
	{
		this.account = new AccountEntity();
	}

	public List getOrders()
	{
		return orders;
	}

	/**
	 * Creates the Balance on the first call and updates it afterwards; getBalance returns null
	 * before any call.
	 */
	public void setBalance(float balanceAmount)
	{
		if (this.balance == null)
		{
			this.balance = new Balance();
		}

		this.balance.setAmount(balanceAmount);
	}

	public void removeRecentOrder(int index)
	{
		// A null list is ignored; an index outside the list throws IndexOutOfBoundsException from
		// List.remove(int).
		if (recentOrders != null)
		{
			recentOrders.remove(index);
		}
	}

	/**
	 * The push alias is keyed by mobile number with alias type "QQ". A failure there is printed
	 * and ignored so sign-off continues.
	 */
	public void logout( Context context )
	{
		String mobileNumber = getMobileno();
		if (mobileNumber != null && mobileNumber.length() > 0)
		{
			try
			{
				PushAgent.getInstance(context).deleteAlias(mobileNumber, "QQ",
									new PushAliasCallback(this));
							
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}

		MobclickAgent.onProfileSignOff();
		loggedIn = false;

		// Only the manager's account and the saved login name are cleared; this object's account,
		// lists and balance stay as they were.
		SessionManager.getInstance().setAccount(null);
		SessionManager.getInstance().getSystemPrefs().setLoginAccount("");
	}

	public void setAccount(AccountEntity accountEntity)
	{
		account = accountEntity;
	}

	/**
	 * Requires a non-null account; after setAccount(null), this and the other account setters
	 * throw NullPointerException.
	 */
	public void setAccountName(String userName)
	{
		account.setName(userName);
	}

	public void setVouchers(List vouchers)
	{
		this.vouchers = vouchers;
	}

	public void setHasPendingOrders(boolean hasPendingOrders)
	{
		this.hasPendingOrders = hasPendingOrders;
	}

	public List getReservations()
	{
		return reservations;
	}

	public void setRecentOrders(List recentOrders)
	{
		this.recentOrders = recentOrders;
	}

	public void setAvatar( String avatarUrl )
	{
		account.setAvatar( avatarUrl );
	}

	public void setLoggedIn(boolean status)
	{
		this.loggedIn = status;
	}

	public void setSex(int sex)
	{
		account.setSex(sex);
	}

	/**
	 * Empties orders and reservations in place, so any holder of the same list sees it empty;
	 * vouchers and recent orders are left untouched.
	 */
	public void clearLists()
	{
		if (orders != null)
		{
			orders.clear();
		}

		if (reservations != null)
		{
			reservations.clear();
		}

	}

	public void setLevel( int level )
	{
		this.level = level;
	}

	public void setOrders( List transactions )
	{
		this.orders = transactions;
	}

	public void setHasUnread(boolean hasUnread)
	{
		this.hasUnread = hasUnread;
	}

	public List getVouchers()
	{
		return vouchers;
	}

	public void setReservations(List reservations)
	{
		this.reservations = reservations;
	}

	public List getRecentOrders()
	{
		return recentOrders;
	}

	public DaoMaster getDaoMaster()
	{
		if (daoMaster == null)
		{
			// The database name comes from the mobile number at the first call; a later change of
			// number keeps using the database already open.
			DaoMaster.OpenHelper helper = new DaoMaster.DevOpenHelper(
					CarApplication.getInstance(), "cardb_"
							+ account.getMobileno(), null);
			SQLiteDatabase db = helper.getWritableDatabase();

			daoMaster = new DaoMaster(db);
		}

		return daoMaster;
	}

	/**
	 * Opens the master if needed, then builds one session and returns that same session on every
	 * later call.
	 */
	public DaoSession getDaoSession()
	{
		if (daoSession == null)
		{
			if (daoMaster == null)
			{
				daoMaster = getDaoMaster();
			}

			daoSession = daoMaster.newSession();
		}

		return daoSession;
	}

	public int getSexImage()
	{
		return account.getSexImageResource();
	}

	public boolean isLoggedIn()
	{
		return loggedIn;
	}

	public void loadAccount()
	{
		if (account == null)
		{
			account = new AccountEntity();
		}

		// The file is chosen by the mobile number already on the account, so it must be set before
		// the call; the stored mobileno then overwrites it.
		SharedPreferences sp = CarApplication.getInstance()
						.getSharedPreferences(
										"account_" + account.getMobileno(),
										Context.MODE_PRIVATE);

		account.setImei( sp.getString("imei", "") );
		account.setMobileno( sp.getString("mobileno", "") );
		account.setName( sp.getString("name", ""));
		account.setAvatar( sp.getString("avatar", ""));
		// sex falls back to its current value when the key is absent, while the string fields fall
		// back to an empty string.
		account.setSex( sp.getInt("sex", account.getSex()) );
		account.setSso( sp.getString("sso", ""));

		String serverCityName = sp.getString("server_city_name",""), 
			   serverCityCode = sp.getString("server_city_code", "");

		// The server city is replaced only when both name and code are non-empty; for example, a
		// saved name with an empty code leaves the existing city unchanged.
		if (serverCityName != null && serverCityName.length() > 0
				&& serverCityCode != null && serverCityCode.length() > 0)
		{
			ServerCity serverCity = new ServerCity(serverCityName, serverCityCode);
			this.account.setServerCity(serverCity);
		}
	}

	public String getShowUsername()
	{
		return account.getShowUsername();
	}

	public String getAvatar()
	{
		return account.getAvatar();
	}

	public String getMobileno()
	{
		return account.getMobileno();
	}

	public String getSexText()
	{
		return account.getSexShowStr();
	}

	public void saveAccount()
	{
		SharedPreferences sp = CarApplication.getInstance()
				.getSharedPreferences("account_" + account.getMobileno(),
										Context.MODE_PRIVATE);

		SharedPreferences.Editor editor = sp.edit();

		editor.putString("mobileno", account.getMobileno());
		editor.putString("name", account.getName());
		editor.putString("avatar", account.getAvatar());
		editor.putInt("sex", account.getSex());
		editor.putString("sso", account.getSso());

		// Without a server city these keys are not written, so values from an earlier save stay in
		// the file.
		if (account.getServerCity() != null)
		{
			editor.putString("server_city_name", account.getServerCity().name);
			editor.putString("server_city_code", account.getServerCity().code);
		}
		// commit writes synchronously before returning, so the values are on disk when saveAccount
		// ends.
		editor.commit();
	}

	public AccountEntity getAccount()
	{
		return account;
	}

	public String getSso()
	{
		return account.getSso();
	}

	public AccountBehaviorStore getBehaviorStore()
	{
		// Created once with this session and reused on later calls.
		if (behaviorStore == null)
		{
			behaviorStore = new AccountBehaviorStore(
					this);
		}

		return behaviorStore;
	}

	public Balance getBalance() {
		return this.balance;
	}

	public int getLevel() {
		return level;
	}
}
