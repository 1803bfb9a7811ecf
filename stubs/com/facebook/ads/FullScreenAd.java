/* Stand-in for the Facebook Audience Network SDK, which needs Meta's ad servers: only the members this app calls. */
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * A placement's full-screen ad: a load is answered on the main looper, filled unless the
 * placement id is empty, and a loaded ad shows once. A new load drops the ad held.
 */
public abstract class FullScreenAd<L extends AdListener> implements Ad {
    private final String placementId;
    protected L listener;
    private boolean loaded;

    protected FullScreenAd(String placementId) {
        this.placementId = placementId;
    }

    public void loadAd() {
        loaded = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            L current = listener;
            if (placementId == null || placementId.isEmpty()) {
                loaded = false;
                if (current != null) {
                    current.onError(this, AdError.NO_FILL);
                }
            } else {
                loaded = true;
                if (current != null) {
                    current.onAdLoaded(this);
                }
            }
        });
    }

    public void loadAd(LoadAdConfig<L> config) {
        listener = config.listener;
        loadAd();
    }

    public LoadAdConfig<L> buildLoadAdConfig() {
        return new LoadAdConfig<>();
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** Shows a loaded ad through {@link #showing}; false when none is loaded. */
    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        if (listener != null) {
            listener.onLoggingImpression(this);
            showing(listener);
        }
        return true;
    }

    protected abstract void showing(L listener);

    @Override
    public void destroy() {
        loaded = false;
    }

    public static class LoadAdConfig<L> {
        L listener;

        public LoadAdConfig<L> withAdListener(L listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig<L> build() {
            return this;
        }
    }
}
