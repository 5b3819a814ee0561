// Stand-in for agoo's Xiaomi push registration (outside service): no vendor push channel exists, so it does nothing.
package org.android.agoo.xiaomi;

import android.content.Context;

public class MiPushRegistar {
    public static void register(Context context, String appId, String appKey) {
    }
}
