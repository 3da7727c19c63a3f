/*
 * Stand-in for com.kongzue.dialog.util.BaseDialog of Kongzue DialogV3 (no registry here serves it):
 * the type of the dialogs handed to OnDialogButtonClickListener.
 */
package com.kongzue.dialog.util;

public abstract class BaseDialog {
}
