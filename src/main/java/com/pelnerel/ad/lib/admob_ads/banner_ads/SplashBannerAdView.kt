/*
 * Shows an AdMob banner inside this layout, picking between plain and collapsible requests.
 * loadBanner checks connectivity in a background coroutine, then switches to the main thread to
 * build the request and an adaptive AdView sized to the display width, and loads it. The AdView is
 * kept in the shared AdsApplication.splashBanner slot, and the load result is posted to
 * AdsUtil.isSplashBannerLoaded for observers. On detach, the shared banner is destroyed only while
 * it still sits in this view's container.
 */
package com.pelnerel.ad.lib.admob_ads.banner_ads

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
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
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashBannerAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    val tagSplashBanner: String = "TAG_BANNER"
    private val binding: ViewAdmobBannerBinding

    /**
     * Inflating with attachToParent set to true makes adContainer a child of this layout, so every
     * later addView lands inside it.
     */
    init {
        binding =
            ViewAdmobBannerBinding.inflate(LayoutInflater.from(context), this, true)

    }

    fun loadBanner(adUnitId: String, bannerAdType: BannerAdType) {
        // Logs the message of any exception not caught inside the launched coroutine, such as one
        // thrown by the connectivity check, so it does not propagate further.
        val coroutineExceptionHandler = object : CoroutineExceptionHandler,
            AbstractCoroutineContextElement(CoroutineExceptionHandler.Key) {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                Log.e(tagSplashBanner, exception.message.toString())
            }
        }
        // Each call creates its own scope and launches a fresh coroutine, so repeated calls each
        // build and load a separate AdView.
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val networkInsurance = NetworkInsurance(context)
            val hasInternet = withContext(Dispatchers.IO) {
                networkInsurance.isInternetConnected()
            }
            if (hasInternet) {
                // Creating an AdView and changing the view hierarchy must happen on the main
                // thread, so the whole build and load step runs there.
                withContext(Dispatchers.Main) {
                    val adRequest = when (bannerAdType) {
                        BannerAdType.ADAPTIVE -> {
                            AdRequest.Builder().build()
                        }

                        // The "collapsible" extra passed to the AdMob adapter asks for a
                        // collapsible banner anchored at the top, and the next branch does the
                        // same for the bottom.
                        BannerAdType.COLLAPSIBLE_TOP -> {
                            AdRequest.Builder().apply {
                                val extras = Bundle()
                                extras.putString("collapsible", "top")
                                addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                            }.build()
                        }

                        BannerAdType.COLLAPSIBLE_BOTTOM -> {
                            AdRequest.Builder().apply {
                                val extras = Bundle()
                                extras.putString("collapsible", "bottom")
                                addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                            }.build()
                        }
                    }
                    val adView = AdView(context)
                    adView.adUnitId = adUnitId
                    adView.setAdSize(getBannerAdSize())

                    // postValue is used because it is safe from any thread, so observers see true
                    // on load or impression and false on failure.
                    adView.adListener = object : AdListener() {
                        override fun onAdLoaded() {
                            log("Splash Banner Loaded")
                            adView.visibility = VISIBLE
                            AdsUtil.isSplashBannerLoaded.postValue(true)
                        }

                        override fun onAdFailedToLoad(error: LoadAdError) {
                            AdsUtil.isSplashBannerLoaded.postValue(false)
                            log("Splash Banner Failed: ${error.message}--${error.responseInfo}")
                            adView.visibility = GONE
                        }

                        override fun onAdImpression() {
                            AdsUtil.isSplashBannerLoaded.postValue(true)
                            log("Splash Banner Impression")
                        }
                    }
                    // The old banner is destroyed before its slot is overwritten, and the
                    // container is cleared before the new view is added, so only one AdView is
                    // held and shown.
                    AdsApplication.splashBanner?.destroy()
                    AdsApplication.splashBanner = adView
                    binding.adContainer.removeAllViews()
                    binding.adContainer.addView(AdsApplication.splashBanner)
                    AdsApplication.splashBanner?.loadAd(adRequest)
                }
            } else {
                log("No Internet connection")
                // Observers get false both when there is no connection and when a load fails, so
                // they cannot tell these cases apart from the flag alone.
                AdsUtil.isSplashBannerLoaded.postValue(false)

            }

        }

    }

    override fun onDetachedFromWindow() {
        val banner = AdsApplication.splashBanner
        // The parent check leaves the banner alone if another instance has since put its own
        // AdView in the shared slot, so only the banner this view shows gets destroyed.
        if (banner != null && banner.parent == binding.adContainer) {
            banner.destroy()
            AdsApplication.splashBanner = null
        }
        super.onDetachedFromWindow()
    }

    private fun getBannerAdSize(): AdSize {
        // On API 30+ the display comes from the context. Below that it comes only when the context
        // is an Activity, and otherwise it is null.
        val display = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            context.display
        } else {
            // Fallback for API 29 and below
            (context as? Activity)?.windowManager?.defaultDisplay
        }

        val outMetrics = DisplayMetrics()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            display?.getRealMetrics(outMetrics) // API 30+
        } else {
            display?.getMetrics(outMetrics)
        }

        val widthPixels = outMetrics.widthPixels
        val density = outMetrics.density
        // Converts pixels to dp, for example 1080 px at density 2.75 gives 392.7, which is
        // truncated to 392 dp.
        val adWidth = (widthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
    }


    /**
     * The record names the AdView currently in the shared slot, or "UNKNOWN" as the id when the
     * slot is empty.
     */
    fun log(msg: String) {
        appLogTracker(
            loggerType = "Admob_Ad",
            className = context.javaClass.simpleName,
            logTitle = "Splash_Banner",
            admobId = AdsApplication.splashBanner?.adUnitId ?: "UNKNOWN",
            admobType = "BANNER_AD",
            admobObject = AdsApplication.splashBanner.toString(),
            description = "$tagSplashBanner ---> $msg"
        )
    }

    /**
     * If the ActivityManager lookup yields null, the new MemoryInfo keeps its default lowMemory of
     * false. Any exception is logged and also gives false.
     */
    private fun isLowMemory(): Boolean {

        return try {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            val memoryInfo = ActivityManager.MemoryInfo()
            activityManager?.getMemoryInfo(memoryInfo)
            memoryInfo.lowMemory
        } catch (e: Exception) {
            log("Memory check failed: ${e.message}")
            false
        }
    }

    // Intentionally does nothing.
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
