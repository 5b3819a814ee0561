/*
 * Receives the note typed into the review dialog and shows it on the activity. An empty note
 * clears the stored value and restores the placeholder.
 */
package com.dalnonor.car.views.activitys;

import android.support.v4.content.ContextCompat;

import com.dalnonor.car.R;
import com.dalnonor.car.custom.dialog.InputTextCallback;

class ReviewNoteInputListener implements InputTextCallback {
    final ReviewTransactionClickListener parent;

    ReviewNoteInputListener(ReviewTransactionClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onNoteChanged(String note) {
        // note is set to an empty string, never null, so the submit request always sends a string.
        if (note.length() > 0) {
            parent.activity.note = note;
            parent.activity.levelText.setText(note);
            parent.activity.levelText.setTextColor(ContextCompat.getColor(parent.activity, R.color.color333333));
        } else {
            parent.activity.note = "";
            parent.activity.levelText.setText("留言...");
            parent.activity.levelText.setTextColor(ContextCompat.getColor(parent.activity, R.color.fa9999));
        }

    }
}
