/*
 * Loads and shows AdMob interstitial ads for two slots, a splash slot and an in-app slot, and
 * keeps each loaded ad and its loading flag in shared AdsApplication fields. The load methods run
 * in a main-thread coroutine scope and check the network on the IO dispatcher. Then, under a
 * per-slot mutex, they run a chain of guards before calling InterstitialAd.load, whose callbacks
 * store or clear the ad and report through onResult. The show methods read the stored ad, attach a
 * FullScreenContentCallback that empties the slot on dismiss or failure, and show it. A slot has
 * to be loaded first, or its show method just reports false.
 */
package com.pelnerel.ad.lib.admob_ads.interstitialAds

import android.app.Activity
import android.app.ActivityManager
import android.content.Context

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.pelnerel.ad.lib.ad_utils.NetworkInsurance
import com.pelnerel.ad.lib.ads.AdsUtil
import com.pelnerel.ad.lib.application.AdsApplication

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Holds no ad state of its own, only the scope and the locks, so separate instances still share
 * the slots kept in AdsApplication.
 */
class AdmobInterstitialAd {
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope for later loads, and
     * Main.immediate starts the block without a dispatch when the caller is already on the main
     * thread.
     */
    private val adScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * One lock per slot. loadSplashInterstitialAd with isSplashAd false and
     * loadInsideInterstitialAd both use interstitialMutex and the same in-app fields. A lock
     * covers only the guard checks and the start of a load; the loading flag covers the wait until
     * the SDK callback.
     */
    private val interstitialSplashMutex = Mutex()
    private val interstitialMutex = Mutex()

