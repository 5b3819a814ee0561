package com.dalnonor.car.manager;

import com.dalnonor.car.data.SessionManager;
import com.dalnonor.car.data.SystemPrefs;
import com.dalnonor.car.model.UserInfo;
import com.dalnonor.car.model.UserSession;

/**
 * The other version's user manager, pointing at the one session (SessionManager's account):
 * the user is a UserInfo view over it while someone is logged in, null otherwise.
 */
public class UserManager {
    private static UserManager instance;

    protected UserManager() {
    }

    public static synchronized UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();
        }
        return instance;
    }

    public UserInfo getUserInfo() {
        return SessionManager.getInstance().getAccount() == null ? null : new UserInfo();
    }

    public UserInfo getUser() {
        return getUserInfo();
    }

    /**
     * The session itself, which carries the token (sso) the requests send.
     */
    public UserSession getUserToken() {
        return SessionManager.getInstance().getAccount();
    }

    public UserSession getUserId() {
        return getUserToken();
    }

    public SystemPrefs getSettings() {
        return SessionManager.getInstance().getSystemPrefs();
    }
}
