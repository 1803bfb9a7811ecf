/*
 * Splash screen that sets up ad, billing, messaging and remote-config services in onCreate, then
 * decides in onStart whether to load ads or block the app with an install-source dialog. The start
 * button stays hidden behind a loading animation until the splash interstitial either loads or
 * fails, or, for premium users, until a 6-second timer fires. Tapping it shows the loaded
 * interstitial and opens MainActivity only after the ad is dismissed or fails to show, or opens it
 * at once when no ad is held.
 */
package com.garrolor.sounds.siren.prank.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.garrolor.sounds.siren.ads.AdsManager
import com.garrolor.sounds.siren.ads.BillingUtilsIAP
import com.garrolor.sounds.siren.ads.Constants
import com.garrolor.sounds.siren.ads.NativeHelper
import com.garrolor.sounds.siren.ads.RemoteFirebaseConfig
import com.garrolor.sounds.siren.ads.RewardedAds
import com.garrolor.sounds.siren.prank.databinding.ActivitySplashBinding
import com.applovin.sdk.AppLovinSdk
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.messaging.FirebaseMessaging
import com.ironsource.mediationsdk.IronSource

class ActivitySplash : AppCompatActivity() {
    /**
     * Inflated on first access, which is setContentView in onCreate; the ad callbacks and the
     * timer later change its views.
     */
    val binding: ActivitySplashBinding by lazy {
        ActivitySplashBinding.inflate(layoutInflater)
    }
    /**
     * Only startHandler creates it, so the cleanup in onDestroy and onBackPressed uses null-safe
     * calls.
     */
    var handler: Handler? = null
    var wasPaused = false
    private val TAG = "ActivitySplash"
    /**
     * Set by the load callback and cleared after the ad is dismissed or fails to load; while it is
     * null, the start button opens MainActivity without an ad.
     */
    var mInterstitialAd: InterstitialAd? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The interstitial ad unit id read later in loadSplashInterstitial comes from Constants.
        Constants.setLocalIds()
        RemoteFirebaseConfig.getInstance().initRemoteConfig(this)
        RemoteFirebaseConfig.getInstance().requestAdsStatus(this)

        // The instance isn't kept; premium state is read later through the static isPremium check.
        BillingUtilsIAP(this)
        MobileAds.initialize(this)

        AudienceNetworkAds.initialize(this)
        AppLovinSdk.getInstance(this).setMediationProvider("max")

        AppLovinSdk.initializeSdk(this) { }
        IronSource.init(this, "YOUR_IRONSOURCE_APP_KEY")
        IronSource.setMetaData("AdMob_TFCD", "true")
        IronSource.setMetaData("AdMob_TFUA", "true")
        IronSource.setMetaData("AdMob_MaxContentRating", "MAX_AD_CONTENT_RATING_G")

        installSplashScreen()
        setContentView(binding.root)
        FirebaseMessaging.getInstance().subscribeToTopic("com.garrolor.sounds.siren.prank")
        // Starting state: the animation shows and the button is hidden until a load callback or
        // the premium timer swaps them.
        binding.coinsLotti.visibility = View.VISIBLE
        binding.buttonStart.visibility = View.GONE

