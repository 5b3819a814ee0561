package com.dalnonor.car.entity;

/**
 * An address category (home, company...) as the user info reply lists it.
 */
public class UserAddressClassifyEntity {
    private Long id;
    private String name;

    public UserAddressClassifyEntity(Long id, String name) {
        this.id = id;
        this.name = name;
    }
}
