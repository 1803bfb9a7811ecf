/*
 * Shows one banner ad inside a supplied FrameLayout. An integer condition picks the ad network
 * and, for the mediated conditions, a fallback to the next network when a load fails. The
 * constructor builds one view per network up front, then calls a single load method. Each load
 * method attaches its view and installs a listener whose failure callback calls the next load
 * method with the same from value, so the whole chain is driven by callbacks. Each mediated chain
 * ends with a call whose mediation flag is false, which stops further fallback, and nothing loads
 * for a premium user.
 */
package com.garrolor.sounds.siren.ads;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.intuit.sdp.R;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

public class BannerAds {
    private static final String TAG = "BannerAds";

    /**
     * Held statically so destory can reach the views of the most recent instance; every
     * constructor call replaces them.
     */
    private static AdView adMobAdView;
    private static MaxAdView applovinBannerAdView;
    private static com.facebook.ads.AdView fbAdView;

    private final FrameLayout bannerLayout;
    private final Activity context;
    /**
     * Created once in the constructor and reused by loadYodo1Banner, which only swaps its listener
     * before each load.
     */
    IronSourceBannerLayout banner;

    /**
     * Conditions 1, 2, 5 and 7 load AdMob, Facebook, IronSource or AppLovin alone, while 3, 4, 6
     * and 8 start a mediated chain. Any other value, or a premium user, leaves bannerLayout
     * untouched even though all views are still built.
     */
    public BannerAds(Activity context, FrameLayout bannerLayout, int condition) {
        Log.d(TAG, "BannerAds() called with: context = [" + context + "], bannerLayout = [" + bannerLayout + "], condition = [" + condition + "]");
        this.context = context;
        this.bannerLayout = bannerLayout;

        fbAdView = new com.facebook.ads.AdView(context, Constants.fbIdBanner, AdSize.BANNER_HEIGHT_50);
        adMobAdView = new AdView(context);
        adMobAdView.setAdUnitId(Constants.admobIdBanner);
        // getAdSize reads the activity's window through the context field, which is why that field
        // is assigned before this call.
        adMobAdView.setAdSize(getAdSize());
        applovinBannerAdView = new MaxAdView(Constants.appLovinIdBanner, context);
        // Refresh does not start on its own; loads are triggered by loadApplovinBanner calling
        // loadAd.
        applovinBannerAdView.stopAutoRefresh();
        banner = IronSource.createBanner(context, ISBannerSize.BANNER);

        // Traced through the failure callbacks, condition 3 runs AdMob, Facebook, IronSource, then
        // AppLovin with mediation off. Condition 4 runs Facebook, AdMob, IronSource, AppLovin, and
        // 6 runs IronSource, AdMob, Facebook, AppLovin. Condition 8 runs AppLovin, AdMob,
        // Facebook, IronSource.
        if (!BillingUtilsIAP.isPremium()) {
            if (condition == 1) {
                loadAdMobBanner(false, 1);
            } else if (condition == 2) {
                loadFbBanner(false, 2);
            } else if (condition == 3) {
                loadAdMobBanner(true, 3);
            } else if (condition == 4) {
                loadFbBanner(true, 4);
            } else if (condition == 5) {
                loadYodo1Banner(false, 5);
            } else if (condition == 6) {
                loadYodo1Banner(true, 6);
            } else if (condition == 7) {
                loadApplovinBanner(false, 7);
            } else if (condition == 8) {
                loadApplovinBanner(true, 8);
            }
        }
    }

    /**
     * Destroys the Facebook and AdMob views held in the static fields; the AppLovin and IronSource
     * banners are not touched here.
     */
    public static void destory() {
        if (fbAdView != null) {
            fbAdView.destroy();
        }

        if (adMobAdView != null) {
            adMobAdView.destroy();
        }
    }

