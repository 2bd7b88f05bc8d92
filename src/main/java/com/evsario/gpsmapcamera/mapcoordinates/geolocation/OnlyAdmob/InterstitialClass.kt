package com.evsario.gpsmapcamera.mapcoordinates.geolocation.OnlyAdmob

import android.app.Activity
import android.content.Context
import com.pelnerel.ad.lib.admob_ads.interstitialAds.AdmobInterstitialAd
import com.pelnerel.ad.lib.application.AdsApplication

/**
 * The older screens' interstitial: loads one ad through AdmobInterstitialAd and shows it at once.
 * onDone runs after the ad is closed, or straight away when no ad is shown, so the screen goes on.
 */
object InterstitialClass {
    fun request_interstitial(context: Context, activity: Activity, adId: String, onDone: () -> Unit) {
        val interstitialAd = AdmobInterstitialAd()
        val className = activity.javaClass.simpleName
        interstitialAd.loadInsideInterstitialAd(activity, adId, true, AdsApplication.isPremium, className) { loaded ->
            if (loaded) interstitialAd.showInsideInterstitialAd(activity, adId, className) { onDone() } else onDone()
        }
    }
}
