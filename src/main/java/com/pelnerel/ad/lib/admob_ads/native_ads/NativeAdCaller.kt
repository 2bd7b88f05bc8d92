package com.pelnerel.ad.lib.admob_ads.native_ads

import android.app.Activity
import android.widget.FrameLayout
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.ads.nativead.NativeAd
import com.pelnerel.ad.lib.ad_utils.NetworkInsurance
import com.pelnerel.ad.lib.admob_ads.callbacks.NativeCallBack
import com.pelnerel.ad.lib.ads.AdsUtil
import com.pelnerel.ad.lib.application.AdsApplication

/**
 * Loads one native ad of a kind through NativeAdmob, keeps it in the matching
 * AdsApplication.nativeAd* field and posts the matching AdsUtil flag: true once the ad is held,
 * false when none will come (premium, ads off, no network or a failed load). The medium ad uses
 * NativeAdmob's small-ad loader.
 */
class NativeAdCaller(
    private val activity: Activity?,
    private val placeholder: FrameLayout?,
    private val adId: String,
    private val adEnable: Boolean,
    private val isPurchased: Boolean,
    private val className: String
) {
    private val nativeAdmob = NativeAdmob()

    fun fetchLfo1NativeAd() = fetch(AdsUtil.isLfo1Fetched, { AdsApplication.adMobPreloadLanguageNativeAd1 }, { AdsApplication.nativeAdLfo1 = it }) {
        nativeAdmob.loadLanguageLFO1NativeAd(activity, placeholder, adId, adEnable, isPurchased, className, it)
    }

    fun fetchLfo2NativeAd() = fetch(AdsUtil.isLfo2Fetched, { AdsApplication.adMobPreloadLanguageNativeAd2 }, { AdsApplication.nativeAdLfo2 = it }) {
        nativeAdmob.loadLanguageLFO2NativeAd(activity, placeholder, adId, adEnable, isPurchased, className, it)
    }

    fun fetchIntro1NativeAd() = fetch(AdsUtil.isIntro1Fetched, { AdsApplication.adMobPreloadNativeIntro1 }, { AdsApplication.nativeAdIntro1 = it }) {
        nativeAdmob.loadIntro1NativeAd(activity, placeholder, adId, adEnable, isPurchased, className, it)
    }

    fun fetchIntro2NativeAd() = fetch(AdsUtil.isIntro2Fetched, { AdsApplication.adMobPreloadNativeIntro2 }, { AdsApplication.nativeAdIntro2 = it }) {
        nativeAdmob.loadIntro2NativeAd(activity, placeholder, adId, adEnable, isPurchased, className, it)
    }

    fun fetchMediumNativeAd() = fetch(AdsUtil.isMediumFetched, { AdsApplication.adMobPreLoadSmallNativeAd }, { AdsApplication.nativeAdMedium = it }) {
        nativeAdmob.loadSmallNativeAd(activity, placeholder, adId, adEnable, isPurchased, className, it)
    }

    // The loaders report the premium, ads-off and no-activity cases through onAdFailedToLoad;
    // they do not check the network, so that is checked here first.
    private fun fetch(fetched: MutableLiveData<Boolean>, slot: () -> NativeAd?, keep: (NativeAd) -> Unit, load: (NativeCallBack) -> Unit) {
        if (activity != null && !NetworkInsurance(activity).isInternetConnected()) {
            fetched.postValue(false)
            return
        }
        load(object : NativeCallBack {
            override fun onAdLoaded() = onReady()
            override fun onPreloaded() = onReady()
            override fun onAdFailedToLoad(adError: String) = fetched.postValue(false)

            // The loaders store the ad in their slot before calling back.
            private fun onReady() {
                val nativeAd = slot()
                if (nativeAd != null) keep(nativeAd)
                fetched.postValue(nativeAd != null)
            }
        })
    }
}
