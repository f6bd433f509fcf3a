/*
 * Checks the texts of PrivacyPermissionActivity's five permission rows, and that the storage row
 * reads on only once both storage permissions are granted. It also checks that tapping rows starts
 * system settings or WebPageActivity with the row's title and URL, and that the recommendation row
 * toggles without starting anything. Rows are read by laying out the RecyclerView by hand before
 * each lookup.
 */
package com.sollalix.zhuishushenqi.about.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sollalix.zhuishushenqi.ui.user.WebPageActivity;
import com.zhuishushenqi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPermissionActivityTest {
    private final PrivacyPermissionActivity activity = Robolectric.setupActivity(PrivacyPermissionActivity.class);
    /**
     * Read once at construction, after setupActivity has run onCreate, so the same RecyclerView
     * instance is used for every lookup in a test.
     */
    private final RecyclerView recyclerView = activity.findViewById(R.id.privacy_recycler_view);

    private String text(int row, int id) {
        return view(row, id).getText().toString();
    }

    private TextView view(int row, int id) {
        // Measuring and laying out on each call makes the RecyclerView bind its rows, including
        // rows rebound after refreshAdapter; at 5000 px tall all five rows are attached, so child
        // index equals row position.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 5000);
        return recyclerView.getChildAt(row).findViewById(id);
    }

    private Intent tap(int row, int id) {
        view(row, id).performClick();
        // Returns null when the tap starts no activity, as the recommendation row does.
        return shadowOf(activity).getNextStartedActivity();
    }

    private void grant(String permission) {
        // Granting through the application's shadow changes what permission checks report;
        // refreshAdapter must follow, because the rows show the state read when they were last
        // bound.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
        activity.refreshAdapter();
    }

    @Test
    public void listsFiveRowsAndTheStorageRowNeedsBothPermissions() {
        assertEquals("允许火花免费小说查看电话信息", text(0, R.id.tv_title));
        assertEquals("用于书籍缓存功能等。关于《文件存储和访问权限使用规则》", text(2, R.id.tv_desc));
        assertEquals("允许火花免费小说根据个性化行为推荐内容", text(4, R.id.tv_title));
        assertEquals(5, recyclerView.getChildCount());
        assertEquals("已关闭", text(2, R.id.tv_state));
        // With only the write permission granted the storage row still reads as off, so the row
        // needs both write and read.
        grant("android.permission.WRITE_EXTERNAL_STORAGE");
        assertEquals("已关闭", text(2, R.id.tv_state));
        grant("android.permission.READ_EXTERNAL_STORAGE");
        assertEquals("已开启", text(2, R.id.tv_state));
    }

    @Test
    public void rowTapsOpenSettingsAndPagesAndSwitchTheRecommendation() {
        Intent settings = tap(1, R.id.tv_state);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The data is the "package:" scheme followed by the app's package name, which opens this
        // app's details page in system settings.
        assertEquals("package:com.zhuishushenqi", settings.getDataString());

        Intent page = tap(1, R.id.tv_desc);
        assertEquals(WebPageActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("允许火花免费小说使用相机功能", page.getStringExtra(WebPageActivity.EXTRA_TITLE));
        assertEquals("https://web.reader.example/agreement/permission.html?cn=火花免费小说&target=3", page.getStringExtra(WebPageActivity.EXTRA_URL));

        assertEquals("已开启", text(4, R.id.tv_state));
        // The recommendation row changes its state text itself without starting an activity, so
        // two taps bring it back to on.
        assertNull(tap(4, R.id.tv_state));
        assertEquals("已关闭", text(4, R.id.tv_state));
        assertNull(tap(4, R.id.tv_state));
        assertEquals("已开启", text(4, R.id.tv_state));
    }

    @Test
    public void refreshBeforeOnCreateDoesNothing() {
        // The activity is built without setup, so onCreate has not run; the test passes as long as
        // refreshAdapter throws nothing in that state.
        Robolectric.buildActivity(PrivacyPermissionActivity.class).get().refreshAdapter();
    }
}
