/*
 * Runs the main screen of a sound board: a two-column grid of 44 sound cards built from a fixed
 * list, plus a coin balance kept in RepoShared. The adapter's callback passes a card's key and
 * image to the unlock dialog, where 150 coins clear that key's lock and the adapter redraws the
 * card. Rewarded ads earn coins from either the unlock dialog or the coins dialog. A remote
 * version check can raise an update alert that cannot be cancelled, on start and on pause. Back
 * opens an exit sheet with a native ad.
 */
package com.garrolor.sounds.siren.prank.activities;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.garrolor.sounds.siren.ads.AdsManager;
import com.garrolor.sounds.siren.ads.BannerAds;
import com.garrolor.sounds.siren.ads.InterstitialAds;
import com.garrolor.sounds.siren.ads.NativeHelper;
import com.garrolor.sounds.siren.ads.RemoteFirebaseConfig;
import com.garrolor.sounds.siren.ads.RewardedAds;
import com.garrolor.sounds.siren.prank.R;
import com.garrolor.sounds.siren.prank.adapter.MainUIAdapter;
import com.garrolor.sounds.siren.prank.database.RepoShared;
import com.garrolor.sounds.siren.prank.databinding.ActivityMainBinding;
import com.garrolor.sounds.siren.prank.databinding.BsExitBinding;
import com.garrolor.sounds.siren.prank.databinding.MoreCoinsBinding;
import com.garrolor.sounds.siren.prank.databinding.UnlockBinding;
import com.garrolor.sounds.siren.prank.model.MainModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

    private static final String TAG = "MainActivity";
    ActivityMainBinding binding;
    MainUIAdapter adaptor;
    /**
     * Both bindings are inflated again each time their dialog opens, and the click listeners set
     * at that point read the new instance.
     */
    UnlockBinding unlockBinding;
    MoreCoinsBinding moreCoinsBinding;
    /**
     * The coins dialog and the unlock dialog share this field, and each opening replaces it with a
     * new Dialog. The click handlers dismiss whatever this field holds when they run, not the
     * dialog they were set up with.
     */
    Dialog dialog;
    /**
     * Kept so showUpdateDialog can tell whether the alert is already on screen and onDestroy can
     * dismiss it. It stays null until the first alert is built.
     */
    AlertDialog updateDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        new BannerAds(MainActivity.this, binding.frameLayoutBanner, 1);

        // The grid has two cards per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(MainActivity.this, 2);
        binding.mianRv.setLayoutManager(gridLayoutManager);
        // The callback receives the tapped card's key and its drawable resource id. The key is
        // used both as the RepoShared lock index and as the adapter position, so the order of
        // soundList() must match the lock indices.
        adaptor = new MainUIAdapter(soundList(), MainActivity.this, (key, image) -> {
            // Each tap opens a new unlock dialog for that card and passes its drawable id on for
            // the dialog's preview image.
            showDialogUnlock(key, image);
        });
        binding.mianRv.setAdapter(adaptor);


        binding.uiFavrioutBtn.setOnClickListener(v -> {
            // Favourites opens through AdsManager, which receives a prepared intent for
            // FavouriteActivity. Settings, below, is started directly with startActivity.
            AdsManager.getInstance().showAdwithInent(MainActivity.this, new Intent(MainActivity.this, FavouriteActivity.class));

        });
        binding.uiSettingsBtn.setOnClickListener(v -> {
            startActivity(new Intent(MainActivity.this, SettingActivity.class));
        });


        // Lock states are seeded first, then the stored balance is written into showCoins, so the
        // label is filled before the screen first appears.
        saveToShredPref();
        retrieveToShredPref();

        binding.coinsLotti.setOnClickListener(v -> {
            addCoinsDialog();
        });
    }

    // on first launch the first 22 items are unlocked and the rest locked
    private void saveToShredPref() {
        // Each call looks up the RepoShared singleton again. The seeding runs every time
        // isFirstTime() returns true; whether that flag is ever cleared is up to RepoShared.
        boolean firstTime = RepoShared.getInstance(MainActivity.this).isFirstTime();
        if (firstTime) {
            for (int i = 0; i < 22; i++) {
                // Indices 0 through 21 are marked unlocked, 22 writes in all.
                RepoShared.getInstance(MainActivity.this).updateLock(i, false);
            }
            // The upper bound is inclusive, so indices 22 through 44 are marked locked, 23 writes
            // in all.
            for (int i = 22; i <= 44; i++) {
                RepoShared.getInstance(MainActivity.this).updateLock(i, true);
            }
        }
    }

    private void retrieveToShredPref() {
        // Called from onCreate, onStart and after each coin change in this class, so the label is
        // rewritten from the stored balance rather than kept in a local counter.
        binding.showCoins.setText(String.valueOf(getSettings().getCoins()));
    }


    @Override
    protected void onStart() {
        // Runs each time the screen becomes visible again, so returning from favourites or
        // settings rechecks the update alert and rereads the balance from storage.
        super.onStart();
        showUpdateDialog();
        retrieveToShredPref();
    }

        //Get settings Repo
        public RepoShared getSettings () {
            // Returns the RepoShared singleton fresh on every call and caches nothing, so callers
            // such as showDialogUnlock, which reads getCoins() twice, each go back to the
            // repository.
            return RepoShared.getInstance(MainActivity.this);
        }

        public ArrayList<MainModel> soundList () {
            // Builds a new list on every call, with 44 entries at indices 0 to 43 in insertion
            // order. Resource names follow index + 1; for example, index 2 is Police Siren with
            // i_3 and s3, while index 0 uses test_1.
            ArrayList<MainModel> array = new ArrayList<>();
            MainModel modal0 = new MainModel();
            modal0.setText("Air Horn");
            // This is the model's own lock flag. RepoShared keeps a separate lock state for each
            // index, seeded in saveToShredPref.
            modal0.setLock(false);
            modal0.setImage(R.drawable.test_1);
            // Every entry starts with the same unfavourited card icon.
            modal0.setFvrt(R.drawable.card_unfavrioute_ic);
            modal0.setSong(R.raw.s1);
            array.add(modal0);

            MainModel modal = new MainModel();
            modal.setText("Party Horn");
            modal.setLock(false);
            modal.setImage(R.drawable.i_2);
            modal.setFvrt(R.drawable.card_unfavrioute_ic);
            modal.setSong(R.raw.s2);
            array.add(modal);

            MainModel modal2 = new MainModel();
            modal2.setText("Police Siren");
            modal2.setLock(false);
            modal2.setImage(R.drawable.i_3);
            modal2.setFvrt(R.drawable.card_unfavrioute_ic);
            modal2.setSong(R.raw.s3);
            array.add(modal2);

            MainModel modal3 = new MainModel();
            modal3.setText("The Dukes");
            modal3.setLock(false);
            modal3.setImage(R.drawable.i_4);
            modal3.setFvrt(R.drawable.card_unfavrioute_ic);
            modal3.setSong(R.raw.s4);
            array.add(modal3);

            MainModel modal4 = new MainModel();
            modal4.setText("Clown Horn");
            modal4.setLock(false);
            modal4.setImage(R.drawable.i_5);
            modal4.setFvrt(R.drawable.card_unfavrioute_ic);
            modal4.setSong(R.raw.s5);
            array.add(modal4);

            MainModel modal5 = new MainModel();
            modal5.setText("Stadium");
            modal5.setLock(false);
            modal5.setImage(R.drawable.i_6);
            modal5.setFvrt(R.drawable.card_unfavrioute_ic);
            modal5.setSong(R.raw.s6);
            array.add(modal5);

            MainModel modal6 = new MainModel();
            modal6.setText("Fire Engine");
            modal6.setLock(false);
            modal6.setImage(R.drawable.i_7);
            modal6.setFvrt(R.drawable.card_unfavrioute_ic);
            modal6.setSong(R.raw.s7);
            array.add(modal6);

            MainModel modal7 = new MainModel();
            modal7.setText("Cavalary");
            modal7.setLock(false);
            modal7.setImage(R.drawable.i_8);
            modal7.setFvrt(R.drawable.card_unfavrioute_ic);
            modal7.setSong(R.raw.s8);
            array.add(modal7);

            MainModel modal8 = new MainModel();
            modal8.setText("Dog Sound");
            modal8.setLock(false);
            modal8.setImage(R.drawable.i_9);
            modal8.setFvrt(R.drawable.card_unfavrioute_ic);
            modal8.setSong(R.raw.s9);
            array.add(modal8);

            MainModel modal9 = new MainModel();
            modal9.setText("Car Alarm");
            modal9.setLock(false);
            modal9.setImage(R.drawable.i_10);
            modal9.setFvrt(R.drawable.card_unfavrioute_ic);
            modal9.setSong(R.raw.s10);
            array.add(modal9);

            MainModel modal10 = new MainModel();
            modal10.setText("Bugle Reveile");
            modal10.setLock(false);
            modal10.setImage(R.drawable.i_11);
            modal10.setFvrt(R.drawable.card_unfavrioute_ic);
            modal10.setSong(R.raw.s11);
            array.add(modal10);

            MainModel modal11 = new MainModel();
            modal11.setText("Fire Engine");
            modal11.setLock(false);
            modal11.setImage(R.drawable.i_12);
            modal11.setFvrt(R.drawable.card_unfavrioute_ic);
            modal11.setSong(R.raw.s12);
            array.add(modal11);

            MainModel modal12 = new MainModel();
            modal12.setText("Cruise Ship");
            modal12.setLock(false);
            modal12.setImage(R.drawable.i_13);
            modal12.setFvrt(R.drawable.card_unfavrioute_ic);
            modal12.setSong(R.raw.s13);
            array.add(modal12);

            MainModel modal13 = new MainModel();
            modal13.setText("Custom Car");
            modal13.setLock(false);
            modal13.setImage(R.drawable.i_14);
            modal13.setFvrt(R.drawable.card_unfavrioute_ic);
            modal13.setSong(R.raw.s14);
            array.add(modal13);

            MainModel modal14 = new MainModel();
            modal14.setText("Dive Alarm");
            modal14.setLock(false);
            modal14.setImage(R.drawable.i_15);
            modal14.setFvrt(R.drawable.card_unfavrioute_ic);
            modal14.setSong(R.raw.s15);
            array.add(modal14);

            MainModel modal15 = new MainModel();
            modal15.setText("Euro Siren");
            modal15.setLock(false);
            modal15.setImage(R.drawable.i_16);
            modal15.setFvrt(R.drawable.card_unfavrioute_ic);
            modal15.setSong(R.raw.s16);
            array.add(modal15);

            MainModel modal16 = new MainModel();
            modal16.setText("Horse Sound");
            modal16.setLock(false);
            modal16.setImage(R.drawable.i_17);
            modal16.setFvrt(R.drawable.card_unfavrioute_ic);
            modal16.setSong(R.raw.s17);
            array.add(modal16);

            MainModel modal17 = new MainModel();
            modal17.setText("Burglar Alarm");
            modal17.setLock(false);
            modal17.setImage(R.drawable.i_18);
            modal17.setFvrt(R.drawable.card_unfavrioute_ic);
            modal17.setSong(R.raw.s18);
            array.add(modal17);

            MainModel modal18 = new MainModel();
            modal18.setText("Fire Truck");
            modal18.setLock(false);
            modal18.setImage(R.drawable.i_19);
            modal18.setFvrt(R.drawable.card_unfavrioute_ic);
            modal18.setSong(R.raw.s19);
            array.add(modal18);

            MainModel modal19 = new MainModel();
            modal19.setText("Fire Truck");
            modal19.setLock(false);
            modal19.setImage(R.drawable.i_20);
            modal19.setFvrt(R.drawable.card_unfavrioute_ic);
            modal19.setSong(R.raw.s20);
            array.add(modal19);

            MainModel modal20 = new MainModel();
            modal20.setText("Fog Horn");
            modal20.setLock(false);
            modal20.setImage(R.drawable.i_21);
            modal20.setFvrt(R.drawable.card_unfavrioute_ic);
            modal20.setSong(R.raw.s21);
            array.add(modal20);

            MainModel modal21 = new MainModel();
            modal21.setText("Game SHow");
            modal21.setLock(false);
            modal21.setImage(R.drawable.i_22);
            modal21.setFvrt(R.drawable.card_unfavrioute_ic);
            modal21.setSong(R.raw.s22);
            array.add(modal21);

            MainModel modal22 = new MainModel();
            modal22.setText("Horn Mix");
            modal22.setLock(false);
            modal22.setImage(R.drawable.i_23);
            modal22.setFvrt(R.drawable.card_unfavrioute_ic);
            modal22.setSong(R.raw.s23);
            array.add(modal22);

            MainModel modal23 = new MainModel();
            modal23.setText("Radio");
            modal23.setLock(true);
            modal23.setImage(R.drawable.i_24);
            modal23.setFvrt(R.drawable.card_unfavrioute_ic);
            modal23.setSong(R.raw.s24);
            array.add(modal23);

            MainModel modal24 = new MainModel();
            modal24.setText("Intruder Alert");
            modal24.setLock(false);
            modal24.setImage(R.drawable.i_25);
            modal24.setFvrt(R.drawable.card_unfavrioute_ic);
            modal24.setSong(R.raw.s25);
            array.add(modal24);

            MainModel modal25 = new MainModel();
            modal25.setText("Old Car Horn");
            modal25.setLock(true);
            modal25.setImage(R.drawable.i_26);
            modal25.setFvrt(R.drawable.card_unfavrioute_ic);
            modal25.setSong(R.raw.s26);
            array.add(modal25);

            MainModel modal26 = new MainModel();
            modal26.setText("Jet");
            modal26.setLock(true);
            modal26.setImage(R.drawable.i_27);
            modal26.setFvrt(R.drawable.card_unfavrioute_ic);
            modal26.setSong(R.raw.s27);
            array.add(modal26);

            MainModel modal27 = new MainModel();
            modal27.setText("Red Alert");
            modal27.setLock(true);
            modal27.setImage(R.drawable.i_28);
            modal27.setFvrt(R.drawable.card_unfavrioute_ic);
            modal27.setSong(R.raw.s28);
            array.add(modal27);

            MainModel modal28 = new MainModel();
            modal28.setText("Small Ship");
            modal28.setLock(true);
            modal28.setImage(R.drawable.i_29);
            modal28.setFvrt(R.drawable.card_unfavrioute_ic);
            modal28.setSong(R.raw.s29);
            array.add(modal28);

            MainModel modal29 = new MainModel();
            modal29.setText("Steam Ship");
            modal29.setLock(true);
            modal29.setImage(R.drawable.i_30);
            modal29.setFvrt(R.drawable.card_unfavrioute_ic);
            modal29.setSong(R.raw.s30);
            array.add(modal29);

            MainModel modal30 = new MainModel();
            modal30.setText("Car Horn");
            modal30.setLock(true);
            modal30.setImage(R.drawable.i_31);
            modal30.setFvrt(R.drawable.card_unfavrioute_ic);
            modal30.setSong(R.raw.s31);
            array.add(modal30);

            MainModel modal31 = new MainModel();
            modal31.setText("Fire Work");
            modal31.setLock(true);
            modal31.setImage(R.drawable.i_32);
            modal31.setFvrt(R.drawable.card_unfavrioute_ic);
            modal31.setSong(R.raw.s32);
            array.add(modal31);

            MainModel modal32 = new MainModel();
            modal32.setText("Air Raid");
            modal32.setLock(true);
            modal32.setImage(R.drawable.i_33);
            modal32.setFvrt(R.drawable.card_unfavrioute_ic);
            modal32.setSong(R.raw.s33);
            array.add(modal32);

            MainModel modal33 = new MainModel();
            modal33.setText("Bell");
            modal33.setLock(true);
            modal33.setImage(R.drawable.i_34);
            modal33.setFvrt(R.drawable.card_unfavrioute_ic);
            modal33.setSong(R.raw.s34);
            array.add(modal33);

            MainModel modal34 = new MainModel();
            modal34.setText("Paint sapry");
            modal34.setLock(true);
            modal34.setImage(R.drawable.i_35);
            modal34.setFvrt(R.drawable.card_unfavrioute_ic);
            modal34.setSong(R.raw.s35);
            array.add(modal34);

            MainModel modal35 = new MainModel();
            modal35.setText("Pistol");
            modal35.setLock(true);
            modal35.setImage(R.drawable.i_36);
            modal35.setFvrt(R.drawable.card_unfavrioute_ic);
            modal35.setSong(R.raw.s36);
            array.add(modal35);

            MainModel modal36 = new MainModel();
            modal36.setText("Big Drum");
            modal36.setLock(true);
            modal36.setImage(R.drawable.i_37);
            modal36.setFvrt(R.drawable.card_unfavrioute_ic);
            modal36.setSong(R.raw.s37);
            array.add(modal36);

            MainModel modal37 = new MainModel();
            modal37.setText("Girl");
            modal37.setLock(true);
            modal37.setImage(R.drawable.i_38);
            modal37.setFvrt(R.drawable.card_unfavrioute_ic);
            modal37.setSong(R.raw.s38);
            array.add(modal37);

            MainModel modal38 = new MainModel();
            modal38.setText("Camera");
            modal38.setLock(true);
            modal38.setImage(R.drawable.i_39);
            modal38.setFvrt(R.drawable.card_unfavrioute_ic);
            modal38.setSong(R.raw.s39);
            array.add(modal38);

            MainModel modal39 = new MainModel();
            modal39.setText("Current");
            modal39.setLock(true);
            modal39.setImage(R.drawable.i_40);
            modal39.setFvrt(R.drawable.card_unfavrioute_ic);
            modal39.setSong(R.raw.s40);
            array.add(modal39);

            MainModel modal40 = new MainModel();
            modal40.setText("Heart");
            modal40.setLock(true);
            modal40.setImage(R.drawable.i_41);
            modal40.setFvrt(R.drawable.card_unfavrioute_ic);
            modal40.setSong(R.raw.s41);
            array.add(modal40);

            MainModel modal41 = new MainModel();
            modal41.setText("Siren");
            modal41.setLock(true);
            modal41.setImage(R.drawable.i_42);
            modal41.setFvrt(R.drawable.card_unfavrioute_ic);
            modal41.setSong(R.raw.s42);
            array.add(modal41);

            MainModel modal42 = new MainModel();
            modal42.setText("Radiation");
            modal42.setLock(true);
            modal42.setImage(R.drawable.i_43);
            modal42.setFvrt(R.drawable.card_unfavrioute_ic);
            modal42.setSong(R.raw.s43);
            array.add(modal42);

            MainModel modal43 = new MainModel();
            modal43.setText("Fire");
            modal43.setLock(true);
            modal43.setImage(R.drawable.i_44);
            modal43.setFvrt(R.drawable.card_unfavrioute_ic);
            modal43.setSong(R.raw.s44);
            array.add(modal43);


            // The caller gets this list directly; nothing here keeps a reference to it.
            return array;
        }


