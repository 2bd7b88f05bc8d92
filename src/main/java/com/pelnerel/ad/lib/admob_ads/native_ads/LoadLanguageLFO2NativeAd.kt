/*
 * Requests a native ad into a shared application-wide slot, but only when the device is online and
 * the slot is still empty. The connectivity probe runs on the IO dispatcher, so the caller must be
 * inside a coroutine. Its result picks one of three paths: start a load, report that an ad is
 * already held, or report failure. A loaded ad is written straight into
 * AdsApplication.adMobPreloadLanguageNativeAd2, so any later call finds it there and takes the
 * preloaded path instead of loading again.
 */
package com.pelnerel.ad.lib.admob_ads.native_ads

import android.app.Activity
import com.pelnerel.ad.lib.ad_utils.NetworkInsurance
import com.pelnerel.ad.lib.admob_ads.callbacks.NativeCallBack
import com.pelnerel.ad.lib.ads.AdsUtil
import com.pelnerel.ad.lib.application.AdsApplication
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadLanguageLFO2NativeAd(
    activity: Activity,
    nativeId: String,
    className: String,
    nativeCallBack: NativeCallBack?,
) {
    val networkInsurance = NetworkInsurance(activity)
    val isInternetAvailable = withContext(Dispatchers.IO) {
        networkInsurance.isInternetConnected()
    }
    if (isInternetAvailable) {
        // A non-null slot skips the request entirely, and nothing in this function clears it, so
        // the held ad stays until other code empties the slot.
        if (AdsApplication.adMobPreloadLanguageNativeAd2 == null) {
            val adLoader: AdLoader = AdLoader.Builder(activity, nativeId)
                .forNativeAd { nativeAd: NativeAd? ->
                    AdsApplication.adMobPreloadLanguageNativeAd2 = nativeAd
                }.withAdListener(
                    LoadLanguageLFO2AdListener(
                        nativeId, className, nativeCallBack
                    )
                ).withNativeAdOptions(
                    NativeAdOptions.Builder()
                        .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                        .build()
                )
                .build()
            // loadAd returns at once; outcomes arrive later through the listener and the
            // forNativeAd lambda, not through this function's return.
            adLoader.loadAd(AdRequest.Builder().build())
        } else {
            AdsUtil.appLogTracker(
                "Admob_Ad",
                "Native Large Ad",
                "TAG_NATIVE_AD_LFO_2",
                nativeId,
                "NativeAd",
                AdsApplication.adMobPreloadLanguageNativeAd2.toString(),
                className,
                "admobStatus: Native is preLoaded"
            )
            nativeCallBack?.onPreloaded()
        }
    } else {
        AdsUtil.appLogTracker(
            "Admob_Ad",
            "Native Large Ad",
            "TAG_NATIVE_AD_LFO_2",
            nativeId,
            "NativeAd",
            "none",
            className,
            "admobStatus: No stable internet connection."
        )
        nativeCallBack?.onAdFailedToLoad("onAdFailedToLoad -> No stable internet connection")
    }
}
