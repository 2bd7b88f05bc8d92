/*
 * Defines the callbacks for a rewarded ad load, with failures reported as text.
 */
package com.pelnerel.ad.lib.admob_ads.callbacks

interface RewardedOnLoadCallBack {
    fun onPreloaded()
    fun onAdLoaded()
    fun onAdFailedToLoad(adError: String)
}