        binding.buttonStart.setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)

            showAdwithInent(this, intent)
        }
    }


    /**
     * Reveals the start button after 6000 ms; only the premium branch of loadSplashInterstitial
     * calls it, since no ad callback will arrive there.
     */
    fun startHandler() {
        handler = Handler(mainLooper)
        handler!!.postDelayed({
            binding.coinsLotti.visibility = View.GONE
            binding.buttonStart.visibility = View.VISIBLE
        }, 6000)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to this screen, so ad loading repeats each time. A null or
        // nonzero sideload value loads ads directly. Only 0 triggers the installer check: for
        // example 0 with a Play Store installer loads ads, while 0 with a null installer shows the
        // dialog.
        val installStatus = RemoteFirebaseConfig.getInstance().sideload
        if (installStatus == null || installStatus != 0) {
            loadAdmobInterstitialAds(this)
        } else {
            if (isInstalledVia(this)) {
                loadAdmobInterstitialAds(this)
            } else {
                showSideLoadDialog()
            }
        }
    }

    /**
     * Back presses and outside touches can't dismiss the dialog, and its only button opens the
     * store listing; ad loading never starts on this path, so the start button stays hidden.
     */
    fun showSideLoadDialog() {
        val builder = MaterialAlertDialogBuilder(this)
        builder.setTitle("Unknown Source")
        builder.setMessage("Cricket Score was installed from unknown source that may not work properly, please install from Google Play to enjoy all the features")
        builder
            .setPositiveButton("INSTALl NOW") { dialog, which ->
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.garrolor.sounds.siren.prank")
                    )
                )
            }
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * API 30 and later use getInstallSourceInfo, while older releases use the deprecated call. A
     * NameNotFoundException yields an empty string, which isInstalledVia treats as not installed
     * from the Play Store.
     */
    fun getInstallerPackageName(ctx: Context): String? {
        return try {
            val packageName = ctx.packageName
            val pm = ctx.packageManager
            if (Build.VERSION.SDK_INT >= 30) {
                pm.getInstallSourceInfo(packageName).installingPackageName
            } else {
                @Suppress("DEPRECATION")
                pm.getInstallerPackageName(packageName)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }

    fun isInstalledVia(ctx: Context): Boolean {
        val installer = getInstallerPackageName(ctx)
        Log.i(TAG, "isInstalledVia: installer [$installer]")
        // The literal goes on the left, so a null installer simply compares unequal.
        return  "com.android.vending" == installer
    }

    /**
     * Registers this activity with the shared AdsManager, prepares native and rewarded ads, and
     * starts the splash interstitial load whose callbacks reveal the start button; the rewarded
     * load uses the remote-config rewarded status.
     */
    fun loadAdmobInterstitialAds(activity: Activity) {
        AdsManager.getInstance().SetContext(this)
        AdsManager.getInstance().loadAdmobInterstitialAds(this)
        NativeHelper(this).setupNatives()
        loadSplashInterstitial(this)
        RewardedAds(this)
        val status = RemoteFirebaseConfig.getInstance().rewardedStatus
        RewardedAds.load(this, status)
    }

    fun startActivity() {

        // Finishing after the launch keeps back navigation from MainActivity from returning here.
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onPause() {
        super.onPause()
        wasPaused = true

    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a pending button reveal so the delayed task doesn't touch the views after
        // destruction.
        handler?.removeCallbacksAndMessages(null)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        handler?.removeCallbacksAndMessages(null)
    }

    /**
     * When an ad is held, navigation moves into its callbacks. Dismissal opens the intent and
     * clears the ad, so the next tap goes straight through; a failure to show opens the intent but
     * keeps the reference. If an exception is caught, it is printed and no screen opens.
     */
    fun showAdwithInent(activity: Activity, intent: Intent) {
        try {
            if (mInterstitialAd != null) {
                mInterstitialAd!!.fullScreenContentCallback = object :
                    FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        Log.d("TAG", "The ad was dismissed.")
                        activity.startActivity(intent)
                        mInterstitialAd = null
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        // Called when fullscreen content failed to show.
                        Log.d("TAG", "The ad failed to show.")
                        activity.startActivity(intent)
                    }

                    override fun onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        Log.d("TAG", "The ad was shown.")
                    }
                }
                mInterstitialAd?.show(activity)
            } else {
                activity.startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun loadSplashInterstitial(activity: Activity) {
        try {
            // Premium users skip the ad request entirely and rely on the timer to show the button.
            if (BillingUtilsIAP.isPremium()) {
                startHandler()
            } else {
                val adRequest = AdRequest.Builder().build()


                InterstitialAd.load(
                    activity,
                    Constants.adMobIdInterstitial,
                    adRequest,
                    object : InterstitialAdLoadCallback() {
                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            // The mInterstitialAd reference will be null until
                            // an ad is loaded.
                            mInterstitialAd = interstitialAd
                            // Both load outcomes reveal the button, so the user can go on whether
                            // or not an ad is ready.
                            binding.coinsLotti.visibility = View.GONE
                            binding.buttonStart.visibility = View.VISIBLE
                        }

                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            // Handle the error
                            mInterstitialAd = null
                            binding.coinsLotti.visibility = View.GONE
                            binding.buttonStart.visibility = View.VISIBLE

                        }
                    })
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

}
