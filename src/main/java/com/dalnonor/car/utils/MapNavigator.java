/*
 * Adds no behaviour: the constructor passes its coordinates and address straight to
 * NavigationDialog.
 */
package com.dalnonor.car.utils;

import android.app.Activity;

/** The older name of NavigationDialog. */
public class MapNavigator extends NavigationDialog {

    public MapNavigator(Activity activity, String latitude, String longitude, String address) {
        super(activity, latitude, longitude, address);
    }
}
