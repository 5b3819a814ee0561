/*
 * Receives the picker dialog's confirmed choice, or notice that it closed without one.
 */
package com.dalnonor.car.utils.timepicker;

public interface TimeSelectListener {
    void onTimeSelected(String date, String time, int dateIndex, String startTime, String endTime);

    void onTimeDismiss();
}
