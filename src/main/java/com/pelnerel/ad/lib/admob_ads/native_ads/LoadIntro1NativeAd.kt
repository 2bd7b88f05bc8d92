/*
 * Loads the first intro native ad, but only when the device is online and no such ad is already
 * held in AdsApplication.adMobPreloadNativeIntro1. The network probe runs on the IO dispatcher.
 * When offline, the function logs and reports a failure without contacting AdMob. When online with
 * an empty slot, it fires an AdLoader request: the forNativeAd callback stores the ad in that
 * slot, and the listener logs and relays events to the optional NativeCallBack. When online with a
 * stored ad, it reports onPreloaded so the caller can reuse that ad.
 */
package com.pelnerel.ad.lib.admob_ads.native_ads

import android.app.Activity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.pelnerel.ad.lib.ad_utils.NetworkInsurance
import com.pelnerel.ad.lib.admob_ads.callbacks.NativeCallBack
import com.pelnerel.ad.lib.ads.AdsUtil
import com.pelnerel.ad.lib.application.AdsApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * This must be called from a coroutine. It suspends only for the network check, and the ad result
 * arrives later through the callback, not as a return value.
 */
internal suspend fun loadIntro1NativeAd(
    activity: Activity,
    nativeId: String,
    className: String,
    nativeCallBack: NativeCallBack?
) {
    /** Check Network */
    val networkInsurance = NetworkInsurance(activity)
    // The connectivity probe is moved to Dispatchers.IO, which keeps it off the calling thread.
    // The rest of the function then continues on the caller's own dispatcher.
    val isInternetConnected = withContext(Dispatchers.IO) {
        networkInsurance.isInternetConnected()
    }

    // When offline, no AdLoader is built and the slot is left untouched; the callback receives a
    // fixed message instead of an AdMob error.
    if (!isInternetConnected){
        AdsUtil.appLogTracker(
            "Admob_Ad",
            "Native Large Ad",
            "TAG_NATIVE_AD_INTRO_1",
            nativeId,
            "NativeAd",
            "none",
            className,
            "admobStatus: No stable internet connection."
        )
        nativeCallBack?.onAdFailedToLoad("onAdFailedToLoad -> No stable internet connection")
    }else{
        // Any non-null slot counts as preloaded, however old it is, so that case makes no request;
        // the code below sets the slot back to null when a load fails.
        if (AdsApplication.adMobPreloadNativeIntro1 == null){
            /** Config AdNative */
            val adLoader =  AdLoader.Builder(activity, nativeId).forNativeAd { nativeAd ->
                /** Push Ad Native In Ram */
                AdsApplication.adMobPreloadNativeIntro1 = nativeAd
            }.withAdListener(object: AdListener() {
                override fun onAdImpression() {
                    super.onAdImpression()
                    AdsUtil.appLogTracker(
                        "Admob_Ad",
                        "Native Large Ad",
                        "TAG_NATIVE_AD_INTRO_1",
                        nativeId,
                        "NativeAd",
                        "${AdsApplication.adMobPreloadNativeIntro1}",
                        className,
                        "admobStatus: Ad Impression"
                    )
                    nativeCallBack?.onAdImpression()
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    AdsUtil.appLogTracker(
                        "Admob_Ad",
                        "Native Large Ad",
                        "TAG_NATIVE_AD_INTRO_1",
                        nativeId,
                        "NativeAd",
                        "${AdsApplication.adMobPreloadNativeIntro1}",
                        className,
                        "admobStatus: Ad failed to load ==> ${loadAdError.message}"
                    )

                    AdsApplication.adMobPreloadNativeIntro1 = null
                    super.onAdFailedToLoad(loadAdError)

                    nativeCallBack?.onAdFailedToLoad(loadAdError.message)
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    AdsUtil.appLogTracker(
                        "Admob_Ad",
                        "Native Large Ad",
                        "TAG_NATIVE_AD_INTRO_1",
                        nativeId,
                        "NativeAd",
                        "${AdsApplication.adMobPreloadNativeIntro1}",
                        className,
                        "admobStatus: Ad loaded"
                    )
                    nativeCallBack?.onAdLoaded()
                }
            }).withNativeAdOptions(
                NativeAdOptions.Builder().setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build()
            ).build()

            // The call is asynchronous: the function returns before the ad loads, so onAdLoaded or
            // onAdFailedToLoad fires later on the listener.
            adLoader.loadAd(AdRequest.Builder().build())
        }else{
            AdsUtil.appLogTracker(
                "Admob_Ad",
                "Native Large Ad",
                "TAG_NATIVE_AD_INTRO_1",
                nativeId,
                "NativeAd",
                "${AdsApplication.adMobPreloadNativeIntro1}",
                className,
                "admobStatus: Native is preLoaded"
            )
            // Example: a second call after a successful load finds the slot non-null and lands
            // here. It logs the stored ad and sends onPreloaded instead of onAdLoaded.
            nativeCallBack?.onPreloaded()
        }
    }
}
