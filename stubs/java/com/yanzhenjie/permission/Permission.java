// Stand-in for AndPermission's Permission (not served): transformText gives readable names of permissions, one per kind; Group.STORAGE is the storage group.
package com.yanzhenjie.permission;

import android.Manifest;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class Permission {
    /**
     * The context is ignored and fixed Chinese names are returned, where AndPermission reads the
     * readable names from its string resources for the device locale.
     */
    public static List<String> transformText(Context context, List<String> permissions) {
        List<String> names = new ArrayList<>();
        for (String p : permissions) {
            String name;
            if (Manifest.permission.CAMERA.equals(p)) {
                name = "相机";
            } else if (Manifest.permission.READ_PHONE_STATE.equals(p)) {
                name = "电话";
            } else if (Manifest.permission.ACCESS_FINE_LOCATION.equals(p) || Manifest.permission.ACCESS_COARSE_LOCATION.equals(p)) {
                name = "位置信息";
            } else if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(p) || Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(p)) {
                name = "存储空间";
            } else {
                name = p;
            }
            if (!names.contains(name)) {
                names.add(name);
            }
        }
        return names;
    }

    public static final class Group {
        public static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }
}
