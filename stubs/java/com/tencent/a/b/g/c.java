// Stand-in for the WeChat SDK's obfuscated WXAPIFactory (outside service): a(context, appId) = createWXAPI.
package com.tencent.a.b.g;

import android.content.Context;

public class c {
    public static a_2 a(Context context, String appId) {
        return new a_2();
    }
}
