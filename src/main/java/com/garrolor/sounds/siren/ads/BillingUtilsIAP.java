package com.garrolor.sounds.siren.ads;

import android.content.Context;

/**
 * Answers whether the user has bought premium, from the flag SharedPrefUtils keeps. The splash
 * creates it before any ad class asks.
 */
public class BillingUtilsIAP {

    private static SharedPrefUtils sharedPrefUtils;

    public BillingUtilsIAP(Context context) {
        sharedPrefUtils = SharedPrefUtils.getInstance(context);
    }

    public static boolean isPremium() {
        return sharedPrefUtils.getPremium();
    }
}
