/*
 * Covers start-up and the ad code behind it: the splash launched from the package's launcher
 * intent, the install-source dialog, the Start button with and without premium, parsing of the
 * remote config reply, and the show chains in InterstitialAds. Ad loads are answered on the main
 * looper, so tests idle it before checking readiness. A show uses up the ready ad, and the tests
 * rely on that to see which network in a chain was shown. The target intent must start once per
 * show, whichever network displays.
 */
package com.garrolor.sounds.siren.prank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.garrolor.sounds.siren.ads.InterstitialAds;
import com.garrolor.sounds.siren.ads.RemoteFirebaseConfig;
import com.garrolor.sounds.siren.ads.SharedPrefUtils;
import com.garrolor.sounds.siren.prank.activities.ActivitySplash;
import com.garrolor.sounds.siren.prank.activities.MainActivity;
import com.garrolor.sounds.siren.prank.activities.SettingActivity;
import com.ironsource.mediationsdk.IronSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /**
     * Also checks that the manifest's launcher is ActivitySplash, so a change of launcher fails
     * here first.
     */
    private static ActivitySplash launch(Context context) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(ActivitySplash.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(ActivitySplash.class, launch).setup().get();
    }

    private static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void launchShowsStartOnceTheInterstitialLoadEnds() throws Exception {
        // An install from Play whose interstitial load has finished: no dialog appears, the coin
        // animation is hidden and Start is shown.
        Context context = AppState.fresh();
        AppState.installedFromPlay(context);

        ActivitySplash splash = launch(context);

        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(View.GONE, visibility(splash, R.id.coins_lotti));
        assertEquals(View.VISIBLE, visibility(splash, R.id.buttonStart));
    }

    @Test
    public void copyNotFromPlayGetsTheUnknownSourceDialog() throws Exception {
        // Without installedFromPlay the splash shows a dialog titled Unknown Source that cannot be
        // cancelled, and Start stays hidden.
        ActivitySplash splash = launch(AppState.fresh());

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Unknown Source", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(View.GONE, visibility(splash, R.id.buttonStart));

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The looper is idled so any work the click posts has run before the started intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.garrolor.sounds.siren.prank", store.getDataString());
    }

    @Test
    public void startShowsTheLoadedInterstitialThenOpensHome() throws Exception {
        Context context = AppState.fresh();
        AppState.installedFromPlay(context);
        ActivitySplash splash = launch(context);
        // After an install from Play the splash holds a loaded interstitial; Start shows it, opens
        // MainActivity and sets the reference to null.
        assertTrue(splash.getMInterstitialAd() != null);

        splash.findViewById(R.id.buttonStart).performClick();

        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertNull(splash.getMInterstitialAd());
    }

    @Test
    public void premiumUserGetsStartAfterSixSecondsAndGoesHomeWithoutAnAd() throws Exception {
        Context context = AppState.fresh();
        AppState.installedFromPlay(context);
        // Premium skips the ad: Start stays hidden until 6 s have passed on the clock, no
        // interstitial is held, and Start goes straight to MainActivity.
        SharedPrefUtils.getInstance(context).setPremium(true);

        ActivitySplash splash = launch(context);
        assertEquals(View.GONE, visibility(splash, R.id.buttonStart));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(View.VISIBLE, visibility(splash, R.id.buttonStart));
        assertNull(splash.getMInterstitialAd());

        splash.findViewById(R.id.buttonStart).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void remoteReplyIsStoredAndReadBackAndAReplyMissingAKeyChangesNothing() throws Exception {
        Context context = AppState.fresh();
        RemoteFirebaseConfig config = RemoteFirebaseConfig.getInstance();
        config.initRemoteConfig(context);
        // The defaults before any reply arrives are 5, 21 and 0.
        assertEquals(Integer.valueOf(5), config.getInterstitialStatus());
        assertEquals(Integer.valueOf(21), config.getInterstitialStatusShow());
        assertEquals(Integer.valueOf(0), config.getSideload());

        config.handleResponseData(context, "{\"INTERSTITIAL_LOAD\":1,\"INTERSTITIAL_SHOW\":11,\"BANNER_S\":3,\"NATIVE_S\":2,"
                + "\"REWARDED_LOAD\":4,\"REWARDED_SHOW\":7,\"VERSION_CODE\":3,\"SIDE_LOADED\":1}");
        SharedPreferences stored = context.getSharedPreferences("remote", Context.MODE_PRIVATE);
        // Exactly eight entries, one for each key in the reply and nothing more, in the "remote"
        // preferences file.
        assertEquals(8, stored.getAll().size());
        assertEquals(11, stored.getInt("INTERSTITIAL_SHOW", 0));
        assertEquals(Integer.valueOf(1), config.getInterstitialStatus());
        assertEquals(Integer.valueOf(7), config.getRewardedStatusShow());
        assertEquals(Integer.valueOf(1), config.getSideload());

        // This reply lacks six of the eight keys, so neither the stored values nor the getters
        // change, for example INTERSTITIAL_SHOW stays 11 rather than 22.
        config.handleResponseData(context, "{\"INTERSTITIAL_LOAD\":2,\"INTERSTITIAL_SHOW\":22}");
        assertEquals(1, stored.getInt("INTERSTITIAL_LOAD", 0));
        assertEquals(Integer.valueOf(1), config.getInterstitialStatus());
        assertEquals(Integer.valueOf(11), config.getInterstitialStatusShow());
    }

    @Test
    public void showCode23FallsFromFacebookToIronSourceAndStartsTheIntentOnce() throws Exception {
        AppState.splashDone();
        Activity activity = Robolectric.setupActivity(SettingActivity.class);
        IronSource.init(activity, "key");
        // Loads with codes 1 and 4; after idling, IronSource reports ready.
        InterstitialAds.loadInterstitial(activity, 1);
        InterstitialAds.loadInterstitial(activity, 4);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(IronSource.isInterstitialReady());

        Intent home = new Intent(activity, MainActivity.class);
        InterstitialAds.showInterstitial(activity, home, 23);

        // Showing with code 23 must use up the IronSource ad.
        assertFalse("IronSource, second in chain 23, shows before AdMob", IronSource.isInterstitialReady());
        assertEquals(home, shadowOf(activity).getNextStartedActivity());
        // The second read is null: the intent started once, not once for each network tried.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Idles first so callbacks still queued from an earlier call in the same test run before the
     * next host activity is built; then loads each code and idles again so every load answer has
     * arrived.
     */
    private static Activity loaded(int... loadCodes) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        AppState.splashDone();
        Activity activity = Robolectric.setupActivity(SettingActivity.class);
        IronSource.init(activity, "key");
        for (int code : loadCodes) {
            InterstitialAds.loadInterstitial(activity, code);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static com.facebook.ads.InterstitialAd facebookAd() throws Exception {
        // The field is static, so the same ad carries over between loaded calls within one test.
        return (com.facebook.ads.InterstitialAd) AppState.staticField(InterstitialAds.class, "fbInterstitialAd");
    }

    @Test
    public void facebookAdShowsOnceItsReloadEndsThenTheIntentStartsOnce() throws Exception {
        Activity activity = loaded(2);
        assertTrue(facebookAd().isAdLoaded());

        Intent home = new Intent(activity, MainActivity.class);
        InterstitialAds.showInterstitial(activity, home, 2);
        // The idle lets any reload posted by the show finish before the ad's state is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(home, shadowOf(activity).getNextStartedActivity());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // After the show with code 2 the Facebook ad reports loaded again, and the intent started
        // exactly once.
        assertTrue("loaded again for the next show", facebookAd().isAdLoaded());
    }

    @Test
    public void showCodes32_33And43TrySecondFacebookIronSourceAndAppLovin() throws Exception {
        // Each of the three shows gets a freshly loaded activity, and each assertion checks which
        // network's ready ad was used up.
        InterstitialAds.showInterstitial(loaded(1, 2), null, 32);
        assertFalse("Facebook, not AdMob, follows AppLovin in chain 32", facebookAd().isAdLoaded());

        InterstitialAds.showInterstitial(loaded(1, 4), null, 33);
        assertFalse("IronSource, not AdMob, follows AppLovin in chain 33", IronSource.isInterstitialReady());

        InterstitialAds.showInterstitial(loaded(2, 3), null, 43);
        MaxInterstitialAd appLovin = (MaxInterstitialAd) AppState.staticField(InterstitialAds.class, "aplovinInterstitialAd");
        assertFalse("AppLovin, not Facebook, follows IronSource in chain 43", appLovin.isReady());
        // Facebook, loaded with code 2, is left untouched by code 43.
        assertTrue(facebookAd().isAdLoaded());
    }
}
