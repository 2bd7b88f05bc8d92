/*
 * Shows an AdMob banner at the bottom of a screen and keeps one AdView in
 * AdsApplication.bannerInAppBottom, so later screens reattach that view instead of requesting a
 * new ad. loadBottomBannerAd checks connectivity on an IO coroutine. On the main thread it then
 * either builds, attaches and loads a new AdView, or moves the shared one into this view's
 * container. The offline path posts false to AdsUtil.isBottomAdaptiveBannerLoaded, and a load or
 * impression posts true. On failure the listener clears the shared reference, so the next call
 * builds a fresh banner.
 */
package com.pelnerel.ad.lib.admob_ads.banner_ads

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.Log
import android.view.Display
import android.view.LayoutInflater
import android.view.View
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

class BottomBannerAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Passing true attaches the inflated layout as this view's child, and its adContainer is the
     * only place a banner is added.
     */
    private val binding: ViewAdmobBannerBinding = ViewAdmobBannerBinding.inflate(LayoutInflater.from(context), this, true)
    private var tagBanner = "TAG_BOTTOM_BANNER"

    fun loadBottomBannerAd(adUnitId: String, bannerAdType: BannerAdType, context: Context) {
        // An exception thrown in the launched coroutine is logged under tagBanner instead of
        // reaching the default uncaught handler.
        val handler = CoroutineExceptionHandler { _, exception -> Log.e(tagBanner, exception.message.toString()) }
        CoroutineScope(Dispatchers.IO + handler).launch {
            val networkInsurance = NetworkInsurance(context)
            // The connectivity check runs off the main thread. When it reports offline, no AdView
            // is created or moved.
            val isInternetAvailable = withContext(Dispatchers.IO) { networkInsurance.isInternetConnected() }
            if (!isInternetAvailable) {
                log("No Internet connection", adUnitId)
                AdsUtil.isBottomAdaptiveBannerLoaded.postValue(false)
                return@launch
            }
            // Creating the AdView and changing the view hierarchy must happen on the main thread.
            withContext(Dispatchers.Main) {
                // The reference is null when no banner exists yet or when the last one failed to
                // load.
                if (AdsApplication.bannerInAppBottom == null) {
                    // The collapsible types add a "collapsible" extra for the AdMob adapter, with
                    // "top" or "bottom" naming the edge the expanded banner anchors to. The
                    // adaptive type sends a plain request.
                    val adRequest = when (bannerAdType) {
                        BannerAdType.ADAPTIVE -> AdRequest.Builder().build()
                        BannerAdType.COLLAPSIBLE_TOP -> {
                            AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, Bundle().apply { putString("collapsible", "top") }).build()
                        }

                        BannerAdType.COLLAPSIBLE_BOTTOM -> {
                            AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, Bundle().apply { putString("collapsible", "bottom") }).build()
                        }
                    }


                    val adView = AdView(context).apply {
                        this.adUnitId = adUnitId
                        this.adSize = getBannerAdSize()
                        this.adListener = object : AdListener() {
                            override fun onAdLoaded() {
                                log("Bottom Adaptive Banner Loaded", adUnitId)
                                this@apply.visibility = View.VISIBLE
                                AdsUtil.isBottomAdaptiveBannerLoaded.postValue(true)

                            }

                            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                log("Bottom Adaptive Banner Failed: ${loadAdError.message}--${loadAdError.responseInfo}", adUnitId)
                                this@apply.visibility = View.GONE
                                // The identity check clears the shared reference only if it still
                                // points at this failed view, so a newer banner stored there is
                                // kept.
                                if (AdsApplication.bannerInAppBottom === this@apply) AdsApplication.bannerInAppBottom = null
                            }

                            override fun onAdImpression() {
                                AdsUtil.isBottomAdaptiveBannerLoaded.postValue(true)
                                log("Bottom Adaptive Banner Impression", adUnitId)
                            }
                        }

                    }

                    // The view is stored before loadAd, so a second call made while it is still
                    // loading reattaches this view rather than creating another.
                    AdsApplication.bannerInAppBottom = adView
                    binding.adContainer.removeAllViews()
                    binding.adContainer.addView(AdsApplication.bannerInAppBottom)
                    AdsApplication.bannerInAppBottom?.loadAd(adRequest)

                } else {
                    // A View can have only one parent, and addView throws if it is still attached
                    // elsewhere, so the shared banner is detached from its previous container
                    // first.
                    AdsApplication.bannerInAppBottom?.parent?.let { parent ->
                        (parent as? ViewGroup)?.removeView(AdsApplication.bannerInAppBottom)
                    }
                    log("Bottom Adaptive Banner Reattached--", context.javaClass.simpleName)
                    binding.adContainer.removeAllViews()
                    binding.adContainer.addView(AdsApplication.bannerInAppBottom)
                }
            }
        }


    }

    /**
     * The ad width in dp is widthPixels divided by density. For example, 1080 px at density 2.75
     * gives 392 dp, and the SDK returns the anchored adaptive size for that width in the current
     * orientation.
     */
    private fun getBannerAdSize(): AdSize {
        val display: Display? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            context.display
        } else {
            @Suppress("DEPRECATION") (context as? Activity)?.windowManager?.defaultDisplay
        }

        val outMetrics = DisplayMetrics()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // getRealMetrics measures the full display, including system bar areas.
            display?.getRealMetrics(outMetrics)
        } else {
            @Suppress("DEPRECATION") display?.getMetrics(outMetrics)
        }

        val density = outMetrics.density
        val adWidth = (outMetrics.widthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
    }

    private fun log(msg: String, adUnitId: String) {
        val className = context.javaClass.simpleName
        // The shared banner's toString is passed so log entries can show which AdView instance was
        // involved.
        appLogTracker("Admob_Ad", className, "bottom_simple_banner", adUnitId, "BANNER_AD", AdsApplication.bannerInAppBottom.toString(), "$tagBanner ---> $msg")
    }

    private fun appLogTracker(loggerType: String, className: String, logTitle: String, admobId: String, admobType: String, admobObject: String, description: String) {
    }
}
