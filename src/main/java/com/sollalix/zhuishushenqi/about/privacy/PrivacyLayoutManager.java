/*
 * A LinearLayoutManager in its default vertical orientation, built from the given context.
 */
package com.sollalix.zhuishushenqi.about.privacy;

import android.app.Activity;
import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class PrivacyLayoutManager extends LinearLayoutManager {

    public PrivacyLayoutManager(Context context, Activity activity) {
        super(context);
    }
}
