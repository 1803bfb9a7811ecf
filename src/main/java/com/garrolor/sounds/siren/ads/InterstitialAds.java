/*
 * Loads and shows full-screen interstitial ads from four ad SDKs: AdMob, Facebook, AppLovin MAX
 * and IronSource. After the ad, or in place of it, the code starts the Intent the caller wanted to
 * open. Loaded ad objects live in static fields, or in IronSource's own global state, so every
 * load and show call shares them. An integer condition selects the networks: loadInterstitial
 * loads one or all of them ahead of time, and showInterstitial starts a fallback chain. In that
 * chain each show method, when its network has nothing ready or fails to display, calls the next
 * network's show method with the same code. The showingLeft flag is false at the chain's last
 * network, so its failure ends by starting the Intent, while dismiss callbacks reload networks
 * used along the chain before starting it.
 */
package com.garrolor.sounds.siren.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

/**
 * All state is static and the other methods are called statically; creating an instance only
 * replaces the Facebook ad object.
 */
public class InterstitialAds {


    /**
     * Set only by a successful AdMob load callback, so a failed load leaves whatever ad was held
     * before, and the show path checks it only for null.
     */
    private static InterstitialAd adMobInterstitialAd;
    /**
     * Created in the constructor or lazily by loadFbInterstitial, and destroyed and set to null by
     * onError or destory(); after that the next loadFbInterstitial creates a fresh one.
     */
    private static com.facebook.ads.InterstitialAd fbInterstitialAd;
    /**
     * Created on the first load and then reused; its listener is swapped on each show and cleared
     * again when the ad is hidden or fails to display.
     */
    private static MaxInterstitialAd aplovinInterstitialAd;

    private static final String TAG = "InterstitialAds";

    /**
     * Replaces the static Facebook ad object with a new one bound to this activity; nothing is
     * loaded until a load or show method is called.
     */
    public InterstitialAds(Activity context) {
        setupInterstitialAd(context);
    }

    /**
     * Condition 0 loads nothing, and 1 to 4 load AdMob, Facebook, AppLovin or IronSource
     * respectively. Every other value, including negatives and the two-digit fallback codes of
     * showInterstitial, loads all four; for example 23 reaches the final else and calls loadAll.
     */
    public static void loadInterstitial(Activity context, int condition) {
        Log.d(TAG, "loadInterstitial() called with: context = [" + context + "], condition = [" + condition + "]");
        // Premium users get no loads at all; each loader repeats this check because the show
        // callbacks call the loaders directly.
        if (!BillingUtilsIAP.isPremium()) {
            if (condition == 0) {
                Log.i(TAG, "Load Interstitial : Do nothing");
            } else if (condition == 1) {
                loadAdmobInterstitial(context);
            } else if (condition == 2) {
                loadFbInterstitial(context);
            } else if (condition == 3) {
                loadAppLovinInterstitial(context);
            } else if (condition == 4) {
                loadIronSourceInterstitial(context);
            } else {
                loadAll(context);
            }
        }
    }

    /**
     * Each loader checks premium itself, so calling this for a premium user does nothing. Loads
     * are asynchronous, so the four requests run side by side and no order of completion is relied
     * on.
     */
    public static void loadAll(Activity context) {
        loadAdmobInterstitial(context);
        loadFbInterstitial(context);
        loadIronSourceInterstitial(context);
        loadAppLovinInterstitial(context);
    }

    /**
     * A null Intent means there is nothing to open after the ad, so the user stays on the current
     * screen.
     */
    public static void handleIntent(Activity context, Intent i) {
        if (i != null) {
            context.startActivity(i);
        }
    }

