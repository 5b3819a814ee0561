/*
 * Sends a delete request for one address when the dialog's confirm view is clicked, with the id
 * fixed at construction.
 */
package com.dalnonor.car.views.activitys;

import android.app.Dialog;
import android.view.View;

import com.dalnonor.car.carbase.http.HttpManager;
import com.dalnonor.car.data.SessionManager;
import com.dalnonor.car.httpaction.DeleteAddressHttpAction;

class ChooseAddressDeleteListener implements View.OnClickListener {
    final ChooseAddressActivity activity;
    final long addressId;
    final Dialog dialog;

    ChooseAddressDeleteListener(ChooseAddressActivity activity, long addressId, Dialog builder) {
        this.activity = activity;
        this.addressId = addressId;
        dialog = builder;
    }

    @Override
    public void onClick(View v) {
        // The activity is the listener, so the result reaches it; the dialog closes at once,
        // before any reply arrives.
        DeleteAddressHttpAction httpAction = new DeleteAddressHttpAction(
                SessionManager.getInstance().getAccount(), addressId);
        httpAction.setListener(activity);
        HttpManager.getInstance().send(httpAction);
        dialog.cancel();
    }
}