//        MoreButton Dialoge=======================================================================

        private void addCoinsDialog () {
            // A fresh binding and Dialog are built on every open, replacing the ones the fields
            // held before.
            moreCoinsBinding = MoreCoinsBinding.inflate(getLayoutInflater());
            dialog = new Dialog(MainActivity.this);
            dialog.setContentView(moreCoinsBinding.getRoot());
            moreCoinsBinding.dilougeCrossIc.setOnClickListener(v -> {
                // The cross icon only closes the dialog; no coins change.
                dialog.dismiss();
            });
            moreCoinsBinding.showAd.setOnClickListener(v -> {

                // When the listener reports isSeen as true, 50 is passed to putCoins, a toast
                // confirms, and the label is refreshed. Any false result gets the single retry
                // message, whether the ad was closed early or unavailable.
                RewardedAds.show(this, 1, new RewardedAds.CloseListener() {
                    @Override
                    public void onClosedListener(boolean isSeen) {
                        if (isSeen) {
                            getSettings().putCoins(50);
                            Toast.makeText(MainActivity.this, "Coin Added", Toast.LENGTH_SHORT).show();
                            retrieveToShredPref();
                        } else {
                            Toast.makeText(MainActivity.this, "You have closed the ad, or the ads are not available right now, please try later again", Toast.LENGTH_SHORT).show();
                        }
                    }
                });


                // The dialog is dismissed right after the ad is requested, not in the callback, so
                // the coins dialog is already gone by the time any reward is handled.
                dialog.dismiss();

            });

            dialog.show();


        }


        //UnlockButton==============================================================================
        private void showDialogUnlock (Integer key, Integer image){
            unlockBinding = UnlockBinding.inflate(getLayoutInflater());
            dialog = new Dialog(MainActivity.this);
            dialog.setContentView(unlockBinding.getRoot());
            // The balance is read once, when the dialog opens; image is the card's drawable
            // resource id.
            unlockBinding.coins.setText(String.valueOf(getSettings().getCoins()));
            // The preview shows the tapped card's own drawable, passed in from the adapter
            // callback.
            unlockBinding.itemImg.setImageResource(image);
            // The threshold is inclusive. For example, a balance of 150 shows and enables buyCoin
            // and hides textinputError, while 149 hides buyCoin and shows the error. The balance
            // is checked only here, when the dialog opens.
            if (getSettings().getCoins() >= 150) {
                unlockBinding.buyCoin.setVisibility(View.VISIBLE);
                unlockBinding.buyCoin.setEnabled(true);
                unlockBinding.textinputError.setVisibility(View.GONE);
            } else {
                unlockBinding.textinputError.setVisibility(View.VISIBLE);
                unlockBinding.buyCoin.setVisibility(View.GONE);
            }


            unlockBinding.buyCoin.setOnClickListener(v -> {
                // The lock at key is cleared before makePurchase(150) is called, and the label is
                // then refreshed from storage. The purchase path relies on the balance check made
                // when the dialog opened.
                getSettings().updateLock(key, false);
                Toast.makeText(MainActivity.this, "Unlocked", Toast.LENGTH_SHORT).show();
                getSettings().makePurchase(150);
                retrieveToShredPref();
                // Rebinds only the position equal to key, so just the tapped card redraws with its
                // new lock state and the other cards are left alone.
                adaptor.notifyItemChanged(key);
                dialog.dismiss();
            });

            unlockBinding.getCoin.setOnClickListener(v -> {
                // The reward arrives only through this callback: when isSeen is true, 50 is passed
                // to putCoins and the label is refreshed. Unlike the coins dialog, no success
                // toast is shown here.
                RewardedAds.show(this, 1, new RewardedAds.CloseListener() {
                    @Override
                    public void onClosedListener(boolean isSeen) {
                        if (isSeen) {
                            getSettings().putCoins(50);
                            retrieveToShredPref();
                        } else {
                            Toast.makeText(MainActivity.this, "You have closed the ad, or the ads are not available right now, please try later again", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                // This refresh runs right after show() returns, independent of the callback, so it
                // can still show the balance from before the reward. The callback's own refresh
                // covers the reward.
                retrieveToShredPref();
                // The unlock dialog closes whatever the ad result. Its balance text and buy button
                // were set when it opened, so the user reopens it to spend newly earned coins.
                dialog.dismiss();
            });
            dialog.show();
        }


        //UpdateUi==============================================================================
        @Override
        protected void onPause () {
            super.onPause();
            // The alert is also checked on pause. The isShowing guard keeps onStart and onPause
            // from stacking a second alert while one is already on screen.
            showUpdateDialog();
        }

        //UpdatePopup==============================================================================
        private void showUpdateDialog () {
            // Shown only when the remote config reports a version code above 3, and not while it is
            // already showing. The dialog cannot be cancelled, so Back does not close it and
            // Update is the only button.
            if (RemoteFirebaseConfig.getInstance().getVersionCode() > 3 && (updateDialog == null || !updateDialog.isShowing())) {

                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(MainActivity.this);
                builder.setTitle("Update Alert !!");
                builder.setMessage("New version of application is available. " + "Please Update to enjoy the new features");
                builder.setCancelable(false);
                // An AlertDialog closes after any of its buttons is pressed, so after Update the
                // alert returns on the next onStart or onPause for as long as the remote version
                // code stays above 3.
                builder.setPositiveButton("Update", (di, i) -> {
                    // Opens the store listing through the market: scheme; if no app on the device
                    // handles that URI, the ActivityNotFoundException is caught.
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=com.garrolor.sounds.siren.prank")));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                });
                // show() both displays the dialog and returns it; it is stored here for the guard
                // above and for onDestroy.
                updateDialog = builder.show();
            }
        }

        // backButton==============================================================================
        @Override
        public void onBackPressed () {
            // super is not called, so Back never finishes this screen directly; leaving goes
            // through the exit sheet.
            showExitSheet();
        }

        private void showExitSheet () {
            // A new sheet and a new native ad request are created on every Back press.
            final BottomSheetDialog bsDialog = new BottomSheetDialog(MainActivity.this);
            // This local binding shadows the activity's binding field, so inside this method
            // binding refers only to the sheet's views.
            final BsExitBinding binding = BsExitBinding.inflate(LayoutInflater.from(MainActivity.this), null, false);

            NativeHelper nativeHelper = new NativeHelper(MainActivity.this);
            // Asks NativeHelper to fill the sheet's three containers, using the two ad layouts and
            // the flag 1.
            nativeHelper.showAd(binding.nativeContainer,  binding.fbNativeContainer, binding.admobNativeContainer,
                    R.layout.fb_orignal_native, R.layout.admob_native_ad, 1);


            binding.buttonNo.setOnClickListener(v -> {
                bsDialog.dismiss();
            });
            binding.buttonYes.setOnClickListener(v -> {
                // finishAffinity finishes this activity and those below it in the current task
                // that share its affinity, which closes the app's visible screens.
                finishAffinity();
            });
            bsDialog.setContentView(binding.getRoot());
            // A transparent window background means only the sheet layout's own background is
            // drawn.
            bsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Neither Back nor a tap outside closes the sheet, so buttonNo and buttonYes are the
            // only ways out.
            bsDialog.setCancelable(false);
            bsDialog.setCanceledOnTouchOutside(false);
            bsDialog.show();
        }

        @Override
        protected void onDestroy () {
            super.onDestroy();
            // Dismissing a still-open alert here keeps its window from outliving the activity it
            // belongs to.
            if (updateDialog != null) updateDialog.dismiss();
            // The static ad helpers are torn down whenever this activity is destroyed, after the
            // update alert is dismissed.
            InterstitialAds.destory();
            BannerAds.destory();

        }
    }
