/*
 * Loads Meta Audience Network native banner ads and places them into views the caller supplies.
 * showNativeBannerAd first checks purchase state, the enable flag, connectivity, the activity's
 * lifecycle and a non-blank placement id, then loads. On load it inflates its own layout into
 * adContainer, and it toggles adFrame on load or error. loadNativeBannerAds loads with no such
 * checks, logs each result through AdsUtil.appLogTracker, and then either hands off to
 * customNativeBannerLayout or renders the SDK template. In every flow the views are filled only
 * inside onAdLoaded, after loadAd has been called, and registerViewForInteraction runs last.
 */
package com.pelnerel.ad.lib.facebook_ads.facebook_native_ads

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import com.facebook.ads.NativeAdViewAttributes
import com.facebook.ads.NativeBannerAd
import com.facebook.ads.NativeBannerAdView
import com.pelnerel.ad.lib.R
import com.pelnerel.ad.lib.ads.AdsUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class FacebookNativeBannerAds {
	
	private val TAG_native_banner = "TAG_FACEBOOK_NATIVE_BANNER_AD"
	
	private val coroutineScope = CoroutineScope(Dispatchers.Main)
	
	fun showNativeBannerAd(
		activity: Activity,
		context: Context,
		adFrame: FrameLayout,
		adContainer: FrameLayout,
		placementId: String,
		adEnable: Boolean,
		isAppPurchased: Boolean,
		isInternetConnected: Boolean
	): NativeBannerAd? {
		// Every condition must hold to load; for example, a placementId of "  " trims to empty, so
		// adFrame is hidden and null is returned.
		if (!isAppPurchased && adEnable && isInternetConnected && !activity.isFinishing && !activity.isDestroyed && placementId.trim().isNotEmpty()) {
			val nativeAd = NativeBannerAd(context, placementId)
			val nativeAdLoadConfig = nativeAd.buildLoadAdConfig()
			// Until one of these callbacks fires, adFrame keeps whatever visibility it had before
			// the call.
			val nativeAdListener: NativeAdListener = object : NativeAdListener {

				override fun onMediaDownloaded(p0: Ad?) {
				}

				override fun onLoggingImpression(p0: Ad?) {
				}

				override fun onAdClicked(p0: Ad?) {
				}

				// On failure the whole frame is hidden, but adContainer keeps any views from an
				// earlier load.
				override fun onError(p0: Ad?, p1: AdError?) {
					Log.e("NativeAd", "Ad error: ${p1?.errorMessage}")
					adFrame.visibility = View.GONE
				}

				override fun onAdLoaded(ad: Ad?) {
					// Ignores callbacks for any ad object other than the one created here.
					if (nativeAd != ad) return
					Log.e("NativeAd", "Ad Loaded:")
					// Clears any earlier view registration on this ad before the new views are
					// registered below.
					nativeAd.unregisterView()
					
					// Add the Ad view into the ad container.
					val inflater = LayoutInflater.from(context)
					// Inflate the Ad view.
					val adView: View =
						inflater.inflate(R.layout.fb_native_banner_ad_unit, adContainer, false)
					// Emptying the container first means a repeated load replaces the previous ad
					// view instead of stacking on top of it.
					adContainer.removeAllViews()
					adContainer.addView(adView)
					adFrame.visibility = View.VISIBLE
					
					// Add the AdOptionsView
					val adChoicesContainer: FrameLayout = adView.findViewById(R.id.ad_choices_container)
					val adOptionsView = AdOptionsView(context, nativeAd, null)
					adChoicesContainer.removeAllViews()
					adChoicesContainer.addView(adOptionsView)
					
					// Create native UI using the ad metadata.
					val nativeAdTitle: TextView = adView.findViewById(R.id.native_ad_title)
					val nativeAdSocialContext: TextView = adView.findViewById(R.id.native_ad_social_context)
					val sponsoredLabel: TextView = adView.findViewById(R.id.native_ad_sponsored_label)
					val nativeAdIconView: MediaView = adView.findViewById(R.id.native_icon_view)
					val nativeAdCallToAction: Button = adView.findViewById(R.id.native_ad_call_to_action)
					
					// Set the Text.
					nativeAdTitle.text = nativeAd.advertiserName
					nativeAdSocialContext.text = nativeAd.adSocialContext
					sponsoredLabel.text = nativeAd.sponsoredTranslation
					nativeAdCallToAction.text = nativeAd.adCallToAction
					// INVISIBLE rather than GONE keeps the button's space in the layout when the
					// ad has no call to action.
					nativeAdCallToAction.visibility = if (nativeAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
					
					// Create a list of clickable views
					val clickableViews: List<View> = listOf(nativeAdTitle, nativeAdCallToAction)
					// Register the Title and CTA button to listen for clicks.
					nativeAd.registerViewForInteraction(adView, nativeAdIconView, clickableViews)
				}
			}
			// loadAd is asynchronous, so the ad is returned before any callback has run and its
			// fields are still unfilled.
			nativeAd.loadAd(nativeAdLoadConfig.withAdListener(nativeAdListener).build())
			return nativeAd
		} else {
			adFrame.visibility = View.GONE
		}
		return null
	}

	/*Native Banner */
	
	fun loadNativeBannerAds(
		activity: Activity,
		nativeAdLayout: NativeAdLayout,
		adplaceholderShimmer: FrameLayout,
		type: NativeBannerAdView.Type,
		isCustomLayout: Boolean,
		placementId: String,
	) {
		// Unlike showNativeBannerAd, this path checks neither purchase state, connectivity, the
		// activity's state nor a blank placement id.
		val nativeBannerAd = NativeBannerAd(activity, placementId)
		val nativeBannerAdListener: NativeAdListener = object : NativeAdListener {
			
			override fun onMediaDownloaded(ad: Ad?) {}
			
			override fun onLoggingImpression(ad: Ad?) {}
			
			override fun onAdClicked(ad: Ad?) {}
			
			override fun onError(ad: Ad?, adError: AdError?) {
				// Inside the object expression, javaClass is the anonymous listener's class, not
				// FacebookNativeBannerAds.
				val className: String = javaClass.name
				AdsUtil.appLogTracker(
					/* adNetworkName = */ "Meta_Ad",
					/* className = */ className,
					/* partnerName = */ "Facebook Meta",
					/* placementCode = */ placementId,
					/* adType = */ "Native Banner Ad",
					/* adSize = */ ad.toString(),
					/* activityName = */ activity.localClassName,
					/* remark = */ "Error===> " + adError?.errorMessage + "--Code: " + adError?.errorCode
				)
				// NativeBannerAd failed to load.
			}
			
			override fun onAdLoaded(ad: Ad?) {
				val className: String = javaClass.name
				AdsUtil.appLogTracker(
					/* adNetworkName = */ "Meta_Ad",
					/* className = */ className,
					/* partnerName = */ "Facebook Meta",
					/* placementCode = */ placementId,
					/* adType = */ "Native Banner Ad",
					/* adSize = */ ad.toString(),
					/* activityName = */ activity.localClassName,
					/* remark = */ "Ad Loaded")
				// The shimmer becomes INVISIBLE rather than GONE, so it still holds its layout
				// space.
				adplaceholderShimmer.visibility = View.INVISIBLE
				
				if (isCustomLayout)   // Custom Banner Layout
					customNativeBannerLayout(activity, nativeBannerAd, nativeAdLayout)
				else {  // Default Banner Layout
					// The default-layout path logs a second time with an empty remark, so each
					// load here produces two tracker entries.
					AdsUtil.appLogTracker(
						/* adNetworkName = */ "Meta_Ad",
						/* className = */ className,
						/* partnerName = */ "Facebook Meta",
						/* placementCode = */ placementId,
						/* adType = */ "Native Banner Ad",
						/* adSize = */ ad.toString(),
						/* activityName = */ activity.localClassName,
						/* remark = */ ""
					)
					// Fixed colors give a dark template: a black background, white title and
					// button, and light gray description.
					val attributes: NativeAdViewAttributes =
						NativeAdViewAttributes(activity)
							.setBackgroundColor(Color.BLACK)
							.setTitleTextColor(Color.WHITE)
							.setDescriptionTextColor(Color.LTGRAY)
							.setButtonColor(Color.WHITE)
							.setButtonTextColor(Color.BLACK)
					
					// Add the Native Banner Ad to your UI
					val adView: View =
						NativeBannerAdView.render(activity, nativeBannerAd, type, attributes)
					nativeAdLayout.addView(adView)
				}
			}
		}
		
		// load Native Banner ad
		val loadAdConfig = nativeBannerAd
			.buildLoadAdConfig()
			.withAdListener(nativeBannerAdListener)
			.build()
		nativeBannerAd.loadAd(loadAdConfig)
	}
	
	/**
	 * Inflates the custom banner layout into nativeAdLayout, attaches the AdOptionsView, fills the
	 * text from the loaded ad and registers the title and call-to-action for clicks. It reads ad
	 * fields, so it is only meaningful after onAdLoaded has fired for nativeBannerAd.
	 */
	internal fun customNativeBannerLayout(
		activity: Activity,
		nativeBannerAd: NativeBannerAd,
		nativeAdLayout: NativeAdLayout
	) {
		// Unregister last ad
		nativeBannerAd.unregisterView()
		
		// Add the Ad view into the ad container.
		val inflater: LayoutInflater = LayoutInflater.from(activity)
		// Inflate the Ad view.
		val adView: View = inflater.inflate(
			R.layout.facebook_native_banner_ad, nativeAdLayout, false
		)
		// The view is inflated with attachToRoot false and then added explicitly, so layout params
		// come from nativeAdLayout without a double attach.
		nativeAdLayout.addView(adView)
		
		// Add the AdOptionsView
		val adChoicesContainer =
			adView.findViewById<RelativeLayout>(R.id.ad_choices_container)
		// Here the AdOptionsView receives nativeAdLayout, whereas showNativeBannerAd passes null
		// for that argument.
		val adOptionsView =
			AdOptionsView(
				activity,
				nativeBannerAd,
				nativeAdLayout
			)
		adChoicesContainer.removeAllViews()
		// Index 0 puts the options view first among the container's children.
		adChoicesContainer.addView(adOptionsView, 0)
		// Create native UI using the ad metadata.
		val adTitle = adView.findViewById<TextView>(R.id.native_ad_title)
		val adSocialContext: TextView = adView.findViewById(R.id.native_ad_social_context)
		val sponsoredLabel: TextView = adView.findViewById(R.id.native_ad_sponsored_label)
		val adIconView = adView.findViewById<MediaView>(R.id.native_icon_view)
		val adCallToAction: Button = adView.findViewById(R.id.native_ad_call_to_action)
		
		// Setting the Text.
		adCallToAction.setText(nativeBannerAd.adCallToAction)
		// As in showNativeBannerAd, INVISIBLE keeps the button's space when there is no call to
		// action.
		adCallToAction.visibility =
			if (nativeBannerAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
		adTitle.setText(nativeBannerAd.advertiserName)
		adSocialContext.setText(nativeBannerAd.adSocialContext)
		sponsoredLabel.setText(nativeBannerAd.sponsoredTranslation)
		
		// Create a list of clickable views
		val clickableViews = java.util.ArrayList<View>()
		clickableViews.add(adTitle)
		clickableViews.add(adCallToAction)
		// Register the Title and CTA button to listen for clicks.
		nativeBannerAd.registerViewForInteraction(
			adView,
			adIconView,
			clickableViews
		)
	}
}
