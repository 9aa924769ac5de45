package com.qx.wz.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

/**
 * Dialog with year, month, day, hour and minute wheels; confirm hands the chosen moment to the
 * listener. While isYMD is set the hour and minute wheels are hidden and keep the start time.
 */
public class TimePickerView {

    /** True shows the date only, false the date and the time; read when the picker is shown. */
    public static boolean isYMD;

    private final Context context;
    private final OnTimeSelectListener listener;
    private Calendar date;

    private TimePickerView(Builder builder) {
        context = builder.context;
        listener = builder.listener;
        date = builder.date;
    }

    public void setDate(Calendar date) {
        this.date = date;
    }

    public void show() {
        Calendar start = date != null ? date : Calendar.getInstance();
        final LinearLayout row = new LinearLayout(context);
        final NumberPicker year = wheel(row, 1900, 2100, start.get(Calendar.YEAR));
        final NumberPicker month = wheel(row, 1, 12, start.get(Calendar.MONTH) + 1);
        final NumberPicker day = wheel(row, 1, 31, start.get(Calendar.DAY_OF_MONTH));
        final NumberPicker hour = wheel(row, 0, 23, start.get(Calendar.HOUR_OF_DAY));
        final NumberPicker minute = wheel(row, 0, 59, start.get(Calendar.MINUTE));
        hour.setVisibility(isYMD ? View.GONE : View.VISIBLE);
        minute.setVisibility(isYMD ? View.GONE : View.VISIBLE);
        NumberPicker.OnValueChangeListener monthLength = (picker, oldVal, newVal) -> {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(year.getValue(), month.getValue() - 1, 1);
            day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
        };
        year.setOnValueChangedListener(monthLength);
        month.setOnValueChangedListener(monthLength);
        monthLength.onValueChange(month, 0, 0);
        OptionsPickerView.showDialog(context, null, row, () -> {
            Calendar chosen = Calendar.getInstance();
            chosen.clear();
            chosen.set(year.getValue(), month.getValue() - 1, day.getValue(), hour.getValue(), minute.getValue());
            listener.onTimeSelect(chosen.getTime(), row);
        });
    }

    private static NumberPicker wheel(LinearLayout row, int min, int max, int value) {
        NumberPicker wheel = OptionsPickerView.addWheel(row);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(value);
        return wheel;
    }

    /**
     * Called on confirm with the chosen moment.
     */
    public interface OnTimeSelectListener {

        void onTimeSelect(Date date, View v);
    }

    /**
     * Sets up the picker.
     */
    public static class Builder {

        private final Context context;
        private final OnTimeSelectListener listener;
        private Calendar date;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
