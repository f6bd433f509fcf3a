/*
 * Thin static wrappers over the context's default SharedPreferences, so all callers of this class
 * share one preference file and key space.
 */
package com.sollalix.zhuishushenqi.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Reads and writes the app's default preferences.
 */
public class PrefsUtil {

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Each getter returns the default only when the key is missing. A key stored with another type
     * makes the read throw ClassCastException.
     */
    public static long getLong(Context context, String key, long defValue) {
        return prefs(context).getLong(key, defValue);
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void putLong(Context context, String key, long value) {
        // apply updates memory at once and writes to disk in the background, without reporting
        // failure.
        prefs(context).edit().putLong(key, value).apply();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }
}
