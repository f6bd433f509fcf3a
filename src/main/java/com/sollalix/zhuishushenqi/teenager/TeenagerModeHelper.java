/*
 * Static accessors over one boolean preference. They use the application context from
 * AppInstanceHolder, so ReaderApplication.onCreate must have run first.
 */
package com.sollalix.zhuishushenqi.teenager;

import com.sollalix.zhuishushenqi.util.PrefsUtil;

import app.core.global.AppInstanceHolder;

/**
 * Teenager mode, kept in the app's preferences; off until switched.
 */
public class TeenagerModeHelper {
    private static final String PREF_TEENAGER_MODE = "teenager_mode_enabled";

    public static boolean isTeenagerModeEnabled() {
        return PrefsUtil.getBoolean(AppInstanceHolder.getInstance().getContext(), PREF_TEENAGER_MODE, false);
    }

    /**
     * The new value is visible to the next read at once; the disk write follows in the background.
     */
    public static void setTeenagerModeEnabled(boolean enabled) {
        PrefsUtil.putBoolean(AppInstanceHolder.getInstance().getContext(), PREF_TEENAGER_MODE, enabled);
    }
}
