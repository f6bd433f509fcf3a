/*
 * Small replacement for the status bar helper library, which no registry here serves:
 * setStatusBarColor sets the window's status bar colour.
 */
package com.githang.statusbar;

import android.app.Activity;

public class StatusBarCompat {

    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }
}
