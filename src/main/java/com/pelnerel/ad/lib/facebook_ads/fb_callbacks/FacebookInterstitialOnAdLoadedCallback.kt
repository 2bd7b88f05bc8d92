/*
 * Reports load results: the SDK's success or error, or onAdFailed when a check blocks loading.
 */
package com.pelnerel.ad.lib.facebook_ads.fb_callbacks

import com.facebook.ads.Ad
import com.facebook.ads.AdError

interface FacebookInterstitialOnAdLoadedCallback {

    // Interstitial Load Callbacks
    fun onAdLoaded(ad: Ad?)
    fun onError(ad: Ad?, adError: AdError?)
    fun onAdFailed(message: String)

}
