// Stand-in for AndPermission's SettingService (not served): execute(int) opens the app's settings screen; cancel() does nothing.
package com.yanzhenjie.permission;

public interface SettingService {
    void cancel();

    void execute(int requestCode);
}
