/* Stand-in for the AppLovin MAX SDK, which needs AppLovin's ad servers: only the members this app calls. */
package com.applovin.mediation;

public interface MaxAd {
}
