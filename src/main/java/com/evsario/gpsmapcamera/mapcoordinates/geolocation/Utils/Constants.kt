/*
 * Keeps process-wide mutable flags in a companion object, forwards the captured bitmap and the
 * full-screen call to AppCommons, and sends single-parameter Firebase Analytics events.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class Constants {

    companion object{
        /**
         * These flags live only in memory, so they start again as an empty string and false
         * whenever the process restarts.
         */
        var datadecider = ""
        var isadress = false
        var iscompass = false
        var islonglat = false
        var isdatetime = false

        // The same bitmap and full-screen helper as AppCommons.
        var captureBitmap: Bitmap?
            get() = AppCommons.captureBitmap
            set(value) { AppCommons.captureBitmap = value }

        fun makeFullScreen(activity: Activity) = AppCommons.makeFullScreen(activity)

        fun logFirebaseEvent(event: String, param: String, context: Context) {
            val bundle = Bundle()
            // The event name is also the bundle's only key, so logFirebaseEvent("share", "map",
            // ctx) logs event "share" with share = "map".
            bundle.putString(event, param)
            FirebaseAnalytics.getInstance(context).logEvent(event, bundle)
        }
    }
}
