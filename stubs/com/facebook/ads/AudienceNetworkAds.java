/* Stand-in for the Facebook Audience Network SDK, which needs Meta's ad servers: only the members this app calls. */
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
