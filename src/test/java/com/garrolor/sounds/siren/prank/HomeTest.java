/*
 * Checks the home screen under Robolectric. It covers the 44-card grid and the locks written on
 * first launch, opening and unlocking cards with coins, earning coins from a rewarded ad, and the
 * remote update alert. It also covers the exit sheet with its native ad, the banner, and premium
 * users getting no ads. Each test starts from AppState.splashDone, so statics from earlier tests
 * don't leak in. The tests idle the main looper after loading ads and before checking them.
 */
package com.garrolor.sounds.siren.prank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrolor.sounds.siren.ads.NativeHelper;
import com.garrolor.sounds.siren.ads.RewardedAds;
import com.garrolor.sounds.siren.ads.SharedPrefUtils;
import com.garrolor.sounds.siren.prank.activities.MainActivity;
import com.garrolor.sounds.siren.prank.activities.MainHornActivity;
import com.garrolor.sounds.siren.prank.database.RepoShared;
import com.garrolor.sounds.siren.prank.databinding.BsExitBinding;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private static MainActivity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Scrolls before the fixed 320 by 400 layout so that a far card, such as position 22, is among
     * the laid-out holders; without the scroll it could fall below the area and have no holder.
     */
    private static View card(MainActivity home, int position) {
        RecyclerView grid = home.findViewById(R.id.mian_rv);
        grid.scrollToPosition(position);
        grid.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 320, 400);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void gridHas44CardsInTwoColumnsAndTheFirstLaunchLocksFrom22On() throws Exception {
        Context context = AppState.splashDone();
        MainActivity home = home();

        RecyclerView grid = home.findViewById(R.id.mian_rv);
        assertEquals(44, grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        RepoShared repo = RepoShared.getInstance(context);
        // Checks 45 lock keys, 0 through 44: the first launch must leave 0 to 21 open and 22 to 44
        // locked.
        for (int i = 0; i <= 44; i++) {
            assertEquals("lock " + i, i >= 22, repo.isLock(i));
        }
        assertEquals("Air Horn", text(card(home, 0), R.id.item_text_fvrt));
        assertEquals(View.GONE, card(home, 0).findViewById(R.id.lock_layer).getVisibility());
        assertEquals("Horn Mix", text(card(home, 22), R.id.item_text_fvrt));
        assertEquals(View.VISIBLE, card(home, 22).findViewById(R.id.lock_layer).getVisibility());
        // The coin counter starts at 0, and no dialog opens on a plain first launch.
        assertEquals("0", text(home.getWindow().getDecorView(), R.id.showCoins));
        assertNull(ShadowDialog.getLatestDialog());

        // Unlocks card 30 by hand and builds home again. isFirstTime now returns false, so the
        // locks are not written again and 30 stays open.
        repo.updateLock(30, false);
        home();
        assertFalse("locks are seeded on the first launch only", repo.isLock(30));
    }

    @Test
    public void openCardStartsThePlayerWithItsExtras() throws Exception {
        AppState.splashDone();
        MainActivity home = home();

        // Card 2's click starts the player with its name, image and sound as extras.
        card(home, 2).performClick();

        Intent player = shadowOf(home).getNextStartedActivity();
        assertEquals(MainHornActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("Police Siren", player.getStringExtra("text"));
        assertEquals(R.drawable.i_3, player.getIntExtra("image_uri", 0));
        assertEquals(R.raw.s3, player.getIntExtra("song", 0));
    }

    @Test
    public void lockedCardUnlocksFor150CoinsAndIsRefusedBelow() throws Exception {
        Context context = AppState.splashDone();
        MainActivity home = home();
        RepoShared repo = RepoShared.getInstance(context);
        // 149 coins is one short of the 150 cost, so the dialog shows the balance, shows the error
        // and hides the buy button.
        repo.putCoins(149);

        card(home, 22).performClick();
        Dialog refused = ShadowDialog.getLatestDialog();
        assertEquals("149", text(refused.getWindow().getDecorView(), R.id.coins));
        assertEquals(View.VISIBLE, refused.findViewById(R.id.textinput_error).getVisibility());
        assertEquals(View.GONE, refused.findViewById(R.id.buy_coin).getVisibility());
        refused.dismiss();

        // One more coin makes exactly 150. Buying then unlocks card 22, takes the balance to 0,
        // updates the counter, closes the dialog and hides the card's lock layer.
        repo.putCoins(1);
        card(home, 22).performClick();
        Dialog unlock = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, unlock.findViewById(R.id.textinput_error).getVisibility());
        unlock.findViewById(R.id.buy_coin).performClick();

        assertFalse(repo.isLock(22));
        assertEquals(0, repo.getCoins());
        assertEquals("0", text(home.getWindow().getDecorView(), R.id.showCoins));
        assertFalse(unlock.isShowing());
        assertEquals(View.GONE, card(home, 22).findViewById(R.id.lock_layer).getVisibility());
    }

    @Test
    public void watchedRewardedAdAdds50CoinsAndNoAdAddsNone() throws Exception {
        Context context = AppState.splashDone();
        MainActivity home = home();

        // With no rewarded ad loaded, pressing show gives only the failure toast and no coins.
        home.findViewById(R.id.coins_lotti).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.showAd).performClick();
        assertEquals("You have closed the ad, or the ads are not available right now, please try later again", ShadowToast.getTextOfLatestToast());
        assertEquals(0, RepoShared.getInstance(context).getCoins());

        // After loading with 1 and idling so the load finishes, watching the ad adds 50 coins,
        // shows the toast, updates the counter and closes the dialog.
        RewardedAds.load(home, 1);
        idle();
        home.findViewById(R.id.coins_lotti).performClick();
        Dialog moreCoins = ShadowDialog.getLatestDialog();
        moreCoins.findViewById(R.id.showAd).performClick();

        assertEquals("Coin Added", ShadowToast.getTextOfLatestToast());
        assertEquals(50, RepoShared.getInstance(context).getCoins());
        assertEquals("50", text(home.getWindow().getDecorView(), R.id.showCoins));
        assertFalse(moreCoins.isShowing());
    }

    /**
     * Counts only dialogs still open, so dismissed alerts are not counted.
     */
    private static long updateAlertsShowing() {
        return ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).count();
    }

    @Test
    public void newerRemoteVersionShowsOneUpdateAlertUntilTheScreenCloses() throws Exception {
        // The remote version code must be on file before splashDone runs; commit writes it
        // synchronously, and prefs are files, so the fresh() calls leave them intact.
        AppState.fresh().getSharedPreferences("remote", Context.MODE_PRIVATE).edit().putInt("VERSION_CODE", 4).commit();
        AppState.splashDone();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = controller.get();
        // A second resume must not add a second alert: after stop, restart and resume, exactly one
        // alert is showing.
        controller.pause().stop().restart().start().resume();
        assertEquals(1, updateAlertsShowing());

        AlertDialog update = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Update Alert !!", ((TextView) update.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // The alert cannot be cancelled; its positive button opens the app's store page through a
        // market URI.
        assertFalse(shadowOf(update).isCancelable());
        update.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("market://details?id=com.garrolor.sounds.siren.prank", shadowOf(home).getNextStartedActivity().getDataString());
        // Once the activity is destroyed, no alert is left showing.
        controller.pause().stop().destroy();
        assertEquals(0, updateAlertsShowing());
    }

    @Test
    public void backOpensTheExitSheetWithANativeAdWhereNoStaysAndYesLeaves() throws Exception {
        AppState.splashDone();
        MainActivity home = home();
        // Loads the native ads before the sheet opens, and idle lets the loads finish, so the
        // sheet shows a filled AdMob native whose headline is "Ad 1".
        new NativeHelper(home).setupNatives();
        idle();

        home.onBackPressed();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        ViewGroup adMob = sheet.findViewById(R.id.admob_native_container);
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.native_container).getVisibility());
        assertEquals("Ad 1", text(adMob, R.id.ad_headline));
        // No only closes the sheet; a second back press followed by Yes finishes the activity.
        sheet.findViewById(R.id.buttonNo).performClick();
        assertFalse(sheet.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonYes).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void facebookNativeShownAgainReplacesTheAdViewInItsLayout() throws Exception {
        AppState.splashDone();
        MainActivity home = home();
        NativeHelper helper = new NativeHelper(home);
        helper.setupNatives();
        idle();
        // Inflated detached, only to give showAd its three containers.
        BsExitBinding sheet = BsExitBinding.inflate(home.getLayoutInflater());

        for (int i = 0; i < 2; i++) {
            helper.showAd(sheet.nativeContainer, sheet.fbNativeContainer, sheet.admobNativeContainer,
                    R.layout.fb_orignal_native, R.layout.admob_native_ad, 2);
        }
        // Two showAd calls leave a single child in the Facebook container, holding the second ad,
        // instead of stacking views.
        assertEquals(1, sheet.fbNativeContainer.getChildCount());
        assertEquals("Ad 2", text(sheet.fbNativeContainer, R.id.native_ad_title));
    }

    @Test
    public void bannerSitsInItsFrame() throws Exception {
        AppState.splashDone();
        ViewGroup frame = home().findViewById(R.id.frameLayoutBanner);

        // After setup, the banner frame holds exactly one AdView.
        assertEquals(1, frame.getChildCount());
        assertTrue(frame.getChildAt(0) instanceof AdView);
    }

    @Test
    public void rewardedChain3FallsBackToAppLovin() throws Exception {
        AppState.splashDone();
        MainActivity home = home();
        RewardedAds.load(home, 3);
        idle();
        List<Boolean> results = new ArrayList<>();

        // The callback receives a single true, so a rewarded ad from chain 3 did show.
        RewardedAds.show(home, 3, results::add);
        assertEquals(List.of(true), results);
    }

    @Test
    public void premiumUserLoadsNoRewardedAdAndGetsNoBanner() throws Exception {
        Context context = AppState.splashDone();
        // Premium is set before the home screen is built, so the screen runs as premium from the
        // start: no rewarded ad loads and no banner is added.
        SharedPrefUtils.getInstance(context).setPremium(true);
        MainActivity premium = home();
        RewardedAds.load(premium, 5);
        idle();
        assertFalse(RewardedAds.isLoaded());
        assertEquals(0, ((ViewGroup) premium.findViewById(R.id.frameLayoutBanner)).getChildCount());
    }
}
