package com.sollalix.zhuishushenqi.ui;

import androidx.fragment.app.FragmentActivity;

public class BaseActivity extends FragmentActivity {

    /**
     * Shows the title in the action bar.
     */
    protected void setupTitle(String title) {
        setTitle(title);
    }
}
