/*
 * Applies a gender picker choice to the activity. The first wheel index selects a GenderOption.
 * Its label becomes gender and the shown text, and its code becomes sex, which saveUserInfo later
 * sends.
 */
package com.dalnonor.car.userinfo;

import android.view.View;

import java.util.List;

class GenderPickerListener implements com.bigkoo.pickerview.listener.OnOptionsSelectListener {
    final UserEditInfoActivity activity;
    final List<GenderOption> genders;

    GenderPickerListener(UserEditInfoActivity activity, List<GenderOption> genders) {
        this.activity = activity;
        this.genders = genders;
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3,View view) {
        // Only options1 is read because the picker is filled with one list. Index 0 gives code 1
        // and index 1 gives code 2.
        activity.gender = genders.get(options1).getPickerViewText();
        activity.genderText.setText(activity.gender);
        activity.sex = genders.get(options1).getCode();
    }
}
