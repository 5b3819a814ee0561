package com.dalnonor.car.model;

import com.dalnonor.car.entity.UserAddressEntity;
import com.dalnonor.car.entity.UserAddressEntityDao;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's common addresses as stored in the user's database.
 */
public class CommonAddressModel {
    private UserAddressEntityDao dao;

    public CommonAddressModel(UserSession session) {
        dao = session.getDaoSession().getUserAddressEntityDao();
    }

    /**
     * Reads the stored rows again, each as an Address.
     */
    public List loadAddresses() {
        List rows = dao.loadAll();
        List addresses = new ArrayList(rows.size());
        for (Object row : rows) {
            addresses.add(new Address(dao, (UserAddressEntity) row));
        }
        return addresses;
    }

    public List getAddresses() {
        return loadAddresses();
    }
}
