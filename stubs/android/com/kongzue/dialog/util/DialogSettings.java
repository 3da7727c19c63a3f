/*
 * Stand-in for com.kongzue.dialog.util.DialogSettings of Kongzue DialogV3 (no registry here serves
 * it): the style and theme names the app passes. The stand-in's dialogs are the support library's
 * Material AlertDialog in the app's (light) theme, which is what these names ask for.
 */
package com.kongzue.dialog.util;

public class DialogSettings {

    public enum STYLE {
        STYLE_MATERIAL
    }

    public enum THEME {
        LIGHT
    }
}
