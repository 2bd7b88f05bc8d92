/*
 * Loads the language LFO1 native ad and stores it in AdsApplication.adMobPreloadLanguageNativeAd1
 * for reuse. It checks connectivity on an IO thread, then takes one of three paths. If the field
 * already holds an ad, it reports onPreloaded without a request. If the field is empty, it starts
 * an AdLoader that writes the result into the field and relays listener events to the callback.
 * With no connection it reports a failure. The flow matches the intro-2 loader, but it uses its
 * own field and log tag.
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

/**
 * Suspends only for the connectivity check. Ad events come back asynchronously through
 * nativeCallBack, which may be null.
 */
internal suspend fun loadLanguageLfo1NativeAdContent(activity: Activity,
                                               nativeId1:String,
                                               thisClass:String,
                                               nativeCallBack: NativeCallBack?){
    val insurance = NetworkInsurance(activity)

    // Runs the blocking-style connectivity check on Dispatchers.IO, and resumes on the caller's
    // dispatcher with the result.
    val connection: Boolean = withContext(Dispatchers.IO) {
        insurance.isInternetConnected()
    }
    if (connection) {
        // When a previous load succeeded and nothing has cleared the field, no request is made and
        // only onPreloaded fires.
        if (AdsApplication.adMobPreloadLanguageNativeAd1 != null) {
            AdsUtil.appLogTracker(
                "Admob_Ad",
                "Native Large Ad",
                "TAG_NATIVE_AD_LFO_1",
                nativeId1,
                "NativeAd",
                "${AdsApplication.adMobPreloadLanguageNativeAd1}",
                thisClass,
                "admobStatus: Native is preLoaded"
            )
            nativeCallBack?.onPreloaded()
        } else {
            val adListener = object : AdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()

                    AdsUtil.appLogTracker(
                        "Admob_Ad",
                        "Native Large Ad",
                       "TAG_NATIVE_AD_LFO_1",
                        nativeId1,
                        "NativeAd",
                        "${AdsApplication.adMobPreloadLanguageNativeAd1}",
                        thisClass,
                        "admobStatus: Ad loaded"
                    )

                    nativeCallBack?.onAdLoaded()
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    AdsUtil.appLogTracker(
                        "Admob_Ad",
                        "Native Large Ad",
                        "TAG_NATIVE_AD_LFO_1",
                        nativeId1,
                        "NativeAd",
                        "${AdsApplication.adMobPreloadLanguageNativeAd1}",
                        thisClass,
                        "admobStatus: Ad failed to load ==> ${adError.message}"
                    )

                    // Resets the field so a later call retries the network instead of treating a
                    // failed load as preloaded.
                    AdsApplication.adMobPreloadLanguageNativeAd1 = null

                    // The failure is forwarded to the callback only after the field is cleared, so
                    // a callback that retries sees an empty field.
                    super.onAdFailedToLoad(adError)
                    nativeCallBack?.onAdFailedToLoad(adError.message)
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                    AdsUtil.appLogTracker(
                        "Admob_Ad",
                        "Native Large Ad",
                        "TAG_NATIVE_AD_LFO_1",
                        nativeId1,
                        "NativeAd",
                        "${AdsApplication.adMobPreloadLanguageNativeAd1}",
                        thisClass,
                        "admobStatus: Ad Impression"
                    )
                    nativeCallBack?.onAdImpression()
                }
            }
            // The forNativeAd lambda is the only place this file writes a loaded ad into the
            // shared field.
            val adLoader = AdLoader.Builder(
                activity,
                nativeId1
            )
                .forNativeAd { nativeAd: NativeAd? ->
                    AdsApplication.adMobPreloadLanguageNativeAd1 = nativeAd
                }
                .withAdListener(adListener)
                .withNativeAdOptions(
                    NativeAdOptions.Builder()
                        .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                        .build()
                )
                .build()
            adLoader.loadAd(AdRequest.Builder().build())
        }
    }else{
        AdsUtil.appLogTracker(
            "Admob_Ad",
            "Native Large Ad",
            "TAG_NATIVE_AD_LFO_1",
            nativeId1,
            "NativeAd",
            "none",
            thisClass,
            "admobStatus: No stable internet connection."
        )
        // The offline path never creates a loader, so no listener events follow this failure.
        nativeCallBack?.onAdFailedToLoad("onAdFailedToLoad -> No stable internet connection")
    }
}
