package com.dalnonor.car.model;

/**
 * A washer: id, name, avatar, gender (shown as the row's icon) and the number of orders served;
 * checked while picked in the staff list.
 */
public class StaffModel {
    private long id;
    private String name;
    private String avatar;
    private int gender;
    private long orderCount;
    private boolean checked;

    public StaffModel(long id, String name, String avatar, int gender, long orderCount) {
        this.id = id;
        this.name = name;
        this.avatar = avatar;
        this.gender = gender;
        this.orderCount = orderCount;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public long getOrderCount() {
        return orderCount;
    }

    public int getGender() {
        return gender;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
