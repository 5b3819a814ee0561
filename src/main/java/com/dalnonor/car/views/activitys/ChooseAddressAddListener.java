/*
 * Sends a new address to the server when the dialog's confirm view is clicked. Every form value is
 * captured once, at construction, so later edits to the form do not reach the request.
 */
package com.dalnonor.car.views.activitys;

import android.app.Dialog;
import android.view.View;

import com.dalnonor.car.carbase.http.HttpManager;
import com.dalnonor.car.data.SessionManager;
import com.dalnonor.car.httpaction.AddAddressHttpAction;
import com.dalnonor.car.model.Address;

class ChooseAddressAddListener implements View.OnClickListener {
    final ChooseAddressActivity activity;
    final Address address;
    final String contactName;
    final String phone;
    final String region;
    final String detail;
    final Dialog dialog;

    ChooseAddressAddListener(ChooseAddressActivity activity, Address _address, String _contactName,
                             String _phone, String _region, String _detail, Dialog dialog) {
        this.activity = activity;
        address = _address;
        contactName = _contactName;
        phone = _phone;
        region = _region;
        detail = _detail;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The request uses whatever account the session holds at click time, and the activity
        // receives the result as the request's listener.
        AddAddressHttpAction addHttpAction = new AddAddressHttpAction(
                SessionManager.getInstance().getAccount(), address, contactName, phone, region, detail);
        addHttpAction.setListener(activity);
        HttpManager.getInstance().send(addHttpAction);
        // The dialog is cancelled right after sending, without waiting for the response.
        dialog.cancel();
    }
}
