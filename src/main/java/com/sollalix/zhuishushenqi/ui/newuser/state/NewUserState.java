package com.sollalix.zhuishushenqi.ui.newuser.state;

import java.util.Calendar;

/**
 * The user is new on the day of the app's first launch.
 */
public class NewUserState {
    /**
     * Set by ReaderApplication.onCreate; it is null before that.
     */
    public static NewUserState instance;
    private final long firstLaunchTime;

    public NewUserState(long firstLaunchTime) {
        this.firstLaunchTime = firstLaunchTime;
    }

    /**
     * Compares year and day of year in the device's default time zone. For example, a first launch
     * at 23:50 stops counting as new at midnight, ten minutes later.
     */
    public boolean isNewUser() {
        Calendar firstLaunch = Calendar.getInstance();
        firstLaunch.setTimeInMillis(firstLaunchTime);
        Calendar now = Calendar.getInstance();
        return firstLaunch.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && firstLaunch.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
    }
}