    /**
     * The result arrives later in the callback, so a show called right after this still finds the
     * previous value of adMobInterstitialAd.
     */
    private static void loadAdmobInterstitial(Context context) {
        if (!BillingUtilsIAP.isPremium()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(context, Constants.adMobIdInterstitial, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    super.onAdLoaded(interstitialAd);
                    Log.i(TAG, "loadAdmobInterstitial: onAdLoaded");
                    // This is the only assignment of the field, so the show path sees a new ad
                    // only after this callback has run.
                    adMobInterstitialAd = interstitialAd;
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // Failure is only logged and no retry is scheduled here; later loads come from
                    // the show callbacks or from loadInterstitial.
                    Log.i(TAG, "loadAdmobInterstitial: onAdFailedToLoad" + loadAdError);
                    super.onAdFailedToLoad(loadAdError);
                }
            });
        }
    }

    /**
     * Loads without a listener, so a finished load only caches the ad for the later isAdLoaded
     * check and shows nothing.
     */
    private static void loadFbInterstitial(Context context) {
        if (!BillingUtilsIAP.isPremium()) {
            Log.i(TAG, "loadFbInterstitial: ");
            // The field is null at first, after onError and after destory(); otherwise the same
            // object is reused for every load.
            if (fbInterstitialAd == null) {
                fbInterstitialAd = new com.facebook.ads.InterstitialAd(context, Constants.fbIdInterstitial);
            }
            fbInterstitialAd.loadAd(fbInterstitialAd.buildLoadAdConfig().build());
        }
    }

    /**
     * IronSource keeps its interstitial in its own global state, so the activity argument is not
     * used, and readiness is checked later through IronSource.isInterstitialReady().
     */
    private static void loadIronSourceInterstitial(Activity context) {
        if (!BillingUtilsIAP.isPremium()) {
            Log.i(TAG, "loadIronSourceInterstitial: ");
            IronSource.loadInterstitial();
        }
    }

    private static void loadAppLovinInterstitial(Activity context) {
        if (!BillingUtilsIAP.isPremium()) {
            Log.i(TAG, "loadAppLovinInterstitial: ");
            // The MaxInterstitialAd is bound to the activity passed on the first call, since later
            // calls reuse the same object.
            if (aplovinInterstitialAd == null) {
                aplovinInterstitialAd = new MaxInterstitialAd(Constants.appLovinIdInterstitial, context);
            }
            aplovinInterstitialAd.loadAd();
        }
    }


    // 0 skips the ad; 1-4 use a single network; two-digit values start with the network
    // given by the tens digit and fall back to the others when it can't show.
    public static void showInterstitial(Activity context, Intent i, int condition) {
        // The Intent is started once the ad closes or the chain runs out. A condition not listed
        // here, such as 5, 14 or 44, matches no branch, so neither an ad nor the Intent is
        // started. AdMob, AppLovin and IronSource show only an ad that an earlier load left ready.
        if (condition == 0) {
            Log.i(TAG, "showInterstitial: Do Nothing");
            handleIntent(context, i);
        } else if (condition == 1) {
            showAdMobInterstitial(context, false, 1, i);
        } else if (condition == 2) {
            showFbInterstitial(context, false, 2, i);
        } else if (condition == 3) {
            showAppLovinInterstitial(context, false, 3, i);
        } else if (condition == 4) {
            showIronSourceInterstitial(context, false, 4, i);
        } else if (condition == 11) {
            // After AdMob, chain 11 goes on to Facebook, AppLovin and IronSource; 12 to AppLovin,
            // Facebook and IronSource; and 13 to IronSource, AppLovin and Facebook, each ending
            // with showingLeft false.
            showAdMobInterstitial(context, true, 11, i);
        } else if (condition == 12) {
            showAdMobInterstitial(context, true, 12, i);
        } else if (condition == 13) {
            showAdMobInterstitial(context, true, 13, i);
        } else if (condition == 21) {
            // After Facebook, chain 21 goes on to AdMob, AppLovin and IronSource; 22 to AppLovin,
            // AdMob and IronSource; and 23 to IronSource, AppLovin and AdMob.
            showFbInterstitial(context, true, 21, i);
        } else if (condition == 22) {
            showFbInterstitial(context, true, 22, i);
        } else if (condition == 23) {
            showFbInterstitial(context, true, 23, i);
        } else if (condition == 31) {
            // After AppLovin, chain 31 goes on to AdMob, Facebook and IronSource; 32 to Facebook,
            // AdMob and IronSource; and 33 to IronSource, Facebook and AdMob.
            showAppLovinInterstitial(context, true, 31, i);
        } else if (condition == 32) {
            showAppLovinInterstitial(context, true, 32, i);
        } else if (condition == 33) {
            showAppLovinInterstitial(context, true, 33, i);
        } else if (condition == 41) {
            // After IronSource, chain 41 goes on to AdMob, Facebook and AppLovin; 42 to Facebook,
            // AdMob and AppLovin; and 43 to AppLovin, Facebook and AdMob.
            showIronSourceInterstitial(context, true, 41, i);
        } else if (condition == 42) {
            showIronSourceInterstitial(context, true, 42, i);
        } else if (condition == 43) {
            showIronSourceInterstitial(context, true, 43, i);
        }
    }


    /**
     * from carries the original showInterstitial code through the chain, so each callback can tell
     * which network comes next and which ones to reload. showingLeft false means no network
     * follows, so a failure goes straight to the Intent.
     */
    private static void showAdMobInterstitial(Activity context, boolean showingLeft, Integer from, Intent i) {
        Log.i(TAG, "showAdMobInterstitial: from [" + from + "]");
        if (adMobInterstitialAd != null) {
            // A new callback carrying this call's from and Intent is attached before every show,
            // so both failure and dismissal continue the right chain.
            adMobInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    Log.i(TAG, "showAdMobInterstitial:adError [ " + adError.getMessage() + "]");
                    // Loads run here only for single-network code 1 and for chains 23, 33 and 43,
                    // where AdMob is the last network; in those chains every network has been
                    // tried, so all four are reloaded.
                    if (from == 1) {
                        loadAdmobInterstitial(context);
                    } else if (from == 23 || from == 33 || from == 43) {
                        loadAll(context);
                    }
                    // Hands off to the next network in the chain; for 22, 32 and 42 that network
                    // is the chain's last, so it receives showingLeft false and its own failure
                    // will start the Intent.
                    if (showingLeft) {
                        if (from == 11) {
                            showFbInterstitial(context, true, 11, i);
                        } else if (from == 12) {
                            showAppLovinInterstitial(context, true, 12, i);
                        } else if (from == 13) {
                            showIronSourceInterstitial(context, true, 13, i);
                        } else if (from == 21) {
                            showAppLovinInterstitial(context, true, 21, i);
                        } else if (from == 22) {
                            showIronSourceInterstitial(context, false, 22, i);
                        } else if (from == 31) {
                            showFbInterstitial(context, true, 31, i);
                        } else if (from == 32) {
                            showIronSourceInterstitial(context, false, 32, i);
                        } else if (from == 41) {
                            showFbInterstitial(context, true, 41, i);
                        } else if (from == 42) {
                            showAppLovinInterstitial(context, false, 42, i);
                        }
                    } else {
                        handleIntent(context, i);
                    }
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    // Reloads the networks used along this chain up to and including AdMob: for 22
                    // that is Facebook, AppLovin and AdMob, and for 23, 33 and 43, where AdMob
                    // comes last, all four.
                    if (from == 1 || from == 11 || from == 12 || from == 13) {
                        loadAdmobInterstitial(context);
                    } else if (from == 21) {
                        loadAdmobInterstitial(context);
                        loadFbInterstitial(context);
                    } else if (from == 22 || from == 32) {
                        loadAdmobInterstitial(context);
                        loadAppLovinInterstitial(context);
                        loadFbInterstitial(context);
                    } else if (from == 23 || from == 33|| from == 43) {
                        loadAll(context);
                    } else if (from == 31) {
                        loadAdmobInterstitial(context);
                        loadAppLovinInterstitial(context);
                    } else if (from == 41) {
                        loadAdmobInterstitial(context);
                        loadIronSourceInterstitial(context);
                    } else if (from == 42) {
                        loadAdmobInterstitial(context);
                        loadFbInterstitial(context);
                        loadIronSourceInterstitial(context);
                    }
                    // Starting the Intent here rather than after show() keeps it from opening
                    // until the user has closed the ad.
                    handleIntent(context, i);
                }
            });
            // show() returns before the ad is closed, so the flow continues only in the callback
            // above.
            adMobInterstitialAd.show(context);
        } else {
            // No AdMob ad is held, so the same loads and hand-offs as in the failure callback run
            // at once, without a show attempt.
            if (from == 1) {
                loadAdmobInterstitial(context);
            } else if (from == 23 || from == 33 || from == 43) {
                loadAll(context);
            }
            if (showingLeft) {
                if (from == 11) {
                    showFbInterstitial(context, true, 11, i);
                } else if (from == 12) {
                    showAppLovinInterstitial(context, true, 12, i);
                }
                if (from == 13) {
                    showIronSourceInterstitial(context, true, 13, i);
                } else if (from == 21) {
                    showAppLovinInterstitial(context, true, 21, i);
                } else if (from == 22) {
                    showIronSourceInterstitial(context, false, 22, i);
                } else if (from == 31) {
                    showFbInterstitial(context, true, 31, i);
                } else if (from == 32) {
                    showIronSourceInterstitial(context, false, 32, i);
                } else if (from == 41) {
                    showFbInterstitial(context, true, 41, i);
                } else if (from == 42) {
                    showAppLovinInterstitial(context, false, 42, i);
                }
            } else {
                handleIntent(context, i);
            }
        }
    }

    /**
     * A cached Facebook ad is not shown directly. The check below only confirms that one was
     * cached, and a new load with the listener attached then shows the ad when it finishes. A
     * failed reload reaches onError and continues the chain as a missing ad would.
     */
    private static void showFbInterstitial(Activity activity, boolean showingLeft, Integer from, Intent i) {
        Log.i(TAG, "showFbInterstitial: from [" + from + "]");
        if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded()) {
            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {

                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Reloads the networks used along the chain up to Facebook. For 31 the chain
                    // was AppLovin, AdMob, Facebook, so it shares the branch with 12, whose chain
                    // used the same three.
                    if (from == 11) {
                        loadAdmobInterstitial(activity);
                        loadFbInterstitial(activity);
                    } else if (from == 12 || from == 31) {
                        loadAdmobInterstitial(activity);
                        loadAppLovinInterstitial(activity);
                        loadFbInterstitial(activity);
                    } else if (from == 13) {
                        loadAll(activity);
                    }
                    if (from == 2 || from == 21 || from == 22 || from == 23) {
                        loadFbInterstitial(activity);
                    } else if (from == 32) {
                        loadAppLovinInterstitial(activity);
                        loadFbInterstitial(activity);
                    } else if (from == 33 || from == 43) {
                        loadAppLovinInterstitial(activity);
                        loadFbInterstitial(activity);
                        loadIronSourceInterstitial(activity);
                    } else if (from == 41) {
                        loadAdmobInterstitial(activity);
                        loadFbInterstitial(activity);
                        loadIronSourceInterstitial(activity);
                    } else if (from == 42) {
                        loadFbInterstitial(activity);
                        loadIronSourceInterstitial(activity);
                    }
                    handleIntent(activity, i);
                }

                @Override
                public void onError(Ad ad, com.facebook.ads.AdError adError) {
                    Log.i(TAG, "showFbInterstitial:adError [" + adError + "]");
                    // The failed object is destroyed and dropped so the next loadFbInterstitial
                    // builds a fresh one, which is why the loads for 13 and 2 come after the null
                    // assignment.
                    fbInterstitialAd.destroy();
                    fbInterstitialAd = null;
                    // 13 is the chain whose last network is Facebook, so every network has now
                    // been tried and all four are reloaded.
                    if (from == 13) {
                        loadAll(activity);
                    }
                    if (from == 2) {
                        loadFbInterstitial(activity);
                    }
                    // For 12, 31, 33, 41 and 43 the next network is the last one of its chain, so
                    // it is called with showingLeft false.
                    if (showingLeft) {
                        if (from == 11) {
                            showAppLovinInterstitial(activity, true, 11, i);
                        } else if (from == 12) {
                            showIronSourceInterstitial(activity, false, 12, i);
                        } else if (from == 21) {
                            showAdMobInterstitial(activity, true, 21, i);
                        } else if (from == 22) {
                            showAppLovinInterstitial(activity, true, 22, i);
                        } else if (from == 23) {
                            showIronSourceInterstitial(activity, true, 23, i);
                        } else if (from == 31) {
                            showIronSourceInterstitial(activity, false, 31, i);
                        } else if (from == 32) {
                            showAdMobInterstitial(activity, true, 32, i);
                        } else if (from == 33) {
                            showAdMobInterstitial(activity, false, 33, i);
                        } else if (from == 41) {
                            showAppLovinInterstitial(activity, false, 41, i);
                        } else if (from == 42) {
                            showAdMobInterstitial(activity, true, 42, i);
                        } else if (from == 43) {
                            showAdMobInterstitial(activity, false, 43, i);
                        }
                    } else {
                        handleIntent(activity, i);
                    }
                }

                // Only loads started by this show path carry this listener, so reaching here means
                // an ad was requested for display now, and it is shown at once.
                @Override
                public void onAdLoaded(Ad ad) {
                    Log.i(TAG, "showFbInterstitial:onAdLoaded ");
                    ((com.facebook.ads.InterstitialAd) ad).show();
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            };
            // A load drops the ad held, so the ad shows once this load with the listener ends.
            fbInterstitialAd.loadAd(fbInterstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
        } else {
            // Nothing cached, so the same reloads and hand-offs as onError run, without destroying
            // the object.
            if (from == 13) {
                loadAll(activity);
            }
            if (from == 2) {
                loadFbInterstitial(activity);
            }
            if (showingLeft) {
                if (from == 11) {
                    showAppLovinInterstitial(activity, true, 11, i);
                } else if (from == 12) {
                    showIronSourceInterstitial(activity, false, 12, i);
                } else if (from == 21) {
                    showAdMobInterstitial(activity, true, 21, i);
                } else if (from == 22) {
                    showAppLovinInterstitial(activity, true, 22, i);
                } else if (from == 23) {
                    showIronSourceInterstitial(activity, true, 23, i);
                } else if (from == 31) {
                    showIronSourceInterstitial(activity, false, 31, i);
                } else if (from == 32) {
                    showAdMobInterstitial(activity, true, 32, i);
                } else if (from == 33) {
                    showAdMobInterstitial(activity, false, 33, i);
                } else if (from == 41) {
                    showAppLovinInterstitial(activity, false, 41, i);
                } else if (from == 42) {
                    showAdMobInterstitial(activity, true, 42, i);
                } else if (from == 43) {
                    showAdMobInterstitial(activity, false, 43, i);
                }
            } else {
                handleIntent(activity, i);
            }
        }
    }

    /**
     * IronSource holds one global listener, so this show replaces any listener an earlier show
     * set.
     */
    private static void showIronSourceInterstitial(Activity context, boolean showingLeft, Integer from, Intent i) {
        Log.i(TAG, "showIronSourceInterstitial: from [" + from + "]");
        if (IronSource.isInterstitialReady()) {
            // The load callbacks are empty, so loads started by loadIronSourceInterstitial report
            // nothing through this listener.
            IronSource.setInterstitialListener(new InterstitialListener() {

                @Override
                public void onInterstitialAdReady() {
                }

                @Override
                public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
                }

                @Override
                public void onInterstitialAdOpened() {
                }

                @Override
                public void onInterstitialAdClosed() {
                    // Reloads networks used along the chain up to IronSource: all four for codes
                    // ending with it such as 11 or 22, two networks for 13, 23 and 33, and
                    // IronSource alone when it came first.
                    if (from == 11 || from == 12 || from == 21 || from == 22 || from == 32) {
                        loadAll(context);
                    } else if (from == 13) {
                        loadAdmobInterstitial(context);
                        loadIronSourceInterstitial(context);
                    } else if (from == 23 ) {
                        loadFbInterstitial(context);
                        loadIronSourceInterstitial(context);
                    } else if (from == 33) {
                        loadAppLovinInterstitial(context);
                        loadIronSourceInterstitial(context);
                    } else if (from == 4 || from == 41 || from == 42 || from == 43) {
                        loadIronSourceInterstitial(context);
                    }
                    handleIntent(context, i);
                }

                @Override
                public void onInterstitialAdShowSucceeded() {
                }

                @Override
                public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
                    // Codes 11, 12, 21, 22 and 32 end at IronSource, so a failure here reloads all
                    // four before the Intent starts.
                    if (from == 11 || from == 12 || from == 21 || from == 22 || from == 32) {
                        loadAll(context);
                    } else if (from == 4) {
                        loadIronSourceInterstitial(context);
                    }
                    // IronSource is the second network for 13, 23 and 33 and the first for 41, 42
                    // and 43, and each of these hands off with showingLeft still true.
                    if (showingLeft) {
                        if (from == 13) {
                            showAppLovinInterstitial(context, true, 13, i);
                        } else if (from == 23) {
                            showAppLovinInterstitial(context, true, 23, i);
                        } else if (from == 33) {
                            showFbInterstitial(context, true, 33, i);
                        } else if (from == 41) {
                            showAdMobInterstitial(context, true, 41, i);
                        } else if (from == 42) {
                            showFbInterstitial(context, true, 42, i);
                        } else if (from == 43) {
                            showAppLovinInterstitial(context, true, 43, i);
                        }
                    } else {
                        handleIntent(context, i);
                    }
                }

                @Override
                public void onInterstitialAdClicked() {
                }
            });
            // Closing or failure then arrives in the listener just set.
            IronSource.showInterstitial();
        } else {
            // Not ready, so the failure branch runs without a show attempt.
            if (from == 11 || from == 12 || from == 21 || from == 22 || from == 32) {
                loadAll(context);
            } else if (from == 4) {
                loadIronSourceInterstitial(context);
            }
            if (showingLeft) {
                if (from == 13) {
                    showAppLovinInterstitial(context, true, 13, i);
                } else if (from == 23) {
                    showAppLovinInterstitial(context, true, 23, i);
                } else if (from == 33) {
                    showFbInterstitial(context, true, 33, i);
                } else if (from == 41) {
                    showAdMobInterstitial(context, true, 41, i);
                } else if (from == 42) {
                    showFbInterstitial(context, true, 42, i);
                } else if (from == 43) {
                    showAppLovinInterstitial(context, true, 43, i);
                }
            } else {
                handleIntent(context, i);
            }
        }
    }

    /**
     * The listener is installed on the shared MaxInterstitialAd only when an ad is ready, and it
     * stays attached until the ad is hidden or fails to display.
     */
    private static void showAppLovinInterstitial(Activity context, boolean showingLeft, Integer from, Intent i) {
        Log.i(TAG, "showAppLovinInterstitial: from [" + from + "]");
        if (aplovinInterstitialAd != null && aplovinInterstitialAd.isReady()) {
            Log.i(TAG, "showAppLovinInterstitial: SHOWING");
            aplovinInterstitialAd.setListener(new MaxAdListener() {
                @Override
                public void onAdLoaded(MaxAd ad) {
                    Log.i(TAG, "showAppLovinInterstitial: onAdLoaded ");
                }

                @Override
                public void onAdDisplayed(MaxAd ad) {
                    Log.i(TAG, "showAppLovinInterstitial: onAdDisplayed");
                }

                @Override
                public void onAdHidden(MaxAd ad) {
                    // Cleared before the reloads below so that a later load result cannot reach
                    // onAdLoadFailed of this listener and run the fallback chain or start the
                    // Intent a second time.
                    aplovinInterstitialAd.setListener(null);
                    // Reloads networks used along the chain up to AppLovin: for 21 that is
                    // Facebook, AdMob and AppLovin, and for 41 and 42, where AppLovin comes last,
                    // all four.
                    if (from == 11 || from == 21) {
                        loadAdmobInterstitial(context);
                        loadFbInterstitial(context);
                        loadAppLovinInterstitial(context);
                    } else if (from == 12) {
                        loadAdmobInterstitial(context);
                        loadAppLovinInterstitial(context);
                    } else if (from == 13) {
                        loadAdmobInterstitial(context);
                        loadIronSourceInterstitial(context);
                        loadAppLovinInterstitial(context);
                    } else if (from == 22) {
                        loadFbInterstitial(context);
                        loadAppLovinInterstitial(context);
                    } else if (from == 23) {
                        loadFbInterstitial(context);
                        loadIronSourceInterstitial(context);
                        loadAppLovinInterstitial(context);
                    } else if (from == 3 || from == 31 || from == 32 || from == 33) {
                        loadAppLovinInterstitial(context);
                    } else if (from == 41 || from == 42) {
                        loadAll(context);
                    } else if (from == 43) {
                        loadIronSourceInterstitial(context);
                        loadAppLovinInterstitial(context);
                    }
                    handleIntent(context, i);
                }

                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {
                    Log.i(TAG, "showAppLovinInterstitial: onAdLoadFailed [" + error.getWaterfall() + "]");
                    // Reloads happen here only for code 3 and for 41 and 42, where AppLovin is
                    // last; for 43 the chain still has Facebook and AdMob to try.
                    if (from == 3) {
                        loadAppLovinInterstitial(context);
                    } else if (from == 41 || from == 42) {
                        loadAll(context);
                    }
                    // For 11, 13, 21 and 23 the next network is the last one of the chain and
                    // receives showingLeft false.
                    if (showingLeft) {
                        if (from == 11) {
                            showIronSourceInterstitial(context, false, 11, i);
                        } else if (from == 12) {
                            showFbInterstitial(context, true, 12, i);
                        } else if (from == 13) {
                            showFbInterstitial(context, false, 13, i);
                        } else if (from == 21) {
                            showIronSourceInterstitial(context, false, 21, i);
                        } else if (from == 22) {
                            showAdMobInterstitial(context, true, 22, i);
                        } else if (from == 23) {
                            showAdMobInterstitial(context, false, 23, i);
                        } else if (from == 31) {
                            showAdMobInterstitial(context, true, 31, i);
                        } else if (from == 32) {
                            showFbInterstitial(context, true, 32, i);
                        } else if (from == 33) {
                            showIronSourceInterstitial(context, true, 33, i);
                        } else if (from == 43) {
                            showFbInterstitial(context, true, 43, i);
                        }
                    } else {
                        handleIntent(context, i);
                    }
                }

                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                    Log.i(TAG, "showAppLovinInterstitial: onAdDisplayFailed" + error.getMessage());
                    aplovinInterstitialAd.setListener(null);
                    // A display failure takes the same reload and fallback path as a load failure.
                    // The listener is already cleared, so the loadAppLovinInterstitial call on
                    // that path cannot re-enter it.
                    onAdLoadFailed(Constants.appLovinIdInterstitial, error);
                }

                @Override
                public void onAdClicked(MaxAd ad) {
                }
            });
            // Hiding or display failure then continues the flow in the listener above.
            aplovinInterstitialAd.showAd();
        } else {
            Log.i(TAG, "showAppLovinInterstitial: NOT LOADED");
            // Nothing ready, so the same reloads and hand-offs as onAdLoadFailed run at once.
            if (from == 3) {
                loadAppLovinInterstitial(context);
            } else if (from == 41 || from == 42) {
                loadAll(context);
            }
            if (showingLeft) {
                if (from == 11) {
                    showIronSourceInterstitial(context, false, 11, i);
                } else if (from == 12) {
                    showFbInterstitial(context, true, 12, i);
                } else if (from == 13) {
                    showFbInterstitial(context, false, 13, i);
                } else if (from == 21) {
                    showIronSourceInterstitial(context, false, 21, i);
                } else if (from == 22) {
                    showAdMobInterstitial(context, true, 22, i);
                } else if (from == 23) {
                    showAdMobInterstitial(context, false, 23, i);
                } else if (from == 31) {
                    showAdMobInterstitial(context, true, 31, i);
                } else if (from == 32) {
                    showFbInterstitial(context, true, 32, i);
                } else if (from == 33) {
                    showIronSourceInterstitial(context, true, 33, i);
                } else if (from == 43) {
                    showFbInterstitial(context, true, 43, i);
                }
            } else {
                handleIntent(context, i);
            }
        }
    }

    /**
     * Overwrites the static Facebook object even if one is already set, so any ad cached on the
     * previous object is no longer reachable through the field.
     */
    private void setupInterstitialAd(Activity context) {
        fbInterstitialAd = new com.facebook.ads.InterstitialAd(context, Constants.fbIdInterstitial);
    }

    /**
     * Releases only the Facebook ad. Until the next loadFbInterstitial creates a new instance, the
     * show path treats Facebook as not loaded.
     */
    public static void destory() {
        if (fbInterstitialAd != null) {
            fbInterstitialAd.destroy();
            fbInterstitialAd = null;
        }
    }


}
