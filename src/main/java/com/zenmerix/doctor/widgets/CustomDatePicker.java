/*
 * Parses the two bounds once and keeps the current pick in selectedCalendar. show sets the pick
 * and fills the columns, and each column's pick calls refreshColumns with that column's field.
 * refreshColumns walks from year to minute, narrowing a column to the range only while every
 * earlier column sits on the range's first or last value. The select button formats the already
 * clamped selectedCalendar for the ResultHandler. The dialog opens only through show, and
 * showSpecificTime(false) must come before show for the time to be zeroed.
 */
package com.zenmerix.doctor.widgets;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.zenmerix.doctor.databinding.CustomDatePickerBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * A bottom dialog to pick a date and time between a first and a last one ("yyyy-MM-dd HH:mm"):
 * columns for year, month, day, hour and minute, each offering only what lies inside the range
 * for the values picked in the columns before it. The chosen time goes to the ResultHandler in
 * the same format.
 */
public class CustomDatePicker {
    /**
     * The bounds, the time given to show and the result all use this one pattern.
     */
    private static final String FORMAT = "yyyy-MM-dd HH:mm";

    public interface ResultHandler {
        void handle(String time);
    }

    private final ResultHandler handler;
    private final Calendar startCalendar = Calendar.getInstance();
    private final Calendar endCalendar = Calendar.getInstance();
    /**
     * The pick so far, kept within the range by refreshColumns.
     */
    private final Calendar selectedCalendar = Calendar.getInstance();
    private final Dialog dialog;
    private final CustomDatePickerBinding binding;
    /**
     * When false, show sets hour and minute to 0 before filling the columns.
     */
    private boolean showSpecificTime = true;

    public CustomDatePicker(Context context, ResultHandler resultHandler, String startDate, String endDate) {
        handler = resultHandler;
        SimpleDateFormat format = new SimpleDateFormat(FORMAT, Locale.CHINA);
        try {
            startCalendar.setTime(format.parse(startDate));
            endCalendar.setTime(format.parse(endDate));
        } catch (ParseException e) {
            // A bound that does not match the pattern fails the constructor.
            throw new IllegalArgumentException("dates must be " + FORMAT, e);
        }
        binding = CustomDatePickerBinding.inflate(LayoutInflater.from(context));
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        binding.tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        binding.tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.handle(new SimpleDateFormat(FORMAT, Locale.CHINA).format(selectedCalendar.getTime()));
                dialog.dismiss();
            }
        });
        // Each column passes its own Calendar field, so one handler serves all five.
        listen(binding.yearPv, Calendar.YEAR);
        listen(binding.monthPv, Calendar.MONTH);
        listen(binding.dayPv, Calendar.DAY_OF_MONTH);
        listen(binding.hourPv, Calendar.HOUR_OF_DAY);
        listen(binding.minutePv, Calendar.MINUTE);
    }

    private void listen(DatePickerView view, final int field) {
        view.setOnSelectListener(new DatePickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                int value = Integer.parseInt(text);
                // The month column shows 01 to 12, while Calendar.MONTH counts from 0, so "03"
                // becomes 2.
                refreshColumns(field, field == Calendar.MONTH ? value - 1 : value);
            }
        });
    }

    /** Shows or hides the hour and minute columns. */
    public void showSpecificTime(boolean show) {
        showSpecificTime = show;
        int visibility = show ? View.VISIBLE : View.GONE;
        binding.hourPv.setVisibility(visibility);
        binding.hourText.setVisibility(visibility);
        binding.minutePv.setVisibility(visibility);
        binding.minuteText.setVisibility(visibility);
    }

    public void setIsLoop(boolean isLoop) {
        binding.yearPv.setIsLoop(isLoop);
        binding.monthPv.setIsLoop(isLoop);
        binding.dayPv.setIsLoop(isLoop);
        binding.hourPv.setIsLoop(isLoop);
        binding.minutePv.setIsLoop(isLoop);
    }

    public DatePickerView getYear_pv() {
        return binding.yearPv;
    }

    public DatePickerView getMonth_pv() {
        return binding.monthPv;
    }

    public DatePickerView getDay_pv() {
        return binding.dayPv;
    }

    /** Opens the dialog at time ("yyyy-MM-dd HH:mm"), moved into the range if it lies outside. */
    public void show(String time) {
        try {
            selectedCalendar.setTime(new SimpleDateFormat(FORMAT, Locale.CHINA).parse(time));
        } catch (ParseException e) {
            // An unparseable time opens the dialog at the range's first time.
            selectedCalendar.setTime(startCalendar.getTime());
        }
        if (!showSpecificTime) {
            selectedCalendar.set(Calendar.HOUR_OF_DAY, 0);
            selectedCalendar.set(Calendar.MINUTE, 0);
        }
        // Passing the year's own value changes nothing; the call only rebuilds every column from
        // selectedCalendar.
        refreshColumns(Calendar.YEAR, selectedCalendar.get(Calendar.YEAR));
        dialog.show();
    }

    /**
     * Takes value for field, then fills each column with the values the range allows under the
     * columns before it, and keeps each pick inside them.
     */
    private void refreshColumns(int changedField, int changedValue) {
        int[] fields = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};
        DatePickerView[] views = {binding.yearPv, binding.monthPv, binding.dayPv, binding.hourPv, binding.minutePv};
        // Read before the calendar changes below, since setting the day to 1 and clamping earlier
        // fields would alter these values.
        int[] picked = new int[fields.length];
        for (int i = 0; i < fields.length; i++) {
            picked[i] = fields[i] == changedField ? changedValue : selectedCalendar.get(fields[i]);
        }
        // Day 1 first, so that moving to a shorter month does not roll the date over.
        selectedCalendar.set(Calendar.DAY_OF_MONTH, 1);
        // atStart stays true while every column so far equals the start's value. Only then is the
        // start's value the next column's lower limit; otherwise the calendar's own minimum is.
        // atEnd works the same way for the upper limit.
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < fields.length; i++) {
            int field = fields[i];
            // Columns run in order, so the day's actual maximum uses the year and month already
            // set above.
            int min = atStart ? startCalendar.get(field) : selectedCalendar.getActualMinimum(field);
            int max = atEnd ? endCalendar.get(field) : selectedCalendar.getActualMaximum(field);
            // Example range 2023-11-15 10:00 to 2024-02-10 18:00. Picking 2023 makes atEnd false,
            // so months run from the start's month to December, shown as 11 and 12. Picking
            // November then keeps atStart true, and days run from 15 to 30.
            int value = Math.max(min, Math.min(max, picked[i]));
            selectedCalendar.set(field, value);
            int shift = field == Calendar.MONTH ? 1 : 0;
            List<String> values = new ArrayList<>();
            for (int v = min; v <= max; v++) {
                // The year is unpadded and the others have two digits; months are shifted up by
                // one for display.
                values.add(String.format(Locale.CHINA, field == Calendar.YEAR ? "%d" : "%02d", v + shift));
            }
            views[i].setData(values);
            // Columns select by position, and the list starts at min.
            views[i].setSelected(value - min);
            // A column with a single value is locked.
            views[i].setCanScroll(values.size() > 1);
            atStart = atStart && value == startCalendar.get(field);
            atEnd = atEnd && value == endCalendar.get(field);
        }
    }
}
