/*
 * Five NumberPicker wheels edit one Calendar, the selection. A wheel turn copies the selection,
 * changes that wheel's field and passes the copy to select, which zeroes seconds, clamps it into
 * the optional start and end, stores it and calls show to reset every wheel's range and value; the
 * single stored listener then runs. The range setters and setSelectedDate also go through select,
 * so the wheels always show the clamped selection.
 */
package com.dorvolia.land.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * Wheels for the year, month, day, hour and minute of a date between a start and an end date.
 * Each turn of a wheel keeps the date inside that range and tells the listener.
 */
public class DateTimePickerView extends LinearLayout {

    public interface OnDateChangedListener {
        void onDateChanged();
    }

    public interface DateSelectListener {
        void onDateSelected();
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private Calendar start;
    private Calendar end;
    private Calendar selected = Calendar.getInstance();
    /**
     * Both listener kinds are stored as this one Runnable, so setting one replaces the other.
     */
    private Runnable listener;

    public DateTimePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
                Calendar date = (Calendar) selected.clone();
                int day = date.get(Calendar.DAY_OF_MONTH);
                // Day is set to 1 first so a short month can't roll over (Jan 31 moved to February
                // would land in March), then the old day returns capped at the new month's length,
                // giving Feb 28 or 29.
                date.set(Calendar.DAY_OF_MONTH, 1);
                // The wheels show months 1 to 12 while Calendar counts from 0, hence the minus
                // one.
                date.set(field, field == Calendar.MONTH ? newVal - 1 : newVal);
                date.set(Calendar.DAY_OF_MONTH, field == Calendar.DAY_OF_MONTH ? newVal
                        : Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
                select(date);
                if (listener != null) {
                    listener.run();
                }
            });
            wheels[i] = wheel;
            addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        show();
    }

    public void setStartDate(Calendar start) {
        this.start = start;
        select(selected);
    }

    public void setEndDate(Calendar end) {
        this.end = end;
        select(selected);
    }

    public void setSelectedDate(Calendar date) {
        if (date != null) {
            select(date);
        }
    }

    public Calendar getSelectedDate() {
        return (Calendar) selected.clone();
    }

    public void setListener(OnDateChangedListener listener) {
        this.listener = listener::onDateChanged;
    }

    public void setListener(DateSelectListener listener) {
        this.listener = listener::onDateSelected;
    }

    private void select(Calendar date) {
        Calendar c = (Calendar) date.clone();
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        if (start != null && c.before(start)) {
            c = (Calendar) start.clone();
        }
        if (end != null && c.after(end)) {
            c = (Calendar) end.clone();
        }
        selected = c;
        show();
    }

    private void show() {
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int offset = field == Calendar.MONTH ? 1 : 0;
            NumberPicker wheel = wheels[i];
            // Years run from start's year to end's year when those are set, else ten either side
            // of the selection; other fields use the selection's real range, e.g. days 1 to 29 in
            // a leap-year February.
            int min = field == Calendar.YEAR ? (start != null ? start.get(Calendar.YEAR) : selected.get(Calendar.YEAR) - 10)
                    : selected.getActualMinimum(field) + offset;
            int max = field == Calendar.YEAR ? (end != null ? end.get(Calendar.YEAR) : selected.get(Calendar.YEAR) + 10)
                    : selected.getActualMaximum(field) + offset;
            // Math.min keeps the minimum at or below the maximum even when start's year is after
            // end's.
            wheel.setMinValue(Math.min(min, max));
            wheel.setMaxValue(max);
            wheel.setValue(selected.get(field) + offset);
        }
    }
}
