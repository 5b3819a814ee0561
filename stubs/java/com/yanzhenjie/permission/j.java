// Stand-in for AndPermission's Permission.Group (not served): the storage group.
package com.yanzhenjie.permission;

import android.Manifest;

public class j {
    public static final String[] i = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
}
