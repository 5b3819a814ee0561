package com.dalnonor.car.account;

/**
 * manager.UserManager under this package's name.
 */
public class UserManager extends com.dalnonor.car.manager.UserManager {
    private static UserManager instance;

    public static synchronized UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();
        }
        return instance;
    }
}
