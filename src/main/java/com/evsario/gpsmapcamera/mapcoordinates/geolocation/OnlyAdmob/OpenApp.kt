/*
 * Loads one app-open ad and shows it over whichever activity is in the foreground. Construction
 * registers the object for activity callbacks and as a process lifecycle observer, and the started
 * and resumed callbacks record the display target. fetchAd stores the ad asynchronously and marks
 * it available. showAdIfAvailable then either displays it, with callbacks that report when it
 * closes, or runs the close action straight away.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.OnlyAdmob

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.MyApplication
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

class OpenApp(globalClass: MyApplication) : LifecycleObserver, Application.ActivityLifecycleCallbacks {

    private var fullScreenContentCallback: FullScreenContentCallback? = null

    private var myApplication: MyApplication
    private var appOpenAd: AppOpenAd? = null

    /**
     * This is set only by onActivityStarted or onActivityResumed, so reading it before either one
     * has run throws UninitializedPropertyAccessException.
     */
    lateinit var currentActivity: Activity

    private var isAdShowing = false
    private var isAdLoaded = false

    init {
        myApplication = globalClass
        myApplication.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    fun fetchAd() {
        val loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                appOpenAd = ad
                isAdLoaded = true
            }

            // A failed load leaves appOpenAd and isAdLoaded unchanged.
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
            }
        }

        val request = getAdRequest()
        // The load is asynchronous and uses the ad unit id from resources with portrait
        // orientation. Results arrive later through loadCallback.
        myApplication.applicationContext?.let { context ->
            AppOpenAd.load(
                context, 
                context.getString(R.string.app_open_ad), 
                request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, 
                loadCallback
            )
        }
    }

    fun showAdIfAvailable(onAdClose: () -> Unit) {
        // Both flags must allow the show. Otherwise onAdClose runs immediately, so the caller's
        // flow continues without an ad.
        if (!isAdShowing && isAdLoaded) {
            fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    isAdShowing = false
                    onAdClose()
                }

                // A failed show still runs onAdClose, so the caller is not left waiting.
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    onAdClose()
                }

                // isAdShowing becomes true only once the ad actually appears. It blocks another
                // show until dismissal resets it.
                override fun onAdShowedFullScreenContent() {
                    isAdShowing = true
                }
            }
            
            appOpenAd?.fullScreenContentCallback = fullScreenContentCallback
            appOpenAd?.show(currentActivity)
        } else {
            onAdClose()
        }
    }

    private fun getAdRequest(): AdRequest {
        return AdRequest.Builder().build()
    }

    override fun onActivityCreated(p0: Activity, p1: Bundle?) {

    }

    override fun onActivityDestroyed(p0: Activity) {

    }

    override fun onActivityPaused(p0: Activity) {
    }

    override fun onActivityResumed(p0: Activity) {
        currentActivity = p0
    }

    override fun onActivitySaveInstanceState(p0: Activity, p1: Bundle) {

    }

    override fun onActivityStarted(p0: Activity) {
        currentActivity = p0
    }

    override fun onActivityStopped(p0: Activity) {

    }

}
