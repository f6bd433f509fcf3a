package com.sollalix.zhuishushenqi.ui.user;

import android.content.Context;
import android.content.Intent;

public class WebIntentHelper {

    /**
     * An intent for the in-app web page showing url under title.
     */
    public static Intent createWebIntent(Context context, String title, String url) {
        return new Intent(context, WebPageActivity.class)
                .putExtra(WebPageActivity.EXTRA_TITLE, title)
                .putExtra(WebPageActivity.EXTRA_URL, url);
    }
}
