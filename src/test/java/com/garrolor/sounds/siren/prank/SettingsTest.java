/*
 * Goes from the home screen's settings button to SettingActivity and checks the intent behind each
 * settings row. The settings screen is built from the very intent home started, so it receives
 * whatever home passes. Robolectric records started activities instead of launching them, so each
 * click's result is read back from the activity's shadow.
 */
package com.garrolor.sounds.siren.prank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.garrolor.sounds.siren.prank.activities.MainActivity;
import com.garrolor.sounds.siren.prank.activities.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * getNextStartedActivity removes the intent it returns, so each click's intent is read once;
     * it returns null if the click started nothing.
     */
    private static Intent click(SettingActivity settings, int id) {
        settings.findViewById(id).performClick();
        return shadowOf(settings).getNextStartedActivity();
    }

    @Test
    public void settingsRowsStartTheirIntentsAndBackLeaves() throws Exception {
        AppState.splashDone();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.ui_settings_btn).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), open.getComponent().getClassName());
        // Built from home's own intent rather than a hand-made one.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, open).setup().get();

        Intent privacy = click(settings, R.id.privacy);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(settings.getString(R.string.privacy_policy), privacy.getDataString());
        assertEquals("https://play.google.com/store/apps/details?id=com.garrolor.sounds.siren.prank", click(settings, R.id.RateUs).getDataString());
        // The share row's intent carries the actual ACTION_SEND inside EXTRA_INTENT, in the way a
        // chooser intent wraps its target, with the store listing as text.
        Intent share = click(settings, R.id.ShareApp).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.garrolor.sounds.siren.prank", share.getStringExtra(Intent.EXTRA_TEXT));
        Intent more = click(settings, R.id.MoreApps);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        // Only the developer-page prefix is fixed; the id after it is not checked.
        assertTrue(more.getDataString().startsWith("https://play.google.com/store/apps/developer?id="));

        settings.findViewById(R.id.back_arrow).performClick();
        assertTrue(settings.isFinishing());
    }
}
