/*
 * Shows a privacy settings list with four runtime-permission rows and one
 * personalized-recommendation row. onCreate builds the PermissionItem entries in display order:
 * phone state, camera, storage (write and read together), contacts, then a type 2 item with no
 * permissions. Each entry gets a title formatted with the app name, a description, and a page
 * address. The list is handed to PermissionAdapter in a vertical RecyclerView managed by
 * PrivacyLayoutManager. The firstLaunch flag makes onResume redraw the rows only on resumes after
 * the first.
 */
package com.sollalix.zhuishushenqi.about.privacy;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.githang.statusbar.StatusBarCompat;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.sollalix.zhuishushenqi.ui.BaseActivity;
import com.zhuishushenqi.R;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class PrivacyPermissionActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    private PermissionAdapter adapter;
    /**
     * Set true in onCreate and false at the end of every onResume, so only the first resume after
     * creation sees it true.
     */
    private boolean firstLaunch;
    /**
     * Handed to the adapter in onCreate. onDestroy empties it and drops the field.
     */
    private List<PermissionItem> permissionItems;
    private RecyclerView recyclerView;

    /**
     * target picks the section of the page. onCreate passes 1 for phone, 3 for camera, 4 for
     * storage and 5 for contacts, so target "3" ends the address with "&target=3" after the app
     * name.
     */
    private String buildPermissionUrl(String appName, String target) {
        return "https://web.reader.example/agreement/permission.html?cn=" + appName + "&target=" + target;
    }

    /**
     * Public hook that makes the adapter rebind every row from current state. It does nothing
     * until onCreate has created the adapter.
     */
    public void refreshAdapter() {
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(bundle);
        setContentView(R.layout.activity_privacy_permission_setting);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        setupTitle("隐私设置");
        this.firstLaunch = true;
        // 8 is only the starting capacity; five items are added below.
        this.permissionItems = new ArrayList<>(8);
        String appName = getResources().getString(R.string.app_name);
        this.permissionItems.add(new PermissionItem(PermissionUtils.toList("android.permission.READ_PHONE_STATE"), String.format("允许%s查看电话信息", appName), "用于用户标识功能等。关于《电话权限使用规则》", buildPermissionUrl(appName, "1")));
        this.permissionItems.add(new PermissionItem(PermissionUtils.toList("android.permission.CAMERA"), String.format("允许%s使用相机功能", appName), "用于社区上传图片功能等。关于《相机权限使用规则》", buildPermissionUrl(appName, "3")));
        this.permissionItems.add(new PermissionItem(PermissionUtils.toList("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"), String.format("允许%s使用文件存储和访问功能", appName), "用于书籍缓存功能等。关于《文件存储和访问权限使用规则》", buildPermissionUrl(appName, "4")));
        this.permissionItems.add(new PermissionItem(PermissionUtils.toList("android.permission.READ_CONTACTS"), String.format("允许%s使用通讯录功能", appName), "用于书籍推荐功能等。关于《通讯录使用规则》", buildPermissionUrl(appName, "5")));
        // This item carries no permission list and uses a fixed address instead of
        // buildPermissionUrl. setType(2) sets it apart from the four permission items, which never
        // call setType.
        PermissionItem permissionItem = new PermissionItem(null, String.format("允许%s根据个性化行为推荐内容", appName), "用于推荐优质内容等。关于《收集信息的用途及使用规则》", "http://www.company.example/public-user-privacy.html?cn=火花免费小说&target=collectInformationBlock");
        permissionItem.setType(2);
        this.permissionItems.add(permissionItem);
        this.recyclerView = findViewById(R.id.privacy_recycler_view);
        // Clears any child views before the layout manager and adapter are attached.
        this.recyclerView.removeAllViews();
        LinearLayoutManager privacyLayoutManager = new PrivacyLayoutManager(this, this);
        privacyLayoutManager.setOrientation(RecyclerView.VERTICAL);
        this.recyclerView.setLayoutManager(privacyLayoutManager);
        this.adapter = new PermissionAdapter(this, this.permissionItems);
        this.recyclerView.setAdapter(this.adapter);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy. The adapter field is not nulled, so refreshAdapter can still
        // reach it afterward.
        if (this.permissionItems != null) {
            this.permissionItems.clear();
        }
        this.permissionItems = null;
        this.recyclerView = null;
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        // The first resume follows onCreate, where the adapter was just filled
        if (!this.firstLaunch) {
            if (this.adapter != null) {
                this.adapter.notifyDataSetChanged();
            }
        }
        // Cleared after the check. For example, onCreate followed by onResume skips the refresh,
        // then a pause and a second onResume redraws the rows.
        this.firstLaunch = false;
        NBSAppInstrumentation.activityResumeEndIns();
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
    public void onStart() {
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
