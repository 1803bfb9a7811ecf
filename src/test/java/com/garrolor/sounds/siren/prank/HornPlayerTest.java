/*
 * Drives the horn player screen under Robolectric: each test builds MainHornActivity from an
 * intent carrying a title, an image resource and a sound resource, then touches or clicks its
 * views and moves the main looper's clock to check playback, countdown timers, coins, favourites,
 * volume and navigation. setUp gives every media source a 2000 ms duration so the MediaPlayer can
 * prepare and play. Playback is read from the activity's private mediaPlayer field by reflection.
 * Time moves only when a test calls idleFor, so each timing assertion is pinned to a known clock
 * value.
 */
package com.garrolor.sounds.siren.prank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garrolor.sounds.siren.prank.activities.MainHornActivity;
import com.garrolor.sounds.siren.prank.activities.SettingActivity;
import com.garrolor.sounds.siren.prank.database.DbRepo;
import com.garrolor.sounds.siren.prank.database.RepoShared;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HornPlayerTest {
    /**
     * Replaced before each test; coin store, favourites database and audio service lookups all go
     * through it, so values the player writes are visible to the assertions.
     */
    private Context context;

    @Before
    public void setUp() throws Exception {
        // The host's part: Robolectric plays no media unless told how long it lasts.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        context = AppState.splashDone();
    }

    /**
     * Runs create, start and resume through setup() and returns the controller, so a test can
     * drive pause, stop and destroy itself; the "text" extra is the title that favourites are
     * looked up by.
     */
    private ActivityController<MainHornActivity> playerController() {
        Intent intent = new Intent(context, MainHornActivity.class)
                .putExtra("text", "Air Horn").putExtra("image_uri", R.drawable.test_1).putExtra("song", R.raw.s1);
        return Robolectric.buildActivity(MainHornActivity.class, intent).setup();
    }

    /**
     * Each call builds a new activity, which is how the heart test reopens the screen with the
     * same extras.
     */
    private MainHornActivity player() {
        return playerController().get();
    }

    /**
     * getDeclaredField throws NoSuchFieldException if the activity's field is ever renamed, so
     * these tests depend on the name mediaPlayer.
     */
    private static MediaPlayer mediaPlayer(MainHornActivity player) throws Exception {
        Field field = MainHornActivity.class.getDeclaredField("mediaPlayer");
        field.setAccessible(true);
        return (MediaPlayer) field.get(player);
    }

    /**
     * One synthetic event at (10, 10) with down time and event time zero, delivered through the
     * view's normal touch dispatch.
     */
    private static void touch(View view, int action) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, 10, 0));
    }

    /**
     * Runs every main-looper task due within the span; nothing posted with a delay runs until a
     * test calls this.
     */
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Works only for drawables Robolectric inflated from a resource, which lets backgrounds and
     * images be compared with R.drawable constants.
     */
    private static int drawableId(android.graphics.drawable.Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    private static String text(MainHornActivity player, int id) {
        return ((TextView) player.findViewById(id)).getText().toString();
    }

    @Test
    public void touchPlaysTheSoundLoopingAndEarnsACoinPerTickOfEveryThirdSecondUntilRelease() throws Exception {
        MainHornActivity player = player();
        MediaPlayer sound = mediaPlayer(player);
        View image = player.findViewById(R.id.mainImg);

        touch(image, MotionEvent.ACTION_DOWN);
        assertTrue(sound.isPlaying());
        assertTrue(sound.isLooping());
        // Four seconds with the finger held must leave both the stored coin count and the
        // showCoins label at 10.
        idleFor(4000);
        assertEquals(10, RepoShared.getInstance(context).getCoins());
        assertEquals("10", text(player, R.id.showCoins));

        touch(image, MotionEvent.ACTION_UP);
        assertFalse(sound.isPlaying());
        // Three more seconds after release must add nothing, which fails if the periodic coin work
        // outlives ACTION_UP.
        idleFor(3000);
        assertEquals(10, RepoShared.getInstance(context).getCoins());
    }

    @Test
    public void timerHighlightsItsButtonCountsDownFifteenSecondsThenPlaysOnce() throws Exception {
        MainHornActivity player = player();
        MediaPlayer sound = mediaPlayer(player);

        player.findViewById(R.id.fifteenSec).performClick();
        // Clicking a timer button gives it click_back, while another timer button, fiveMint here,
        // keeps non_click_back.
        assertEquals(R.drawable.click_back, drawableId(player.findViewById(R.id.fifteenSec).getBackground()));
        assertEquals(R.drawable.non_click_back, drawableId(player.findViewById(R.id.fiveMint).getBackground()));
        // At 14 s the label is not yet 00:00 and nothing plays; by 15.1 s the countdown has ended.
        idleFor(14000);
        assertFalse("00:00".equals(text(player, R.id.timer)));
        assertFalse(sound.isPlaying());

        idleFor(1100);
        assertEquals("00:00", text(player, R.id.timer));
        assertTrue(sound.isPlaying());
        // The timed play is a single pass, unlike the looping play on touch.
        assertFalse(sound.isLooping());
        // The 2000 ms duration from setUp means the sound has ended 2.5 s after it started.
        idleFor(2500);
        assertFalse(sound.isPlaying());
    }

    @Test
    public void aSecondTimerReplacesTheFirstAndTheOneMinuteTimerLastsSixtySeconds() throws Exception {
        MainHornActivity player = player();
        MediaPlayer sound = mediaPlayer(player);

        // The one-minute click comes 1 s after the thirty-second one, so the checks fall 30.5 s,
        // 58.5 s and 60.1 s after that second click.
        player.findViewById(R.id.thirtySec).performClick();
        idleFor(1000);
        player.findViewById(R.id.oneMint).performClick();
        idleFor(30500);
        assertFalse("the thirty-second countdown was replaced", sound.isPlaying());
        idleFor(28000);
        assertFalse(sound.isPlaying());
        assertFalse("00:00".equals(text(player, R.id.timer)));
        idleFor(1600);
        assertEquals("00:00", text(player, R.id.timer));
        assertTrue(sound.isPlaying());
    }

    @Test
    public void closingThePlayerCancelsItsCountdownAndReleasesTheSound() throws Exception {
        ActivityController<MainHornActivity> controller = playerController();
        MainHornActivity player = controller.get();
        MediaPlayer sound = mediaPlayer(player);

        player.findViewById(R.id.fifteenSec).performClick();
        idleFor(1000);
        // Tearing down 1 s into a 15 s countdown; 15 more seconds must leave the label short of
        // 00:00 and the player in END, the state a MediaPlayer enters after release().
        controller.pause().stop().destroy();
        idleFor(15000);

        assertFalse("00:00".equals(text(player, R.id.timer)));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(sound).getState());
    }

    @Test
    public void playSwitchShowsTheTimersAndLoopsALoopChangeStopsAndTheSeekBarSetsTheVolume() throws Exception {
        MainHornActivity player = player();
        MediaPlayer sound = mediaPlayer(player);
        // Starting playback first means the later isPlaying check shows that the play switch
        // stopped the sound.
        touch(player.findViewById(R.id.mainImg), MotionEvent.ACTION_DOWN);

        player.findViewById(R.id.play_switch).performClick();

        assertEquals(View.VISIBLE, player.findViewById(R.id.timerconstraint).getVisibility());
        assertTrue(((android.widget.CompoundButton) player.findViewById(R.id.loop_switch)).isChecked());
        assertFalse(sound.isPlaying());
        player.findViewById(R.id.play_switch).performClick();
        assertEquals(View.GONE, player.findViewById(R.id.timerconstraint).getVisibility());

        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        SeekBar volume = player.findViewById(R.id.volumeSeekbar);
        // The seek bar's range equals STREAM_MUSIC's maximum, so progress maps one to one onto
        // stream volume steps.
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), volume.getMax());
        volume.setProgress(3);
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void heartAddsTheSoundToFavouritesOnceAndShowsFilledWhenStored() throws Exception {
        MainHornActivity player = player();
        ImageView heart = player.findViewById(R.id.ui_favriout_btn);
        assertEquals(R.drawable.card_unfavrioute_ic, drawableId(heart.getDrawable()));

        heart.performClick();
        // The second click must not add a second row: checkIfAlready still returns 1 and the icon
        // stays filled.
        heart.performClick();

        assertEquals(1, DbRepo.getInstance(context).checkIfAlready("Air Horn"));
        assertEquals("Added to favourite", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.card_favrioute_ic, drawableId(heart.getDrawable()));
        // A newly built player for the same title starts with the filled heart, so its icon
        // follows the stored favourite.
        ImageView reopened = player().findViewById(R.id.ui_favriout_btn);
        assertEquals(R.drawable.card_favrioute_ic, drawableId(reopened.getDrawable()));
    }

    @Test
    public void settingsButtonOpensSettingsAndBackLeaves() {
        MainHornActivity player = player();

        player.findViewById(R.id.ui_settings_btn).performClick();
        // getNextStartedActivity reads the intent Robolectric recorded; nothing is actually
        // launched.
        assertEquals(SettingActivity.class.getName(), shadowOf(player).getNextStartedActivity().getComponent().getClassName());
        player.onBackPressed();
        assertTrue(player.isFinishing());
    }
}
