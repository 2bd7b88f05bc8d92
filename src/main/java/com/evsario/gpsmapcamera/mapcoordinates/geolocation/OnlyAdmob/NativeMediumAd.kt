package com.evsario.gpsmapcamera.mapcoordinates.geolocation.OnlyAdmob

import android.app.Activity
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * The older screens' native ad: loads one ad through Native_BannerAds_Manager and shows it in
 * frameLayout, inflated from layoutRes (a NativeAdView layout with the ad_* ids). Nothing is shown
 * when no ad loads.
 */
object NativeMediumAd {
    fun loadNativeMediumAd(activity: Activity, frameLayout: FrameLayout, layoutRes: Int) {
        Native_BannerAds_Manager.loadNativeAd(activity, 1, activity.getString(R.string.in_app_native), NativeAdOptions.ADCHOICES_TOP_RIGHT) { nativeAd ->
            val adView = LayoutInflater.from(activity).inflate(layoutRes, null) as NativeAdView
            Native_BannerAds_Manager.inflateNativeAd(nativeAd, adView)
            frameLayout.removeAllViews()
            frameLayout.addView(adView)
        }
    }
}
