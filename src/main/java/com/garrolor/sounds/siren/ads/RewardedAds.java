/*
 * Loads and shows rewarded video ads from four networks (AdMob, the Facebook ads SDK, AppLovin MAX
 * and IronSource), holds them in static fields, and reports each outcome to a CloseListener. load
 * picks which networks to fetch by one code. show picks, by a separate code, either a single
 * network or a fallback chain. In a chain, each show method that finds no ready ad and has
 * mediation true hands the same from code to the next network in the cycle AdMob, Facebook,
 * AppLovin, IronSource. The close handler uses that from code to decide which network to reload. A
 * shared isEarned flag is cleared by load and set by reward callbacks, and it decides what AdMob
 * and IronSource report on close.
 */
package com.garrolor.sounds.siren.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.facebook.ads.Ad;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

/**
 * <h1>RewardedAds Class</h1>
 * <p>
 * This Class Shows the RewardedAds.
 * </p>
 */

public class RewardedAds {
    private static final String TAG = "RewardedAds";


    /**
     * Package-visible flag shared by every network. load() clears it, the AdMob, AppLovin and
     * IronSource reward callbacks set it, and only the AdMob and IronSource close handlers read it
     * to choose true or false.
     */
    static boolean isEarned;
    /**
     * Created by the constructor and, when still null, by showFb. loadFb, isLoaded and destory
     * read it.
     */
    private static RewardedVideoAd fbRewarded;
    /**
     * Set only by the AdMob onAdLoaded callback. A failed load leaves any earlier ad in place, and
     * no code here sets it back to null.
     */
    private static com.google.android.gms.ads.rewarded.RewardedAd adMobRewarded;
    /**
     * Reassigned by loadApplovin on each AppLovin load, and read by isLoaded and showAppLovin.
     */
    private static MaxRewardedAd appLovinRewarded;


    /**
     * Must run before load with code 2 or 5, because loadFb calls loadAd on the Facebook ad that
     * setupRewardedAd creates and does not create one itself.
     */
    public RewardedAds(Context globalContext) {
        Log.d(TAG, "RewardedAds() called with: context = [" + globalContext + "]");
        setupRewardedAd(globalContext);
    }

    /**
     * <h1>Load Rewarded Ads</h1>
     * <p>
     * This Method Loads Rewarded Ads.
     * </p>
     *
     * @param context   = Context of Caller Class.
     * @param condition = Contains Which ad should Show.
     */
    public static void load(Activity context, int condition) {
        Log.d(TAG, "load() called with: context = [" + context + "], condition = [" + condition + "]");
        // Cleared before the premium check, so premium users also start with no reward recorded.
        isEarned = false;
        // When BillingUtilsIAP.isPremium() is true nothing loads, and a code outside 0 to 5 also
        // loads nothing.
        if (!BillingUtilsIAP.isPremium()) {
            // Load codes: 1 AdMob, 2 Facebook, 3 AppLovin, 4 IronSource through loadYodo1, 5 all
            // four through loadAll.
            if (condition == 0) {
                Log.i(TAG, "Load Rewarded : Do nothing");
            } else if (condition == 1) {
                loadAdMob(context);
            } else if (condition == 2) {
                loadFb(context);
            } else if (condition == 3) {
                loadApplovin(context);
            } else if (condition == 4) {
                loadYodo1(context);
            } else if (condition == 5) {
                loadAll(context);
            }
        }
    }

    /**
     * Starts all four loads one after another without waiting for any result. Each network then
     * completes on its own callbacks.
     */
    private static void loadAll(Activity context) {
        Log.d(TAG, "loadAll() called with: activity = [" + context + "]");
        loadAdMob(context);
        loadFb(context);
        loadApplovin(context);
        loadYodo1(context);
    }

    private static void loadFb(Activity context) {
        Log.d(TAG, "loadFb() called with: activity = [" + context + "]");
        // Plain loadAd with no config attaches no listener here. fbRewarded must already exist, or
        // this throws NullPointerException.
        fbRewarded.loadAd();
    }

