/*
 * Writes the hour and minute picked in a TimePickerDialog into a shared Calendar, then hands that
 * same Calendar to a callback.
 */
package app.ui.composables2;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import kotlin.jvm.functions.Function1;

import java.util.Calendar;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final Calendar calendar;
    public final Function1 onTimeChosen;

    public TimeSetListener(Calendar calendar, Function1 valueCallback) {
        this.calendar = calendar;
        this.onTimeChosen = valueCallback;
    }

    @Override // android.app.TimePickerDialog.OnTimeSetListener
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        // Fields 11 and 12 are Calendar.HOUR_OF_DAY and Calendar.MINUTE; the date, seconds and
        // milliseconds keep their earlier values.
        this.calendar.set(11, hourOfDay);
        this.calendar.set(12, minute);
        this.onTimeChosen.invoke(this.calendar);
    }
}
