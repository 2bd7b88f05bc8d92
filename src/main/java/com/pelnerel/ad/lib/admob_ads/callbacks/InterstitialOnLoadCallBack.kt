/*
 * Defines the callbacks for an interstitial ad load, with failures reported as text.
 */
package com.pelnerel.ad.lib.admob_ads.callbacks

interface InterstitialOnLoadCallBack {
    fun onPreloaded()
    fun onAdLoaded()
    fun onAdFailedToLoad(adError: String)
}
