package com.dalnonor.car.api.response;

import com.dalnonor.car.response.PollConfigResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * PollConfigResponse as the other version's time picker reads it: the next three dates
 * ("yyyy-MM-dd", today first, the default) and the hours from interval_min to interval_max.
 */
public class AppointmentTimeResponse extends PollConfigResponse {

    public List<String> getDates() {
        List<String> dates = new ArrayList<String>();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar day = Calendar.getInstance();
        for (int i = 0; i < 3; i++) {
            dates.add(format.format(day.getTime()));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return dates;
    }

    public List<String> getTimes() {
        List<String> times = new ArrayList<String>();
        for (int hour = getIntervalMin(); hour <= getIntervalMax(); hour++) {
            times.add(String.format(Locale.CHINA, "%02d:00", hour));
        }
        return times;
    }

    public String getDefaultDate() {
        return getDates().get(0);
    }
}
