/*
 * Hosts the teenager-mode settings page. onCreateView inflates the layout. onViewCreated then
 * sizes a status-bar spacer, labels the main button from
 * TeenagerModeHelper.isTeenagerModeEnabled(), and wires that button to CloseTeenagerModeActivity
 * and the notice row to a web page. It also puts a fixed name into the info text. The button label
 * is chosen once when the view is created, so it shows the mode as it stood then. Lifecycle
 * overrides wrap each super call in NBSFragmentSession calls keyed by the class name.
 */
package com.sollalix.zhuishushenqi.teenager.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.core.global.AppInstanceHolder;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sollalix.zhuishushenqi.teenager.TeenagerModeHelper;
import com.sollalix.zhuishushenqi.teenager.activity.CloseTeenagerModeActivity;
import com.sollalix.zhuishushenqi.ui.home.BaseFragment;
import com.sollalix.zhuishushenqi.ui.user.WebIntentHelper;
import com.sollalix.zhuishushenqi.util.AppUtils;
import com.zhuishushenqi.R;

import java.util.HashMap;

@NBSInstrumented
public class TeenagerSettingFragment extends BaseFragment {
    private Button openTeenagerButton;
    private View mStatusView;

    /**
     * Declared as an inner, non-static class so onClick can reach the enclosing fragment's
     * getActivity(). The same activity opens whether the mode is currently on or off.
     */
    class TeenagerButtonClickListener implements View.OnClickListener {

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            NBSActionInstrumentation.onClickEventEnter(view, this);
            // The event f033 is logged with the current event source and an empty map before
            // navigating, so it is recorded even if the launch below fails.
            AppUtils.trackEvent("f033", AppUtils.getEventSource(), null, new HashMap());
            // getActivity() can return null once the fragment is detached. The dereference sits
            // inside the try, so the resulting exception is printed and swallowed, and the
            // tracking calls after it still run.
            Activity activity = TeenagerSettingFragment.this.getActivity();
            try {
                activity.startActivity(new Intent(activity, CloseTeenagerModeActivity.class));
            } catch (Exception e) {
                e.printStackTrace();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            NBSActionInstrumentation.onClickEventExit();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.mStatusView = view.findViewById(R.id.statusView);
        // The height equals the status bar height, so this view fills the space under the system
        // bar.
        this.mStatusView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, AppUtils.getStatusBarHeight(AppInstanceHolder.getInstance().getContext())));
        this.mStatusView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.bg_red_FF));
        // The bar is shown only on API 23 and up. Below that it is removed from layout, so it
        // takes no height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.mStatusView.setVisibility(View.VISIBLE);
        } else {
            this.mStatusView.setVisibility(View.GONE);
        }
        this.openTeenagerButton = view.findViewById(R.id.bt_open_teenager);
        if (TeenagerModeHelper.isTeenagerModeEnabled()) {
            this.openTeenagerButton.setText("关闭青少年模式");
        } else {
            this.openTeenagerButton.setText("开启青少年模式");
        }
        this.openTeenagerButton.setOnClickListener(new TeenagerButtonClickListener());
        // This listener calls the fragment's own startActivity rather than the activity's. That
        // call requires the fragment to still be attached when the click arrives.
        view.findViewById(R.id.teenager_op).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view2) {
                NBSActionInstrumentation.onClickEventEnter(view2, this);
                startActivity(WebIntentHelper.createWebIntent(getActivity(), "青少年须知", "https://web.reader.example/agreement/public-teenAgers-aggrement.html?cn=火花免费小说"));
                SensorsDataAutoTrackHelper.trackViewOnClick(view2);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        TextView textView = view.findViewById(R.id.teenager_mode_info);
        // replaceAll reads "XXXX" as a regex, which here matches only four literal X characters.
        // Every occurrence is replaced, so placeholder text containing two of them gets both
        // filled.
        textView.setText(textView.getText().toString().replaceAll("XXXX", "火花免费小说"));
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate, and fragmentOnCreateEnd closes it afterward.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(bundle);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override // androidx.fragment.app.Fragment
    @Nullable
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.sollalix.zhuishushenqi.teenager.fragment.TeenagerSettingFragment", viewGroup);
        // Inflated with a null parent, so the root view's own layout parameters are not resolved
        // against a container. The fragment framework attaches the returned view itself.
        View view = layoutInflater.inflate(R.layout.layout_teenager_setting, null);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.sollalix.zhuishushenqi.teenager.fragment.TeenagerSettingFragment");
        return view;
    }

    @Override // androidx.fragment.app.Fragment
    public void onPause() {
        // The pause is reported before super, together with the fragment's current isVisible()
        // state.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.sollalix.zhuishushenqi.teenager.fragment.TeenagerSettingFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.sollalix.zhuishushenqi.teenager.fragment.TeenagerSettingFragment");
    }

    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        // The session start is reported before super.onStart, and fragmentStartEnd closes it
        // after.
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.sollalix.zhuishushenqi.teenager.fragment.TeenagerSettingFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.sollalix.zhuishushenqi.teenager.fragment.TeenagerSettingFragment");
    }

    @Override // androidx.fragment.app.Fragment
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Each visibility-hint change is passed to NBSFragmentSession before the base class
        // applies it.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
