/* Stand-in for Android-PickerView 4.1.x (not served by any registry): only the members this app calls. */
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * Date/time picker with one wheel per field chosen by setType (year, month, day, hour, minute,
 * second). Confirm reports the wheels' date (hidden fields keep the set date's values), kept
 * within the range.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[] MIN = {1900, 1, 1, 0, 0, 0};
    private static final int[] MAX = {2100, 12, 31, 23, 59, 59};

    private final NumberPicker[] mFieldWheels = new NumberPicker[6];
    private Calendar mDate = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        super(options);
        for (int i = 0; i < FIELDS.length; i++) {
            if (options.type[i]) {
                // Only the year wheel follows the range. Months and days keep their full spans,
                // and out-of-range picks are clamped later in returnData. The library's wheels
                // instead narrow months and days at the range ends.
                int min = i == 0 && options.startDate != null ? options.startDate.get(Calendar.YEAR) : MIN[i];
                int max = i == 0 && options.endDate != null ? options.endDate.get(Calendar.YEAR) : MAX[i];
                mFieldWheels[i] = addWheel(min, Math.max(min, max), null, options.labels[i]);
            }
        }
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    public void setDate(Calendar date) {
        mDate = (Calendar) date.clone();
        for (int i = 0; i < FIELDS.length; i++) {
            if (mFieldWheels[i] != null) {
                mFieldWheels[i].setValue(mDate.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            }
        }
    }

    public void setTitleText(String text) {
        mTitle.setText(text);
    }

    @Override
    public void returnData() {
        Calendar chosen = (Calendar) mDate.clone();
        int day = mFieldWheels[2] != null ? mFieldWheels[2].getValue() : chosen.get(Calendar.DAY_OF_MONTH);
        chosen.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < FIELDS.length; i++) {
            if (i != 2 && mFieldWheels[i] != null) {
                chosen.set(FIELDS[i], mFieldWheels[i].getValue() - (i == 1 ? 1 : 0));
            }
        }
        chosen.set(Calendar.DAY_OF_MONTH, Math.min(day, chosen.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (mOptions.startDate != null && chosen.before(mOptions.startDate)) {
            chosen = (Calendar) mOptions.startDate.clone();
        }
        if (mOptions.endDate != null && chosen.after(mOptions.endDate)) {
            chosen = (Calendar) mOptions.endDate.clone();
        }
        if (mOptions.timeSelectListener != null) {
            mOptions.timeSelectListener.onTimeSelect(chosen.getTime(), mSubmit);
        }
    }
}
