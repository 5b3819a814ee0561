// Stand-in for agoo's Huawei push registration (outside service): no vendor push channel exists, so it does nothing.
package org.android.agoo.huawei;

import android.app.Application;

public class HuaWeiRegister {
    public static void register(Application application) {
    }
}
