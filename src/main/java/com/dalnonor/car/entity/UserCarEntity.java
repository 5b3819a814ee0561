/*
 * Holds one user car as stored in the local car table. Fields are package-private and have no
 * setters, so values change only through the constructor or through the DAO in the same package
 * writing them directly.
 */
package com.dalnonor.car.entity;

import java.util.Date;

/**
 * A car of the user, one row of USER_CAR_ENTITY (stored by UserCarEntityDao).
 */
public class UserCarEntity {
    Long id;
    String color;
    String plate_num;
    String plate_area;
    String models;
    Date create_time;
    Date update_time;

    /**
     * Argument order equals the table's column order, which UserCarEntityDao.readEntity relies on
     * when building from a cursor.
     */
    public UserCarEntity(Long id, String color, String plate_num, String plate_area, String models,
                         Date create_time, Date update_time) {
        this.id = id;
        this.color = color;
        this.plate_num = plate_num;
        this.plate_area = plate_area;
        this.models = models;
        this.create_time = create_time;
        this.update_time = update_time;
    }

    public Long getId() {
        return id;
    }

    public String getColor() {
        return color;
    }

    public String getPlate_num() {
        return plate_num;
    }

    public String getPlate_area() {
        return plate_area;
    }

    public String getModels() {
        return models;
    }
}
