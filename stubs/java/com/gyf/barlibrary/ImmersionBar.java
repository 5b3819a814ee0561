// Stand-in for ImmersionBar (not served): fluent status bar settings; init() applies the status bar colour, destroy() has nothing to do.
package com.gyf.barlibrary;

import android.app.Activity;
import android.os.Build;
import android.support.v4.content.ContextCompat;

public class ImmersionBar {
    private final Activity activity;
    private int statusBarColorRes;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public ImmersionBar statusBarColor(int colorRes) {
        statusBarColorRes = colorRes;
        return this;
    }

    /**
     * This and the next four setters ignore their arguments, whereas ImmersionBar applies each of
     * them in init().
     */
    public ImmersionBar navigationBarColor(int colorRes) {
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean darkFont, float alpha) {
        return this;
    }

    public ImmersionBar fitsSystemWindows(boolean fitsSystemWindows) {
        return this;
    }

    public ImmersionBar keyboardEnable(boolean keyboardEnable) {
        return this;
    }

    public ImmersionBar keyboardMode(int keyboardMode) {
        return this;
    }

    public void init() {
        if (statusBarColorRes != 0 && Build.VERSION.SDK_INT >= 21) {
            activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, statusBarColorRes));
        }
    }

    public void destroy() {
    }
}
