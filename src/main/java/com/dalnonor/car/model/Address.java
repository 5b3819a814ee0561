/*
 * Wraps one UserAddressEntity read-only; the dao argument is not kept.
 */
package com.dalnonor.car.model;

import com.dalnonor.car.entity.UserAddressEntity;
import com.dalnonor.car.entity.UserAddressEntityDao;

/**
 * A common address of the user, over its stored row.
 */
public class Address {
    private UserAddressEntity entity;

    public Address(UserAddressEntityDao dao, UserAddressEntity entity) {
        this.entity = entity;
    }

    public long getId() {
        // An entity not yet stored has a null id, which is reported as -1 instead of being
        // unboxed.
        return entity.getId() == null ? -1 : entity.getId();
    }

    public String getTitle() {
        return entity.getAddress_title();
    }

    public String getDetail() {
        return entity.getAddress();
    }
}
