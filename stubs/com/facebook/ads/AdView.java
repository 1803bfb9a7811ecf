/* Stand-in for the Facebook Audience Network SDK, which needs Meta's ad servers: only the members this app calls. */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/** A plain banner view: its load is answered on the main looper, filled unless the placement id is empty. */
public class AdView extends FrameLayout implements Ad {
    private final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    public FullScreenAd.LoadAdConfig<AdListener> buildLoadAdConfig() {
        return new FullScreenAd.LoadAdConfig<>();
    }

    public void loadAd(FullScreenAd.LoadAdConfig<AdListener> config) {
        AdListener listener = config.listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                listener.onError(this, AdError.NO_FILL);
            } else {
                listener.onAdLoaded(this);
            }
        });
    }

    @Override
    public void destroy() {
        removeAllViews();
    }
}
