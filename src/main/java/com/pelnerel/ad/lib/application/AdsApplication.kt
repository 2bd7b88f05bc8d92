/*
 * Starts Google Mobile Ads SDK initialization when the process starts and keeps process-wide ad
 * state in a companion object: loaded AdMob and Facebook ad objects, loading flags, premium
 * status, a shared ad request and id strings. Other code reads and writes these fields directly,
 * and resetAdValues clears the ad objects and loading flags. The class is open so an app can
 * subclass it; a subclass that overrides onCreate must call super for initialization to run.
 */
package com.pelnerel.ad.lib.application

import android.app.Application
import android.util.Log
import com.facebook.ads.AdSize
import com.facebook.ads.InterstitialAd
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.nativead.NativeAd
import com.pelnerel.ad.lib.billing.IAPBillingManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class AdsApplication:Application() {
    override fun onCreate() {
        super.onCreate()
        // onCreate returns without waiting for initialization, and the scope is not stored, so
        // nothing can cancel or join the job.
        CoroutineScope(Dispatchers.IO).launch {
            // Catches only exceptions thrown by the initialize call itself. The
            // initializationStatus given to the callback is not inspected, so failures reported
            // there are not logged.
            try {
                // Initialize the Mobile Ads SDK
                MobileAds.initialize(this@AdsApplication) { initializationStatus ->
                    // Callback executed when initialization is complete
                    Log.d("MyApplication", "MobileAds initialized successfully")
                }
            } catch (e: Exception) {
                Log.e("MyApplication", "Error initializing MobileAds", e)
            }
        }

    }
    /**
     * These are plain vars with no synchronization. They live for the whole process and are shared
     * by every caller.
     */
    companion object{
        var bannerInAppTop: AdView? = null
        var bannerInAppBottom: AdView? = null

        var collapsingTopBanner: AdView? = null
        var collapsingBottomBanner: AdView? = null
        var splashBanner: AdView? = null
        var nativeAdLfo1: NativeAd? = null
      var nativeAdLfo2: NativeAd? = null
      var nativeAdIntro1: NativeAd? = null
      var nativeAdIntro2: NativeAd? = null
      var nativeAdMedium:NativeAd? = null
      var faceBookAdView:com.facebook.ads.AdView? = null
      var facebookInterstitialAds:InterstitialAd? = null
      var adMobPreloadLanguageNativeAd1: NativeAd? = null
      var adMobPreloadLanguageNativeAd2: NativeAd? = null
      var adMobPreloadNativeIntro1: NativeAd? = null
      var adMobPreloadNativeIntro2: NativeAd? = null
      var adMobPreloadNativeExit: NativeAd? = null
      var billingUtil: IAPBillingManager? = null
      var mSplashInterstitialAd: com.google.android.gms.ads.interstitial.InterstitialAd? = null
      var adMobPreLoadSmallNativeAd: NativeAd? = null
      var mOtherInterstitialAd: com.google.android.gms.ads.interstitial.InterstitialAd? = null
      /**
       * This is the Facebook AdSize type, not AdMob's, and it defaults to the 50-high banner.
       */
      var adSize : AdSize? = AdSize.BANNER_HEIGHT_50
      /**
       * resetAdValues sets both loading flags back to false.
       */
      var isSplashInterstitialLoading = false
      var isInsideInterstitialAdLoading = false
      /**
       * Premium status and its price string survive resetAdValues.
       */
      var isPremium: Boolean = false
      var premiumAmount: String = ""
      var sharedAdView: AdView? =null
      var collapseAdView: AdView? = null
      /**
       * Built once when the companion is initialized and reused by every caller that reads it.
       * Because it is a val, resetAdValues does not touch it.
       */
      val adRequest: AdRequest = AdRequest.Builder().build()
      /**
       * resetAdValues does not clear these id strings, so they keep their values after the ad
       * fields are nulled.
       */
      var adMobLoadedNativeLanguageLFOIds: String? = null
      var adMobLoadedNativeLanguageLFO2Ids: String? = null
      var adMobLoadedNativeIntroId1: String? = null
      var adMobLoadedNativeIntroId2: String? = null
      var adMobLoadedNativeExitIds: String? = null
      var adMobLoadedSmallNativeAdIds: String? = null

        /**
         * Only drops the references. It calls no destroy on the views or native ads, and it leaves
         * billingUtil, adSize and the premium fields unchanged.
         */
        fun resetAdValues(){
            bannerInAppTop = null
            bannerInAppBottom = null
            collapsingTopBanner = null
            collapsingBottomBanner = null
            splashBanner = null
            nativeAdLfo1 = null
            nativeAdLfo2 = null
            nativeAdIntro1 = null
            nativeAdIntro2 = null
            nativeAdMedium = null
            faceBookAdView = null
            facebookInterstitialAds = null
            adMobPreloadLanguageNativeAd1 = null
            adMobPreloadLanguageNativeAd2 = null
            adMobPreloadNativeIntro1 = null
            adMobPreloadNativeIntro2 = null
            adMobPreloadNativeExit = null
            mSplashInterstitialAd = null
            adMobPreLoadSmallNativeAd = null
            mOtherInterstitialAd = null
            isSplashInterstitialLoading = false
            isInsideInterstitialAdLoading = false
            sharedAdView =null
            collapseAdView =null
        }
    }
}
