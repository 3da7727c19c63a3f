/*
 * Stand-in for com.kongzue.dialog.interfaces.OnDialogButtonClickListener of Kongzue DialogV3 (no
 * registry here serves it): told of a button press; returning true keeps the dialog open, false
 * lets it close.
 */
package com.kongzue.dialog.interfaces;

import android.view.View;

import com.kongzue.dialog.util.BaseDialog;

public interface OnDialogButtonClickListener {
    boolean onClick(BaseDialog baseDialog, View v);
}
