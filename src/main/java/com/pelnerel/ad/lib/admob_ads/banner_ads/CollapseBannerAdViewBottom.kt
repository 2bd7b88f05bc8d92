/*
 * Shows one bottom banner ad inside a custom FrameLayout and keeps that banner in the static field
 * AdsApplication.collapsingBottomBanner, so later instances can reuse it instead of loading again.
 * loadCollapseBannerBottom first checks connectivity off the main thread. Then, on the main
 * thread, it either builds and loads a new AdView or moves the existing shared AdView into this
 * view's container. Load results go to AdsUtil.isBottomCollapseBannerLoaded as true or false.
 * Every step's log passes through log into appLogTracker.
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

class CollapseBannerAdViewBottom @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0

) : FrameLayout(context, attrs, defStyleAttr) {


    /**
     * Inflating with attachToParent set to true makes the layout a child of this frame;
     * adContainer is the only place the AdView is put.
     */
    private val binding: ViewAdmobBannerBinding =
        ViewAdmobBannerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Used as the coroutine error log tag and as the prefix of every log description.
     */
    private var tagBanner = "TAG_BOTTOM_BANNER"
    /**
     * adUnitId and bannerAdType only matter when no shared banner exists yet; otherwise the
     * existing AdView is reattached as it is and no new request is made.
     */
    fun loadCollapseBannerBottom(adUnitId: String, bannerAdType: BannerAdType, context: Context) {

        // The handler catches any exception thrown in the coroutine and logs its message, so a
        // failure there does not crash the app.
        CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
            Log.e(tagBanner, throwable.message.toString())
        }).launch {
            val networkInsurance = NetworkInsurance(context)
            val isInternetConnect = withContext(Dispatchers.IO) {
                networkInsurance.isInternetConnected()
            }
            // When offline it reports false and returns before any view work, so even an existing
            // shared banner is not reattached here.
            if (!isInternetConnect) {
                log("No Internet connection", adUnitId)
                AdsUtil.isBottomCollapseBannerLoaded.postValue(false)
                return@launch
            }
            // Creating, attaching and loading views must happen on the main thread.
            withContext(Dispatchers.Main) {
                if (AdsApplication.collapsingBottomBanner == null) {
                    // The "collapsible" network extra, set to "top" or "bottom" and passed through
                    // AdMobAdapter, asks AdMob for a collapsible banner anchored on that side,
                    // while ADAPTIVE sends a plain request.
                    val adRequest = when (bannerAdType) {
                        BannerAdType.ADAPTIVE -> {
                            AdRequest.Builder().build()
                        }

                        BannerAdType.COLLAPSIBLE_TOP -> {
                            val requestBuilder = AdRequest.Builder()
                            val extras = Bundle()
                            extras.putString("collapsible", "top")
                            requestBuilder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                            requestBuilder.build()
                        }

                        BannerAdType.COLLAPSIBLE_BOTTOM -> {
                            val requestBuilder = AdRequest.Builder()
                            val extras = Bundle()
                            extras.putString("collapsible", "bottom")
                            requestBuilder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                            requestBuilder.build()
                        }
                    }
                    val adView = AdView(context)
                    adView.adUnitId = adUnitId
                    adView.setAdSize(getBannerAdSize())
                    adView.adListener = object : AdListener() {
                        override fun onAdLoaded() {
                            log("Top Adaptive Banner Loaded", adUnitId)
                            adView.visibility = View.VISIBLE
                            AdsUtil.isBottomCollapseBannerLoaded.postValue(true)
                        }

                        override fun onAdFailedToLoad(error: LoadAdError) {
                            log(
                                "Top Adaptive Banner Failed: ${error.message}--${error.responseInfo}",
                                adUnitId
                            )
                            adView.visibility = View.GONE
                            AdsUtil.isBottomCollapseBannerLoaded.postValue(false)
                            // Identity check: the shared reference is cleared only if it still
                            // points to this failed AdView, so a banner stored later is not
                            // dropped.
                            if (AdsApplication.collapsingBottomBanner === adView) {
                                AdsApplication.collapsingBottomBanner = null
                            }
                        }

                        override fun onAdImpression() {
                            AdsUtil.isBottomCollapseBannerLoaded.postValue(true)
                            log("Top Adaptive Banner Impression", adUnitId)
                        }
                    }
                    // The AdView is stored before loadAd, so a later call on the main thread
                    // reuses it even while it is still loading.
                    AdsApplication.collapsingBottomBanner = adView
                    // Clears any earlier child so the container holds only the shared banner.
                    binding.adContainer.removeAllViews()
                    binding.adContainer.addView(AdsApplication.collapsingBottomBanner)
                    AdsApplication.collapsingBottomBanner?.loadAd(adRequest)
                } else {
                    // Reuse the shared banner: detach it from its previous parent and attach it here
                    val parentHolder = AdsApplication.collapsingBottomBanner?.parent
                    // A View can have only one parent, and addView throws IllegalStateException if
                    // the banner is still attached to another container.
                    if (parentHolder != null) {
                        (parentHolder as? ViewGroup)?.removeView(AdsApplication.collapsingBottomBanner)
                    }
                    log(
                        "Bottom Adaptive Banner Reattached--",
                        context::class.java.simpleName.toString()
                    )
                    binding.adContainer.removeAllViews()
                    binding.adContainer.addView(AdsApplication.collapsingBottomBanner)
                }
            }
        }
    }

    /**
     * Works out the banner width in dp from the screen width in pixels. For example, 1080 px at
     * density 2.75 gives 392.7, which is truncated to 392 dp.
     */
    private fun getBannerAdSize(): AdSize {
        // From API 30 the context's display is used; before that the display is taken only when
        // the context is an Activity.
        val display = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            context.display
        } else {
            (context as? Activity)?.windowManager?.defaultDisplay
        }

        val outMetrics = DisplayMetrics()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            display?.getRealMetrics(outMetrics)
        } else {
            display?.getMetrics(outMetrics)
        }

        val density = outMetrics.density
        val adWidthPixels = outMetrics.widthPixels
        val adWidth = (adWidthPixels / density).toInt()

        // The SDK picks the banner height for this width in the current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
    }

    /**
     * Each entry records the ad unit id, the calling context's class name and the shared banner's
     * toString along with the message.
     */
    private fun log(msg: String, adUnitId: String) {
        appLogTracker(
            loggerType = "Admob_Ad",
            className = context::class.java.simpleName,
            logTitle = "bottom_collapse_banner",
            admobId = adUnitId,
            admobType = "BANNER_AD",
            admobObject = AdsApplication.collapsingBottomBanner.toString(),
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
