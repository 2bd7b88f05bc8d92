/*
 * Defines the callbacks for the lifecycle events of showing a full-screen interstitial ad.
 */
package com.pelnerel.ad.lib.admob_ads.callbacks

interface InterstitialOnShowCallBack {
    fun onAdImpression()
    fun onAdShowedFullScreenContent()
    fun onAdDismissedFullScreenContent()
    fun onAdFailedToShowFullScreenContent()
}
