/*
 * Holds ad-related integer settings that are fetched as JSON over HTTP with Volley and cached in
 * the "remote" SharedPreferences file. initRemoteConfig copies the cached values, or defaults,
 * into fields. requestAdsStatus fetches fresh JSON, and on success handleResponseData saves all
 * eight keys and reloads the fields. The getters return null until initRemoteConfig has run once,
 * because the fields are Integer objects with no initial value.
 */
package com.garrolor.sounds.siren.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoteFirebaseConfig {

    private static RemoteFirebaseConfig remoteFirebaseConfig;
    private static String TAG = "RemoteFirebaseConfig";

    private Integer bannerStatus;
    private Integer interstitialStatus;
    private Integer nativeStatus;
    private Integer rewardedStatus;
    private Integer versionCode;
    private Integer interstitialStatusShow;
    private Integer rewardedStatusShow;

    private Integer sideload;

    private final static String REMOTE_URL = "https://remote-config.example/ads-status";

    public Integer getSideload() {
        return sideload;
    }

    public void setSideload(Integer sideload) {
        this.sideload = sideload;
    }

    public RemoteFirebaseConfig() {
    }

    /**
     * Creation is synchronized on the class, so concurrent first callers get one shared instance.
     * The constructor is public, so separate instances can still be created.
     */
    public static RemoteFirebaseConfig getInstance() {
        synchronized (RemoteFirebaseConfig.class) {
            if (remoteFirebaseConfig == null) {
                remoteFirebaseConfig = new RemoteFirebaseConfig();
            }
        }
        return remoteFirebaseConfig;
    }

    public Integer getRewardedStatusShow() {
        return rewardedStatusShow;
    }

    public Integer getInterstitialStatusShow() {
        return interstitialStatusShow;
    }

    public Integer getVersionCode() {
        return versionCode;
    }

    public Integer getRewardedStatus() {
        return rewardedStatus;
    }

    public Integer getInterstitialStatus() {
        return interstitialStatus;
    }

    public Integer getBannerStatus() {
        return bannerStatus;
    }

    public Integer getNativeStatus() {
        return nativeStatus;
    }

    /**
     * The result arrives asynchronously through Volley's callback. Errors are only logged and
     * leave the current values unchanged.
     */
    public void requestAdsStatus(Context context) {
        Log.i(TAG, "requestAdsStatus: sending remote ads request...");

        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                REMOTE_URL,
                response -> {

                    Log.i(TAG, "onResponse: " + response);

                    // Passes the same Context on, so the parsed values are saved to that Context's
                    // preferences.
                    handleResponseData(context, response);

                }, error -> Log.e(TAG, "onErrorResponse: ", error)) {
        };

        // A new queue is built for each call and stopped once its request finishes.
        RequestQueue requestQueue = Volley.newRequestQueue(context);

        // Drop cached responses once a request completes so the next call hits the network
        requestQueue.addRequestEventListener((request, event) -> {
            // Each call builds its own queue, and that queue clears its cache and stops once its
            // request finishes.
            if (RequestQueue.RequestEvent.REQUEST_FINISHED == event) {
                requestQueue.getCache().clear();
                requestQueue.stop();
            }
        });

        requestQueue.add(stringRequest);

    }

    /**
     * Defaults apply when a key was never saved. With empty preferences: bannerStatus 4,
     * interstitialStatus 5, interstitialStatusShow 21, nativeStatus 4, rewardedStatus 5,
     * rewardedStatusShow 3, versionCode 3, sideload 0.
     */
    public void initRemoteConfig(Context myApplication) {
        SharedPreferences preferences = myApplication.getSharedPreferences("remote", Context.MODE_PRIVATE);

        bannerStatus = preferences.getInt("BANNER_S", 4);
        interstitialStatus = preferences.getInt("INTERSTITIAL_LOAD", 5);
        interstitialStatusShow = preferences.getInt("INTERSTITIAL_SHOW", 21);
        nativeStatus = preferences.getInt("NATIVE_S", 4);
        rewardedStatus = preferences.getInt("REWARDED_LOAD", 5);
        rewardedStatusShow = preferences.getInt("REWARDED_SHOW", 3);
        versionCode = preferences.getInt("VERSION_CODE", 3);
        sideload = preferences.getInt("SIDE_LOADED", 0);

    }

    /**
     * All eight keys are read before anything is written. If any key is missing or not an integer,
     * getInt throws JSONException, nothing is saved, and the error is only logged.
     */
    public void handleResponseData(Context application, String response) {

        Log.i(TAG, "handleResponseData: " + response);

        if (null != response) {
            try {
                Log.i(TAG, "handleResponseData: parsing to JSON ");

                JSONObject jsonObject = new JSONObject(response);

                int interstitialLoad = jsonObject.getInt("INTERSTITIAL_LOAD");
                int interstitialShow = jsonObject.getInt("INTERSTITIAL_SHOW");
                int bannerS = jsonObject.getInt("BANNER_S");
                int nativeS = jsonObject.getInt("NATIVE_S");
                int rewardedLoad = jsonObject.getInt("REWARDED_LOAD");
                int rewardedShow = jsonObject.getInt("REWARDED_SHOW");
                int versionCode = jsonObject.getInt("VERSION_CODE");
                int sideload = jsonObject.getInt("SIDE_LOADED");

                SharedPreferences preferences = application.getSharedPreferences("remote", Context.MODE_PRIVATE);

                // Each value gets its own editor and apply. apply updates the in-memory
                // preferences at once, so the initRemoteConfig call below already sees the new
                // values.
                preferences.edit().putInt("INTERSTITIAL_LOAD", interstitialLoad).apply();
                preferences.edit().putInt("INTERSTITIAL_SHOW", interstitialShow).apply();
                preferences.edit().putInt("BANNER_S", bannerS).apply();
                preferences.edit().putInt("NATIVE_S", nativeS).apply();
                preferences.edit().putInt("REWARDED_LOAD", rewardedLoad).apply();
                preferences.edit().putInt("REWARDED_SHOW", rewardedShow).apply();
                preferences.edit().putInt("VERSION_CODE", versionCode).apply();
                preferences.edit().putInt("SIDE_LOADED", sideload).apply();

                initRemoteConfig(application);

            } catch (JSONException e) {
                Log.e(TAG, "handleResponseData: ", e);
            }
        }

    }

}
