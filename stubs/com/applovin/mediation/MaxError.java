/* Stand-in for the AppLovin MAX SDK, which needs AppLovin's ad servers: only the members this app calls. */
package com.applovin.mediation;

public interface MaxError {
    String getMessage();

    /** The networks tried for the failed load. */
    String getWaterfall();
}
