/*
 * Stand-in for Android-PickerView's selection callback (not served by the Maven registry): the
 * chosen index of each level and the view that confirmed it.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
