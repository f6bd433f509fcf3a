package com.sollalix.zhuishushenqi.about.privacy;

import com.sollalix.zhuishushenqi.util.PrefsUtil;

import java.util.Arrays;
import java.util.List;

import app.core.global.AppInstanceHolder;

public class PermissionUtils {

    public static List<String> toList(String... permissions) {
        return Arrays.asList(permissions);
    }

    /**
     * Whether the user has agreed to the privacy protocol; false until the app stores it.
     */
    public static boolean isAgreed() {
        return PrefsUtil.getBoolean(AppInstanceHolder.getInstance().getContext(), "privacy_protocol_agreed", false);
    }
}
