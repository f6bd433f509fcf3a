/*
 * Small replacement for a status bar helper that no registry serves under this name: b sets the
 * window's status bar colour.
 */
package com.githang.statusbar;

import android.app.Activity;

public class c {

    public static void b(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }
}
