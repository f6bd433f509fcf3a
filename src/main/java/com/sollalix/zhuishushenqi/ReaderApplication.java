/*
 * Prepares app-wide state at start. The context and channel id go to AppInstanceHolder first, and
 * then the first-launch time is fixed and wrapped in NewUserState.
 */
package com.sollalix.zhuishushenqi;

import android.app.Application;
import android.content.pm.PackageManager;

import com.sollalix.zhuishushenqi.ui.newuser.state.NewUserState;
import com.sollalix.zhuishushenqi.util.PrefsUtil;

import app.core.global.AppInstanceHolder;

public class ReaderApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Stays null if the package lookup fails, and the holder then keeps a null channel id.
        String channelId = null;
        try {
            channelId = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData.getString("CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        AppInstanceHolder.getInstance().init(this, channelId);
        long firstLaunchTime = PrefsUtil.getLong(this, "PREF_FIRST_LAUNCH_TIME", 0);
        // Zero marks a first launch; the time is written once and kept from then on.
        if (firstLaunchTime == 0) {
            firstLaunchTime = System.currentTimeMillis();
            PrefsUtil.putLong(this, "PREF_FIRST_LAUNCH_TIME", firstLaunchTime);
        }
        NewUserState.instance = new NewUserState(firstLaunchTime);
    }
}
