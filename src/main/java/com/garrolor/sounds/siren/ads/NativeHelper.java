/*
 * Loads native ads from AdMob and Facebook into static lists, one list per network, and shows them
 * one at a time in containers the caller supplies, cycling through each list. setupNatives starts
 * both loads. showAd then picks a network from the mediation value. If that network has nothing
 * loaded, the outer container is hidden and a reload may start, and modes 3 and 4 try the other
 * network once. The lists, counters and flags are static, so every instance shares one ad pool and
 * rotation position, while each instance keeps its own Context for loading and inflating.
 */
package com.garrolor.sounds.siren.ads;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garrolor.sounds.siren.prank.R;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdsManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.List;

public class NativeHelper {

    private static final String TAG_ADS = "AdsStatus";

    /**
     * Used both to build the ad loaders and to inflate the ad layouts.
     */
    private Context context;

    //AdMob
    private static ArrayList<NativeAd> adMobNativeAdList = new ArrayList<>();

    /**
     * Index of the next AdMob ad to show. With 3 ads the calls show 0, 1, 2, 0, and so on, because
     * showAdMobNative wraps it once it reaches the list size.
     */
    private static int adMobCounter = 0;
    /**
     * Set only by onAdLoaded after the whole batch finishes, and cleared on failure.
     */
    private static boolean adMobLoaded = false;
    /**
     * Keeps showAdMobNative from starting a second request while one is running.
     */
    private static boolean adMobLoading = false;

    //Facebook
    private static ArrayList<com.facebook.ads.NativeAd> fbNativeAds = new ArrayList<>();
    private static int fbCounter = 0;
    private static boolean fbLoaded = false;
    /**
     * Starts false and becomes true only through a timer posted by onAdError. So showFbNative
     * retries a Facebook load only after a failure, and the first load comes from setupNatives.
     */
    private static boolean fbShouldLoad = false;

    /**
     * Held so that onAdLoaded can ask whether the multi-ad request is still running.
     */
    private AdLoader adLoader = null;

    public NativeHelper(Context context) {
        this.context = context;
    }

