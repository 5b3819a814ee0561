/*
 * Receives the text confirmed in InputTextDialog, already trimmed.
 */
package com.dalnonor.car.custom.dialog;

public interface InputTextCallback {
    void onNoteChanged(String note);
}
