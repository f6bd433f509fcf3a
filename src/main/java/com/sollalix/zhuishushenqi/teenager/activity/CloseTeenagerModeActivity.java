/*
 * Shows a button labelled by the current teenager-mode state and stores the opposite state when
 * tapped.
 */
package com.sollalix.zhuishushenqi.teenager.activity;

import android.os.Bundle;
import android.widget.Button;

import com.sollalix.zhuishushenqi.teenager.TeenagerModeHelper;
import com.sollalix.zhuishushenqi.ui.BaseActivity;
import com.zhuishushenqi.R;

/**
 * One button that switches teenager mode and closes the screen.
 */
public class CloseTeenagerModeActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.layout_close_teenager_mode);
        // Read once at creation, and both the label and the click use this value. A change made
        // elsewhere while the screen is open is not picked up.
        boolean enabled = TeenagerModeHelper.isTeenagerModeEnabled();
        Button button = findViewById(R.id.bt_switch_teenager);
        button.setText(enabled ? "关闭青少年模式" : "开启青少年模式");
        button.setOnClickListener(view -> {
            TeenagerModeHelper.setTeenagerModeEnabled(!enabled);
            finish();
        });
    }
}
