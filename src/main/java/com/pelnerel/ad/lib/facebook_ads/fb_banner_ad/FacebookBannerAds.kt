package com.pelnerel.ad.lib.facebook_ads.fb_banner_ad

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FacebookBannerAds {

    /**
     * This scope is never cancelled here, so the launched work runs on after the caller's screen
     * is gone.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    private var tag_banner_ad = "TAG_FACEBOOK_BANNER_AD_"
    fun showBannerAds(
        activity: Activity,
        context: Context,
        adFrame: FrameLayout,
        adsBannerContainer: LinearLayout,
        placementId: String,
        adEnable: Boolean,
        isAppPurchased: Boolean,
        isInternetConnected: Boolean,
        adSize: AdSize
    ): AdView? {
        // Only the purchased and disabled cases hide the frame. The later early returns leave its
        // visibility unchanged.
        if (isAppPurchased) {
            Log.e(tag_banner_ad, "onAdFailedToLoad -> Premium user")
            adFrame.visibility = View.GONE
            return null
        }
        if (!adEnable) {
            Log.e(tag_banner_ad, "onAdFailedToLoad -> Remote config is off")
            adFrame.visibility = View.GONE
            return null
        }
        if (!isInternetConnected) {
            Log.e(tag_banner_ad, "onAdFailedToLoad -> Internet is not connected")
            return null
        }
        if (activity.isFinishing || activity.isDestroyed) {
            Log.e(tag_banner_ad, "onAdFailedToLoad -> activity is finishing or destroyed")
            return null
        }
        if (placementId.trim().isEmpty()) {
            Log.e(tag_banner_ad, "onAdFailedToLoad -> Ad id is empty")
            return null
        }
        // The view is created and returned at once, but it is only added to the container and
        // loaded later in the coroutine. Callers may get it back before it is attached.
        val mAdView = AdView(context, placementId, adSize)
        coroutineScope.launch(Dispatchers.IO) {
            val adListener = object : AdListener {
                override fun onError(ad: Ad?, adError: AdError?) {
                    adFrame.visibility = View.GONE
                }

                override fun onAdLoaded(ad: Ad?) {
                    adFrame.visibility = View.GONE
                }

                override fun onAdClicked(ad: Ad?) {
                }

                override fun onLoggingImpression(ad: Ad?) {
                }
            }
            // Views must be touched on the main thread
            withContext(Dispatchers.Main) {
                adsBannerContainer.addView(mAdView)
                val loadAdConfig =
                    mAdView.buildLoadAdConfig().withAdListener(adListener).build()
                mAdView.loadAd(loadAdConfig)
            }
        }
        return mAdView
    }

}
