package com.evsario.gpsmapcamera.mapcoordinates.geolocation

import android.app.Application
import com.example.adsimplimentation.RemoveAdClass.BillingUtil
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.OnlyAdmob.OpenApp
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging

class MyApplication : Application() {
    companion object {
        lateinit var openApp: OpenApp
    }
    override fun onCreate() {
        super.onCreate()
        // Assigned here so openApp is set before any activity reads it.
        openApp = OpenApp(this)
        BillingUtil(this)
        initlizeFcm()
    }

    private fun initlizeFcm() {
        // The default FirebaseApp must exist before FirebaseMessaging.getInstance below.
        FirebaseApp.initializeApp(this)
        FirebaseMessaging.getInstance().subscribeToTopic("all").addOnCompleteListener { }
    }

}