    /**
     * Each guard path calls onResult(false) once and returns. A started load reports later from
     * whichever SDK callback fires. With isSplashAd false, the method fills the in-app slot
     * instead of the splash slot.
     */
    fun loadSplashInterstitialAd(
        activity: Activity?,
        interId: String,
        adEnable: Boolean,
        isAppPurchased: Boolean,
        isSplashAd: Boolean,
        className: String,
        onResult: (Boolean) -> Unit
    ) {
        adScope.launch {
            val adMobName = "Admob_Ad"
            // This label only goes into the log lines; it does not choose the slot.
            val adType = if (isSplashAd) "Splash InterstitialAd" else "InterstitialAd"
            // Class name of the running coroutine scope
            val itemClassName = javaClass.name

            // No ad id is logged here, only the fixed text, because nothing was checked yet.
            if (activity == null) {
                AdsUtil.appLogTracker(
                    adMobName, itemClassName, adType, "empty id", "InterstitialAd",
                    if (isSplashAd) AdsApplication.mSplashInterstitialAd.toString() else AdsApplication.mOtherInterstitialAd.toString(),
                    className, "Activity context null closing Ad"
                )
                onResult(false)
                return@launch
            }

            val networkInsurance = NetworkInsurance(activity)
            // The connectivity check runs off the main thread, and the coroutine resumes on Main
            // before touching the slot state below.
            val isInternetConnected = withContext(Dispatchers.IO) {
                networkInsurance.isInternetConnected()
            }

            // All three values are read once, before the lock is taken, so the when below tests
            // the loading flag as it stood at this moment. lastAdID is the ad held before this
            // request, and even the load callbacks log that older value.
            val mutex = if (isSplashAd) interstitialSplashMutex else interstitialMutex
            val allowAdToLoad = if (isSplashAd) AdsApplication.isSplashInterstitialLoading else AdsApplication.isInsideInterstitialAdLoading
            val lastAdID = if (isSplashAd) AdsApplication.mSplashInterstitialAd else AdsApplication.mOtherInterstitialAd

            if (!isInternetConnected) {
                // The no-internet path still waits for the slot lock, so its onResult(false)
                // cannot run while another call is partway through its guards.
                mutex.withLock {
                    AdsUtil.appLogTracker(
                        adMobName, itemClassName, adType, interId, "InterstitialAd",
                        lastAdID.toString(), className, "No internet connection, locking further ad requests"
                    )
                    onResult(false)
                }
                return@launch
            }

            mutex.withLock {
                // The first matching branch wins. For example, a purchased app with an empty id
                // logs only "App is purchased", and a disabled ad whose activity is finishing logs
                // only "Remote Config is Off".
                when {
                    isAppPurchased -> {
                        AdsUtil.appLogTracker(
                            adMobName, itemClassName, adType, interId, "InterstitialAd",
                            lastAdID.toString(), className, "App is purchased closing Ad"
                        )
                        onResult(false)
                    }
                    !adEnable -> {
                        AdsUtil.appLogTracker(
                            adMobName, itemClassName, adType, interId, "InterstitialAd",
                            lastAdID.toString(), className, "Remote Config is Off closing Ad"
                        )
                        onResult(false)
                    }
                    activity.isFinishing || activity.isDestroyed -> {
                        AdsUtil.appLogTracker(
                            adMobName, itemClassName, adType, interId, "InterstitialAd",
                            lastAdID.toString(), className, "Activity is finishing or destroyed closing Ad"
                        )
                        onResult(false)
                    }
                    // trim makes an id of only spaces, such as "   ", count as empty.
                    interId.trim().isEmpty() -> {
                        AdsUtil.appLogTracker(
                            adMobName, itemClassName, adType, interId, "InterstitialAd",
                            lastAdID.toString(), className, "Ad id is null or incorrect closing Ad"
                        )
                        onResult(false)
                    }
                    // A load already in flight for this slot turns the request away rather than
                    // starting a second one.
                    allowAdToLoad -> {
                        AdsUtil.appLogTracker(
                            adMobName, itemClassName, adType, interId, "InterstitialAd",
                            lastAdID.toString(), className, "Ad is already loading"
                        )
                        onResult(false)
                    }
                    else -> {
                        try {
                            if (isSplashAd) {
                                // The flag is set before load is called, so any later call that
                                // gets the lock sees the slot as busy until a callback clears it.
                                AdsApplication.isSplashInterstitialLoading = true
                            } else {
                                AdsApplication.isInsideInterstitialAdLoading = true
                            }
                            // load returns at once and delivers its result later. The mutex is
                            // released as soon as this block ends, usually before either callback
                            // runs.
                            InterstitialAd.load(
                                activity, interId,
                                AdRequest.Builder().build(),
                                object : InterstitialAdLoadCallback() {
                                    // On failure the stored ad and the flag are both cleared, so
                                    // the next load call for this slot can retry.
                                    override fun onAdFailedToLoad(adError: LoadAdError) {
                                        if (isSplashAd) {
                                            AdsApplication.isSplashInterstitialLoading = false
                                            AdsApplication.mSplashInterstitialAd = null
                                        } else {
                                            AdsApplication.isInsideInterstitialAdLoading = false
                                            AdsApplication.mOtherInterstitialAd = null
                                        }
                                        AdsUtil.appLogTracker(
                                            adMobName, javaClass.name, adType, interId, "InterstitialAd",
                                            lastAdID.toString(), className, "Ad Failed to load ==> ${adError.message}"
                                        )
                                        onResult(false)
                                    }

                                    // The new ad replaces whatever the slot held, and clearing the
                                    // flag lets the next load request through.
                                    override fun onAdLoaded(newAd: InterstitialAd) {
                                        if (isSplashAd) {
                                            AdsApplication.isSplashInterstitialLoading = false
                                            AdsApplication.mSplashInterstitialAd = newAd
                                        } else {
                                            AdsApplication.isInsideInterstitialAdLoading = false
                                            AdsApplication.mOtherInterstitialAd = newAd
                                        }
                                        AdsUtil.appLogTracker(
                                            adMobName, javaClass.name, adType, interId, "InterstitialAd",
                                            lastAdID.toString(), className, "Ad is loaded ==> $newAd"
                                        )
                                        onResult(true)
                                    }
                                }
                            )
                        } catch (e: Exception) {
                            // This resets only the flag, so a synchronous throw from load does not
                            // leave the slot marked as loading forever. The stored ad is left as
                            // it was.
                            if (isSplashAd) {
                                AdsApplication.isSplashInterstitialLoading = false
                            } else {
                                AdsApplication.isInsideInterstitialAdLoading = false
                            }
                            AdsUtil.appLogTracker(
                                adMobName, itemClassName, adType, interId, "InterstitialAd",
                                lastAdID.toString(), className, "Exception occurred ==> ${e.message}"
                            )
                            onResult(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the ad in the splash slot over the given activity. onResult(true) comes only after the
     * user dismisses the ad; false comes when it fails to show, when no ad is stored or when the
     * activity is null.
     */
    fun showSplashInterstitialAd(
        adId: String,
        activity: Activity?,
        className: String,
        onResult: (Boolean) -> Unit
    ) {
        activity?.let { safeActivity ->
            if (AdsApplication.mSplashInterstitialAd != null) {
                // The callback is attached before show so that no full-screen event comes before
                // it.
                AdsApplication.mSplashInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        // The slot is emptied first, so an ad is shown only once and a new load is
                        // needed. Because of that order, this log line records null.
                        AdsApplication.mSplashInterstitialAd = null
                        AdsUtil.appLogTracker(
                            "Admob_Ad", javaClass.name, "Splash InterstitialAd",
                            adId, "InterstitialAd", AdsApplication.mSplashInterstitialAd.toString(),
                            className, "Full Screen Ad dismissed"
                        )
                        onResult(true)
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        // This log runs before the slot is cleared, so it still records the ad
                        // that failed.
                        AdsUtil.appLogTracker(
                            "Admob_Ad", javaClass.name, "Splash InterstitialAd",
                            adId, "InterstitialAd", AdsApplication.mSplashInterstitialAd.toString(),
                            className, "Ad full screen failed"
                        )
                        AdsApplication.mSplashInterstitialAd = null
                        onResult(false)
                    }

                    // Showing and impression events only log. The caller waits for dismiss or
                    // failure to learn the outcome.
                    override fun onAdShowedFullScreenContent() {
                        AdsUtil.appLogTracker(
                            "Admob_Ad", javaClass.name, "Splash InterstitialAd",
                            adId, "InterstitialAd", AdsApplication.mSplashInterstitialAd.toString(),
                            className, "Ad full screen shown"
                        )
                    }

                    override fun onAdImpression() {
                        AdsUtil.appLogTracker(
                            "Admob_Ad", javaClass.name, "Splash InterstitialAd",
                            adId, "InterstitialAd", AdsApplication.mSplashInterstitialAd.toString(),
                            className, "Ad impression"
                        )
                    }
                }
                // The activity is not checked here for finishing or destroyed state.
                AdsApplication.mSplashInterstitialAd?.show(safeActivity)
            } else {
                // The explicit label makes the log name AdmobInterstitialAd and not a lambda or
                // callback class.
                AdsUtil.appLogTracker(
                    "Admob_Ad", this@AdmobInterstitialAd.javaClass.name, "Splash InterstitialAd",
                    adId, "InterstitialAd", AdsApplication.mSplashInterstitialAd.toString(),
                    className, "Ad is null or empty"
                )
                onResult(false)
            }
        } ?: run {
            AdsUtil.appLogTracker(
                "Admob_Ad", this@AdmobInterstitialAd.javaClass.name, "Splash InterstitialAd",
                adId, "InterstitialAd", AdsApplication.mSplashInterstitialAd.toString(),
                className, "Activity is null"
            )
            onResult(false)
        }
    }

    /**
     * Always fills the in-app slot. Unlike loadSplashInterstitialAd, it also refuses while the
     * device reports low memory, and it reports no-internet and low-memory outcomes without taking
     * the lock.
     */
    fun loadInsideInterstitialAd(
        activity: Activity?,
        interId: String,
        adEnable: Boolean,
        isAppPurchased: Boolean,
        className: String,
        onResult: (Boolean) -> Unit
    ) {
        adScope.launch {
            val adMobName = "Admob_Ad"
            val adType = "InterstitialAd"
            // Class name of the running coroutine scope
            val itemClassName = javaClass.name

            if (activity == null) {
                AdsUtil.appLogTracker(
                    adMobName, itemClassName, adType, "empty id", "InterstitialAd",
                    AdsApplication.mOtherInterstitialAd.toString(), className,
                    "Activity context null closing Ad"
                )
                onResult(false)
                return@launch
            }

            val networkInsurance = NetworkInsurance(activity)
            // Runs on the IO dispatcher, then resumes on Main for the checks below.
            val isInternetConnected = withContext(Dispatchers.IO) {
                networkInsurance.isInternetConnected()
            }

            if (!isInternetConnected) {
                AdsUtil.appLogTracker(
                    adMobName, itemClassName, adType, interId, "InterstitialAd",
                    AdsApplication.mOtherInterstitialAd.toString(), className, "Internet is weak or lost!!"
                )
                onResult(false)
                return@launch
            }

            // Checked before the lock, so a device low on memory is turned away without waiting
            // behind another request.
            if (isLowMemory(activity)) {
                AdsUtil.appLogTracker(
                    adMobName, itemClassName, adType, interId, "InterstitialAd",
                    AdsApplication.mOtherInterstitialAd.toString(), className, "Low on Memory"
                )
                onResult(false)
                return@launch
            }

            // This is the same lock that loadSplashInterstitialAd uses with isSplashAd false, so
            // calls through either method take turns on the in-app slot.
            interstitialMutex.withLock {
                // The order matches the splash loader: purchase, remote switch, activity state,
                // empty id, then loading in progress.
                when {
                    isAppPurchased -> {
                        AdsUtil.appLogTracker(
                            adMobName, itemClassName, adType, interId, "InterstitialAd",
                            AdsApplication.mOtherInterstitialAd.toString(), className,
                            "App is purchased closing Ad"
                        )
                        onResult(false)
                    }
                    !adEnable -> {
                        AdsUtil.appLogTracker(
                            adMobName, itemClassName, adType, interId, "InterstitialAd",
                            AdsApplication.mOtherInterstitialAd.toString(), className,
                            "Remote Config is Off closing Ad"
                        )
                        onResult(false)
                    }
                    activity.isFinishing || activity.isDestroyed -> {
                        AdsUtil.appLogTracker(
                            adMobName, itemClassName, adType, interId, "InterstitialAd",
                            AdsApplication.mOtherInterstitialAd.toString(), className,
                            "Activity is finishing or destroyed closing Ad"
                        )
                        onResult(false)
                    }
                    interId.trim().isEmpty() -> {
                        AdsUtil.appLogTracker(
                            adMobName, itemClassName, adType, interId, "InterstitialAd",
                            AdsApplication.mOtherInterstitialAd.toString(), className,
                            "Ad id is empty or null closing Ad"
                        )
                        onResult(false)
                    }
                    // This flag is read live under the lock, not captured before it, so it
                    // reflects a load started by whichever call held the lock last.
                    AdsApplication.isInsideInterstitialAdLoading -> {
                        AdsUtil.appLogTracker(
                            adMobName, itemClassName, adType, interId, "InterstitialAd",
                            AdsApplication.mOtherInterstitialAd.toString(), className,
                            "Ad is already loading"
                        )
                        onResult(false)
                    }
                    else -> {
                        try {
                            // Marks the slot busy before the asynchronous load, so later callers
                            // hit the branch above until a callback resets it.
                            AdsApplication.isInsideInterstitialAdLoading = true
                            InterstitialAd.load(
                                activity, interId,
                                AdRequest.Builder().build(),
                                object : InterstitialAdLoadCallback() {
                                    override fun onAdFailedToLoad(adError: LoadAdError) {
                                        // Clearing the flag and the ad lets the next call try
                                        // again from an empty slot.
                                        AdsApplication.isInsideInterstitialAdLoading = false
                                        AdsApplication.mOtherInterstitialAd = null
                                        // The slot was just nulled, so this log records null as
                                        // the current ad.
                                        AdsUtil.appLogTracker(
                                            adMobName, javaClass.name, adType, interId, "InterstitialAd",
                                            AdsApplication.mOtherInterstitialAd.toString(), className,
                                            "Ad Failed to load ==> ${adError.message}"
                                        )
                                        onResult(false)
                                    }

                                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                                        // The new ad is stored before logging, so both the ad
                                        // field and the message in this log show the loaded ad.
                                        AdsApplication.isInsideInterstitialAdLoading = false
                                        AdsApplication.mOtherInterstitialAd = interstitialAd
                                        AdsUtil.appLogTracker(
                                            adMobName, javaClass.name, adType, interId, "InterstitialAd",
                                            AdsApplication.mOtherInterstitialAd.toString(), className,
                                            "Ad is loaded ==> ${AdsApplication.mOtherInterstitialAd}"
                                        )
                                        onResult(true)
                                    }
                                }
                            )
                        } catch (e: Exception) {
                            // This resets only the flag and leaves any earlier in-app ad in place.
                            AdsApplication.isInsideInterstitialAdLoading = false
                            AdsUtil.appLogTracker(
                                adMobName, itemClassName, adType, interId, "InterstitialAd",
                                AdsApplication.mOtherInterstitialAd.toString(), className,
                                "Exception occurred ==> ${e.message}"
                            )
                            onResult(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Mirrors showSplashInterstitialAd for the in-app slot. It gets true after dismissal and false
     * on show failure, an empty slot or a null activity, and it never loads a replacement itself.
     */
    fun showInsideInterstitialAd(
        activity: Activity?,
        adId: String,
        className: String,
        onResult: (Boolean) -> Unit
    ) {
        activity?.let { safeActivity ->
            if (AdsApplication.mOtherInterstitialAd != null) {
                // The callback is attached before show so that no event from this ad is missed.
                AdsApplication.mOtherInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        // Emptied before the log and before onResult, so a caller that loads again
                        // from onResult starts from an empty slot.
                        AdsApplication.mOtherInterstitialAd = null
                        AdsUtil.appLogTracker(
                            "Admob_Ad", javaClass.name, "InterstitialAd",
                            adId, "InterstitialAd", AdsApplication.mOtherInterstitialAd.toString(),
                            className, "Ad is Dismissed.."
                        )
                        onResult(true)
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        // This log comes before the slot is cleared, so it still records the
                        // failed ad.
                        AdsUtil.appLogTracker(
                            "Admob_Ad", javaClass.name, "InterstitialAd",
                            adId, "InterstitialAd", AdsApplication.mOtherInterstitialAd.toString(),
                            className, "Ad failed to show.."
                        )
                        AdsApplication.mOtherInterstitialAd = null
                        onResult(false)
                    }

                    // Only logs. The outcome goes to onResult from dismiss or failure.
                    override fun onAdShowedFullScreenContent() {
                        AdsUtil.appLogTracker(
                            "Admob_Ad", javaClass.name, "InterstitialAd",
                            adId, "InterstitialAd", AdsApplication.mOtherInterstitialAd.toString(),
                            className, "Ad showing full screen content"
                        )
                    }

                    override fun onAdImpression() {
                        AdsUtil.appLogTracker(
                            "Admob_Ad", javaClass.name, "InterstitialAd",
                            adId, "InterstitialAd", AdsApplication.mOtherInterstitialAd.toString(),
                            className, "Ad impression.."
                        )
                    }
                }
                AdsApplication.mOtherInterstitialAd?.show(safeActivity)
            } else {
                // This path is taken when the slot is empty, even though the message talks about
                // the activity.
                AdsUtil.appLogTracker(
                    "Admob_Ad", this@AdmobInterstitialAd.javaClass.name, "InterstitialAd",
                    adId, "InterstitialAd", AdsApplication.mOtherInterstitialAd.toString(),
                    className, "Activity is null or not ready"
                )
                onResult(false)
            }
        } ?: run {
            AdsUtil.appLogTracker(
                "Admob_Ad", this@AdmobInterstitialAd.javaClass.name, "InterstitialAd",
                adId, "InterstitialAd", AdsApplication.mOtherInterstitialAd.toString(),
                className, "Activity null"
            )
            onResult(false)
        }
    }

    /**
     * Returns the system's low-memory flag. It returns false when the service is missing, because
     * a fresh MemoryInfo starts with lowMemory false, and also when any exception is thrown.
     */
    private fun isLowMemory(context: Activity): Boolean {
        return try {
            val memoryInfo = ActivityManager.MemoryInfo()
            // as? gives null rather than throwing, and the safe call below then skips filling
            // memoryInfo.
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            activityManager?.getMemoryInfo(memoryInfo)
            memoryInfo.lowMemory
        } catch (e: Exception) {
            false
        }
    }
}
