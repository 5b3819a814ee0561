package com.dalnonor.car.model;

import android.text.TextUtils;

import com.dalnonor.car.entity.AccountEntity;
import com.dalnonor.car.entity.UserAddressEntity;
import com.dalnonor.car.entity.UserAddressEntityDao;
import com.dalnonor.car.response.UserInfoResponse;

/**
 * Stores the user info reply in the session: name, sex and avatar on the account (saved), and the
 * cars and common addresses in the user's database, replacing the rows held before.
 */
public class UserDataManager {
    private UserSession session;

    public UserDataManager(UserSession session) {
        this.session = session;
    }

    public void save(UserInfoResponse response) {
        if (response == null || !response.isSuccess()) {
            return;
        }
        AccountEntity account = session.getAccount();
        if (!TextUtils.isEmpty(response.userName)) {
            account.setName(response.userName);
        }
        if (!TextUtils.isEmpty(response.avatar)) {
            account.setAvatar(response.avatar);
        }
        account.setSex(response.sex);
        session.saveAccount();

        new UserCarManager(session).saveCars(response.cars);
        UserAddressEntityDao addressDao = session.getDaoSession().getUserAddressEntityDao();
        addressDao.deleteAll();
        for (Object address : response.addresses) {
            addressDao.insertOrReplace((UserAddressEntity) address);
        }
    }
}
