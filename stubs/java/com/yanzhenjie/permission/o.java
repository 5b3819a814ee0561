// Stand-in for AndPermission's SettingService (not served): a(int) opens the app's settings screen; a() starts a new runtime request builder (later API), unused otherwise.
package com.yanzhenjie.permission;

public interface o {
    Request a();

    void a(int requestCode);
}
