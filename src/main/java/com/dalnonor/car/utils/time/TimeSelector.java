package com.dalnonor.car.utils.time;

import android.app.Activity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Builds one-hour booking windows for today and tomorrow from the server's time config and shows
 * them in the picker dialog.
 */
public class TimeSelector extends com.dalnonor.car.utils.timepicker.TimeSelector {
    private OnTimeSelectListener onTimeSelectListener;
    private final List<Integer> dayIndexes = new ArrayList<>();

    public TimeSelector(Activity activity) {
        super(activity);
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.onTimeSelectListener = listener;
    }

    /**
     * next: hours of notice before today's first window; intervalMin and intervalMax: the first
     * and the closing service hour. Days without a window are left out.
     */
    public void setTimeConfig(int next, int intervalMin, int intervalMax) {
        Calendar day = Calendar.getInstance();
        int earliestToday = day.get(Calendar.HOUR_OF_DAY) + next + (day.get(Calendar.MINUTE) > 0 ? 1 : 0);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        List<String> dates = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        List<List<String>> times = new ArrayList<>();
        dayIndexes.clear();
        for (int index = 0; index < 2; index++) {
            List<String> slots = new ArrayList<>();
            for (int hour = Math.max(intervalMin, index == 0 ? earliestToday : 0); hour < intervalMax; hour++) {
                slots.add(String.format(Locale.US, "%02d:00-%02d:00", hour, hour + 1));
            }
            if (!slots.isEmpty()) {
                dates.add(format.format(day.getTime()));
                labels.add(index == 0 ? "今天" : "明天");
                times.add(slots);
                dayIndexes.add(index);
            }
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        if (!dates.isEmpty()) {
            showSlots(dates, labels, times, 0);
        }
    }

    @Override
    protected void onPicked(String date, String time, int dateIndex, String startTime, String endTime) {
        if (onTimeSelectListener != null) {
            onTimeSelectListener.onTimeSelected(date + " " + startTime, date + " " + endTime,
                    dayIndexes.get(dateIndex), startTime, endTime);
        }
    }
}
