/*
 * Formats the login phone field as the user types and enables the login button only for a valid
 * number; the formatter inserts spaces, and the after-change step strips them before validating.
 */
package com.dalnonor.car.views.activitys;

import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;

import com.dalnonor.car.R;
import com.dalnonor.car.carbase.util.PhoneUtil;

class LoginPhoneTextWatcher implements TextWatcher {

    final LoginActivity activity;

    LoginPhoneTextWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Spaces are removed so the stored phone and the validity check see digits only; the
        // check's result is also kept in the requesting flag.
        activity.phone = s.toString().replaceAll(" ", "");
        activity.requesting = PhoneUtil.isValidPhone(activity.phone);
        if (activity.requesting) {
            activity.loginButton.setEnabled(true);
            activity.loginButton.setTextColor(ContextCompat.getColor(activity, R.color.string_color_1));
        } else {
            activity.loginButton.setEnabled(false);
            activity.loginButton.setTextColor(ContextCompat.getColor(activity, R.color.string_color_5));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Rebuilds the text, keeping spaces only at indexes 3 and 8 and adding one whenever the
        // builder reaches 4 or 9 characters, which gives groups of 3, 4 and 4; typing "1381"
        // becomes "138 1".
        if (s == null || s.length() == 0) return;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            if (i != 3 && i != 8 && s.charAt(i) == ' ') {
                continue;
            } else {
                sb.append(s.charAt(i));
                if ((sb.length() == 4 || sb.length() == 9)
                        && sb.charAt(sb.length() - 1) != ' ') {
                    sb.insert(sb.length() - 1, ' ');
                }
            }
        }
        // setText fires this watcher again, but the reformatted text then equals the rebuilt one,
        // which ends the repeat; after typing "1381" (start 3, before 0) the cursor lands at 5,
        // past the new space.
        if (!sb.toString().equals(s.toString())) {
            int index = start + 1;
            if (sb.charAt(start) == ' ') {
                if (before == 0) {
                    index++;
                } else {
                    index--;
                }
            } else {
                if (before == 1) {
                    index--;
                }
            }

            activity.phoneInput.setText(sb.toString());
            activity.phoneInput.setSelection(index);
        }
    }
}
