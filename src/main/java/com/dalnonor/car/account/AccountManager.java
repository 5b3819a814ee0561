package com.dalnonor.car.account;

import com.dalnonor.car.data.SessionManager;
import com.dalnonor.car.model.UserSession;

/**
 * The other version's account manager: the current session is SessionManager's account.
 */
public class AccountManager {
    private static AccountManager instance;

    public static synchronized AccountManager getInstance() {
        if (instance == null) {
            instance = new AccountManager();
        }
        return instance;
    }

    public void setCurrentSession(UserSession session) {
        SessionManager.getInstance().setAccount(session);
    }
}
