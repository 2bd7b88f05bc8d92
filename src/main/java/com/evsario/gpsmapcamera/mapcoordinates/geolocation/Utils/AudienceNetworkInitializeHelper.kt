/*
 * Starts the Audience Network SDK only if it reports that it is not yet initialized, and logs the
 * SDK's init result message under the tag FBAudienceNetwork.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils

import android.content.Context
import android.util.Log
import com.facebook.ads.AudienceNetworkAds

class AudienceNetworkInitializeHelper : AudienceNetworkAds.InitListener {
    override fun onInitialized(result: AudienceNetworkAds.InitResult) {
        Log.d("FBAudienceNetwork", result.message)
    }

    companion object {
        fun initialize(context: Context) {
            // The isInitialized check skips a second init request on later calls; each request
            // gets a new helper instance as its listener.
            if (!AudienceNetworkAds.isInitialized(context)) {
                AudienceNetworkAds.buildInitSettings(context)
                    .withInitListener(AudienceNetworkInitializeHelper())
                    .initialize()
            }
        }
    }
}
