/*
 * Stand-in for TimePickerDialog's callback (com.jzxiang.pickerview, not served by the Maven
 * registry): the chosen moment in milliseconds.
 */
package com.jzxiang.pickerview.listener;

import com.jzxiang.pickerview.TimePickerDialog;

public interface OnDateSetListener {
    void onDateSet(TimePickerDialog timePickerView, long millseconds);
}
