package com.dalnonor.car.utils.permission;

import android.content.DialogInterface;

import com.yanzhenjie.permission.n;

/**
 * Continue button of the rationale dialog. Its only action is handing control back to the
 * executor.
 */
class ContinueClickListener implements DialogInterface.OnClickListener {

    final PermissionRationale owner;
    final n executor;

    ContinueClickListener(PermissionRationale owner,n executor) {
        this.owner = owner;
        this.executor = executor;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        executor.b();
    }
}
