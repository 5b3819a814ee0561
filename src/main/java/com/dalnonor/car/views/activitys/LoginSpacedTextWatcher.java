/*
 * Applies the same 3-4-4 spacing to the referrer phone field and stores its digits without spaces;
 * unlike the login field, nothing is validated or enabled.
 */
package com.dalnonor.car.views.activitys;

import android.text.Editable;
import android.text.TextWatcher;

class LoginSpacedTextWatcher implements TextWatcher {

    final LoginActivity activity;

    LoginSpacedTextWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.recommendPhone = s.toString().replaceAll(" ", "");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Null or empty text is left alone, so clearing the field skips formatting.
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
        // The cursor goes to start plus one, moves past an inserted space when typing, or moves
        // back one when deleting; deleting the space from "138 1" (start 3, before 1) puts the
        // cursor at 3.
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

            activity.referrerInput.setText(sb.toString());
            activity.referrerInput.setSelection(index);
        }
    }
}
