/*
 * Resets shared app state between Robolectric tests and replays the splash setup. fresh() closes
 * the old favourites database and then walks the static fields of a fixed list of app and ad SDK
 * classes. It empties collections and maps in place and sets other non-final, non-String statics
 * to false, 0 or null. splashDone() calls fresh() and then runs three setup steps in splash order.
 * Tests call one of the two before building any activity.
 */
package com.garrolor.sounds.siren.prank;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.garrolor.sounds.siren.ads.AdsManager;
import com.garrolor.sounds.siren.ads.BannerAds;
import com.garrolor.sounds.siren.ads.BillingUtilsIAP;
import com.garrolor.sounds.siren.ads.Constants;
import com.garrolor.sounds.siren.ads.InterstitialAds;
import com.garrolor.sounds.siren.ads.NativeHelper;
import com.garrolor.sounds.siren.ads.RemoteFirebaseConfig;
import com.garrolor.sounds.siren.ads.RewardedAds;
import com.garrolor.sounds.siren.ads.SharedPrefUtils;
import com.garrolor.sounds.siren.prank.activities.FavouriteActivity;
import com.garrolor.sounds.siren.prank.database.DbRepo;
import com.garrolor.sounds.siren.prank.database.RepoShared;
import com.ironsource.mediationsdk.IronSource;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.Map;

/**
 * Robolectric keeps static fields from one test to the next, while each test gets a new
 * application: this clears the app's singletons and ad state before each test, and does what the
 * splash does before a test starts a later screen directly.
 */
final class AppState {
    private AppState() {
    }

    static Context fresh() throws Exception {
        // Closed before the loop nulls the reference, because afterwards the old helper and its
        // open database can no longer be reached.
        Object db = staticField(DbRepo.class, "dbRepo");
        if (db != null) {
            ((SQLiteOpenHelper) db).close();
        }
        for (Class<?> type : new Class<?>[]{SharedPrefUtils.class, BillingUtilsIAP.class, RemoteFirebaseConfig.class,
                AdsManager.class, RepoShared.class, DbRepo.class, InterstitialAds.class, RewardedAds.class,
                NativeHelper.class, BannerAds.class, FavouriteActivity.class, IronSource.class, MaxRewardedAd.class,
                AppLovinSdk.class}) {
            for (Field field : type.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // String statics are left alone, whether final or not.
                if (!Modifier.isStatic(modifiers) || field.getType() == String.class) {
                    continue;
                }
                field.setAccessible(true);
                Object value = field.get(null);
                // Collections and maps are emptied rather than replaced, which works even when the
                // field is final.
                if (value instanceof Collection) {
                    ((Collection<?>) value).clear();
                } else if (value instanceof Map) {
                    ((Map<?, ?>) value).clear();
                } else if (!Modifier.isFinal(modifiers)) {
                    // Only boolean and int primitives get a zero value here; a static of any other
                    // primitive type would be handed null, which Field.set rejects. Final fields
                    // that are neither collections nor maps keep their value.
                    field.set(null, field.getType() == boolean.class ? false : field.getType() == int.class ? 0 : null);
                }
            }
        }
        return RuntimeEnvironment.getApplication();
    }

    /** What ActivitySplash.onCreate sets up before any later screen runs. */
    static Context splashDone() throws Exception {
        Context context = fresh();
        Constants.setLocalIds();
        RemoteFirebaseConfig.getInstance().initRemoteConfig(context);
        // Needed for its side effect: the constructor stores SharedPrefUtils in a static field.
        // Without it, BillingUtilsIAP.isPremium would read a null field.
        new BillingUtilsIAP(context);
        return context;
    }

    /** The test's own call: the Play Store installed this copy. */
    static void installedFromPlay(Context context) {
        shadowOf(context.getPackageManager()).setInstallSourceInfo(context.getPackageName(), "com.android.vending", "com.android.vending");
    }

    /**
     * Reads a static field by name even when it is private; the field must be declared on type
     * itself, not inherited.
     */
    static Object staticField(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }
}
