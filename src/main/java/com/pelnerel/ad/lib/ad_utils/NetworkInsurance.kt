package com.pelnerel.ad.lib.ad_utils

import android.content.Context
import android.net.ConnectivityManager

/**
 * The app's one connectivity check: true while the active network is connected. The context is
 * kept and read only when asked, so the check can be created before an activity is attached.
 */
class NetworkInsurance(private val context: Context) {
    fun isInternetConnected(): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        @Suppress("DEPRECATION")
        return connectivityManager?.activeNetworkInfo?.isConnected == true
    }
}
