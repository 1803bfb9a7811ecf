package com.garrolor.sounds.siren.prank.database;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the coin balance, the lock flag of each card and the first-launch flag in the private
 * "repo" SharedPreferences file.
 */
public class RepoShared {
    private static RepoShared repoShared;
    private final SharedPreferences preferences;

    private RepoShared(Context context) {
        preferences = context.getSharedPreferences("repo", Context.MODE_PRIVATE);
    }

    public static RepoShared getInstance(Context context) {
        synchronized (RepoShared.class) {
            if (repoShared == null) {
                repoShared = new RepoShared(context.getApplicationContext());
            }
        }
        return repoShared;
    }

    /**
     * True on the first call only; the flag is cleared as it is read.
     */
    public boolean isFirstTime() {
        boolean firstTime = preferences.getBoolean("FIRST_TIME", true);
        if (firstTime) {
            preferences.edit().putBoolean("FIRST_TIME", false).apply();
        }
        return firstTime;
    }

    public void updateLock(int position, boolean lock) {
        preferences.edit().putBoolean("LOCK_" + position, lock).apply();
    }

    public boolean isLock(int position) {
        return preferences.getBoolean("LOCK_" + position, false);
    }

    public int getCoins() {
        return preferences.getInt("COINS", 0);
    }

    public void putCoins(int coins) {
        preferences.edit().putInt("COINS", getCoins() + coins).apply();
    }

    public void makePurchase(int coins) {
        preferences.edit().putInt("COINS", getCoins() - coins).apply();
    }
}
