/*
 * Stand-in for com.bigkoo.pickerview.listener.OnOptionsSelectListener of Android-PickerView (no
 * registry here serves it): told the chosen index of each of the three columns when the user confirms.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
