/*
 * Keeps the date tabs in step when the time pager is swiped. Only onPageSelected does any work.
 */
package com.dalnonor.car.views.activitys;

import android.support.v4.view.ViewPager;
import android.widget.RadioButton;

class ChooseAppointmentPageListener implements ViewPager.OnPageChangeListener {
    final ChooseAppointmentTimeActivity activity;

    ChooseAppointmentPageListener(ChooseAppointmentTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Assumes tabButtons and the group's children share the pager's order: page 2 checks
        // tabButtons entry 2 and reads the group's third child for selectedDate.
        activity.tabGroup.check(((RadioButton) activity.tabButtons.get(position)).getId());
        activity.selectedDate = ((RadioButton) activity.tabGroup.getChildAt(position)).getText().toString();
    }
}
