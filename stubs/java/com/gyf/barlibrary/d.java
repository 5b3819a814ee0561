// Stand-in for ImmersionBar, obfuscated name (not served): fluent status bar settings; a() applies the status bar colour, b() destroys (nothing to do).
package com.gyf.barlibrary;

import android.app.Activity;
import android.os.Build;
import android.support.v4.content.ContextCompat;

public class d {
    private final Activity activity;
    private int statusBarColorRes;

    protected d(Activity activity) {
        this.activity = activity;
    }

    public static d a(Activity activity) {
        return new d(activity);
    }

    public d c(int colorRes) {
        statusBarColorRes = colorRes;
        return this;
    }

    public d a(int colorRes) {
        return this;
    }

    public d a(boolean darkFont, float alpha) {
        return this;
    }

    public d a(boolean fitsSystemWindows) {
        return this;
    }

    public d b(boolean keyboardEnable) {
        return this;
    }

    public d e(int keyboardMode) {
        return this;
    }

    public void a() {
        if (statusBarColorRes != 0 && Build.VERSION.SDK_INT >= 21) {
            activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, statusBarColorRes));
        }
    }

    public void b() {
    }
}
