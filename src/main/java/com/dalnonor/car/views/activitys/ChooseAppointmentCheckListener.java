/*
 * Keeps the time pager and selectedDate in step with the checked date tab. The tab's child index
 * doubles as the pager page.
 */
package com.dalnonor.car.views.activitys;

import android.widget.RadioButton;
import android.widget.RadioGroup;

class ChooseAppointmentCheckListener implements RadioGroup.OnCheckedChangeListener {
    final ChooseAppointmentTimeActivity activity;

    ChooseAppointmentCheckListener(ChooseAppointmentTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Children are matched by id; a checkedId of -1, as RadioGroup sends when cleared, matches
        // nothing and changes nothing.
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i).getId() == checkedId) {
                activity.timePager.setCurrentItem(i);
                activity.selectedDate = ((RadioButton) group.getChildAt(i)).getText().toString();
            }
        }
    }
}