    // ================ Start Of AdMob ====================== //
    private void setupAdMobNative() {
        // Marked before the request is built, so calls made during loading do not start another
        // request.
        adMobLoading = true;
        AdLoader.Builder builder = new AdLoader.Builder(context, Constants.adMobIdNative);

        // Drops the previous batch. The rotation counter is kept, and showAdMobNative wraps it if
        // it now exceeds the new list size.
        adMobNativeAdList.clear();

        adLoader = builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // Runs once per ad in the batch, so the list grows as ads arrive.
                adMobNativeAdList.add(nativeAd);
            }
        }).withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // Any failure leaves the pool marked neither loaded nor loading, so the next
                // showAdMobNative call starts a fresh request.
                adMobLoading = false;
                adMobLoaded = false;
                Log.i(TAG_ADS, "failed: " + loadAdError.getMessage());
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // onAdLoaded can fire for each ad of a multi-ad request. The flags flip only once
                // the loader reports that the whole batch is done.
                if (adLoader != null && !adLoader.isLoading()) {
                    adMobLoaded = true;
                    adMobLoading = false;
                }
            }
        }).withNativeAdOptions(new NativeAdOptions.Builder().setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build()).build();

        // Asks for up to five ads in one request. Each one arrives through onNativeAdLoaded.
        adLoader.loadAds(new AdRequest.Builder().build(), 5);
    }

    /**
     * Shows the next AdMob ad or hides the outer container. When nothing is loaded, it starts a
     * load if none is running. With fallback true it calls showFbNative with fallback false, so
     * the two methods call each other at most once per showAd.
     */
    private void showAdMobNative(ConstraintLayout nativeContainer, NativeAdLayout fbNativeContainer,
                                 FrameLayout adMobContainer, int facebookNativeMedium, int adMobNativeMedium, boolean fallback) {

        if (adMobLoaded) {
            if (adMobNativeAdList.size() > 0) {

                nativeContainer.setVisibility(View.VISIBLE);
                adMobContainer.setVisibility(View.VISIBLE);

                // In range: show that ad and advance. With 5 ads and a counter of 2, ad 2 is shown
                // and the counter becomes 3.
                if (adMobCounter < adMobNativeAdList.size()) {

                    Log.i(TAG_ADS, "counter: " + adMobCounter);

                    populateNativeAdView(adMobNativeAdList.get(adMobCounter), adMobContainer, adMobNativeMedium);

                    adMobCounter++;

                } else {

                    // Past the end, which also happens if a reload shrank the list: show the first
                    // ad and set the counter to 1.
                    adMobCounter = 0;

                    Log.i(TAG_ADS, "counter: " + adMobCounter);
                    populateNativeAdView(adMobNativeAdList.get(adMobCounter), adMobContainer, adMobNativeMedium);

                    adMobCounter++;
                }

            } else {
                nativeContainer.setVisibility(View.GONE);
            }

        } else {
            nativeContainer.setVisibility(View.GONE);

            if (!adMobLoading) {
                setupAdMobNative();
            }

            if (fallback) {
                showFbNative(nativeContainer, fbNativeContainer, adMobContainer, facebookNativeMedium, adMobNativeMedium, false);
            }
        }
    }


    /**
     * Inflates a fresh layout on every call and replaces whatever the FrameLayout held. The layout
     * must have a NativeAdView root that contains every id looked up below, because each lookup
     * result is used directly.
     */
    private void populateNativeAdView(NativeAd nativeAd, FrameLayout adMobNativeContainer, int adMobNativeMedium) {
        NativeAdView adView = (NativeAdView) LayoutInflater.from(context).inflate(adMobNativeMedium, null);

        adMobNativeContainer.setVisibility(View.VISIBLE);

        adMobNativeContainer.removeAllViews();
        adMobNativeContainer.addView(adView);

        // Registering the asset views with NativeAdView lets the SDK tie clicks and impressions to
        // them.
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

        // Missing optional assets become INVISIBLE so they keep their space; only the icon uses
        // GONE.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView())
                    .setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // Price is hidden whatever the ad supplies.
        adView.getPriceView().setVisibility(View.INVISIBLE);

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());

        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Called after every asset view is filled, binding this ad to the view.
        adView.setNativeAd(nativeAd);
    }

    // ================ End Of AdMob ====================== //

    // ================ Start Of FaceBook ====================== //
    private void setupFbNative() {
        // Requests up to five ads. The manager is local and reached from the listener only through
        // this captured variable.
        NativeAdsManager fbNativeManager = new NativeAdsManager(context, Constants.fbIdNative, 5);
        fbNativeManager.setListener(new NativeAdsManager.Listener() {
            @Override
            public void onAdsLoaded() {
                fbLoaded = true;
                Log.i(TAG_ADS, "loadedFB: ");
                // Uses the unique count so each distinct ad is taken once from nextNativeAd. With
                // 4 unique ads, the list ends with 4 entries.
                int nativeAdsLoadedCount = fbNativeManager.getUniqueNativeAdCount();
                // Replaces the previous batch rather than appending to it.
                fbNativeAds.clear();

                for (int i = 0; i < nativeAdsLoadedCount; i++) {
                    com.facebook.ads.NativeAd ad = fbNativeManager.nextNativeAd();
                    fbNativeAds.add(ad);
                    Log.i(TAG_ADS, "loadedFbCount: " + fbNativeAds.size());
                }
            }

            @Override
            public void onAdError(AdError adError) {
                // Blocks reloads until the timer fires. Error code 1002 waits 30 * 60000 ms, which
                // is 1,800,000 ms or 30 minutes. Any other code waits 30 * 1000 ms, or 30 seconds.
                fbShouldLoad = false;

                Log.i(TAG_ADS, "failedFB: " + adError.getErrorCode());

                if (adError.getErrorCode() == 1002) {
                    // A Handler built with no Looper uses the current thread's Looper, so this
                    // callback must run on a thread that has one.
                    new Handler().postDelayed(() -> fbShouldLoad = true, 30 * 60000);
                } else {
                    new Handler().postDelayed(() -> fbShouldLoad = true, 30 * 1000);
                }

                fbLoaded = false;
            }
        });

        fbNativeManager.loadAds();
    }

    /**
     * Same flow as showAdMobNative, for Facebook. With fallback true it calls showAdMobNative with
     * fallback false.
     */
    private void showFbNative(ConstraintLayout nativeContainer, NativeAdLayout fbNativeContainer,
                              FrameLayout adMobContainer, int facebookNativeMedium, int adMobNativeMedium, boolean fallback) {

        if (fbLoaded) {
            if (fbNativeAds.size() > 0) {

                nativeContainer.setVisibility(View.VISIBLE);

                fbNativeContainer.setVisibility(View.VISIBLE);

                // In range: show the ad at fbCounter and advance. With 2 ads and a counter of 1,
                // ad 1 is shown and the counter becomes 2.
                if (fbCounter < fbNativeAds.size()) {

                    Log.i(TAG_ADS, "fbCounter: " + fbCounter);
                    inflateAd(fbNativeAds.get(fbCounter), fbNativeContainer, facebookNativeMedium);

                    fbCounter++;

                } else {

                    // Past the end: wrap to the first ad, so the counter ends at 1.
                    fbCounter = 0;

                    Log.i(TAG_ADS, "fbCounter: " + fbCounter);
                    inflateAd(fbNativeAds.get(fbCounter), fbNativeContainer, facebookNativeMedium);

                    fbCounter++;
                }
            } else {
                nativeContainer.setVisibility(View.GONE);
            }

        } else {
            nativeContainer.setVisibility(View.GONE);

            // Retries only after an error's delay has passed. Before any error the flag is false,
            // so no load starts here.
            if (fbShouldLoad) {
                setupFbNative();
            }

            if (fallback) {
                showAdMobNative(nativeContainer, fbNativeContainer, adMobContainer, facebookNativeMedium, adMobNativeMedium, false);
            }
        }

    }

    /**
     * Detaches the ad from any earlier view first, because rotation can show the same ad object
     * again in a new layout. Then it fills only the views the layout actually has and registers
     * the ad for interaction.
     */
    private void inflateAd(com.facebook.ads.NativeAd nativeAd, NativeAdLayout nativeAdLayout, int facebookNativeMedium) {
        nativeAd.unregisterView();

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflates with the parent only to get layout params, then replaces the ad view shown.
        ConstraintLayout adView = (ConstraintLayout) inflater.inflate(facebookNativeMedium, nativeAdLayout, false);
        nativeAdLayout.removeAllViews();
        nativeAdLayout.addView(adView);

        // The AdChoices view goes into the container only if the layout has one, at index 0 after
        // the container is cleared.
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, nativeAdLayout);
        if (adChoicesContainer != null) {
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);
        }

        com.facebook.ads.MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);

        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);

        com.facebook.ads.MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);

        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);

        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);

        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Each field checks that the view exists, so a layout may leave any of these out. A view
        // that exists but gets no text from the ad is hidden and keeps its space.
        if (nativeAd.getAdvertiserName() != null && nativeAdTitle != null) {
            nativeAdTitle.setText(nativeAd.getAdvertiserName());
        } else if (nativeAdTitle != null) {
            nativeAdTitle.setVisibility(View.INVISIBLE);
        }

        if (nativeAd.getAdBodyText() != null && nativeAdBody != null) {
            nativeAdBody.setText(nativeAd.getAdBodyText());
        } else if (nativeAdBody != null) {
            nativeAdBody.setVisibility(View.INVISIBLE);
        }

        if (nativeAd.getAdSocialContext() != null && nativeAdSocialContext != null) {
            nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        } else if (nativeAdSocialContext != null) {
            nativeAdSocialContext.setVisibility(View.INVISIBLE);
        }

        // Without call-to-action text the button is removed entirely. With text, its visibility
        // follows hasCallToAction.
        if (nativeAd.getAdCallToAction() != null && nativeAdCallToAction != null) {
            nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
            nativeAdCallToAction.setVisibility(
                    nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        } else if (nativeAdCallToAction != null) {
            nativeAdCallToAction.setVisibility(View.GONE);
        }

        if (nativeAd.getSponsoredTranslation() != null && sponsoredLabel != null) {
            sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        } else if (sponsoredLabel != null) {
            sponsoredLabel.setVisibility(View.INVISIBLE);
        }

        List<View> clickableViews = new ArrayList<>();
        // Only the call-to-action button is passed as a clickable view.
        clickableViews.add(nativeAdCallToAction);

        // The media and icon views are handed over so the SDK renders the ad's image and icon into
        // them.
        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }
    // ================ End Of FaceBook ====================== //

    public void setupNatives() {
        // Starts both networks' loads. Call it before showAd so the pools have a chance to fill.
        setupAdMobNative();
        setupFbNative();
    }

    /**
     * mediation picks the network: 1 is AdMob only, 2 is Facebook only, 3 is AdMob then Facebook,
     * and 4 is Facebook then AdMob. Any other value hides all three containers. The unused
     * network's container is hidden before the chosen one is shown.
     */
    public void showAd(ConstraintLayout nativeContainer, NativeAdLayout fbNativeContainer,
                       FrameLayout adMobNativeContainer, int facebookNativeMedium, int adMobNativeMedium, int mediation) {
        // Premium users get all containers hidden and no load is started.
        if (!BillingUtilsIAP.isPremium()) {

            if (mediation == 1) {
                fbNativeContainer.setVisibility(View.GONE);
                showAdMobNative(nativeContainer, fbNativeContainer, adMobNativeContainer, facebookNativeMedium, adMobNativeMedium, false);
            } else if (mediation == 2) {
                adMobNativeContainer.setVisibility(View.GONE);
                showFbNative(nativeContainer, fbNativeContainer, adMobNativeContainer, facebookNativeMedium, adMobNativeMedium, false);
            } else if (mediation == 3) {
                fbNativeContainer.setVisibility(View.GONE);
                showAdMobNative(nativeContainer, fbNativeContainer, adMobNativeContainer, facebookNativeMedium, adMobNativeMedium, true);
            }  else if(mediation == 4){
                adMobNativeContainer.setVisibility(View.GONE);
                showFbNative(nativeContainer, fbNativeContainer, adMobNativeContainer, facebookNativeMedium, adMobNativeMedium, true);
            } else {
                fbNativeContainer.setVisibility(View.GONE);
                adMobNativeContainer.setVisibility(View.GONE);
                nativeContainer.setVisibility(View.GONE);
            }

        } else {
            fbNativeContainer.setVisibility(View.GONE);
            adMobNativeContainer.setVisibility(View.GONE);
            nativeContainer.setVisibility(View.GONE);
        }
    }


}
