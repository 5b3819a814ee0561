/*
 * Lazily created singleton that holds the current UserSession, the SystemPrefs and a notice list.
 * When it is created, it reads the saved login account and, if that is non-empty, rebuilds a
 * session by setting the mobile number and calling loadAccount. setAccount keeps the saved login
 * account matching the session, and clears it when given null.
 */
package com.dalnonor.car.data;

import com.dalnonor.car.model.UserSession;

import java.util.ArrayList;
import java.util.List;

public class SessionManager {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    private volatile static SessionManager instance = null;

    public static SessionManager getInstance() {
        if (instance == null) {
            synchronized (SessionManager.class) {
                if (instance == null) {
                    instance = new SessionManager();
                }
            }
        }
        return instance;
    }

    private SessionManager() {
        restoreAccount();
    }

    private void restoreAccount() {
        this.systemPrefs = new SystemPrefs();
        // An empty saved account means no login to restore, so account stays null.
        if (this.systemPrefs.getLoginAccount().length() > 0) {
            this.account = new UserSession();
            this.account.getAccount().setMobileno(this.systemPrefs.getLoginAccount());
            this.account.loadAccount();
        }
    }

    private SystemPrefs systemPrefs;
    private UserSession account;
    private List notices = new ArrayList();

    public void setAccount(UserSession account) {
        this.account = account;
        if (this.account != null) {
            // Saved so that the next process start restores this account in restoreAccount.
            this.systemPrefs.setLoginAccount(this.account.getMobileno());
        } else {
            this.systemPrefs.setLoginAccount("");
        }

    }

    public void setNotices(List notices) {
        // Keeps the caller's list reference as given.
        this.notices = notices;
    }

    public UserSession getAccount() {
        return account;
    }

    public SystemPrefs getSystemPrefs() {
        return systemPrefs;
    }

    public List getNotices() {
        return notices;
    }
}
