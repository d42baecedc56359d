/*
 * Tests the settings, policy and about pages, each built and set up through start, which also
 * drains the main looper. The push switch's state is read from a new settings screen each time, so
 * it must be stored between instances. Settings rows start the policy page with TITLE and CONTENT
 * extras, and another row starts the about page.
 */
package com.ralterix.bc.accounts.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.Switch;
import android.widget.TextView;

import app.R;
import app.settings.SettingsFragment;
import com.ralterix.bc.accounts.me.AboutToolActivity;
import com.ralterix.bc.accounts.me.PolicyActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The settings, policy and about pages, started as the app starts them. */
@RunWith(RobolectricTestRunner.class)
public class SettingPagesTest {

    /**
     * A null intent is allowed; Robolectric then builds a default intent for the class.
     */
    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Each call builds a fresh settings screen, so the switch shows the stored state rather than
     * the state of an earlier view.
     */
    private static Switch pushSwitch() {
        return start(SettingActivity.class, null).findViewById(R.id.toggle);
    }

    @Test
    public void pushSwitchIsStoredAndShownByTheNextSettingsScreen() {
        // The switch starts off, a click turns it on with the success toast, and a new screen
        // shows it on. The test then turns it off again and checks that a further screen shows
        // off.
        assertFalse(pushSwitch().isChecked());
        pushSwitch().performClick();
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        Switch reopened = pushSwitch();
        assertTrue(reopened.isChecked());
        reopened.performClick();
        assertFalse(pushSwitch().isChecked());
    }

    @Test
    public void rowsOpenAgreementPrivacyAndAbout() {
        SettingActivity activity = start(SettingActivity.class, null);
        // Row ids as they stand: value opens the user agreement, subtitle the privacy policy, and
        // title the about page.
        activity.findViewById(R.id.value).performClick();
        Intent agreement = shadowOf(activity).getNextStartedActivity();
        assertEquals(PolicyActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("用户协议", agreement.getStringExtra("TITLE"));
        // CONTENT carries the page URL from SettingsFragment, which the policy page loads.
        assertEquals(SettingsFragment.USER_AGREEMENT_URL, agreement.getStringExtra("CONTENT"));
        activity.findViewById(R.id.subtitle).performClick();
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(PolicyActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("隐私政策", privacy.getStringExtra("TITLE"));
        assertEquals(SettingsFragment.privacyUrl, privacy.getStringExtra("CONTENT"));
        activity.findViewById(R.id.title).performClick();
        assertEquals(AboutToolActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void policyPageShowsTitleLoadsUrlAndImageCloses() {
        // The intent is built the way the settings row builds it, with a title and a URL.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PolicyActivity.class)
                .putExtra("TITLE", "隐私政策").putExtra("CONTENT", SettingsFragment.privacyUrl);
        PolicyActivity activity = start(PolicyActivity.class, intent);
        assertEquals("隐私政策", ((TextView) activity.findViewById(R.id.textView)).getText().toString());
        WebView web = activity.findViewById(R.id.webView);
        // The WebView shadow records the last URL passed to it for loading.
        assertEquals(SettingsFragment.privacyUrl, shadowOf(web).getLastLoadedUrl());
        activity.findViewById(R.id.imageView).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aboutPageShowsTitleAndVersionAndBackCloses() {
        AboutToolActivity activity = start(AboutToolActivity.class, null);
        assertEquals("关于我们", ((TextView) activity.findViewById(R.id.labelId)).getText().toString());
        // The version text shown is fixed at V1.0.0.
        assertEquals("V1.0.0", ((TextView) activity.findViewById(R.id.detailId)).getText().toString());
        activity.findViewById(R.id.iconId).performClick();
        assertTrue(activity.isFinishing());
    }
}
