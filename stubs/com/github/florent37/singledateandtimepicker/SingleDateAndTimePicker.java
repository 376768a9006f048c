// Stand-in for SingleDateAndTimePicker: a framework DatePicker and TimePicker side by side.
package com.github.florent37.singledateandtimepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

public class SingleDateAndTimePicker extends LinearLayout {
    private final DatePicker datePicker;
    private final TimePicker timePicker;
    private int stepMinutes = 1;

    public SingleDateAndTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        datePicker = new DatePicker(context);
        timePicker = new TimePicker(context);
        addView(datePicker);
        addView(timePicker);
    }

    public void setMustBeOnFuture(boolean mustBeOnFuture) {
        if (mustBeOnFuture) {
            datePicker.setMinDate(System.currentTimeMillis() - 1000);
        }
    }

    /**
     * The time picker still lists every minute, and the step only rounds down in getDate; the
     * library's own minute wheel offers just the step's values.
     */
    public void setStepMinutes(int minutes) {
        stepMinutes = minutes;
    }

    /** Kept with no effect: the framework pickers size their own text. */
    public void setTextSize(int size) {
    }

    /** The picked day and time, seconds 0, minutes rounded down to the step. */
    public Date getDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        int minute = timePicker.getMinute();
        calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                timePicker.getHour(), minute - minute % stepMinutes);
        return calendar.getTime();
    }
}
