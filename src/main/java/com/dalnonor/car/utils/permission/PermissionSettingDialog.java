/*
 * Shown when permissions stay refused: showDeniedDialog lists the readable permission names in a
 * non-cancelable dialog whose buttons either open the app's permission settings or cancel.
 */
package com.dalnonor.car.utils.permission;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import com.dalnonor.car.R;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.SettingService;

import java.util.List;

/**
 * 权限没有授予时，弹出对话框
 *
 */
public class PermissionSettingDialog {

    /**
     * The context serves both for string lookup and as the dialog's host.
     */
    private Context context;

    public PermissionSettingDialog(Context context) {
        this.context = context;
    }

    public void showDeniedDialog(List<String> permissions) {

        List<String> permissionNames = Permission.transformText(context, permissions);
        String message = this.context.getString(R.string.message_permission_always_failed, TextUtils.join("\n", permissionNames));

        // One settings service is shared by both buttons, so whichever is pressed settles the same
        // request.
        final SettingService executor = AndPermission.permissionSetting(this.context);
        new AlertDialog.Builder(this.context)
                .setCancelable(false)
                .setTitle("提示")
                .setMessage(message)
                .setPositiveButton("设置", new SettingClickListener(this, executor))
                .setNegativeButton("取消", new CancelClickListener(this, executor))
                .show();

    }
}
