package com.garrolor.sounds.siren.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Loads and shows interstitials through InterstitialAds with the codes the remote config gives:
 * getInterstitialStatus() for loading and getInterstitialStatusShow() for showing.
 */
public class AdsManager {

    private static AdsManager adsManager;
    private Context context;

    public static AdsManager getInstance() {
        synchronized (AdsManager.class) {
            if (adsManager == null) {
                adsManager = new AdsManager();
            }
        }
        return adsManager;
    }

    public void SetContext(Context context) {
        this.context = context;
    }

    public void loadAdmobInterstitialAds(Activity activity) {
        InterstitialAds.loadInterstitial(activity, RemoteFirebaseConfig.getInstance().getInterstitialStatus());
    }

    /**
     * The intent starts once the ad closes, or at once when none can show.
     */
    public void showAdwithInent(Activity activity, Intent intent) {
        InterstitialAds.showInterstitial(activity, intent, RemoteFirebaseConfig.getInstance().getInterstitialStatusShow());
    }

    public void showAdmobInterstitalAds(Activity activity) {
        showAdwithInent(activity, null);
    }
}
