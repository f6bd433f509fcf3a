/*
 * Sets up TeenagerSettingActivity and checks its status strip, notice text and button label for
 * the current teenager mode. It checks that the button opens CloseTeenagerModeActivity, whose
 * button flips the mode held by TeenagerModeHelper and finishes that screen. It also checks that
 * the notice row opens WebPageActivity, and that a click after the fragment is removed starts
 * nothing. The mode is static state on TeenagerModeHelper, so a label reflects the mode at the
 * time its activity was set up.
 */
package com.sollalix.zhuishushenqi.teenager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.sollalix.zhuishushenqi.teenager.activity.CloseTeenagerModeActivity;
import com.sollalix.zhuishushenqi.teenager.activity.TeenagerSettingActivity;
import com.sollalix.zhuishushenqi.ui.user.WebPageActivity;
import com.sollalix.zhuishushenqi.util.AppUtils;
import com.zhuishushenqi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TeenagerSettingFragmentTest {
    private final TeenagerSettingActivity activity = Robolectric.setupActivity(TeenagerSettingActivity.class);

    private Button button() {
        return activity.findViewById(R.id.bt_open_teenager);
    }

    @Test
    public void showsStripNoticeAndTheLabelOfTheMode() {
        View strip = activity.findViewById(R.id.statusView);
        assertEquals(View.VISIBLE, strip.getVisibility());
        // The strip's height is set to the status bar height, so content starts below the system
        // status bar.
        assertEquals(AppUtils.getStatusBarHeight(activity), strip.getLayoutParams().height);
        // The notice text must not contain the literal XXXX.
        assertFalse(((TextView) activity.findViewById(R.id.teenager_mode_info)).getText().toString().contains("XXXX"));
        assertEquals("开启青少年模式", button().getText().toString());
        TeenagerModeHelper.setTeenagerModeEnabled(true);
        // A new activity is set up here because the first one's button label was chosen when it
        // was created and does not follow the later mode change.
        assertEquals("关闭青少年模式", Robolectric.setupActivity(TeenagerSettingActivity.class).<Button>findViewById(R.id.bt_open_teenager).getText().toString());
    }

    @Test
    public void buttonOpensTheCloseScreenWhichSwitchesTheMode() {
        // The first pass assumes the mode starts off: the close screen offers to turn it on and
        // the click enables it. The second pass starts from that enabled state and turns the mode
        // back off.
        for (boolean enabled : new boolean[] {false, true}) {
            button().performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(CloseTeenagerModeActivity.class.getName(), intent.getComponent().getClassName());
            CloseTeenagerModeActivity close = Robolectric.buildActivity(CloseTeenagerModeActivity.class, intent).setup().get();
            Button switchButton = close.findViewById(R.id.bt_switch_teenager);
            assertEquals(enabled ? "关闭青少年模式" : "开启青少年模式", switchButton.getText().toString());
            switchButton.performClick();
            assertEquals(!enabled, TeenagerModeHelper.isTeenagerModeEnabled());
            // After switching, the close screen finishes itself, so the user returns to the
            // settings screen.
            assertTrue(close.isFinishing());
        }
    }

    @Test
    public void noticeRowOpensTheTeenagerNotice() {
        activity.findViewById(R.id.teenager_op).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebPageActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("青少年须知", intent.getStringExtra(WebPageActivity.EXTRA_TITLE));
        assertEquals("https://web.reader.example/agreement/public-teenAgers-aggrement.html?cn=火花免费小说", intent.getStringExtra(WebPageActivity.EXTRA_URL));
    }

    @Test
    public void clickAfterDetachDoesNotCrash() {
        // The button is fetched before the fragment is removed, so the click reaches a view whose
        // fragment is no longer attached.
        Button button = button();
        FragmentManager manager = activity.getSupportFragmentManager();
        // commitNow applies the removal at once, so the fragment is already detached when the
        // click runs.
        manager.beginTransaction().remove(manager.findFragmentById(android.R.id.content)).commitNow();
        button.performClick();
        // No intent may be recorded: the click must neither crash nor start an activity once the
        // fragment is gone.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
