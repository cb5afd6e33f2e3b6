/*
 * Stand-in for TimePickerDialog (com.jzxiang.pickerview, not served by the Maven registry): only
 * the members this app calls. A dialog fragment with the platform's date spinners, limited to the
 * builder's min and max, and hour and minute wheels; the sure button reports the chosen moment,
 * kept within those limits, to the callback.
 */
package com.jzxiang.pickerview;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.fragment.app.DialogFragment;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

public class TimePickerDialog extends DialogFragment {
    private Builder builder;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout wheels = new LinearLayout(getContext());
        wheels.setOrientation(LinearLayout.VERTICAL);
        final DatePicker datePicker = new DatePicker(getContext(), null, 0, android.R.style.Widget_DatePicker);
        LinearLayout time = new LinearLayout(getContext());
        time.setGravity(Gravity.CENTER);
        final NumberPicker hour = wheel(time, 23);
        final NumberPicker minute = wheel(time, 59);
        datePicker.setCalendarViewShown(false);
        datePicker.setMinDate(builder.minMillseconds);
        datePicker.setMaxDate(builder.maxMillseconds);
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(builder.currentMillseconds);
        datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        hour.setValue(calendar.get(Calendar.HOUR_OF_DAY));
        minute.setValue(calendar.get(Calendar.MINUTE));
        wheels.addView(datePicker);
        wheels.addView(time);
        return new AlertDialog.Builder(getContext())
                .setTitle(builder.title)
                .setView(wheels)
                .setNegativeButton(builder.cancel, null)
                .setPositiveButton(builder.sure, (dialog, which) -> {
                    calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                            hour.getValue(), minute.getValue(), 0);
                    // The hour and minute wheels span the whole day even on the first and last
                    // allowed dates, unlike the library's wheels, which narrow on those days. Here
                    // the result is clamped instead: with a maximum of 18:00, picking 20:30 on
                    // that date reports 18:00.
                    long millseconds = Math.max(builder.minMillseconds, Math.min(builder.maxMillseconds, calendar.getTimeInMillis()));
                    builder.callBack.onDateSet(this, millseconds);
                })
                .create();
    }

    private NumberPicker wheel(LinearLayout parent, int max) {
        NumberPicker wheel = new NumberPicker(getContext());
        wheel.setMaxValue(max);
        wheel.setFormatter(value -> String.format("%02d", value));
        parent.addView(wheel);
        return wheel;
    }

    public static class Builder {
        private OnDateSetListener callBack;
        private String cancel;
        private String sure;
        private String title;
        private long minMillseconds;
        private long maxMillseconds;
        private long currentMillseconds;

        public Builder setCallBack(OnDateSetListener callBack) {
            this.callBack = callBack;
            return this;
        }

        public Builder setCancelStringId(String cancel) {
            this.cancel = cancel;
            return this;
        }

        public Builder setSureStringId(String sure) {
            this.sure = sure;
            return this;
        }

        public Builder setTitleStringId(String title) {
            this.title = title;
            return this;
        }

        /** The platform spinners do not wrap around, whatever is asked. */
        public Builder setCyclic(boolean cyclic) {
            return this;
        }

        public Builder setMinMillseconds(long minMillseconds) {
            this.minMillseconds = minMillseconds;
            return this;
        }

        public Builder setMaxMillseconds(long maxMillseconds) {
            this.maxMillseconds = maxMillseconds;
            return this;
        }

        public Builder setCurrentMillseconds(long currentMillseconds) {
            this.currentMillseconds = currentMillseconds;
            return this;
        }

        /** The platform spinners keep the theme's colours and size. */
        public Builder setThemeColor(int color) {
            return this;
        }

        /** Type.ALL, the only set there is: date and time of day. */
        public Builder setType(Type type) {
            return this;
        }

        /**
         * This setter and the next two ignore their values, whereas in the library they set the
         * wheels' item colours and text size.
         */
        public Builder setWheelItemTextNormalColor(int color) {
            return this;
        }

        public Builder setWheelItemTextSelectorColor(int color) {
            return this;
        }

        public Builder setWheelItemTextSize(int size) {
            return this;
        }

        public TimePickerDialog build() {
            TimePickerDialog dialog = new TimePickerDialog();
            dialog.builder = this;
            return dialog;
        }
    }
}
