/*
 * Loads and shows one Facebook interstitial at a time, held in the shared
 * AdsApplication.facebookInterstitialAds slot. loadInterstitialAds runs gate checks that each
 * report onAdFailed and return, then replaces the slot's ad and loads the new one on an IO
 * coroutine. showInterstitialAds works only after a successful load: it sets a display listener
 * and shows the ad. Dismissal destroys the ad and empties the slot, so each show needs a fresh
 * load.
 */
package com.pelnerel.ad.lib.facebook_ads.fb_interstitial_ad

import android.app.Activity
import android.util.Log
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.pelnerel.ad.lib.application.AdsApplication
import com.pelnerel.ad.lib.facebook_ads.fb_callbacks.FacebookInterstitialOnAdLoadedCallback
import com.pelnerel.ad.lib.facebook_ads.fb_callbacks.FacebookInterstitialOnAdShowCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds no ad itself, so separate instances share and replace the same slot.
 */
class FacebookInterstitialAd {

    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    var tag_fb_interstitialAd = "TAG_FACEBOOK_INTER_ "

    fun loadInterstitialAds(
        activity: Activity,
        placementId: String,
        adEnable: Boolean,
        isAppPurchased: Boolean,
        isInternetConnected: Boolean,
        listener: FacebookInterstitialOnAdLoadedCallback? = null
    ) {
        // Checks run in order and the first failure wins: a purchased app with no internet reports
        // Premium user, not the connection message.
        if (isAppPurchased) {
            Log.e(tag_fb_interstitialAd, "onAdFailedToLoad -> Premium user")
            listener?.onAdFailed("onAdFailedToLoad -> Premium user")
            return
        }
        if (!adEnable) {
            Log.e(tag_fb_interstitialAd, "onAdFailedToLoad -> Remote config is off")
            listener?.onAdFailed("onAdFailedToLoad -> Remote config is off")
            return
        }
        if (!isInternetConnected) {
            Log.e(tag_fb_interstitialAd, "onAdFailedToLoad -> Internet is not connected")
            listener?.onAdFailed("onAdFailedToLoad -> Internet is not connected")
            return
        }
        // The new InterstitialAd is built with this activity, so a dying one is refused.
        if (activity.isFinishing || activity.isDestroyed) {
            Log.e(tag_fb_interstitialAd, "onAdFailedToLoad -> activity is finishing or destroyed")
            listener?.onAdFailed("onAdFailedToLoad -> activity is finishing or destroyed")
            return
        }

        // trim() also rejects blank IDs, so "  " fails here.
        if (placementId.trim().isEmpty()) {
            Log.e(tag_fb_interstitialAd, "onAdFailedToLoad -> Ad id is empty")
            listener?.onAdFailed("onAdFailedToLoad -> Ad id is empty")
            return
        }
        // The previous ad, loaded or not, is destroyed before the slot is overwritten.
        AdsApplication.facebookInterstitialAds?.destroy()
        // The local keeps the callbacks and the coroutine tied to this exact instance after the
        // slot changes.
        val interstitialAd = InterstitialAd(activity, placementId)
        AdsApplication.facebookInterstitialAds = interstitialAd
        // This listener only reports loading; its show callbacks stay empty because
        // showInterstitialAds sets its own listener.
        val loadAdConfig = AdsApplication.facebookInterstitialAds?.buildLoadAdConfig()
            ?.withAdListener(object : com.facebook.ads.InterstitialAdListener {
                // Interstitial Load Callbacks
                override fun onError(ad: Ad?, adError: AdError?) {
                    listener?.onError(ad, adError)
                    Log.e(
                        tag_fb_interstitialAd,
                        "onError -> " + adError?.errorCode + " " + adError?.errorMessage
                    )
                    // The identity check stops an error from an older load clearing a newer ad
                    // stored by a later call.
                    if (AdsApplication.facebookInterstitialAds === interstitialAd) AdsApplication.facebookInterstitialAds = null
                }

                override fun onAdLoaded(ad: Ad?) {
                    listener?.onAdLoaded(ad)
                    Log.e(tag_fb_interstitialAd, "onAdLoaded -> $ad")
                }

                // Interstitial Show Callbacks
                override fun onAdClicked(ad: Ad?) {

                }

                override fun onLoggingImpression(ad: Ad?) {

                }

                override fun onInterstitialDisplayed(ad: Ad?) {

                }

                override fun onInterstitialDismissed(ad: Ad?) {

                }
            })?.build()
        // The instance created by this call is loaded when the coroutine runs, even if another
        // load or an error has since replaced or cleared the slot.
        coroutineScope.launch(Dispatchers.IO) {
            interstitialAd.loadAd(loadAdConfig)
        }
    }

    /**
     * Returns silently, calling no listener, when the slot is empty or its ad is not loaded.
     */
    fun showInterstitialAds(
        listener: FacebookInterstitialOnAdShowCallback? = null
    ) {
        if (AdsApplication.facebookInterstitialAds == null) {
            return
        }
        // != true also covers a slot cleared between the two reads, where the safe call yields
        // null.
        if (AdsApplication.facebookInterstitialAds?.isAdLoaded != true) {
            return
        }
        // A show config carries no listener, so the display callbacks are set on the ad itself.
        AdsApplication.facebookInterstitialAds?.setAdListener(object : InterstitialAdListener {
                override fun onAdClicked(ad: Ad?) {
                    listener?.onAdClicked(ad)
                    Log.e(tag_fb_interstitialAd, "onAdClicked -> $ad")
                }

                override fun onLoggingImpression(ad: Ad?) {
                    listener?.onLoggingImpression(ad)
                    Log.e(tag_fb_interstitialAd, "onLoggingImpression -> $ad")
                }

                override fun onInterstitialDisplayed(ad: Ad?) {
                    listener?.onInterstitialDisplayed(ad)
                    Log.e(tag_fb_interstitialAd, "onInterstitialDisplayed -> $ad")
                }

                // The listener runs first, then the ad is destroyed and the slot emptied, so later
                // shows return until a new load.
                override fun onInterstitialDismissed(ad: Ad?) {
                    listener?.onInterstitialDismissed(ad)
                    Log.e(tag_fb_interstitialAd, "onInterstitialDismissed -> $ad")
                    ad?.destroy()
                    AdsApplication.facebookInterstitialAds = null
                }

                // Load results go to the listener passed to loadInterstitialAds, so they are
                // ignored here.
                override fun onAdLoaded(ad: Ad?) {

                }

                override fun onError(ad: Ad?, adError: AdError?) {

                }

            })
        AdsApplication.facebookInterstitialAds?.show()
    }

}
