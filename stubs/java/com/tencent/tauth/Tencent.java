// Stand-in for the Tencent QQ SDK's Tencent (outside service): creates the QQ entry point; activity results carry nothing to forward.
package com.tencent.tauth;

import android.content.Context;
import android.content.Intent;

public class Tencent extends c {
    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public static void onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
    }
}
