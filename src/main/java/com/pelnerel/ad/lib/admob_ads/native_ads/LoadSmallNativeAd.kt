/*
 * Loads the small native ad into the shared AdsApplication.adMobPreLoadSmallNativeAd slot, with
 * its listener written inline. After the connectivity check on the IO dispatcher, an online call
 * with an empty slot starts an AdLoader. Its forNativeAd lambda stores the ad, and its AdListener
 * logs each event and forwards it to the optional NativeCallBack. An online call with a filled
 * slot only logs and calls onPreloaded, and an offline call reports a fixed failure message.
 */
package com.pelnerel.ad.lib.admob_ads.native_ads

import android.app.Activity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.pelnerel.ad.lib.ad_utils.NetworkInsurance
import com.pelnerel.ad.lib.admob_ads.callbacks.NativeCallBack
import com.pelnerel.ad.lib.ads.AdsUtil
import com.pelnerel.ad.lib.application.AdsApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadSmallNativeAd(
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
        if (AdsApplication.adMobPreLoadSmallNativeAd == null) {
            val adLoader: AdLoader = AdLoader.Builder(activity, nativeId)
                .forNativeAd { nativeAd: NativeAd? ->
                    AdsApplication.adMobPreLoadSmallNativeAd = nativeAd
                }
                .withAdListener(object : AdListener() {
                    override fun onAdImpression() {
                        super.onAdImpression()
                        AdsUtil.appLogTracker(
                            "Admob_Ad",
                            "Native Small Ad",
                            "TAG_NATIVE_AD_SMALL",
                            nativeId,
                            "NativeAd",
                            AdsApplication.adMobPreLoadSmallNativeAd.toString(),
                            className,
                            "admobStatus: Ad Impression"
                        )
                        nativeCallBack?.onAdImpression()
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        AdsUtil.appLogTracker(
                            "Admob_Ad",
                            "Native Small Ad",
                            "TAG_NATIVE_AD_SMALL",
                            nativeId,
                            "NativeAd",
                            AdsApplication.adMobPreLoadSmallNativeAd.toString(),
                            className,
                            "admobStatus: Ad failed to load ==> ${loadAdError.message}"
                        )
                        nativeCallBack?.onAdFailedToLoad(loadAdError.message)
                        // Clearing the slot after a failure keeps the next call from taking the
                        // preloaded path, so a retry issues a fresh request.
                        AdsApplication.adMobPreLoadSmallNativeAd = null
                        super.onAdFailedToLoad(loadAdError)
                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        AdsUtil.appLogTracker(
                            "Admob_Ad",
                            "Native Small Ad",
                            "TAG_NATIVE_AD_SMALL",
                            nativeId,
                            "NativeAd",
                            AdsApplication.adMobPreLoadSmallNativeAd.toString(),
                            className,
                            "admobStatus: Ad loaded"
                        )
                        nativeCallBack?.onAdLoaded()
                    }
                })
                .withNativeAdOptions(
                    NativeAdOptions.Builder()
                        .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                        .build()
                )
                .build()
            adLoader.loadAd(AdRequest.Builder().build())
        } else {
            AdsUtil.appLogTracker(
                "Admob_Ad",
                "Native Small Ad",
                "TAG_NATIVE_AD_SMALL",
                nativeId,
                "NativeAd",
                AdsApplication.adMobPreLoadSmallNativeAd.toString(),
                className,
                "admobStatus: Native is preLoaded"
            )
            // On this path onPreloaded fires synchronously, no request is made, and none of the
            // listener callbacks run.
            nativeCallBack?.onPreloaded()
        }
    } else {
        AdsUtil.appLogTracker(
            "Admob_Ad",
            "Native Small Ad",
            "TAG_NATIVE_AD_SMALL",
            nativeId,
            "NativeAd",
            "none",
            className,
            "admobStatus: No stable internet connection."
        )
        // Offline calls never touch the slot, so an ad already held stays available for a later
        // online call.
        nativeCallBack?.onAdFailedToLoad("onAdFailedToLoad -> No stable internet connection")
    }
}
