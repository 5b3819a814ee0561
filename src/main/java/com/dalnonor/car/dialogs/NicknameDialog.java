package com.dalnonor.car.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.dalnonor.car.listener.NicknameListener;

/**
 * Dialog to edit the nickname; a non-empty text reaches the listener.
 */
public class NicknameDialog {
    private Activity activity;
    private NicknameListener listener;
    private AlertDialog dialog;

    public NicknameDialog(Activity activity) {
        this.activity = activity;
    }

    public void setListener(NicknameListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the dialog with this nickname filled in.
     */
    public void setNickname(String nickname) {
        final EditText input = new EditText(activity);
        input.setSingleLine(true);
        input.setText(nickname);
        dialog = new AlertDialog.Builder(activity)
                .setView(input)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        String text = input.getText().toString().trim();
                        if (listener != null && text.length() > 0) {
                            listener.onNicknameChanged(text);
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        d.cancel();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface d) {
                        if (listener != null) {
                            listener.onNicknameDialogCancel();
                        }
                    }
                })
                .show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
