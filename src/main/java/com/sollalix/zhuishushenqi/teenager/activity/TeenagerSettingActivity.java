package com.sollalix.zhuishushenqi.teenager.activity;

import android.os.Bundle;

import com.sollalix.zhuishushenqi.teenager.fragment.TeenagerSettingFragment;
import com.sollalix.zhuishushenqi.ui.BaseActivity;

/**
 * Hosts TeenagerSettingFragment.
 */
public class TeenagerSettingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Adds the fragment only on first creation. After a recreation the fragment manager
        // restores the earlier fragment itself, and adding another would stack a second copy.
        if (bundle == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TeenagerSettingFragment()).commit();
        }
    }
}
