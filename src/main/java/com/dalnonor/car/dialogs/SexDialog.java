package com.dalnonor.car.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.dalnonor.car.R;
import com.dalnonor.car.listener.SexPickListener;
import com.dalnonor.car.model.SexOption;

/**
 * Dialog to choose the sex; the choice reaches the listener as a SexOption (1 male, 2 female).
 */
public class SexDialog {
    private Activity activity;
    private SexPickListener listener;

    public SexDialog(Activity activity) {
        this.activity = activity;
    }

    public void setListener(SexPickListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the dialog with the option of this sex code checked (none for 0).
     */
    public void setSex(int sex) {
        final SexOption[] options = {
                new SexOption(1, activity.getString(R.string.male)),
                new SexOption(2, activity.getString(R.string.female))};
        String[] labels = {options[0].getSexText(), options[1].getSexText()};
        new AlertDialog.Builder(activity)
                .setSingleChoiceItems(labels, sex - 1, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (listener != null) {
                            listener.onSexSelected(options[which]);
                        }
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (listener != null) {
                            listener.onSexDialogCancel();
                        }
                    }
                })
                .show();
    }
}
