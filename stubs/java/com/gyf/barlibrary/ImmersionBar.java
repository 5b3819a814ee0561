// Stand-in for ImmersionBar (not served): the same status bar helper under its real name.
package com.gyf.barlibrary;

import android.app.Activity;

public class ImmersionBar extends d {
    private ImmersionBar(Activity activity) {
        super(activity);
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }
}
