package com.dalnonor.car.model;

/**
 * A row of the side menu: icon and title.
 */
public class MainMenuItem {
    private int iconRes;
    private String title;

    public MainMenuItem(int iconRes, String title) {
        this.iconRes = iconRes;
        this.title = title;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }
}
