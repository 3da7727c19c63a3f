/*
 * Stand-in for com.noober.background.view.BLTextView of the BackgroundLibrary (no registry here serves
 * it): a plain TextView (the library's background attributes are not used by the app's code).
 */
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class BLTextView extends TextView {

    public BLTextView(Context context) {
        super(context);
    }

    public BLTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
