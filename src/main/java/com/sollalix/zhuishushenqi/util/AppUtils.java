package com.sollalix.zhuishushenqi.util;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sollalix.zhuishushenqi.model.Account;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import app.core.global.AppInstanceHolder;

public class AppUtils {

    private static Context context() {
        return AppInstanceHolder.getInstance().getContext();
    }

    /**
     * The manifest's versionName.
     */
    public static String getVersionName() {
        try {
            return context().getPackageManager().getPackageInfo(context().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The system's status bar height in pixels, 0 where it has none.
     */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static String getEventSource() {
        return "app";
    }

    /**
     * Sends the event to the analytics SDK with the source, the extra value and params as its
     * properties.
     */
    public static void trackEvent(String eventId, String source, String extra, Map params) {
        try {
            JSONObject properties = new JSONObject(params == null ? new HashMap() : params);
            properties.put("source", source);
            properties.putOpt("extra", extra);
            SensorsDataAPI.sharedInstance().track(eventId, properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The signed-in account kept in the preferences as JSON, or null.
     */
    public static Account getAccount() {
        String json = PrefsUtil.getString(context(), "account", null);
        return json == null ? null : new Gson().fromJson(json, Account.class);
    }

    public static boolean isNewUserCheckEnabled() {
        return PrefsUtil.getBoolean(context(), "new_user_check_enabled", true);
    }
}
