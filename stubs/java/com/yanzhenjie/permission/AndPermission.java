// Stand-in for AndPermission's real-named entry point (not served): with(activity) gives the same request builder.
package com.yanzhenjie.permission;

import android.app.Activity;

public class AndPermission {
    public static Request with(Activity activity) {
        return new Request(activity);
    }
}
