package com.android.zhuishushenqi.base;

import java.util.UUID;

/**
 * Holds the session key, made once for the app's run.
 */
public class AppSessionHolder {
    private static final AppSessionHolder INSTANCE = new AppSessionHolder();
    private final String sessionKey = UUID.randomUUID().toString();

    public static AppSessionHolder getInstance() {
        return INSTANCE;
    }

    public String getSessionKey() {
        return sessionKey;
    }
}
