/*
 * Stand-in for com.contrarywind.interfaces.IPickerViewData of Android-PickerView (no registry here
 * serves it): an item of the options picker gives the text the picker shows for it.
 */
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
