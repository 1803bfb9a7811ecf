/*
 * Holds the ad unit and placement IDs that the ad classes read, as mutable static strings, one per
 * network and ad format. The static block gives every field a value when the class loads, and
 * setLocalIds overwrites all twelve. Ad views read a field when they are built, so setLocalIds has
 * to run before, for example, a BannerAds is constructed for the new IDs to take effect.
 */
package com.garrolor.sounds.siren.ads;

import android.util.Log;

public class Constants {
    public static String admobIdBanner;

    public static String adMobIdInterstitial;

    public static String adMobIdNative;

    public static String adMobIdRewarded;

    public static String fbIdBanner;

    public static String fbIdInterstitial;

    public static String fbIdNative;

    public static String fbIdRewarded;

    public static String appLovinIdInterstitial;
    public static String appLovinIdBanner;
    public static String appLovinIdRewarded;
    public static String appLovinIdNative;

    private static final String TAG = "RemoteAds";


    static {
        admobIdBanner = "";
        adMobIdInterstitial = "";
        adMobIdNative = "";
        adMobIdRewarded = "";

        fbIdBanner = "";
        fbIdInterstitial = "";
        fbIdNative = "";
        fbIdRewarded = "";

        appLovinIdInterstitial = "";
        appLovinIdBanner = "";
        appLovinIdRewarded = "";
        appLovinIdNative = "";
    }

    /**
     * Writes only the static fields and logs; any view built earlier keeps the ID it was given.
     */
    public static void setLocalIds() {
        Log.i(TAG, "setLocalIds: setting local real ads");

        // Set AdMob IDs
        adMobIdNative = "YOUR_ADMOB_NATIVE_AD_UNIT_ID";
        admobIdBanner = "YOUR_ADMOB_BANNER_AD_UNIT_ID";
        adMobIdInterstitial = "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID";
        adMobIdRewarded = "YOUR_ADMOB_REWARDED_AD_UNIT_ID";

        // Set Facebook Ad Network IDs
        fbIdNative = "YOUR_FB_NATIVE_PLACEMENT_ID";
        fbIdBanner = "YOUR_FB_BANNER_PLACEMENT_ID";
        fbIdInterstitial = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";
        fbIdRewarded = "YOUR_FB_REWARDED_PLACEMENT_ID";

        // Set Applovin Ad Network IDs
        appLovinIdInterstitial = "YOUR_APPLOVIN_INTERSTITIAL_AD_UNIT_ID";
        appLovinIdBanner = "YOUR_APPLOVIN_BANNER_AD_UNIT_ID";
        appLovinIdRewarded = "YOUR_APPLOVIN_REWARDED_AD_UNIT_ID";
        appLovinIdNative = "YOUR_APPLOVIN_NATIVE_AD_UNIT_ID";
    }

}
