// Stand-in for the Tencent QQ SDK's obfuscated Tencent base (outside service): a(...) = shareToQQ, which reports completion on the main thread.
package com.tencent.tauth;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class c {
    public void a(Activity activity, final Bundle params, final b listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a((Object) params));
    }
}
