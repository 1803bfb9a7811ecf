/*
 * Plays one horn sound, chosen by the caller's intent extras, in one of three ways: while the user
 * holds the picture, on a loop that taps turn on and off, or once a countdown of 15 seconds to 5
 * minutes runs out. The picture's touch handler drives startTouch and stopTouch. These share one
 * MediaPlayer, the fall-down animation and a repeating Handler that shows elapsed time and calls
 * the coin store. The countdown buttons drive startCountDown, whose onFinish starts the same
 * player. The loop switch decides whether lifting the finger or the end of the clip stops
 * playback, and a seek bar writes straight to the device's music stream volume.
 */
package com.garrolor.sounds.siren.prank.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.garrolor.sounds.siren.ads.AdsManager;
import com.garrolor.sounds.siren.ads.BannerAds;
import com.garrolor.sounds.siren.prank.R;
import com.garrolor.sounds.siren.prank.database.DbRepo;
import com.garrolor.sounds.siren.prank.database.EntityModel;
import com.garrolor.sounds.siren.prank.database.RepoShared;
import com.garrolor.sounds.siren.prank.databinding.ActivityMainHornBinding;
import com.bumptech.glide.Glide;

import java.util.Locale;

public class MainHornActivity extends AppCompatActivity {
    private static final String TAG = "MainHornActivity";

    /**
     * Created once in onCreate from the song resource and released in onDestroy; every start,
     * pause and looping change in this class goes through this one instance.
     */
    private MediaPlayer mediaPlayer;
    private Animation animation;

    ActivityMainHornBinding binding;
    String text;
    /**
     * Drawable resource id taken from the image_uri extra; it is 0 when the extra is missing.
     */
    int image_uri;
    /**
     * Raw sound resource id taken from the song extra and passed to MediaPlayer.create; it
     * defaults to 0 when absent.
     */
    int song;
    /**
     * Created anew on each startTouch; stopTouch clears all of its pending callbacks, which ends
     * the elapsed-time loop.
     */
    Handler handlerDownTimer;
    CountDownTimer countDownTimer;
    /**
     * Elapsed-time counter in milliseconds shown while the picture is held; it starts at 1000 and,
     * being a field, keeps its value from one touch to the next because nothing here resets it.
     */
    long milliSecTimer = 1000;

    private AudioManager audioManager = null;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the hardware volume keys change the music stream, the same stream the seek bar
        // controls.
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        binding = ActivityMainHornBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        new BannerAds(MainHornActivity.this, binding.frameLayoutBanner, 1);

        animation = AnimationUtils.loadAnimation(this, R.anim.item_animation_fall_down);

        updateCoinsView();

        // get Data from Intent
        text = getIntent().getStringExtra("text");
        image_uri = getIntent().getIntExtra("image_uri", 0);
        song = getIntent().getIntExtra("song", 0);


        // Built once here so that the favourite button saves the same text, image and song this
        // screen was opened with.
        EntityModel entityModel = new EntityModel();
        entityModel.setImgUrl(image_uri);
        entityModel.setSong(song);
        entityModel.setText(text);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        mediaPlayer = MediaPlayer.create(this, song);

        // Runs after audioManager is set, though volumeControl fetches the service again itself.
        volumeControl();

        Log.i(TAG, "title: " + text);
        Log.i(TAG, "image_uri: " + image_uri);
        Log.i(TAG, "song: " + song);


        // show the favourite icon if the item is already in the database
        if (DbRepo.getInstance(MainHornActivity.this).checkIfAlready(text) > 0) {
            binding.uiFavrioutBtn.setImageResource(R.drawable.card_favrioute_ic);
        } else binding.uiFavrioutBtn.setImageResource(R.drawable.card_unfavrioute_ic);


        binding.uiFavrioutBtn.setOnClickListener(v -> {
            Integer check = DbRepo.getInstance(this).checkIfAlready(text);
            Log.d(TAG, "setOnClickListener() called with: getData = [" + DbRepo.getInstance(this).getData() + "]");
            // Only adds; tapping the button for an item that is already stored does nothing here.
            if (check <= 0) {
                DbRepo.getInstance(this).addFav(entityModel);
                binding.uiFavrioutBtn.setImageResource(R.drawable.card_favrioute_ic);
                Toast.makeText(this, "Added to favourite", Toast.LENGTH_SHORT).show();
            }
        });


