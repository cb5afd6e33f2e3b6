/*
 * Stand-in for TimePickerDialog's wheel set (com.jzxiang.pickerview, not served by the Maven
 * registry): ALL picks the date and the time of day.
 */
package com.jzxiang.pickerview.data;

public enum Type {
    ALL
}
