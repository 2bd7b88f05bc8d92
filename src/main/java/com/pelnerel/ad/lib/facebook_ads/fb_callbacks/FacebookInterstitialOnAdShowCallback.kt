/*
 * Receives events of a shown interstitial, from click and impression through display to dismissal.
 */
package com.pelnerel.ad.lib.facebook_ads.fb_callbacks

import com.facebook.ads.Ad

interface FacebookInterstitialOnAdShowCallback {

    // Interstitial Show Callbacks
    fun onAdClicked(ad: Ad?)
    fun onLoggingImpression(ad: Ad?)
    fun onInterstitialDisplayed(ad: Ad?)
    fun onInterstitialDismissed(ad: Ad?)

}
