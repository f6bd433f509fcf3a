/*
 * Launches every launcher activity through Start.launch and checks that each has something in its
 * content view and that the list is exactly About then teenager settings. It then checks that
 * AppInstanceHolder holds the Robolectric application as its context with the "official" channel,
 * and that NewUserState.instance counts the user as new. A second test checks that a first launch
 * two days back no longer counts as new.
 */
package com.sollalix.zhuishushenqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import com.sollalix.zhuishushenqi.about.AboutActivity;
import com.sollalix.zhuishushenqi.teenager.activity.TeenagerSettingActivity;
import com.sollalix.zhuishushenqi.ui.newuser.state.NewUserState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.core.global.AppInstanceHolder;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherActivitiesOpenWithTheApplicationSetUp() throws Exception {
        List<String> names = new ArrayList<>();
        for (Activity activity : Start.launch()) {
            names.add(activity.getClass().getName());
            assertTrue(((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount() > 0);
        }
        // The list follows the order queryIntentActivities returns, and comparing the whole list
        // also fails if the manifest gains or loses a launcher activity.
        assertEquals(Arrays.asList(AboutActivity.class.getName(), TeenagerSettingActivity.class.getName()), names);
        assertSame(RuntimeEnvironment.getApplication(), AppInstanceHolder.getInstance().getContext());
        assertEquals("official", AppInstanceHolder.getInstance().getChannelId());
        assertTrue(NewUserState.instance.isNewUser());
    }

    @Test
    public void aUserIsNewOnlyOnTheDayOfTheFirstLaunch() {
        // 2 * 24 * 3600 * 1000L is 172,800,000 ms, two whole days, so the first-launch time falls
        // on an earlier calendar day whatever the time is now.
        assertFalse(new NewUserState(System.currentTimeMillis() - 2 * 24 * 3600 * 1000L).isNewUser());
    }
}
