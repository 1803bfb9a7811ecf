/* Stand-in for the AppLovin MAX SDK, which needs AppLovin's ad servers: only the members this app calls. */
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/**
 * An ad unit's full-screen ad: a load is answered on the main looper, filled unless the ad unit
 * id is empty, and a ready ad shows once.
 */
public abstract class MaxFullscreenAd<L extends MaxAdListener> implements MaxAd {
    private final String adUnitId;
    protected L listener;
    private boolean ready;

    protected MaxFullscreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    static void load(String adUnitId, MaxAd ad, MaxAdListener listener, Runnable filled) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                if (listener != null) {
                    listener.onAdLoadFailed(adUnitId, new MaxError() {
                        @Override
                        public String getMessage() {
                            return "No fill";
                        }

                        @Override
                        public String getWaterfall() {
                            return "[]";
                        }
                    });
                }
            } else {
                filled.run();
                if (listener != null) {
                    listener.onAdLoaded(ad);
                }
            }
        });
    }

    public void setListener(L listener) {
        this.listener = listener;
    }

    public void loadAd() {
        load(adUnitId, this, listener, () -> ready = true);
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        if (!ready) {
            return;
        }
        ready = false;
        listener.onAdDisplayed(this);
        showing(listener);
        listener.onAdHidden(this);
    }

    protected abstract void showing(L listener);
}
