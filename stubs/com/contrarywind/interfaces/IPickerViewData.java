/*
 * Stand-in for Android-PickerView's item interface (not served by the Maven registry): an item
 * that the options picker shows by getPickerViewText().
 */
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
