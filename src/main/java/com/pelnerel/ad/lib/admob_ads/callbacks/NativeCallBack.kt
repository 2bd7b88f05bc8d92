/*
 * Defines native ad events. Each has an empty default body, so implementers override only the
 * events they need.
 */
package com.pelnerel.ad.lib.admob_ads.callbacks

interface NativeCallBack {
    fun onPreloaded() = Unit
    fun onAdLoaded() = Unit
    fun onAdFailedToLoad(adError: String) = Unit
    fun onAdImpression() = Unit
    fun onAdClicked() = Unit
    fun onAdOpened() = Unit
    fun onAdClosed() = Unit
}
