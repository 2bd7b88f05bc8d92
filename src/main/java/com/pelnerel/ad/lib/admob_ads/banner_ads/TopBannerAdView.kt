/*
 * Shows an AdMob top banner inside a FrameLayout, sharing one AdView through
 * AdsApplication.bannerInAppTop across every instance of this view. A load call checks
 * connectivity on an IO coroutine, posts false to AdsUtil.isTopAdaptiveBannerLoaded when offline,
 * and otherwise switches to the main thread. There it either builds, attaches and loads a new
 * AdView, or moves the cached one into this view's container. Listener callbacks on the shared
 * AdView keep the loaded flag and the cache in step, and a failed load clears the cache so the
 * next call builds again.
 */
package com.pelnerel.ad.lib.admob_ads.banner_ads

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.pelnerel.ad.lib.ad_utils.NetworkInsurance
import com.pelnerel.ad.lib.ads.AdsUtil
import com.pelnerel.ad.lib.application.AdsApplication
import com.pelnerel.ad.lib.databinding.ViewAdmobBannerBinding
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TopBannerAdView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot set to true, so the layout becomes this FrameLayout's child and
     * adContainer is where the AdView is placed.
     */
    private val binding = ViewAdmobBannerBinding.inflate(LayoutInflater.from(context), this, true)
    private var tagBanner: String = "TAG_BOTTOM_BANNER"

    /**
     * Each call starts its own coroutine scope whose handler only logs exceptions, so a failure
     * inside the coroutine is not rethrown to the caller.
     */
    fun loadTopBannerAd(adUnitId: String, bannerAdType: BannerAdType, context: Context) {
        CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, e ->
            Log.e(
                tagBanner, e.message.toString()
            )
        }).launch {
            val networkInsurance = NetworkInsurance(context)
            val isInternetAvailable = withContext(Dispatchers.IO) {
                networkInsurance.isInternetConnected()
            }

            // Returning here skips the main-thread block, so the container keeps whatever it
            // already shows. postValue is used because this code runs on an IO thread.
            if (!isInternetAvailable) {
                log("No Internet connection", adUnitId)
                AdsUtil.isTopAdaptiveBannerLoaded.postValue(false)
                return@launch
            }

            withContext(Dispatchers.Main) {
                // AdsApplication.bannerInAppTop is shared across views, so only a call made while none
                // is cached builds and loads an ad. Later calls move that same AdView here and ignore their
                // own adUnitId and bannerAdType.
                if (AdsApplication.bannerInAppTop == null) {
                    // ADAPTIVE sends a plain request, while the two collapsible types pass a
                    // "collapsible" extra of "top" or "bottom" to the AdMob adapter.
                    val adRequest = when (bannerAdType) {
                        BannerAdType.ADAPTIVE -> AdRequest.Builder().build()
                        BannerAdType.COLLAPSIBLE_TOP -> {
                            AdRequest.Builder().addNetworkExtrasBundle(
                                AdMobAdapter::class.java, Bundle().apply {
                                    putString("collapsible", "top")
                                }).build()
                        }

                        BannerAdType.COLLAPSIBLE_BOTTOM -> {
                            AdRequest.Builder().addNetworkExtrasBundle(
                                AdMobAdapter::class.java, Bundle().apply {
                                    putString("collapsible", "bottom")
                                }).build()
                        }
                    }

                    // The AdView is cached before loadAd runs, so a second call during loading
                    // takes the else branch and reuses it instead of starting another request.
                    AdsApplication.bannerInAppTop = AdView(context).apply {
                        this.adUnitId = adUnitId
                        setAdSize(getBannerAdSize())
                        adListener = object : AdListener() {
                            override fun onAdLoaded() {
                                log("Top Adaptive Banner Loaded", adUnitId)
                                this@apply.visibility = VISIBLE
                                // Both a load and an impression report true, while a failed load
                                // hides the view, posts false and drops the shared AdView.
                                AdsUtil.isTopAdaptiveBannerLoaded.postValue(true)
                            }

                            override fun onAdFailedToLoad(error: LoadAdError) {
                                log(
                                    "Top Adaptive Banner Failed: ${error.message}--${error.responseInfo}",
                                    adUnitId
                                )
                                this@apply.visibility = GONE
                                AdsUtil.isTopAdaptiveBannerLoaded.postValue(false)
                                // The identity check means a failure from an AdView that is no
                                // longer cached will not clear a newer one.
                                if (AdsApplication.bannerInAppTop === this@apply) {
                                    AdsApplication.bannerInAppTop = null
                                }
                            }

                            override fun onAdImpression() {
                                AdsUtil.isTopAdaptiveBannerLoaded.postValue(true)
                                log("Top Adaptive Banner Impression", adUnitId)
                            }
                        }
                    }

                    binding.adContainer.apply {
                        removeAllViews() // Clear previous ad if any
                        addView(AdsApplication.bannerInAppTop)
                    }

                    // The ad loads only after it is added to the container, so it is already in
                    // the view tree when onAdLoaded makes it visible.
                    AdsApplication.bannerInAppTop?.loadAd(adRequest)
                } else {
                    val existingAdView = AdsApplication.bannerInAppTop

                    // Ensure the ad is not already attached to another parent
                    (existingAdView?.parent as? ViewGroup)?.removeView(existingAdView)

                    // Reattach the loaded ad to the container
                    log(
                        "Bottom Adaptive Banner Reattached--",
                        context::class.java.simpleName.toString()
                    )
                    binding.adContainer.apply {
                        removeAllViews()
                        addView(existingAdView)
                    }
                }
            }
        }
    }

    private fun getBannerAdSize(): AdSize {
        // From API 30 the context's own display is used; below that, only an Activity context
        // yields a display, so with other contexts display is null and outMetrics stays unfilled.
        val display = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Use context.getDisplay() for API level 30 and above
            context.display
        } else {
            // Use deprecated method for below API level 30
            (context as? Activity)?.windowManager?.defaultDisplay
        }

        val outMetrics = DisplayMetrics()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Use display for API level 30 and above
            display?.getRealMetrics(outMetrics)
        } else {
            // Use display for below API level 30
            @Suppress("DEPRECATION") display?.getMetrics(outMetrics)
        }

        val density = outMetrics.density
        val adWidthPixels = outMetrics.widthPixels
        // Converts the width from pixels to dp, dropping the fraction: 1080 px at density 2.75
        // gives 392.7, so 392 dp.
        val adWidth = (adWidthPixels / density).toInt()

        // The SDK turns that dp width into an anchored adaptive size for the current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
    }

    /**
     * The logged object is read from the shared cache at call time, so it can be null before the
     * first AdView is built or after a failed load.
     */
    private fun log(msg: String, adUnitId: String) {
        appLogTracker(
            loggerType = "Admob_Ad",
            className = context::class.java.simpleName,
            logTitle = "bottom_simple_banner",
            admobId = adUnitId,
            admobType = "BANNER_AD",
            admobObject = AdsApplication.bannerInAppTop.toString(),
            description = "$tagBanner ---> $msg"
        )
    }

    private fun appLogTracker(
        loggerType: String,
        className: String,
        logTitle: String,
        admobId: String,
        admobType: String,
        admobObject: String,
        description: String
    ) {
    }
}
