/* Stand-in for the Google Mobile Ads SDK (AdMob), which needs Google's ad servers: only the members this app calls. */
package com.google.android.gms.ads;

/** A full-screen ad shows once: shown, then dismissed; a second show fails. */
public abstract class FullScreenAd {
    private FullScreenContentCallback callback;
    private boolean shown;

    public FullScreenContentCallback getFullScreenContentCallback() {
        return callback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    protected void show(Runnable whileShown) {
        FullScreenContentCallback current = callback;
        if (current == null) {
            return;
        }
        if (shown) {
            current.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown.", "com.google.android.gms.ads"));
            return;
        }
        shown = true;
        current.onAdShowedFullScreenContent();
        whileShown.run();
        current.onAdDismissedFullScreenContent();
    }
}
