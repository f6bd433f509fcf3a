/*
 * Checks AboutActivity's title, version text and hidden rows, and that each web row click starts
 * WebPageActivity with the row's title and page. It also checks that the privacy row opens
 * PrivacyPermissionActivity and that WebPageActivity, built from a row's intent, shows the title
 * and loads that URL. click performs the click and returns the intent the shadow recorded, or null
 * when nothing was started.
 */
package com.sollalix.zhuishushenqi.about;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.sollalix.zhuishushenqi.about.privacy.PrivacyPermissionActivity;
import com.sollalix.zhuishushenqi.ui.user.WebPageActivity;
import com.zhuishushenqi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
    /**
     * JUnit 4 makes a new test-class instance for each test, so every test gets its own freshly
     * set-up activity and no recorded intents from other tests.
     */
    private final AboutActivity activity = Robolectric.setupActivity(AboutActivity.class);

    private Intent click(int id) {
        activity.findViewById(id).performClick();
        // getNextStartedActivity removes the oldest intent not yet read, so each click in a loop
        // reads the intent that click started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsTitleAndVersionAndHidesWebsiteAndCopyright() {
        assertEquals("关于火花免费小说", activity.getTitle().toString());
        assertEquals("版本：1.0.0", ((TextView) activity.findViewById(R.id.tv_version_name)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.layout_website_weibo).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.layout_copyright).getVisibility());
    }

    @Test
    public void webRowsOpenTheirPagesInTheWebPageActivity() {
        // ids, titles and urls are parallel arrays: index i of each describes the same row.
        int[] ids = {R.id.user_agreement, R.id.user_secret_protect, R.id.user_appeal_guide, R.id.user_info_report};
        String[] titles = {"用户协议", "隐私协议", "侵权申诉指导", "个人信息安全投诉举报"};
        String[] urls = {"public-user-aggrement.html", "public-user-privacy.html", "public-guidelinesForTortClaims.html", "userInfoReport.html"};
        for (int i = 0; i < ids.length; i++) {
            Intent intent = click(ids[i]);
            assertEquals(WebPageActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(titles[i], intent.getStringExtra(WebPageActivity.EXTRA_TITLE));
            // The regex deletes everything up to the last slash and everything from the question
            // mark on, so ".../agreement/public-user-aggrement.html?cn=x" becomes
            // "public-user-aggrement.html"; host and query are not compared.
            assertEquals(urls[i], intent.getStringExtra(WebPageActivity.EXTRA_URL).replaceAll(".*/|\\?.*", ""));
        }
    }

    @Test
    public void privacyRowOpensThePrivacySettings() {
        assertEquals(PrivacyPermissionActivity.class.getName(), click(R.id.user_privacy_setting).getComponent().getClassName());
    }

    @Test
    public void webPageLoadsTheRowsUrlUnderItsTitle() {
        Intent intent = click(R.id.user_agreement);
        WebPageActivity page = Robolectric.buildActivity(WebPageActivity.class, intent).setup().get();
        // This assumes the WebView is the first child of the content view.
        WebView webView = (WebView) ((android.view.ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("用户协议", page.getTitle().toString());
        // The shadow records the URL of the last loadUrl call, so this proves the page loaded
        // exactly the extra it was given.
        assertEquals(intent.getStringExtra(WebPageActivity.EXTRA_URL), shadowOf(webView).getLastLoadedUrl());
    }
}