    private void loadFbBanner(final Boolean mediation, final Integer from) {
        bannerLayout.removeAllViews();

        // A view can have only one parent, so the Facebook view is detached from any earlier
        // container before addView, which would otherwise throw.
        if (fbAdView.getParent() != null) {
            ((FrameLayout) fbAdView.getParent()).removeAllViews();
        }

        bannerLayout.addView(fbAdView);

        fbAdView.loadAd(fbAdView.buildLoadAdConfig().withAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.d(TAG, "loadFbBanner - onError() called with: ad = [" + ad + "], adError = [" + adError.getErrorMessage() + "]");
                // Only mediated calls fall back, and from keeps the starting condition so each
                // chain takes its own next step; for example, from 8 goes on to IronSource with
                // mediation off, ending the chain.
                if (mediation) {
                    if (from == 3) {
                        loadYodo1Banner(true, 3);
                    } else if (from == 4) {
                        loadAdMobBanner(true, 4);
                    } else if (from == 6) {
                        loadApplovinBanner(false, 6);
                    } else if (from == 8) {
                        loadYodo1Banner(false, 8);
                    }
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(TAG, "loadFbBanner - onAdLoaded() called with: ad = [" + ad + "]");
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        }).build());
    }

    private void loadYodo1Banner(final Boolean mediation, final Integer from) {
        Log.d(TAG, "loadYodo1Banner() called with: mediation = [" + mediation + "], from = [" + from + "]");

        // The listener is replaced on every call so its callbacks see this call's mediation and
        // from values.
        banner.setBannerListener(new BannerListener() {
            @Override
            public void onBannerAdLoaded() {
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                // The banner is added only after it has loaded, at index 0 and without clearing
                // bannerLayout, so the FrameLayout draws it beneath any view already there.
                bannerLayout.addView(banner, 0, layoutParams);
            }

            @Override
            public void onBannerAdLoadFailed(IronSourceError ironSourceError) {
                // From 3 or 4 the chain ends with a non-mediated AppLovin load, while from 6 it
                // moves on to AdMob, still mediated.
                if (mediation) {
                    if (from == 3) {
                        loadApplovinBanner(false, 3);
                    } else if (from == 4) {
                        loadApplovinBanner(false, 4);
                    }

                    if (from == 6) {
                        loadAdMobBanner(true, 6);
                    }
                }
            }

            @Override
            public void onBannerAdClicked() {

            }

            @Override
            public void onBannerAdScreenPresented() {

            }

            @Override
            public void onBannerAdScreenDismissed() {

            }

            @Override
            public void onBannerAdLeftApplication() {

            }
        });
        IronSource.loadBanner(banner);
    }

    private void loadApplovinBanner(final Boolean mediation, final Integer from) {
        // The listener is set before loadAd below so the load result reaches it.
        applovinBannerAdView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                Log.d(TAG, "loadApplovinBanner - onAdLoaded() called with: ad = [" + ad + "]");
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                Log.d(TAG, "loadApplovinBanner - onAdLoadFailed() called with: adUnitId = [" + adUnitId + "], error = [" + error + "]");
                // Only condition 8 starts with AppLovin in mediation, so from 8 is the single case
                // that falls back, to AdMob.
                if (mediation) {
                    if (from == 8) {
                        loadAdMobBanner(true, 8);
                    }
                }
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {

            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdDisplayed(MaxAd ad) {

            }

            @Override
            public void onAdHidden(MaxAd ad) {

            }

            @Override
            public void onAdCollapsed(MaxAd ad) {

            }

            @Override
            public void onAdExpanded(MaxAd ad) {

            }
        });

        bannerLayout.removeAllViews();
        // Width fills the layout and height comes from the sdp library's 50sdp dimension.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                context.getResources().getDimensionPixelSize(R.dimen._50sdp));
        applovinBannerAdView.setLayoutParams(params);
        applovinBannerAdView.setBackgroundColor(context.getResources().getColor(com.garrolor.sounds.siren.prank.R.color.yellow_m));

        // Detached from any previous parent first, since addView on a view that already has a
        // parent throws.
        if (applovinBannerAdView.getParent() != null) {
            ((FrameLayout) applovinBannerAdView.getParent()).removeAllViews();
        }

        bannerLayout.addView(applovinBannerAdView);
        applovinBannerAdView.loadAd();
    }

    private void loadAdMobBanner(final Boolean mediation, final Integer from) {
        bannerLayout.removeAllViews();

        if (adMobAdView.getParent() != null) {
            ((FrameLayout) adMobAdView.getParent()).removeAllViews();
        }

        bannerLayout.addView(adMobAdView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adMobAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d(TAG, "loadAdMobBanner - onAdLoaded() called");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                Log.d(TAG, "loadAdMobBanner - onAdFailedToLoad() called with: loadAdError = [" + loadAdError + "]");
                // From 3, 6 and 8 the chain goes on to Facebook and from 4 to IronSource, all
                // still mediated.
                if (mediation) {
                    if (from == 3) {
                        loadFbBanner(true, 3);
                    } else if (from == 4) {
                        loadYodo1Banner(true, 4);
                    } else if (from == 6) {
                        loadFbBanner(true, 6);
                    } else if (from == 8) {
                        loadFbBanner(true, 8);
                    }
                }
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdImpression() {
            }
        });
        adMobAdView.loadAd(adRequest);
    }

    /**
     * Converts the screen width from pixels to density-independent pixels, truncating, because the
     * adaptive size takes a dp width; for example, 1080 px at density 2.75 gives 392 dp, and the
     * returned height suits the current orientation.
     */
    private com.google.android.gms.ads.AdSize getAdSize() {
        Display display = context.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();

        display.getMetrics(outMetrics);
        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        int adWidth = (int) (adWidthPixels / density);
        return com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }
}
