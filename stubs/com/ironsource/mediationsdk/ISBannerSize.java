/* Stand-in for the IronSource mediation SDK, which needs IronSource's ad servers: only the members this app calls. */
package com.ironsource.mediationsdk;

public class ISBannerSize {
    public static final ISBannerSize BANNER = new ISBannerSize(50);
    private final int height;

    private ISBannerSize(int height) {
        this.height = height;
    }
}
