package com.dalnonor.car.utils.time;

public interface OnTimeSelectListener {
    /** The codes are "yyyy-MM-dd HH:mm"; dateIndex is 0 for today and 1 for tomorrow. */
    void onTimeSelected(String startCode, String endCode, int dateIndex, String startTime, String endTime);
}
