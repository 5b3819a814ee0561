/*
 * Tells the user why permissions are needed: showRationale lists them in a dialog that back
 * presses and outside taps cannot dismiss, and the chosen button either resumes or cancels the
 * request.
 */
package com.dalnonor.car.utils.permission;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.dalnonor.car.R;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.util.List;

/***
 * 对没有权限的行为进行提示
 *
 */
public class PermissionRationale implements Rationale {

    @Override
    public void showRationale(Context context, List permissions, final RequestExecutor executor) {

        // Permission names become readable text and are joined one per line into the string
        // resource's placeholder.
        String message = context.getString(R.string.message_permission_rationale, TextUtils.join("\n", Permission.transformText(context, permissions)));

        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle("提示")
                .setMessage(message)
                .setPositiveButton("继续", new ContinueClickListener(this,executor))
                .setNegativeButton(R.string.exit, new ExitClickListener(this,executor))
                .show();
    }

}
