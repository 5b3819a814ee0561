package com.dalnonor.car.carbase.http;

import com.dalnonor.car.data.SessionManager;
import com.dalnonor.car.model.UserSession;

/**
 * An action of a logged-in user: sends username (mobile) and sso (token) before the subclass's
 * own parameters.
 */
public abstract class AccountHttpAction extends AbsHttpAction {

    protected UserSession user;

    public AccountHttpAction(String path, UserSession user) {
        super(path);
        this.user = user;
    }

    /**
     * The other version's form, given a model.UserInfo: it uses the current session. Typed Object so
     * that super(null, null) still picks the constructor above.
     */
    public AccountHttpAction(String path, Object user) {
        this(path, SessionManager.getInstance().getAccount());
    }

    @Override
    protected void fillParams() {
        if (user != null) {
            putParam("username", user.getMobileno());
            putParam("sso", user.getSso());
        }
        addExtraParams();
        buildAccountParams();
    }

    protected void addExtraParams() {
    }

    protected void buildAccountParams() {
    }
}
