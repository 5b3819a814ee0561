/*
 * A DialogFragment holding one EditText: OK passes the trimmed text to the callback given to
 * newInstance, and cancel only dismisses.
 */
package com.dalnonor.car.custom.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.EditText;

/**
 * Asks for a line of text and hands it to the callback when confirmed.
 */
public class InputTextDialog extends DialogFragment {
    /**
     * Set only by newInstance and not saved in the arguments, so a fragment the system recreates
     * has none, and OK then does nothing.
     */
    private InputTextCallback callback;

    public static InputTextDialog newInstance(InputTextCallback callback) {
        InputTextDialog dialog = new InputTextDialog();
        dialog.callback = callback;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final EditText input = new EditText(getActivity());
        return new AlertDialog.Builder(getActivity())
                .setView(input)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (callback != null) {
                            // trim() drops surrounding spaces, so an empty box yields an empty
                            // string.
                            callback.onNoteChanged(input.getText().toString().trim());
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
