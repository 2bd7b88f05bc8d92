/*
 * Forwards AdMob lifecycle events for the second intro native ad to an optional NativeCallBack.
 * Each event is first logged through AdsUtil.appLogTracker with the ad id, the calling class name
 * and the current contents of the shared AdsApplication.adMobPreloadNativeIntro2 slot. On a load
 * failure the listener also empties that slot, so no stale ad stays stored there.
 */
package com.pelnerel.ad.lib.admob_ads.native_ads

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.pelnerel.ad.lib.admob_ads.callbacks.NativeCallBack
import com.pelnerel.ad.lib.ads.AdsUtil
import com.pelnerel.ad.lib.application.AdsApplication

class Intro2NativeAdListener(private val nativeId: String, private val className: String, private val nativeCallBack: NativeCallBack?): AdListener() {
    override fun onAdImpression() {
        super.onAdImpression()
        AdsUtil.appLogTracker(
            "Admob_Ad",
            "Native Large Ad",
            "TAG_NATIVE_AD_INTRO_2",
            nativeId,
            "NativeAd",
            "${AdsApplication.adMobPreloadNativeIntro2}",
            className,
            "admobStatus: Ad Impression"
        )
        nativeCallBack?.onAdImpression()
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        AdsUtil.appLogTracker(
            "Admob_Ad",
            "Native Large Ad",
            "TAG_NATIVE_AD_INTRO_2",
            nativeId,
            "NativeAd",
            "${AdsApplication.adMobPreloadNativeIntro2}",
            className,
            "admobStatus: Ad failed to load ==> ${loadAdError.message}"
        )

        // The tracker call above runs first, so its log line records the slot's value before it is
        // cleared; the callback is told last, after the slot is already null.
        AdsApplication.adMobPreloadNativeIntro2 = null
        super.onAdFailedToLoad(loadAdError)

        nativeCallBack?.onAdFailedToLoad(loadAdError.message)
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        AdsUtil.appLogTracker(
            "Admob_Ad",
            "Native Large Ad",
            "TAG_NATIVE_AD_INTRO_2",
            nativeId,
            "NativeAd",
            "${AdsApplication.adMobPreloadNativeIntro2}",
            className,
            "admobStatus: Ad loaded"
        )
        nativeCallBack?.onAdLoaded()
    }
}
