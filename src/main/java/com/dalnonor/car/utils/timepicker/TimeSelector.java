/*
 * Shows a two-wheel booking dialog built from NumberPickers. show turns a flat list of times into
 * windows shared by every date and then calls showSlots; subclasses may also call showSlots with
 * their own window list for each date. Moving the date wheel swaps the time wheel's values.
 * Confirming splits the chosen window and calls the overridable onPicked, which by default
 * forwards to the TimeSelectListener. A flag shared by the button and dismiss handlers keeps a
 * confirmed dialog from also reporting onTimeDismiss.
 */
package com.dalnonor.car.utils.timepicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog with a date wheel and a time-window wheel ("HH:mm-HH:mm"). Confirming reports the
 * choice; closing it any other way reports onTimeDismiss().
 */
public class TimeSelector {
    protected final Activity activity;
    private TimeSelectListener listener;

    public TimeSelector(Activity activity) {
        this.activity = activity;
    }

    public void setListener(TimeSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Offers the same windows on every date; defaultDate is preselected when it is in dates. A
     * time without "-" is a start hour and runs to the next time in the list.
     */
    public void show(List<String> dates, List<String> times, String defaultDate) {
        List<String> windows = new ArrayList<>();
        // For example, times 09:00, 10:00, 11:00 give 09:00-10:00 and 10:00-11:00. A final plain
        // time has no successor and is dropped, while ready-made windows are kept as they are.
        for (int i = 0; times != null && i < times.size(); i++) {
            if (times.get(i).contains("-")) {
                windows.add(times.get(i));
            } else if (i + 1 < times.size()) {
                windows.add(times.get(i) + "-" + times.get(i + 1));
            }
        }
        // With no dates or no windows, no dialog appears and the listener hears nothing.
        if (dates == null || dates.isEmpty() || windows.isEmpty()) {
            return;
        }
        List<List<String>> perDate = new ArrayList<>();
        for (int i = 0; i < dates.size(); i++) {
            // Every date shares this one list object.
            perDate.add(windows);
        }
        // indexOf returns -1 for a default that is missing or null, and max turns that into the
        // first date.
        showSlots(dates, dates, perDate, Math.max(0, dates.indexOf(defaultDate)));
    }

    /** dates are reported, labels shown; times holds the non-empty window list of each date. */
    protected void showSlots(final List<String> dates, List<String> labels, final List<List<String>> times, int defaultIndex) {
        final NumberPicker datePicker = new NumberPicker(activity);
        final NumberPicker timePicker = new NumberPicker(activity);
        setValues(datePicker, labels);
        datePicker.setValue(defaultIndex);
        // The time wheel starts with the windows of the preselected date.
        setValues(timePicker, times.get(defaultIndex));
        datePicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // In a subclass each date may have its own windows, so the time wheel is refilled
                // whenever the date changes.
                setValues(timePicker, times.get(newVal));
            }
        });
        LinearLayout layout = new LinearLayout(activity);
        layout.addView(datePicker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        layout.addView(timePicker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        // A one-element array lets the click handler set a flag that the dismiss handler reads.
        // The OK handler runs before the dialog is dismissed, so a confirmed choice never reports
        // onTimeDismiss.
        final boolean[] picked = {false};
        new AlertDialog.Builder(activity)
                .setView(layout)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        picked[0] = true;
                        int index = datePicker.getValue();
                        String time = times.get(index).get(timePicker.getValue());
                        // For example, 09:00-10:00 gives 09:00 and 10:00. A value without a dash
                        // gives an empty end time.
                        String[] ends = time.split("-");
                        onPicked(dates.get(index), time, index, ends[0], ends.length > 1 ? ends[1] : "");
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (!picked[0] && listener != null) {
                            listener.onTimeDismiss();
                        }
                    }
                })
                .show();
    }

    /**
     * Subclasses can override this to report in another form; by default every argument goes to
     * the listener unchanged.
     */
    protected void onPicked(String date, String time, int dateIndex, String startTime, String endTime) {
        if (listener != null) {
            listener.onTimeSelected(date, time, dateIndex, startTime, endTime);
        }
    }

    private static void setValues(NumberPicker picker, List<String> values) {
        // Clearing the old labels first keeps NumberPicker from pairing the new range with a label
        // array sized for the old one.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.size() - 1);
        picker.setDisplayedValues(values.toArray(new String[0]));
        // The wheel stops at its ends instead of wrapping from the last value back to the first.
        picker.setWrapSelectorWheel(false);
    }
}
