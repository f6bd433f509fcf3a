/*
 * Shows the about screen: onCreate fills the layout, writes the version label, hides two rows, and
 * registers this activity as the click listener for four rows, plus the privacy-setting row when
 * the layout has it. onClick dispatches on the clicked view's id. Four rows open a titled web page
 * through WebIntentHelper, and the privacy-setting row opens PrivacyPermissionActivity. Each
 * lifecycle override wraps its super call in NBS instrumentation calls, and those calls must stay
 * in place around super.
 */
package com.sollalix.zhuishushenqi.about;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.githang.statusbar.StatusBarCompat;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sollalix.zhuishushenqi.about.privacy.PrivacyPermissionActivity;
import com.sollalix.zhuishushenqi.ui.BaseActivity;
import com.sollalix.zhuishushenqi.ui.user.WebIntentHelper;
import com.sollalix.zhuishushenqi.util.AppUtils;
import com.zhuishushenqi.R;

/**
 * This one activity is the listener for every row wired in onCreate, so any new row needs both a
 * setOnClickListener call there and an id branch in onClick.
 */
@NBSInstrumented
public class AboutActivity extends BaseActivity implements View.OnClickListener {

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Paired with onClickEventExit at the end. No branch returns early, so both exit-side
        // calls run after the dispatch unless a startActivity call throws.
        NBSActionInstrumentation.onClickEventEnter(view, this);
        int id = view.getId();
        if (id == R.id.user_agreement) {
            startActivity(WebIntentHelper.createWebIntent(this, "用户协议", "http://www.company.example/public-user-aggrement.html?cn=火花免费小说"));
        } else if (id == R.id.user_secret_protect) {
            startActivity(WebIntentHelper.createWebIntent(this, "隐私协议", "http://www.company.example/public-user-privacy.html?cn=火花免费小说"));
        } else if (id == R.id.user_appeal_guide) {
            startActivity(WebIntentHelper.createWebIntent(this, "侵权申诉指导", "https://web.reader.example/agreement/public-guidelinesForTortClaims.html?cn=火花免费小说&company=示例企业"));
        } else if (id == R.id.user_privacy_setting) {
            // Only this launch is wrapped. An exception from starting PrivacyPermissionActivity is
            // printed and swallowed, so the tracking calls below still run. The web-page launches
            // have no such wrapper.
            try {
                startActivity(new Intent(this, PrivacyPermissionActivity.class));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == R.id.user_info_report) {
            startActivity(WebIntentHelper.createWebIntent(this, "个人信息安全投诉举报", "https://web.reader.example/agreement/userInfoReport.html?cn=火花免费小说&company=示例企业"));
        }
        // Also reached for an id that matches no branch, in which case nothing is launched but the
        // click is still tracked.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate so the base-class setup falls inside it, and
        // activityCreateEndIns closes it as the last step.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(bundle);
        setContentView(R.layout.layout_about_activity);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        setupTitle("关于火花免费小说");
        TextView textView = findViewById(R.id.tv_version_name);
        RelativeLayout userAgreement = findViewById(R.id.user_agreement);
        RelativeLayout userSecretProtect = findViewById(R.id.user_secret_protect);
        RelativeLayout userAppealGuide = findViewById(R.id.user_appeal_guide);
        RelativeLayout userPrivacySetting = findViewById(R.id.user_privacy_setting);
        RelativeLayout userInfoReport = findViewById(R.id.user_info_report);
        // These two rows come with the layout but are hidden here. GONE also removes the space
        // they would take.
        findViewById(R.id.layout_website_weibo).setVisibility(View.GONE);
        findViewById(R.id.layout_copyright).setVisibility(View.GONE);
        // The label is the fixed prefix followed by AppUtils.getVersionName(); for example,
        // version name 1.2.0 gives "版本：1.2.0".
        textView.setText("版本：" + AppUtils.getVersionName());
        userAgreement.setOnClickListener(this);
        userSecretProtect.setOnClickListener(this);
        userAppealGuide.setOnClickListener(this);
        userInfoReport.setOnClickListener(this);
        // Only this row is null-checked, so the layout may omit it. The other four rows are
        // dereferenced directly and must exist in the layout.
        if (userPrivacySetting != null) {
            userPrivacySetting.setOnClickListener(this);
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // The state monitor is told before super.onStart, and the end marker follows it. onStop
        // below reports before super and has no end call.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
