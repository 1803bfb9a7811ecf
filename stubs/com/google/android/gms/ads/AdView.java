/* Stand-in for the Google Mobile Ads SDK (AdMob), which needs Google's ad servers: only the members this app calls. */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A plain view that reports its loads to its listener. */
public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        AdListener listener = adListener;
        Loads.post(adUnitId, listener::onAdLoaded, listener::onAdFailedToLoad);
    }

    public void destroy() {
        adListener = null;
        removeAllViews();
    }
}