        binding.uiSettingsBtn.setOnClickListener(v -> {
            Intent intent = new Intent(this, SettingActivity.class);
            startActivity(intent);
        });

        Glide.with(this)
                .load(image_uri)
                .into(binding.mainImg);

        // ACTION_DOWN toggles playback through startTouch, and ACTION_UP stops it only when the
        // loop switch is off. With loop off, the sound lasts as long as the finger stays down;
        // with loop on, one tap starts it and the next tap stops it. Returning true keeps the
        // gesture's later events coming to this listener.
        binding.mainImg.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                startTouch();
            } else if (event.getAction() == MotionEvent.ACTION_UP && !binding.loopSwitch.isChecked()) {
                stopTouch();
            }
            return true;
        });


        binding.fifteenSec.setOnClickListener(v -> {
            startCountDown(15 * 1000);
            // A tap cancels the countdown already running, so only the last one reaches onFinish.
            checkTimer(v);
        });

        binding.thirtySec.setOnClickListener(v -> {
            startCountDown(30 * 1000);
            checkTimer(v);
        });

        binding.fourtyFiveSec.setOnClickListener(v -> {
            startCountDown(45 * 1000);
            checkTimer(v);
        });

        binding.oneMint.setOnClickListener(v -> {
            startCountDown(60 * 1000);
            checkTimer(v);
        });

        binding.twoMint.setOnClickListener(v -> {
            startCountDown(120 * 1000);
            checkTimer(v);
        });

        binding.fiveMint.setOnClickListener(v -> {
            startCountDown(300 * 1000);
            checkTimer(v);
        });


        // Turning play on shows the timer buttons and forces looping on; turning it off hides them
        // and turns looping off, which in turn calls stopTouch through the loop switch listener.
        binding.playSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.timerconstraint.setVisibility(View.VISIBLE);
                binding.loopSwitch.setChecked(true);
            } else {
                binding.timerconstraint.setVisibility(View.GONE);
                binding.loopSwitch.setChecked(false);
            }
        });

        // Any change of loop mode stops current playback, so the next touch or countdown starts
        // under the new mode.
        binding.loopSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> stopTouch());


    }


    /**
     * Posts a runnable that reposts itself every 99 ms on the main looper until stopTouch removes
     * it. Example: starting from 1000 ms, the 21st tick reaches 3079 ms, so second is 3 and
     * saveToPref(1) runs on each tick from 3079 through 3970, ten calls in all, and then again
     * while second is 6.
     */
    private void startActionDownTimer() {
        handlerDownTimer = new Handler(getMainLooper());
        Runnable runnable = new Runnable() {
            @SuppressLint({"DefaultLocale", "SetTextI18n"})
            @Override
            public void run() {
                long second = (milliSecTimer / 1000);
                long millis = (milliSecTimer % 1000);
                String strTimer = String.format(Locale.getDefault(), "%02d:%02d", second, millis);

                binding.timer.setText(strTimer);
                // Adds the post delay so the counter roughly follows real time; the 3-second check
                // below uses the value read before this increment.
                milliSecTimer += 99;
                if (second % 3 == 0)
                    saveToPref(1);

                handlerDownTimer.postDelayed(this, 99);
            }
        };
        handlerDownTimer.post(runnable);
    }

    /**
     * Replaces any running countdown with a new one lasting time milliseconds, which refreshes the
     * timer text every 10 ms and starts the horn when it ends.
     */
    private void startCountDown(int time) {
        if (countDownTimer != null) countDownTimer.cancel();
        countDownTimer = new CountDownTimer(time, 10) {
            @SuppressLint({"DefaultLocale", "SetTextI18n"})
            @Override
            public void onTick(long millisUntilFinished) {
                // Example: with 14250 ms left, second is 14 and millis is 250.
                long second = (millisUntilFinished / 1000);
                long millis = (millisUntilFinished % 1000);
                String strTimer = String.format(Locale.getDefault(), "%02d:%02d", second, millis);
                binding.timer.setText(strTimer);
            }

            @Override
            public void onFinish() {
                Log.d(TAG, "onFinish() called");
                binding.timer.setText("00:00");
                // Looping follows the loop switch as it stands when the countdown ends, not as it
                // stood when the countdown was started.
                mediaPlayer.setLooping(binding.loopSwitch.isChecked());
                mediaPlayer.start();
                binding.mainImg.startAnimation(animation);
                // A looping clip never completes, so it keeps playing until stopTouch runs;
                // otherwise the listener below stops it after one play.
                if (binding.loopSwitch.isChecked()) return;
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        binding.mainImg.clearAnimation();
                        // The listener removes itself, so it acts only once for this countdown's
                        // play.
                        mediaPlayer.setOnCompletionListener(null);
                        mediaPlayer.pause();
                    }
                });
            }

        }.start();
    }

    /**
     * Works as a toggle: a touch while the player is playing stops it instead of starting it a
     * second time.
     */
    private void startTouch() {
        if (!mediaPlayer.isPlaying()) {
            Log.d(TAG, "startTouch() called PLAY");
            // Loops so the sound goes on for as long as the touch lasts, until stopTouch pauses
            // it.
            mediaPlayer.setLooping(true);
            mediaPlayer.start();
            binding.mainImg.startAnimation(animation);
            startActionDownTimer();
        } else stopTouch();

    }

    /**
     * Pauses rather than stops, so the next start resumes the same prepared player; the null check
     * lets this run before any touch has created the handler.
     */
    private void stopTouch() {
        if (handlerDownTimer != null) handlerDownTimer.removeCallbacksAndMessages(null);
        Log.d(TAG, "stopTouch() called");
        binding.mainImg.clearAnimation();
        mediaPlayer.pause();
    }


    /**
     * The seek bar's range and starting value come from the music stream itself, and both are set
     * before the listener is attached, so the initial setProgress does not write a volume back.
     */
    private void volumeControl() {
        try {
            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            binding.volumeSeekbar.setMax(
                    audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
            binding.volumeSeekbar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));

            binding.volumeSeekbar.setOnSeekBarChangeListener(
                    new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(
                                SeekBar seekBar, int progress, boolean fromUser) {
                            // Flag value 0 changes the volume without showing the system volume
                            // panel.
                            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {
                            // nothing
                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {
                            // nothing
                        }
                    });
        } catch (Exception e) {
            // A failure before the listener is attached leaves the seek bar inert and is only
            // logged.
            e.printStackTrace();
        }
    }


    /**
     * Passes the amount to the shared settings store, then redraws the coin count from the stored
     * value.
     */
    private void saveToPref(int coin) {
        getSettings().putCoins(coin);
        updateCoinsView();
    }

    private void updateCoinsView() {
        binding.showCoins.setText(String.valueOf(getSettings().getCoins()));
    }

    private RepoShared getSettings() {
        return RepoShared.getInstance(this);
    }

    /**
     * Clears the highlight from all six timer buttons and then highlights the tapped one; passing
     * null leaves none highlighted.
     */
    void checkTimer(View view) {
        binding.fifteenSec.setBackgroundResource(R.drawable.non_click_back);
        binding.thirtySec.setBackgroundResource(R.drawable.non_click_back);
        binding.fourtyFiveSec.setBackgroundResource(R.drawable.non_click_back);
        binding.oneMint.setBackgroundResource(R.drawable.non_click_back);
        binding.twoMint.setBackgroundResource(R.drawable.non_click_back);
        binding.fiveMint.setBackgroundResource(R.drawable.non_click_back);
        if (view != null) view.setBackgroundResource(R.drawable.click_back);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops touch playback and the elapsed timer when the screen leaves the foreground; a
        // running countdown is not cancelled here.
        stopTouch();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopTouch();
        // Cancelled before release, so that onFinish cannot start a player that has already been
        // released.
        if (countDownTimer != null) countDownTimer.cancel();
        mediaPlayer.release();
    }

    @Override
    public void onBackPressed() {
        // Asks the ad manager to show an interstitial before the normal back handling closes the
        // screen.
        AdsManager.getInstance().showAdmobInterstitalAds(this);
        super.onBackPressed();
    }
}
