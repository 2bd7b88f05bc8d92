package com.pelnerel.ad.lib.admob_ads.open_app_ad

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.pelnerel.ad.lib.ad_utils.NetworkInsurance
import com.pelnerel.ad.lib.ads.AdsUtil
import com.pelnerel.ad.lib.application.AdsApplication
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Wraps one AdMob app-open ad for the given activity. Call fetchAd first to load and cache the ad,
 * then showOpenAppAd to display it. Load, show and close outcomes reach the optional listener.
 */
class AdmobAppOpen(
    private val activity: Activity,
    private val openAppAdId: String,
    private val appOpenListener: AppOpenListener?
) {

    /**
     * The SupervisorJob lets one failed launch fail without cancelling the others in this scope.
     */
    private val adScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Holds the loaded ad. It is set only in onAdLoaded and is cleared again on load failure,
     * dismissal or a failed show.
     */
    private var mAppOpenAd: AppOpenAd? = null
    /**
     * Stops a second AppOpenAd.load while one is still running. Both load callbacks reset it to
     * false.
     */
    private var isOpenAdLoading: Boolean = false
    /**
     * Wall-clock milliseconds at the moment the ad loaded. The freshness check reads it only
     * together with a non-null mAppOpenAd, so its starting value of 0 never counts as a fresh ad.
     */
    private var loadTime: Long = 0

    fun fetchAd() {
        adScope.launch {
            // The body runs on the main thread. Only the connectivity check below moves to the IO
            // dispatcher, and the ad load and callbacks stay on the main thread.
            CoroutineScope(Dispatchers.Main).launch {

                val networkInsurance = NetworkInsurance(activity)
                val isInternetAvailable = withContext(Dispatchers.IO) {
                    networkInsurance.isInternetConnected()
                }

                // Without a connection the listener gets onOpenAdFailed and no load is attempted.
                if (!isInternetAvailable) {
                    AdsUtil.appLogTracker(
                        "Admob_Ad",
                        "AdmobAppOpen",
                        "TAG_APP_OPEN_AD",
                        openAppAdId,
                        "AppOpenAd",
                        "$mAppOpenAd",
                        "Splash Screen",
                        "admobStatus: No internet connection"
                    )
                    appOpenListener?.onOpenAdFailed()
                    return@launch
                }


                // A cached ad younger than four hours is kept, and the method returns without
                // calling the listener.
                if (isAdAvailable() && !AdsApplication.isPremium) {

                    AdsUtil.appLogTracker(
                        "Admob_Ad",
                        "AdmobAppOpen",
                        "TAG_APP_OPEN_AD",
                        openAppAdId,
                        "AppOpenAd",
                        "$mAppOpenAd",
                        "Splash Screen",
                        "admobStatus: Ad is already available"
                    )

                    return@launch
                }

                // A new callback object is built on every fetchAd, and it captures this instance's
                // fields.
                val advertisementLoadCallback: AppOpenAd.AppOpenAdLoadCallback =
                    object : AppOpenAd.AppOpenAdLoadCallback() {
                        override fun onAdLoaded(appOpenAd: AppOpenAd) {
                            super.onAdLoaded(appOpenAd)
                            isOpenAdLoading = false
                            mAppOpenAd = appOpenAd
                            loadTime = Date().time

                            AdsUtil.appLogTracker(
                                "Admob_Ad",
                                "AdmobAppOpen",
                                "TAG_APP_OPEN_AD",
                                openAppAdId,
                                "AppOpenAd",
                                "$mAppOpenAd",
                                "Splash Screen",
                                "admobStatus: Ad Loaded"
                            )

                            // The listener is told the ad loaded before the full-screen callback
                            // is attached. Nothing is shown until showOpenAppAd is called.
                            appOpenListener?.onOpenAdLoaded()

                            // The callback is attached right after loading, so every later show of
                            // this ad reports through it.
                            mAppOpenAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                                override fun onAdDismissedFullScreenContent() {
                                    Log.d("TAG_APP_OPEN_AD_", "AppOpenAd dismissed.")
                                    // Clearing the reference on dismissal means the next fetchAd
                                    // will load a new ad rather than reuse this one.
                                    mAppOpenAd = null
                                    isShowingAd = false

                                    AdsUtil.appLogTracker(
                                        "Admob_Ad",
                                        "AdmobAppOpen",
                                        "TAG_APP_OPEN_AD",
                                        openAppAdId,
                                        "AppOpenAd",
                                        "$mAppOpenAd",
                                        "Splash Screen",
                                        "admobStatus: Ad Closed"
                                    )



                                    appOpenListener?.onOpenAdClosed()
                                }

                                // The listener gets onOpenAdClosed first and then onOpenAdFailed.
                                // The ad reference is cleared, so the next fetchAd loads a new one.
                                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                    Log.e("TAG_APP_OPEN_AD_", "AppOpenAd failed to show: ${adError.message}")

                                    appOpenListener?.onOpenAdClosed()

                                    mAppOpenAd = null
                                    isShowingAd = false


                                    AdsUtil.appLogTracker(
                                        "Admob_Ad",
                                        "AdmobAppOpen",
                                        "TAG_APP_OPEN_AD",
                                        openAppAdId,
                                        "AppOpenAd",
                                        "$mAppOpenAd",
                                        "Splash Screen",
                                        "admobStatus: Ad failed to show===> ${adError.message}"
                                    )

                                    appOpenListener?.onOpenAdFailed()
                                }

                                override fun onAdShowedFullScreenContent() {

                                    AdsUtil.appLogTracker(
                                        "Admob_Ad",
                                        "AdmobAppOpen",
                                        "TAG_APP_OPEN_AD",
                                        openAppAdId,
                                        "AppOpenAd",
                                        "$mAppOpenAd",
                                        "Splash Screen",
                                        "admobStatus: Ad showing"
                                    )
                                    // isShowingAd is set only once the ad is actually on screen.
                                    // From then on it blocks further showOpenAppAd calls until the
                                    // ad is dismissed or fails to show.
                                    isShowingAd = true
                                }
                            }
                        }

                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            super.onAdFailedToLoad(loadAdError)
                            isOpenAdLoading = false
                            mAppOpenAd = null
                            // The listener is called before the log line, and the log records the
                            // already-cleared ad reference.
                            appOpenListener?.onOpenAdFailed()

                            AdsUtil.appLogTracker(
                                "Admob_Ad",
                                "AdmobAppOpen",
                                "TAG_APP_OPEN_AD",
                                openAppAdId,
                                "AppOpenAd",
                                "$mAppOpenAd",
                                "Splash Screen",
                                "admobStatus: Ad failed to Load==> ${loadAdError.message}"
                            )

                        }
                    }

                // A load starts only when no ad is cached, none is loading and the user is not
                // premium. If any of these fails, nothing is requested and the listener hears
                // nothing.
                if (mAppOpenAd == null && !isOpenAdLoading && !AdsApplication.isPremium) {

                    isOpenAdLoading = true
                    val request: AdRequest = AdRequest.Builder().build()
                    AppOpenAd.load(
                        activity, openAppAdId,
                        request, advertisementLoadCallback
                    )
                }

            }
        }
    }


    fun showOpenAppAd() {
        // Example: an ad loaded five hours ago fails isAdAvailable, so this call only logs "Not
        // available to show". No listener method is called.
        if (!isAdAvailable() || isShowingAd || AdsApplication.isPremium) {


            AdsUtil.appLogTracker(
                "Admob_Ad",
                "AdmobAppOpen",
                "TAG_APP_OPEN_AD",
                openAppAdId,
                "AppOpenAd",
                "$mAppOpenAd",
                "Splash Screen",
                "admobStatus: Not available to show"
            )

        } else {
            try {
                // show returns at once. Its outcome reaches the fullScreenContentCallback attached
                // at load time.
                mAppOpenAd?.show(activity)
            } catch (e: Exception) {
                // An exception thrown by show is only logged. The listener gets no callback for
                // it.
                AdsUtil.appLogTracker(
                    "Admob_Ad",
                    "AdmobAppOpen",
                    "TAG_APP_OPEN_AD",
                    openAppAdId,
                    "AppOpenAd",
                    "$mAppOpenAd",
                    "Splash Screen",
                    "admobStatus: Exception ==> ${e.message}"
                )
            }
        }
    }

    // A loaded ad is treated as stale after four hours.
    private fun wasLoadTimeLessThanNHoursAgo(): Boolean {
        // Worked example: with loadTime at 10:00 and the time now 13:59, the difference is about
        // 3.98 hours, so the result is true. At exactly 14:00 the difference equals 14,400,000 ms,
        // and the strict comparison returns false.
        val dateDifference = Date().time - loadTime
        val numMilliSecondsPerHour = 3600000L
        return dateDifference < numMilliSecondsPerHour * 4
    }

    fun isAdAvailable(): Boolean {
        // Both conditions must hold: a non-null ad reference and a load time within the four-hour
        // window.
        return mAppOpenAd != null && wasLoadTimeLessThanNHoursAgo()
    }

    companion object {
        /**
         * Lives in the companion object, so it is shared by every AdmobAppOpen instance. While one
         * instance's ad is on screen, showOpenAppAd on every other instance is refused too.
         */
        var isShowingAd: Boolean = false

    }

    /**
     * Callbacks into the host. onOpenAdFailed covers no connection, a failed load and a failed
     * show. When a show fails, onOpenAdClosed is called first.
     */
    interface AppOpenListener {
        fun onOpenAdLoaded()
        fun onOpenAdFailed()
        fun onOpenAdClosed()
    }

}
