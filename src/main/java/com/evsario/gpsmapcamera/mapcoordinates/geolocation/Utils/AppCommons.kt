/*
 * Keeps process-wide state in one singleton and groups screen, store, share and preference helpers
 * around it. Fields are read and written directly by callers, and the LiveData fields let
 * observers react to changes in banner visibility and fragment position. The full-screen helpers
 * split on API 30 between the insets controller and legacy visibility flags. Each outward link is
 * an ACTION_VIEW intent, and most catch ActivityNotFoundException and retry through viewInBrowser.
 * The share helper builds the chooser first, then creates a package context off the main thread
 * before starting it.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import androidx.lifecycle.MutableLiveData
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Models.CompassModel
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object AppCommons {
    val DATABASE_NAME = "altimeter_db"
    var isFirstTimeAppInstalled = false
    /**
     * Held in the singleton for the whole process, so a bitmap set here stays referenced until it
     * is overwritten or set to null.
     */
    var captureBitmap: Bitmap? = null
    /**
     * MutableLiveData with no initial value, so observers get nothing until a value is set.
     */
    var isBannerViewEnabled = MutableLiveData<Boolean>()
    var fragmentPos = MutableLiveData<Int>()
    var screenType = 1
    var interCounter = 0
    var languagePos = 0
    var langCode = ""
    var languageID = ""
    var countryName = ""

    var policeSOS = ""
    var fireBrigadeSOS = ""
    var emergencySOS = ""

    /**
     * On API 30 and later, hides both status and navigation bars; a swipe brings them back only
     * briefly. Older versions get the same effect from the sticky immersive flags. Either way, the
     * activity is locked to portrait afterwards.
     */
    fun makeFullScreen(activity: Activity) {
        activity.window?.apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // insetsController can be null, for example before the window is attached, and in
                // that case the bars are left as they are.
                insetsController?.let { controller ->
                    controller.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                    controller.systemBarsBehavior =
                        WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                }
            } else {
                @Suppress("DEPRECATION") // For backward compatibility
                decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            }
        }
        // Runs whether or not the bars were hidden, and exitFullScreen does not undo it.
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    fun exitFullScreen(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.window.insetsController?.let { controller ->
                controller.show(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                controller.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            @Suppress("DEPRECATION") // For backward compatibility
            activity.window.decorView.systemUiVisibility = 0
        }
    }



    fun rateUsPlayStore(context: Context) {
        val uri = "http://play.google.com/store/apps/details?id=" + context.packageName
        val rateIntent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        // NO_HISTORY keeps the store page off the back stack once the user leaves it.
        rateIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
        try {
            context.startActivity(rateIntent)
        } catch (e: ActivityNotFoundException) {
            // The fallback sends a plain VIEW intent for the same address, without the extra
            // flags.
            viewInBrowser(uri, context)
        }
    }

    private fun viewInBrowser(url: String, context: Context) {
        val viewIntent = Intent("android.intent.action.VIEW", Uri.parse(url))
        // resolveActivity is checked first, so when no app can handle the address nothing happens
        // and nothing is thrown.
        if (viewIntent.resolveActivity(context.packageManager) != null) context.startActivity(
            viewIntent
        )
    }

    fun openPrivacyPolicy(context: Context) {
        val url = "https://sites.google.com/view/example-privacy-policy/home"
        try {
            val marketIntent = Intent(
                "android.intent.action.VIEW", Uri.parse(
                    url
                )
            )
            context.startActivity(marketIntent)
        } catch (e: ActivityNotFoundException) {
            viewInBrowser(url, context)
        }
    }

    fun moreApps(activity: Activity) {
        val uri = "https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"
        val goToMarket = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
        try {
            activity.startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            viewInBrowser(uri, activity)
        }
    }

    /**
     * Only the intent building is inside the try. The activity start happens later in a coroutine,
     * after the method has returned.
     */
    fun shareApp(context: Activity) {
        try {
            val shareIntent = Intent(Intent.ACTION_SEND)
            val shareMessage: String
            shareIntent.type = "text/plain"
            shareIntent.putExtra(
                Intent.EXTRA_SUBJECT, context
                    .getString(R.string.app_name)
            )
            shareMessage =
                "This is an amazing  " + context.resources.getString(R.string.app_name)
                    .toString() + ", you must try it" + "\n" + "https://play.google.com/store/apps/details?id=" + context.packageName
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
            val intent = Intent.createChooser(shareIntent, "Share via")
            CoroutineScope(Dispatchers.Main).launch {
                val safeContext = withContext(Dispatchers.IO) {
                    createSafeContext(context)
                }
                // The package context is not an activity, so NEW_TASK is needed to start from it,
                // and CLEAR_TASK takes effect only alongside NEW_TASK. A null context means
                // nothing is shown.
                safeContext?.startActivity(
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Builds a fresh context for this app's own package; null if the package can't be found
    internal suspend fun createSafeContext(context: Context): Context? = withContext(Dispatchers.IO) {
        try {
            // CONTEXT_IGNORE_SECURITY is passed with this app's own package name, so the returned
            // context refers to the same app.
            context.createPackageContext(context.packageName, Context.CONTEXT_IGNORE_SECURITY)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Reads the JSON stored under "compass_dialer" in the private "compass" preferences and parses
     * it with Gson. Any exception while parsing falls back to the first dial and pin drawables.
     */
    fun fetchQiblaDialerModel(context: Context): CompassModel {
        val sharedPreferences = context.getSharedPreferences("compass", Context.MODE_PRIVATE)
        return try {
            Gson().fromJson(
                sharedPreferences.getString("compass_dialer", ""),
                CompassModel::class.java
            )
        } catch (e: Exception) {
             CompassModel(R.drawable.dial_one,R.drawable.pin_one)
        }
    }

    /**
     * Five altimeter dial drawables in order. The list is mutable, so callers can add or remove
     * entries at runtime.
     */
    val altimeterDialerList = mutableListOf(
        R.drawable.ic_altimeter_dialer1,
        R.drawable.ic_altimeter_dialer2,
        R.drawable.ic_altimeter_dialer3,
        R.drawable.ic_altimeter_dialer4,
        R.drawable.ic_altimeter_dialer5,
    )


}
