/*
 * Defines the callbacks for a rewarded ad's show lifecycle, plus reward delivery as a Google
 * Mobile Ads RewardItem.
 */
package com.pelnerel.ad.lib.admob_ads.callbacks

import com.google.android.gms.ads.rewarded.RewardItem

interface RewardedOnShowCallBack {
    fun onAdClicked()
    fun onAdImpression()
    fun onAdShowedFullScreenContent()
    fun onAdDismissedFullScreenContent()
    fun onAdFailedToShowFullScreenContent()
    fun onUserEarnedReward(ad: RewardItem)
}