    private static void loadAdMob(Activity context) {
        Log.d(TAG, "loadAdMob() called with: activity = [" + context + "]");

        // The AdMob load is asynchronous: adMobRewarded is filled only when onAdLoaded fires
        // later, so a show made right after this call still sees the previous value.
        com.google.android.gms.ads.rewarded.RewardedAd.load(context, Constants.adMobIdRewarded,
                new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(com.google.android.gms.ads.rewarded.RewardedAd rewardedAd) {
                        super.onAdLoaded(rewardedAd);
                        adMobRewarded = rewardedAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed load only passes to the superclass, and adMobRewarded keeps
                        // whatever it held before.
                        super.onAdFailedToLoad(loadAdError);
                    }
                });
    }

    private static void loadApplovin(Activity context) {
        Log.d(TAG, "loadApplovin() called with: activity = [" + context + "]");

        // Fetches the MAX ad object for this unit id and activity before loading. showAppLovin
        // later attaches its listener to this same instance.
        appLovinRewarded = MaxRewardedAd.getInstance(Constants.appLovinIdRewarded, context);
        appLovinRewarded.loadAd();

    }

    private static void loadYodo1(Activity context) {
        Log.d(TAG, "loadYodo1() called with: activity = [" + context + "]");

        // IronSource keeps the loaded ad inside its SDK, so showYodo1 asks
        // IronSource.isRewardedVideoAvailable instead of reading a field here.
        IronSource.loadRewardedVideo();
    }

    public static boolean isLoaded() {
        Log.d(TAG, "isLoaded() called");

        // True if AdMob has delivered an ad, the Facebook ad reports loaded, or the AppLovin ad is
        // ready. IronSource availability is not consulted.
        if (adMobRewarded != null || (fbRewarded != null && fbRewarded.isAdLoaded())) {
            return true;
        } else return appLovinRewarded != null && appLovinRewarded.isReady() || (fbRewarded != null && fbRewarded.isAdLoaded());
    }

    /**
     * Codes 1, 2, 5 and 7 try a single network. Codes 3, 4, 6 and 8 start the fallback cycle at
     * AdMob, Facebook, AppLovin and IronSource respectively, and visit all four. For example, 3
     * tries AdMob, then Facebook, then AppLovin, then IronSource with mediation false, and reports
     * false there if none is ready.
     */
    public static void show(Activity context, int condition, CloseListener closeListener) {
        Log.d(TAG, "show() called with: activity = [" + context + "], condition = [" + condition + "], closeListener = [" + closeListener + "]");

        // Code 0 reports false at once. A value outside 0 to 8 never invokes closeListener.
        if (condition == 0) {
            Log.i(TAG, "showRewarded: Do Nothing");
            closeListener.onClosedListener(false);
        } else if (condition == 1) {
            showAdMob(context, false, closeListener, 1);
        } else if (condition == 2) {
            showFb(context, false, closeListener, 2);
        } else if (condition == 3) {
            showAdMob(context, true, closeListener, 3);
        } else if (condition == 4) {
            showFb(context, true, closeListener, 4);
        } else if (condition == 5) {
            showAppLovin(context, false, closeListener, 5);
        } else if (condition == 6) {
            showAppLovin(context, true, closeListener, 6);
        } else if (condition == 7) {
            showYodo1(context, false, closeListener, 7);
        } else if (condition == 8) {
            showYodo1(context, true, closeListener, 8);
        }
    }

    /**
     * When no ad is ready, mediation true passes on to the next network. Mediation false makes
     * this the last stop, which reports false to closeListener.
     */
    private static void showAppLovin(Activity context, boolean mediation, CloseListener closeListener, Integer from) {
        Log.d(TAG, "showAppLovin() called with: context = [" + context + "], mediation = [" + mediation + "], closeListener = [" + closeListener + "], from = [" + from + "]");

        // A null field means loadApplovin never ran, and isReady is false until the MAX load
        // completes.
        if ((appLovinRewarded != null) && (appLovinRewarded.isReady())) {

            // Replaced on every show, so callbacks reach only the latest caller's from and closeListener.
            appLovinRewarded.setListener(new MaxRewardedAdListener() {
                @Override
                public void onAdLoaded(MaxAd ad) {
                    // Rewarded ad is ready to be shown. appLovinRewarded.isReady() will now return 'true'
                }

                @Override
                public void onAdLoadFailed(final String adUnitId, MaxError error) {
                    // Rewarded ad failed to load
                    Log.i(TAG, "onAdLoadFailed: " + error.getMessage());

                }

                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                }

                @Override
                public void onAdDisplayed(MaxAd ad) {
                    // Rewarded ad is displayed
                }

                @Override
                public void onAdClicked(MaxAd ad) {
                    // Rewarded ad is clicked
                }

                @Override
                public void onAdHidden(MaxAd ad) {

                    Log.d(TAG, "onAdHidden() called with: ad = [" + ad + "]");
                    // Rewarded ad is hidden. Pre-load the next ad
                    if (from == 5) {
                        load(context, 3);
                    } else if (from == 3 || from == 4 || from == 6 || from == 8) {
                        load(context, 5);
                    }
                    // Reports true whenever the ad closes, whether or not onUserRewarded fired.
                    // isEarned is set by this listener but never read in it.
                    closeListener.onClosedListener(true);
                }

                @Override
                public void onUserRewarded(MaxAd ad, MaxReward reward) {
                    Log.i(TAG, "onUserRewarded: ");
                    isEarned = true;
                    // Rewarded ad was displayed and user should receive the reward
                }

                @Override
                public void onRewardedVideoStarted(MaxAd ad) {

                }

                @Override
                public void onRewardedVideoCompleted(MaxAd ad) {
                    Log.i(TAG, "onRewardedVideoCompleted: ");
                    // Rewarded ad was displayed and user should receive the reward
                    isEarned = true;
                }
            });
            appLovinRewarded.showAd();

        } else if (mediation) {
            // The next stop is IronSource with the same from. Codes 4 and 6 keep mediation and
            // continue to AdMob, while 3 ends at IronSource.
            if (from == 3) {
                showYodo1(context, false, closeListener, 3);
            } else if (from == 4) {
                showYodo1(context, true, closeListener, 4);
            } else if (from == 6) {
                showYodo1(context, true, closeListener, 6);
            }
        } else {
            // Only the single-network code 5 reloads on a miss. A chain that ends here (from 8)
            // reports false without reloading.
            if (from == 5) {
                load(context, 3);
            }
            closeListener.onClosedListener(false);
        }
    }

    private static void showYodo1(Activity context, boolean mediation, CloseListener closeListener, Integer from) {
        Log.d(TAG, "showYodo1() called with: context = [" + context + "], mediation = [" + mediation + "], closeListener = [" + closeListener + "], from = [" + from + "]");

        if (IronSource.isRewardedVideoAvailable()) {
            // Replaced on each show, so the callbacks use only the latest caller's from and
            // closeListener.
            IronSource.setRewardedVideoListener(new RewardedVideoListener() {

                /**
                 * Invoked when the RewardedVideo ad view has opened.
                 */
                @Override
                public void onRewardedVideoAdOpened() {
                    Log.d(TAG, "onRewardedVideoAdOpened() called");

                }

                /**
                 * Invoked when the RewardedVideo ad view is about to be closed.
                 */
                @Override
                public void onRewardedVideoAdClosed() {
                    Log.d(TAG, "onRewardedVideoAdClosed() called");

                    // Reports true only if onRewardedVideoAdRewarded set isEarned since the last
                    // load(). Otherwise it reports false and shows the cancel toast.
                    if (isEarned) {
                        closeListener.onClosedListener(true);
                    } else {
                        closeListener.onClosedListener(false);
                        Toast.makeText(context, "You have canceled the reward, watch complete video to play the daily challenge, thanks. ", Toast.LENGTH_LONG).show();
                    }

                    // From 7, only IronSource reloads (load code 4). The chain codes reload all
                    // four with code 5.
                    if (from == 3 || from == 4 || from == 6 || from == 8) {
                        load(context, 5);
                    } else if (from == 7) {
                        load(context, 4);
                    }
                }

                /**
                 * Invoked when there is a change in the ad availability status.
                 *
                 * @param b - true when rewarded videos are available, false otherwise.
                 */
                @Override
                public void onRewardedVideoAvailabilityChanged(boolean b) {
                    Log.d(TAG, "onRewardedVideoAvailabilityChanged() called with: b = [" + b + "]");

                }

                /**
                 * Invoked when the video ad starts playing.
                 */
                @Override
                public void onRewardedVideoAdStarted() {
                    Log.d(TAG, "onRewardedVideoAdStarted() called");

                }

                /**
                 * Invoked when the video ad finishes playing.
                 */
                @Override
                public void onRewardedVideoAdEnded() {
                    Log.d(TAG, "onRewardedVideoAdEnded() called");

                }

                /**
                 * Invoked when the user completed the video and should be rewarded.
                 *
                 * @param placement - the Placement the user completed a video from.
                 */
                @Override
                public void onRewardedVideoAdRewarded(Placement placement) {
                    isEarned = true;
                    Log.d(TAG, "onRewardedVideoAdRewarded() called with: placement = [" + placement + "]");

                }

                /**
                 * Invoked when RewardedVideo call to show a rewarded video has failed
                 * @param ironSourceError - An object which represents the reason of showFailed
                 */
                @Override
                public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
                    // A show failure is only logged, so closeListener is not invoked on this path.
                    Log.d(TAG, "onRewardedVideoAdShowFailed() called with: ironSourceError = [" + ironSourceError + "]");

                }

                @Override
                public void onRewardedVideoAdClicked(Placement placement) {
                    Log.d(TAG, "onRewardedVideoAdClicked() called with: placement = [" + placement + "]");

                }
            });

            IronSource.showRewardedVideo();
        } else if (mediation) {
            // The next stop is AdMob. Codes 6 and 8 keep mediation and continue to Facebook, while
            // 4 ends at AdMob.
            if (from == 4) {
                showAdMob(context, false, closeListener, 4);
            } else if (from == 6) {
                showAdMob(context, true, closeListener, 6);
            } else if (from == 8) {
                showAdMob(context, true, closeListener, 8);
            }
        } else {
            // Only the single-network code 7 reloads on a miss. A chain that ends here (from 3)
            // just reports false.
            if (from == 7) {
                load(context, 4);
            }
            closeListener.onClosedListener(false);
        }
    }

    private static void showAdMob(Activity context, boolean mediation, CloseListener closeListener, Integer from) {
        Log.d(TAG, "showAdMob() called with: context = [" + context + "], mediation = [" + mediation + "], closeListener = [" + closeListener + "], from = [" + from + "]");

        // Non-null means some earlier load succeeded, and the ad object stays in the field after
        // it is shown.
        if (adMobRewarded != null) {
            adMobRewarded.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    // A failure to show reports false at once and starts no reload.
                    closeListener.onClosedListener(false);

                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    Log.i(TAG, "onAdDismissedFullScreenContent: " + isEarned);

                    if (isEarned) {
                        closeListener.onClosedListener(true);
                    } else {
                        closeListener.onClosedListener(false);
                        Toast.makeText(context, "You have canceled the reward, watch complete video to play the daily challenge, thanks. ", Toast.LENGTH_LONG).show();

                    }

                    // From 1, only AdMob reloads. The chain codes reload all four with code 5.
                    if (from == 1) {
                        load(context, 1);
                    } else if (from == 3 || from == 4 || from == 6 || from == 8) {
                        load(context, 5);
                    }

                }
            });

            adMobRewarded.show(context, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    // Handle the reward.
                    Log.i(TAG, "onUserEarnedReward: " + isEarned);
                    // Set from the reward callback and read by onAdDismissedFullScreenContent
                    // above to choose the reported result.
                    isEarned = true;
                }
            });

        } else if (mediation) {
            // The next stop is Facebook. Codes 3 and 8 keep mediation and continue to AppLovin,
            // while 6 ends at Facebook.
            if (from == 3) {
                showFb(context, true, closeListener, 3);
            } else if (from == 6) {
                showFb(context, false, closeListener, 6);
            } else if (from == 8) {
                showFb(context, true, closeListener, 8);
            }
        } else {
            // Only the single-network code 1 reloads on a miss. A chain that ends here (from 4)
            // just reports false.
            if (from == 1) {
                load(context, 1);
            }
            closeListener.onClosedListener(false);
        }
    }

    private static void showFb(Activity context, boolean mediation, CloseListener closeListener, Integer from) {
        Log.d(TAG, "showFb() called with: activity = [" + context + "], mediation = [" + mediation + "], closeListener = [" + closeListener + "], from = [" + from + "]");

        // Reaches the ad only through the load config below. Its close handler reports true
        // regardless of isEarned, which nothing in this listener sets.
        RewardedVideoAdListener rewardedVideoAdListener = new RewardedVideoAdListener() {

            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {
                // Rewarded video ad failed to load
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Rewarded video ad is loaded and ready to be displayed

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Rewarded video ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Rewarded Video ad impression - the event will fire when the
                // video starts playing
            }

            @Override
            public void onRewardedVideoCompleted() {
                // Rewarded Video View Complete - the video has been played to the end.

            }

            @Override
            public void onRewardedVideoClosed() {

                // The Rewarded Video ad was closed
                if (from == 2) {
                    load(context, 2);
                } else if (from == 3 || from == 4 || from == 6 || from == 8) {
                    load(context, 5);
                }
                closeListener.onClosedListener(true);

            }
        };

        // Creates the ad here only when the constructor has never run.
        if (fbRewarded == null) {
            fbRewarded = new RewardedVideoAd(context, Constants.fbIdRewarded);

        }
        // Load a new rewarded video.
        fbRewarded.loadAd(
                fbRewarded.buildLoadAdConfig()
                        .withAdListener(rewardedVideoAdListener)
                        .build());

        // Checked straight after the load call above returns, without waiting for onAdLoaded.
        if (fbRewarded.isAdLoaded()) {
            fbRewarded.show();
        } else if (mediation) {
            // The next stop is AppLovin. Codes 3 and 4 keep mediation and continue to IronSource,
            // while 8 ends at AppLovin.
            if (from == 3) {
                showAppLovin(context, true, closeListener, 3);
            } else if (from == 4) {
                showAppLovin(context, true, closeListener, 4);
            } else if (from == 8) {
                showAppLovin(context, false, closeListener, 8);
            }
        } else {
            // Only the single-network code 2 reloads on a miss. A chain that ends here (from 6)
            // just reports false.
            if (from == 2) {
                load(context, 2);
            }
            closeListener.onClosedListener(false);
        }
    }

    /**
     * Releases the Facebook ad but keeps the reference, so showFb will not create a new one
     * afterwards.
     */
    public static void destory() {
        if (fbRewarded != null)
            fbRewarded.destroy();
    }

    /**
     * Runs on every construction and replaces the static Facebook ad that all callers share.
     */
    private void setupRewardedAd(Context context) {
        Log.d(TAG, "setupRewardedAd() called with: context = [" + context + "]");
        fbRewarded = new RewardedVideoAd(context, Constants.fbIdRewarded);

    }


    /**
     * Receives true when an ad closes with a reward (AdMob, IronSource) or closes at all
     * (AppLovin, Facebook). It receives false when nothing could be shown or the AdMob or
     * IronSource ad closed without a reward.
     */
    public interface CloseListener {
        void onClosedListener(boolean isClosed);
    }

}
