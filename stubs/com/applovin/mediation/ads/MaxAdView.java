/* Stand-in for the AppLovin MAX SDK, which needs AppLovin's ad servers: only the members this app calls. */
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;

/** A plain banner view: its load is answered on the main looper, filled unless the ad unit id is empty. */
public class MaxAdView extends FrameLayout implements MaxAd {
    private final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void stopAutoRefresh() {
    }

    public void loadAd() {
        MaxFullscreenAd.load(adUnitId, this, listener, () -> {
        });
    }
}
