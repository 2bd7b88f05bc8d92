/*
 * Loads a Google Mobile Ads banner into an ad container that the inflated binding adds to this
 * frame layout. A call to loadTopBannerCollapse checks connectivity on an IO coroutine. It then
 * switches to the main thread, builds an AdRequest whose network extras depend on the banner type,
 * and waits for the container's next layout pass before creating the AdView. The new AdView goes
 * into the shared AdsApplication.collapsingTopBanner slot, replacing whatever was there. Load
 * outcomes are published through the AdsUtil.isTopCollapseBannerLoaded LiveData.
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
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.view.isVisible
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

class CollapseBannerAdViewTop @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val tagSplashBanner = "TAG_COLLAPSE_BANNER_TOP"

    /**
     * Inflating with attachToRoot set to true makes the binding's views children of this layout as
     * soon as it is constructed.
     */
    private val binding = ViewAdmobBannerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each call starts a fresh coroutine scope that nothing in this class keeps or cancels, so
     * repeated calls run independently.
     */
    fun loadTopBannerCollapse(adUnitId: String, bannerAdType: BannerAdType) {

        // An uncaught throwable from the launched coroutine is logged here instead of reaching the
        // thread's default handler.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            Log.e(tagSplashBanner, throwable.message.toString())
        }

        CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // Insurance Internet Connection
            val networkInsurance = NetworkInsurance(context)
            // The coroutine already runs on IO, and this block keeps the connectivity check off
            // the main thread.
            val connected = withContext(Dispatchers.IO) { networkInsurance.isInternetConnected() }

            if (!connected) {
                log("No Internet connection")

                // This uses postValue because the branch runs on an IO thread, where LiveData's
                // setValue is not allowed.
                AdsUtil.isTopCollapseBannerLoaded.postValue(false)

                return@launch
            }

            // Building the request and touching views happen on the main thread, because Android
            // views must only be used there.
            withContext(Dispatchers.Main) {
                // ADAPTIVE sends no extras. The collapsible types pass the "collapsible" extra to
                // the AdMob adapter with "top" or "bottom" as the anchor.
                val adRequest = when (bannerAdType) {
                    BannerAdType.ADAPTIVE -> {
                        AdRequest.Builder().build()
                    }
                    BannerAdType.COLLAPSIBLE_TOP -> {
                        val adRequestBuilder = AdRequest.Builder()
                        val extras = Bundle()
                        extras.putString("collapsible", "top")
                        adRequestBuilder.addNetworkExtrasBundle(
                                AdMobAdapter::class.java,
                                extras
                        )
                        adRequestBuilder.build()
                    }
                    BannerAdType.COLLAPSIBLE_BOTTOM -> {
                        val adRequestBuilder = AdRequest.Builder()
                        val extras = Bundle()
                        extras.putString("collapsible", "bottom")
                        adRequestBuilder.addNetworkExtrasBundle(
                                AdMobAdapter::class.java,
                                extras
                        )
                        adRequestBuilder.build()
                    }
                }

                // Waiting for a global layout means the container has been attached and measured
                // before the banner is sized and added.
                binding.adContainer.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Removing the listener first makes it fire once; otherwise every later
                        // layout pass would create and load another AdView.
                        binding.adContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        val adSize = getBannerAdSize()
                        val adView = AdView(context)
                        adView.adUnitId = adUnitId
                        adView.setAdSize(adSize)

                        adView.adListener = object : AdListener() {
                            override fun onAdLoaded() {
                                log("collapse top Banner Loaded")
                                // Visibility is toggled on the AdView itself, while the container
                                // stays as it is.
                                adView.isVisible = true

                                // Show Banner
                                AdsUtil.isTopCollapseBannerLoaded.postValue(true)
                            }

                            override fun onAdFailedToLoad(error: LoadAdError) {
                                log("collapse top Banner Failed: ${error.message} -- ${error.responseInfo}")
                                adView.isVisible = false
                                AdsUtil.isTopCollapseBannerLoaded.postValue(false)
                            }

                            override fun onAdImpression() {
                                // An impression posts true again, so observers also see a loaded
                                // state on this callback.
                                AdsUtil.isTopCollapseBannerLoaded.postValue(true)
                                log("collapse top Banner Impression")
                            }
                        }

                        // The view is stored before loading, so log() can read its unit id; the
                        // previous banner is only replaced here, not destroyed.
                        AdsApplication.collapsingTopBanner = adView
                        // Clearing the container keeps only the newest banner in it.
                        binding.adContainer.removeAllViews()
                        binding.adContainer.addView(AdsApplication.collapsingTopBanner)
                        AdsApplication.collapsingTopBanner?.loadAd(adRequest)
                    }
                })
            }
        }

    }

    private fun getBannerAdSize(): AdSize {
        // On API 30 and above the view's context supplies the display; below that, it is taken
        // from the context only when that context is an Activity.
        val display = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            context.display // Access the outer class's context property
        } else {
            val activity = context as? Activity
            activity?.windowManager?.defaultDisplay
        }
        val outMetrics = DisplayMetrics()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // When display is null, outMetrics is left unfilled.
            display?.getRealMetrics(outMetrics)
        } else {
            display?.getMetrics(outMetrics)
        }
        val widthPixels = outMetrics.widthPixels
        val density = outMetrics.density
        // The width is converted from pixels to dp, so 1080 px at density 2.75 gives 392.7,
        // truncated to 392.
        val adWidth = (widthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
    }

    /**
     * Each message is tagged with the stored banner's unit id, or "UNKNOWN" when no banner has
     * been stored yet.
     */
    private fun log(msg: String) {
        appLogTracker(
            loggerType = "Admob_Ad",
            className = context.javaClass.simpleName,
            logTitle = "TOP BANNER",
            admobId = AdsApplication.collapsingTopBanner?.adUnitId ?: "UNKNOWN",
            admobType = "BANNER_AD",
            admobObject = AdsApplication.collapsingTopBanner.toString(),
            description = "$tagSplashBanner ---> $msg"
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
