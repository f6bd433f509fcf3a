/*
 * Supplies book-city request values from the default preferences, each key with a fallback (male,
 * week, all) used until something stores another value. The context comes from AppInstanceHolder,
 * so ReaderApplication.onCreate must have run first.
 */
package com.android.zhuishushenqi.module.homebookcity.helper;

import com.sollalix.zhuishushenqi.util.AppUtils;
import com.sollalix.zhuishushenqi.util.PrefsUtil;

import app.core.global.AppInstanceHolder;

/**
 * The book city's request parameters, read from the app's preferences.
 */
public class BookCityParamHelper {
    private static final BookCityParamHelper INSTANCE = new BookCityParamHelper();

    public static BookCityParamHelper getInstance() {
        return INSTANCE;
    }

    private String read(String key, String defValue) {
        return PrefsUtil.getString(AppInstanceHolder.getInstance().getContext(), key, defValue);
    }

    public String getGender() {
        return read("book_city_gender", "male");
    }

    /**
     * Not a preference: this is the manifest versionName, or an empty string if the package lookup
     * fails.
     */
    public String getPlatformVersion() {
        return AppUtils.getVersionName();
    }

    public String getPeriod() {
        return read("book_city_period", "week");
    }

    public String getCategory() {
        return read("book_city_category", "all");
    }
}
