/*
 * Builds and fires one AdMob native ad request for the exit screen. The loaded ad is written into
 * the shared AdsApplication.adMobPreloadNativeExit slot. An anonymous AdListener logs impression,
 * failure and load events through AdsUtil.appLogTracker and relays them to the optional
 * NativeCallBack. Unlike loadIntro1NativeAd, there is no network check and no test for an ad that
 * is already stored. Each call therefore requests a new ad, and a success replaces whatever the
 * slot held.
 */
package com.pelnerel.ad.lib.admob_ads.native_ads

import android.app.Activity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.pelnerel.ad.lib.admob_ads.callbacks.NativeCallBack
import com.pelnerel.ad.lib.ads.AdsUtil
import com.pelnerel.ad.lib.application.AdsApplication

internal fun loadExitNativeAd(
    activity: Activity,
    nativeId: String,
    className: String,
    nativeCallBack: NativeCallBack?
) {
    /** Config AdNative */
    val adLoader =  AdLoader.Builder(activity, nativeId).forNativeAd { nativeAd ->
            /** Push Ad Native In Ram */
            AdsApplication.adMobPreloadNativeExit = nativeAd
        }.withAdListener(object: AdListener(){
            // The impression is logged before the callback hears of it, and the log includes the
            // ad currently held in the exit slot.
            override fun onAdImpression() {
                super.onAdImpression()
                AdsUtil.appLogTracker(
                    "Admob_Ad",
                    "Native Large Ad",
                    "TAG_NATIVE_AD_EXIT",
                    nativeId,
                    "NativeAd",
                    "${AdsApplication.adMobPreloadNativeExit}",
                    className,
                    "admobStatus: Ad Impression"
                )
                nativeCallBack?.onAdImpression()
            }

            // On failure the slot is set to null after logging, so any ad kept from an earlier
            // successful call is dropped as well.
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                AdsUtil.appLogTracker(
                    "Admob_Ad",
                    "Native Large Ad",
                    "TAG_NATIVE_AD_EXIT",
                    nativeId,
                    "NativeAd",
                    "${AdsApplication.adMobPreloadNativeExit}",
                    className,
                    "admobStatus: Ad failed to load ==> ${loadAdError.message}"
                )

                AdsApplication.adMobPreloadNativeExit = null
                super.onAdFailedToLoad(loadAdError)
                nativeCallBack?.onAdFailedToLoad(loadAdError.message)
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                AdsUtil.appLogTracker(
                    "Admob_Ad",
                    "Native Large Ad",
                    "TAG_NATIVE_AD_EXIT",
                    nativeId,
                    "NativeAd",
                    "${AdsApplication.adMobPreloadNativeExit}",
                    className,
                    "admobStatus: Ad loaded"
                )
                nativeCallBack?.onAdLoaded()
            }
        }).withNativeAdOptions(
            NativeAdOptions.Builder().setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build()
        ).build()

    // The request is asynchronous: this function returns right away, and results arrive only
    // through the listener above and the forNativeAd callback.
    adLoader.loadAd(AdRequest.Builder().build())
}
