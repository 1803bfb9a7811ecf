/*
 * Stores a single premium flag in a private SharedPreferences file, reached through a lazily
 * created shared instance that is guarded by a lock.
 */
package com.garrolor.sounds.siren.ads;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPrefUtils {
    private static final String APP_SHARED_PREFS = "sharedPrefs";
    private static final String KEY_PREMIUM = "premium";
    private static SharedPrefUtils sharedPrefUtils;
    private final SharedPreferences sharedPreferences;


    public SharedPrefUtils(Context context) {

        sharedPreferences = context.getSharedPreferences(APP_SHARED_PREFS, Context.MODE_PRIVATE);
    }

    public final boolean getPremium() {
        // Returns false when the flag has never been written.
        return this.sharedPreferences.getBoolean(KEY_PREMIUM, false);
    }

    public final void setPremium(boolean premium) {
        // apply() writes to disk asynchronously, while later reads see the new value at once.
        this.sharedPreferences.edit().putBoolean(KEY_PREMIUM, premium).apply();
    }

    /**
     * Keeps the first caller's context, and later contexts are ignored.
     */
    public static final SharedPrefUtils getInstance(Context context) {
        synchronized (SharedPrefUtils.class) {
            if (sharedPrefUtils == null) {
                sharedPrefUtils = new SharedPrefUtils(context);
            }

            return sharedPrefUtils;
        }
    }
}
