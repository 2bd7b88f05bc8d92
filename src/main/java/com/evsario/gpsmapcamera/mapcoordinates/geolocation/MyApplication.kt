/*
 * Application entry point. At process start it stores itself and shared helpers in static fields,
 * then sets up the billing manager and push messaging. Hilt injection is enabled, with
 * AdsApplication as the base class.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation

import com.evsario.gpsmapcamera.mapcoordinates.geolocation.OnlyAdmob.OpenApp
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.languagemodule.MyPrefManager
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.pelnerel.ad.lib.application.AdsApplication
import com.pelnerel.ad.lib.billing.IAPBillingManager
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(AdsApplication::class)
class MyApplication : Hilt_MyApplication() {
    companion object {
        /**
         * Declared lateinit, so reading it before onCreate runs throws.
         */
        lateinit var openApp: OpenApp
        var instance: MyApplication? = null
        var myPrefManager: MyPrefManager? = null
        var firstOpenLanguage = false

        /**
         * Renamed on the JVM because the property's own setter already uses the name
         * setFirstOpenLanguage.
         */
        @JvmName("putFirstOpenLanguage")
        fun setFirstOpenLanguage(firstOpen: Boolean) {
            firstOpenLanguage = firstOpen
        }
    }
    override fun onCreate() {
        super.onCreate()
        instance = this
        myPrefManager = MyPrefManager.getInstance(this)
        openApp = OpenApp(this)
        AdsApplication.billingUtil = IAPBillingManager(this)
        initlizeFcm()
    }

    private fun initlizeFcm() {
        FirebaseApp.initializeApp(this)
        // Subscribes this install to the topic "all" on each launch. The empty listener ignores
        // both success and failure.
        FirebaseMessaging.getInstance().subscribeToTopic("all").addOnCompleteListener { }
    }

}
