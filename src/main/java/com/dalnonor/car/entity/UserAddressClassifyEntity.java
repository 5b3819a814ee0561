package com.dalnonor.car.entity;

/**
 * An address category (home, company...) as the user info reply lists it.
 */
public class UserAddressClassifyEntity {
    public UserAddressClassifyEntity(Long id, String name) {
    }
}
