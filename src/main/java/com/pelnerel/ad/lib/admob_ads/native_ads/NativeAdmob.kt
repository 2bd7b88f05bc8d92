/*
 * Loads and displays AdMob native ads for six placements, keeping each loaded ad in a shared field
 * on AdsApplication so that one screen can load an ad ahead of time and another can show it later.
 * Each load method runs a chain of guard checks on purchase state, the enable flag, the activity
 * and the id, and reports a failed guard through NativeCallBack. After the guards it builds an
 * AdLoader inside an IO coroutine, stores the NativeAd when one arrives and clears the field when
 * the load fails. Each show method checks that same field, sets the placeholder's visibility and
 * calls a private prepare method that inflates a placement-specific NativeAdView layout, binds the
 * text and image assets and attaches the ad. A load must have delivered an ad before show makes
 * anything visible, and nothing here clears a stored ad after display, so repeated shows reuse the
 * same NativeAd object.
 */
package com.pelnerel.ad.lib.admob_ads.native_ads

import android.annotation.SuppressLint
import android.app.Activity
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.pelnerel.ad.lib.R
import com.pelnerel.ad.lib.admob_ads.callbacks.NativeCallBack
import com.pelnerel.ad.lib.ads.AdsUtil
import com.pelnerel.ad.lib.application.AdsApplication
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Keeps no ad state of its own: every loaded ad and remembered id lives in AdsApplication fields
 * reached through the class name, so separate NativeAdmob instances share one stored ad per
 * placement and can overwrite each other's results.
 */
class NativeAdmob {

    /**
     * Log tags used only by Log.e, in the coroutine exception handlers and in the prepare catch
     * blocks. The appLogTracker calls pass their own literal tag strings, so renaming these
     * changes logcat output but not tracker output.
     */
    val tag_native_lfo1 = "TAG_NATIVE_LFO_1 "
    val tag_native_lfo2 = "TAG_NATIVE_LFO_2 "
    val tag_native_intro1 = "TAG_INTRO_1_NATIVE_ "
    val tag_native_intro2 = "TAG_INTRO_2_NATIVE_ "
    val tag_native_exit = "TAG_EXIT_NATIVE_ "
    val tag_native_small = "TAG_SMALLNATIVE_ "
    // load LFO1 Native Ad

    fun loadLanguageLFO1NativeAd(
        activity: Activity?,
        adsPlaceHolder: FrameLayout?,
        nativeId: String,
        adEnable: Boolean,
        isAppPurchased: Boolean,
        className: String,
        nativeCallBack: NativeCallBack? = null,
    ) {
        // The guards run in a fixed order, and each one writes one tracker entry, calls
        // onAdFailedToLoad once and returns. Example: a purchased user with adEnable false gets
        // only the premium message, because the first guard returns before the second is checked.
        if (isAppPurchased) {
            AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_LFO_1", nativeId, "NativeAd", "none", className, "admobStatus: user premium..")
            nativeCallBack?.onAdFailedToLoad("onAdFailedToLoad -> Premium user")
            // Only the purchased and disabled guards hide the placeholder, using GONE. For a null
            // or finishing activity, or for a blank id, the placeholder keeps whatever visibility
            // it already had.
            adsPlaceHolder?.isVisible = false
            return
        }
        if (!adEnable) {
            AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_LFO_1", nativeId, "NativeAd", "none", className, "admobStatus: Remote Config is Off..")
            nativeCallBack?.onAdFailedToLoad("onAdFailedToLoad -> Remote config is off")
            adsPlaceHolder?.isVisible = false
            return
        }
        // The activity is needed later as the AdLoader context. Because this check comes after the
        // two flag checks, a null activity still produces the premium or remote-config message
        // when either of those applies.
        if (activity == null) {
            AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_LFO_1", nativeId, "NativeAd", "none", className, "admobStatus: Context is null..")
            nativeCallBack?.onAdFailedToLoad("onAdFailedToLoad -> Context is null")
            return
        }
        // A finishing or destroyed activity is rejected here, before any coroutine starts, because
        // the loader built inside the coroutine would otherwise take that activity as its context.
        if (activity.isFinishing || activity.isDestroyed) {
            AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_LFO_1", nativeId, "NativeAd", "none", className, "admobStatus: Activity finishing or destroyed..")
            nativeCallBack?.onAdFailedToLoad("onAdFailedToLoad -> activity is finishing or destroyed")
            return
        }
        // trim() makes an id made only of whitespace count as empty. For example, "  " fails here,
        // while " x " passes and is then handed to AdLoader.Builder untrimmed, leading spaces
        // included.
        if (nativeId.trim().isEmpty()) {
            AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_LFO_1", nativeId, "NativeAd", "none", className, "admobStatus: Ad ID is empty")
            nativeCallBack?.onAdFailedToLoad("onAdFailedToLoad -> Ad id is empty")
            return
        }

        // This try only catches exceptions thrown while creating the scope and calling launch.
        // Anything thrown inside the coroutine body goes to the CoroutineExceptionHandler instead.
        // Both paths interpolate throwable.message, so a throwable without a message reaches the
        // callback as the text "null".
        try {
            // A new CoroutineScope is created on each call and is not kept anywhere, so nothing in
            // this class can cancel the work. The loader callbacks below write the shared
            // AdsApplication field whenever they fire, whatever the calling screen is doing by
            // then.
            CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
                Log.e(tag_native_lfo1, "${throwable.message}")
                nativeCallBack?.onAdFailedToLoad("${throwable.message}")
            }).launch {
                // The earlier id is kept before this call's id is recorded, so the comparison in
                // the else branch sees the id of the stored ad.
                val previousId = AdsApplication.adMobLoadedNativeLanguageLFOIds
                // Recording the id happens on every path through the coroutine, including the
                // preloaded path and requests that later fail. After a failed load of "B", the
                // remembered id is "B" even though no ad for "B" is stored.
                AdsApplication.adMobLoadedNativeLanguageLFOIds = nativeId
                // Decision table: with no stored ad, a request is always made. With a stored ad
                // and the same id as last time, onPreloaded is reported with no request. With a
                // stored ad and a different id, a new request is made. Example: "A" then "A" gives
                // one request and one onPreloaded, but only if the first ad has arrived before the
                // second call.
                if (AdsApplication.adMobPreloadLanguageNativeAd1 == null) {
                    // forNativeAd stores the ad before logging and before calling onAdLoaded. So
                    // when the caller reacts to onAdLoaded by calling showNativeAdLFO1, the field
                    // is already set and the ad can be displayed.
                    val adLoader = AdLoader.Builder(activity, nativeId)
                        .forNativeAd { nativeAd ->
                            AdsApplication.adMobPreloadLanguageNativeAd1 = nativeAd
                            AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_LFO_1", nativeId, "NativeAd", "" + AdsApplication.adMobPreloadLanguageNativeAd1, className, "admobStatus: Ad Loaded")
                            nativeCallBack?.onAdLoaded()
                        }
                        .withAdListener(object : AdListener() {
                            // A failed load clears the shared field, so a later showNativeAdLFO1
                            // hides the placeholder, and the next load for this placement always
                            // makes a new request whatever id it is given.
                            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                AdsApplication.adMobPreloadLanguageNativeAd1 = null
                                AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_LFO_1", nativeId, "NativeAd", "none", className, "onAdFailedToLoad ->  Error: $loadAdError")
                                nativeCallBack?.onAdFailedToLoad("onAdFailedToLoad -> Error: $loadAdError")
                            }

                            // Impression, click, open and close events each write a tracker entry
                            // and are then passed to the optional callback. None of them reads or
                            // changes the stored ad.
                            override fun onAdImpression() {
                                AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_LFO_1", nativeId, "NativeAd", "none", className, "onAdImpression ->  Ad Impression")
                                nativeCallBack?.onAdImpression()
                            }

                            override fun onAdClicked() {
                                AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_LFO_1", nativeId, "NativeAd", "none", className, "onAdClicked ->  Ad Clicked")
                                nativeCallBack?.onAdClicked()
                            }

                            override fun onAdOpened() {
                                AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_LFO_1", nativeId, "NativeAd", "none", className, "onAdOpened ->  Ad Opened")
                                nativeCallBack?.onAdOpened()
                            }

                            override fun onAdClosed() {
                                AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_LFO_1", nativeId, "NativeAd", "none", className, "onAdClosed ->  Ad Closed")
                                nativeCallBack?.onAdClosed()
                            }
                        })
                        .withNativeAdOptions(NativeAdOptions.Builder().build())
                    // Every loader in this class sends the same AdsApplication.adRequest. loadAd
                    // on a built AdLoader requests a single native ad, delivered to forNativeAd or
                    // to onAdFailedToLoad above.
                    adLoader.build().loadAd(AdsApplication.adRequest)
                } else {
                    // Reached only when an ad is already stored. previousId holds the id recorded
                    // by the last call, so a repeat call with the same unit id reuses the stored
                    // ad instead of making a new request.
                    if (previousId == nativeId) {
                        AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_LFO_1", nativeId, "NativeAd", "" + AdsApplication.adMobPreloadLanguageNativeAd1, className, "admobStatus: Ad is preLoaded")
                        // This path reports onPreloaded, not onAdLoaded, so a caller waiting for a
                        // ready ad must treat both callbacks as success before calling
                        // showNativeAdLFO1.
                        nativeCallBack?.onPreloaded()
                    } else {
                        // Different id while an ad is stored: the earlier ad stays in the field
                        // until this request succeeds, so a show in the meantime displays the ad
                        // from the earlier unit. If this request fails, the listener below sets
                        // the field to null, which drops the earlier ad as well.
                        val adLoader = AdLoader.Builder(activity, nativeId)
                            .forNativeAd { nativeAd ->
                                AdsApplication.adMobPreloadLanguageNativeAd1 = nativeAd
                                AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_LFO_1", nativeId, "NativeAd", "" + AdsApplication.adMobPreloadLanguageNativeAd1, className, "admobStatus: Ad Loaded")
                                nativeCallBack?.onAdLoaded()
                            }
                            .withAdListener(object : AdListener() {
                                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                    AdsApplication.adMobPreloadLanguageNativeAd1 = null
                                    AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_LFO_1", nativeId, "NativeAd", "none", className, "onAdFailedToLoad ->  Error: $loadAdError")
                                    nativeCallBack?.onAdFailedToLoad("onAdFailedToLoad -> Error: $loadAdError")
                                }

                                override fun onAdImpression() {
                                    AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_LFO_1", nativeId, "NativeAd", "none", className, "onAdImpression ->  Ad Impression")
                                    nativeCallBack?.onAdImpression()
                                }

                                override fun onAdClicked() {
                                    AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_LFO_1", nativeId, "NativeAd", "none", className, "onAdClicked ->  Ad Clicked")
                                    nativeCallBack?.onAdClicked()
                                }

                                override fun onAdOpened() {
                                    AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_LFO_1", nativeId, "NativeAd", "none", className, "onAdOpened ->  Ad Opened")
                                    nativeCallBack?.onAdOpened()
                                }

                                override fun onAdClosed() {
                                    AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_LFO_1", nativeId, "NativeAd", "none", className, "onAdClosed ->  Ad Closed")
                                    nativeCallBack?.onAdClosed()
                                }
                            })
                            .withNativeAdOptions(NativeAdOptions.Builder().build())
                        adLoader.build().loadAd(AdsApplication.adRequest)
                    }
                }
            }
        } catch (e: Exception) {
            // Tracker entry for a synchronous failure around launch. This loader logs "none" as
            // the ad value here, while the exit and small loaders log the stored ad in the same
            // situation.
            AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_LFO_1", nativeId, "NativeAd", "none", className, "admobStatus: Ad exception ${e.message}")
            nativeCallBack?.onAdFailedToLoad("${e.message}")
        }
    }

    // Prepare LFO1 Native Ad

    private fun prepareLanguageNativeAd1(
        activity: Activity?,
        adMobNativeContainer: FrameLayout,
    ) {
        // Returns without touching the container when the activity is null or no ad is stored. In
        // the normal path, showNativeAdLFO1 has already checked the field and made the container
        // visible.
        if (activity == null) return
        try {
            val preloadNativeAd = AdsApplication.adMobPreloadLanguageNativeAd1 ?: return
            // The layout is inflated with no parent, which is why the lint check is suppressed, so
            // the root's layout_ attributes are not resolved. addView below then gives the view
            // the container's default layout params.
            @SuppressLint("InflateParams") val adView =
                LayoutInflater.from(activity).inflate(R.layout.admob_native_large_lfo1, null) as NativeAdView
            // A freshly inflated view with a null root has no parent, so this normally does
            // nothing. It guards addView, which throws when the child already belongs to another
            // parent.
            adView.parent?.let { (it as ViewGroup).removeView(adView) }
            // Clearing the container first keeps exactly one ad view in the placeholder, so a
            // second show replaces the earlier layout instead of stacking another on top of it.
            adMobNativeContainer.removeAllViews()
            adMobNativeContainer.addView(adView)
            // Asset views are found by ids specific to this layout and registered on the
            // NativeAdView. An id missing from the layout gives null, and the ?.apply blocks below
            // skip a null view.
            adView.mediaView = adView.findViewById(R.id.media_view_lfo_1)
            adView.headlineView = adView.findViewById(R.id.ad_headline_lfo_1)
            adView.bodyView = adView.findViewById(R.id.ad_body_lfo_1)
            adView.callToActionView = adView.findViewById(R.id.ad_call_to_action_lfo_1)
            adView.iconView = adView.findViewById(R.id.ad_app_icon_lfo_1)
            // The selected state lets a TextView scroll as a marquee when its layout sets that
            // ellipsize mode. The headline is assigned without a null check, and a null text shows
            // as empty.
            adView.headlineView?.apply {
                (this as TextView).text = preloadNativeAd.headline
                isSelected = true
            }

            // A missing body makes the view INVISIBLE rather than GONE, so it keeps its space and
            // nearby views do not move. The call to action and icon below collapse with GONE
            // instead.
            adView.bodyView?.apply {
                if (preloadNativeAd.body == null) {
                    visibility = View.INVISIBLE
                } else {
                    visibility = View.VISIBLE
                    (this as TextView).text = preloadNativeAd.body
                }
            }

            // The cast requires the call-to-action view in this layout to be a Button. Any other
            // type throws ClassCastException, which the catch at the end only logs, after the
            // layout has already been added to the container.
            adView.callToActionView?.apply {
                if (preloadNativeAd.callToAction == null) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    (this as Button).text = preloadNativeAd.callToAction
                }
            }

            // When the ad has an icon, its drawable is put into the ImageView. A null drawable
            // inside a non-null icon clears the image, but the view is still made visible.
            adView.iconView?.apply {
                if (preloadNativeAd.icon == null) {
                    visibility = View.GONE
                } else {
                    (this as ImageView).setImageDrawable(
                        preloadNativeAd.icon?.drawable
                    )
                    (this as ImageView).visibility = View.VISIBLE
                }
            }

            adView.advertiserView?.apply {
                if (preloadNativeAd.advertiser == null) {
                    visibility = View.GONE
                } else {
                    (this as TextView).text = preloadNativeAd.advertiser
                    visibility = View.GONE
                }
            }

            // The ad is attached last, after every asset view has been assigned and filled. This
            // binds the NativeAd to the view whose registered assets the SDK then uses for this
            // ad.
            adView.setNativeAd(preloadNativeAd)
        } catch (e: Exception) {
            // Failures while inflating or binding are logged under the placement tag and nothing
            // else happens. NativeCallBack is not called from here, and the container may already
            // hold a partly bound layout.
            Log.e(tag_native_lfo1, "displayNativeAd: ${e.message}")
        }
    }

    // Show LFO1 Native Ad

    fun showNativeAdLFO1(activity: Activity?, adsPlaceHolder: FrameLayout) {
        // A null activity returns before any visibility change. Example: ad stored and activity
        // present gives a visible, bound ad; nothing stored gives GONE; a null activity leaves the
        // placeholder as it was.
        activity ?: return
        // Ad is preloaded
        if (AdsApplication.adMobPreloadLanguageNativeAd1 != null) {
            // Showing does not clear the stored ad. Later show calls therefore display the same
            // NativeAd again, and a later load with the same id reports onPreloaded.
            adsPlaceHolder.isVisible = true
            prepareLanguageNativeAd1(activity, adsPlaceHolder)
        } else {
            adsPlaceHolder.isVisible = false
        }
    }

    // load LFO2 Native Ad

    fun loadLanguageLFO2NativeAd(
        activity: Activity?,
        adsPlaceHolder: FrameLayout?,
        nativeId: String,
        adEnable: Boolean,
        isAppPurchased: Boolean,
        className: String,
        nativeCallBack: NativeCallBack? = null,
    ) {
        // Same guard chain as the LFO1 loader, in the same order, logged under
        // TAG_NATIVE_AD_LFO_2. As there, only the purchased and disabled cases hide the
        // placeholder.
        if (isAppPurchased) {
            AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_LFO_2", nativeId, "NativeAd", "none", className, "admobStatus: user premium..")
            nativeCallBack?.onAdFailedToLoad("onAdFailedToLoad -> Premium user")
            adsPlaceHolder?.isVisible = false
            return
        }
        if (!adEnable) {
            AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_LFO_2", nativeId, "NativeAd", "none", className, "admobStatus: Remote Config is Off..")
            nativeCallBack?.onAdFailedToLoad("onAdFailedToLoad -> Remote config is off")
            adsPlaceHolder?.isVisible = false
            return
        }
        if (activity == null) {
            AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_LFO_2", nativeId, "NativeAd", "none", className, "admobStatus: Context is null..")
            nativeCallBack?.onAdFailedToLoad("onAdFailedToLoad -> Context is null")
            return
        }
        if (activity.isFinishing || activity.isDestroyed) {
            AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_LFO_2", nativeId, "NativeAd", "none", className, "admobStatus: Activity finishing or destroyed..")
            nativeCallBack?.onAdFailedToLoad("onAdFailedToLoad -> activity is finishing or destroyed")
            return
        }
        if (nativeId.trim().isEmpty()) {
            AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_LFO_2", nativeId, "NativeAd", "none", className, "admobStatus: Ad ID is empty")
            nativeCallBack?.onAdFailedToLoad("onAdFailedToLoad -> Ad id is empty")
            return
        }

        try {
            // Exceptions thrown inside this coroutine are logged under tag_native_lfo2 and
            // reported through onAdFailedToLoad. The surrounding try only sees failures from
            // building the scope and launching.
            CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
                Log.e(tag_native_lfo2, "${throwable.message}")
                nativeCallBack?.onAdFailedToLoad("${throwable.message}")
            }).launch {
                // The earlier id is kept before this call's id is recorded, so the comparison in
                // the else branch sees the id of the stored ad.
                val previousId = AdsApplication.adMobLoadedNativeLanguageLFO2Ids
                // The LFO2 placement has its own id and ad fields. Loading LFO1 and LFO2 with the
                // same unit id still makes two separate requests and stores two separate NativeAd
                // objects.
                AdsApplication.adMobLoadedNativeLanguageLFO2Ids = nativeId
                // Same three-way choice as LFO1. Nothing stored means a request; stored with a
                // matching previous id means onPreloaded; stored with a new id means a request
                // that replaces the stored ad on success or clears it on failure.
                if (AdsApplication.adMobPreloadLanguageNativeAd2 == null) {
                    val adLoader = AdLoader.Builder(activity, nativeId)
                        .forNativeAd { nativeAd ->
                            AdsApplication.adMobPreloadLanguageNativeAd2 = nativeAd
                            AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_LFO_2", nativeId, "NativeAd", "" + AdsApplication.adMobPreloadLanguageNativeAd2, className, "admobStatus: Ad Loaded")
                            nativeCallBack?.onAdLoaded()
                        }
                        .withAdListener(object : AdListener() {
                            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                // Clearing on failure makes showNativeAdLFO2 hide the placeholder
                                // and forces the next load call to make a request.
                                AdsApplication.adMobPreloadLanguageNativeAd2 = null
                                AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_LFO_2", nativeId, "NativeAd", "none", className, "onAdFailedToLoad ->  Error: $loadAdError")
                                nativeCallBack?.onAdFailedToLoad("onAdFailedToLoad -> Error: $loadAdError")
                            }

                            override fun onAdImpression() {
                                AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_LFO_2", nativeId, "NativeAd", "none", className, "onAdImpression ->  Ad Impression")
                                nativeCallBack?.onAdImpression()
                            }

                            override fun onAdClicked() {
                                AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_LFO_2", nativeId, "NativeAd", "none", className, "onAdClicked ->  Ad Clicked")
                                nativeCallBack?.onAdClicked()
                            }

                            override fun onAdOpened() {
                                AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_LFO_2", nativeId, "NativeAd", "none", className, "onAdOpened ->  Ad Opened")
                                nativeCallBack?.onAdOpened()
                            }

                            override fun onAdClosed() {
                                AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_LFO_2", nativeId, "NativeAd", "none", className, "onAdClosed ->  Ad Closed")
                                nativeCallBack?.onAdClosed()
                            }
                        })
                        .withNativeAdOptions(NativeAdOptions.Builder().build())

                    adLoader.build().loadAd(AdsApplication.adRequest)
                } else {
                    // Example: previous "A" with an ad stored, and this call also "A", gives
                    // onPreloaded with no network request. If this call is "B", the next branch
                    // requests a new ad.
                    if (previousId == nativeId) {
                        AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_LFO_2", nativeId, "NativeAd", "" + AdsApplication.adMobPreloadLanguageNativeAd2, className, "admobStatus: Ad is preLoaded")
                        nativeCallBack?.onPreloaded()
                    } else {
                        // The older ad stays visible to showNativeAdLFO2 until this request for
                        // the new id delivers. A failure sets the field to null, dropping the
                        // older ad too.
                        val adLoader = AdLoader.Builder(activity, nativeId)
                            .forNativeAd { nativeAd ->
                                AdsApplication.adMobPreloadLanguageNativeAd2 = nativeAd
                                AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_LFO_2", nativeId, "NativeAd", "" + AdsApplication.adMobPreloadLanguageNativeAd2, className, "admobStatus: Ad Loaded")
                                nativeCallBack?.onAdLoaded()
                            }
                            .withAdListener(object : AdListener() {
                                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                    AdsApplication.adMobPreloadLanguageNativeAd2 = null
                                    AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_LFO_2", nativeId, "NativeAd", "none", className, "onAdFailedToLoad ->  Error: $loadAdError")
                                    nativeCallBack?.onAdFailedToLoad("onAdFailedToLoad -> Error: $loadAdError")
                                }

                                override fun onAdImpression() {
                                    AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_LFO_2", nativeId, "NativeAd", "none", className, "onAdImpression ->  Ad Impression")
                                    nativeCallBack?.onAdImpression()
                                }

                                override fun onAdClicked() {
                                    AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_LFO_2", nativeId, "NativeAd", "none", className, "onAdClicked ->  Ad Clicked")
                                    nativeCallBack?.onAdClicked()
                                }

                                override fun onAdOpened() {
                                    AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_LFO_2", nativeId, "NativeAd", "none", className, "onAdOpened ->  Ad Opened")
                                    nativeCallBack?.onAdOpened()
                                }

                                override fun onAdClosed() {
                                    AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_LFO_2", nativeId, "NativeAd", "none", className, "onAdClosed ->  Ad Closed")
                                    nativeCallBack?.onAdClosed()
                                }
                            })
                            .withNativeAdOptions(NativeAdOptions.Builder().build())
                        adLoader.build().loadAd(AdsApplication.adRequest)
                    }
                }
            }
        } catch (e: Exception) {
            // Reached only for synchronous errors around launch. Errors inside the coroutine go to
            // the handler above, so a caller may see onAdFailedToLoad from either place but not
            // from both for the same throw.
            AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_LFO_2", nativeId, "NativeAd", "none", className, "admobStatus: Ad exception ${e.message}")
            nativeCallBack?.onAdFailedToLoad("${e.message}")
        }
    }

    // Prepare LFO2 Native Ad

    private fun prepareLanguageNativeAd2(
        activity: Activity?,
        adMobNativeContainer: FrameLayout,
    ) {
        if (activity == null) return
        try {
            // Reads adMobPreloadLanguageNativeAd2 and binds it into the lfo2 layout. The view ids
            // carry the _lfo_2 suffix, so a layout lacking one of them leaves that asset null and
            // skipped.
            val preloadNativeAd = AdsApplication.adMobPreloadLanguageNativeAd2 ?: return
            @SuppressLint("InflateParams") val adView =
                LayoutInflater.from(activity).inflate(R.layout.admob_native_large_lfo2, null) as NativeAdView
            adView.parent?.let { (it as ViewGroup).removeView(adView) }
            // Removing earlier children first means repeated showNativeAdLFO2 calls leave one ad
            // view in the placeholder.
            adMobNativeContainer.removeAllViews()
            adMobNativeContainer.addView(adView)

            adView.mediaView = adView.findViewById(R.id.media_view_lfo_2)
            adView.headlineView = adView.findViewById(R.id.ad_headline_lfo_2)
            adView.bodyView = adView.findViewById(R.id.ad_body_lfo_2)
            adView.callToActionView = adView.findViewById(R.id.ad_call_to_action_lfo_2)
            adView.iconView = adView.findViewById(R.id.ad_app_icon_lfo_2)

            adView.headlineView?.apply {
                (this as TextView).text = preloadNativeAd.headline
                isSelected = true
            }

            // An absent body is kept INVISIBLE so the layout keeps its height; a present body is
            // made visible again, which matters when a recycled placeholder reused this layout.
            adView.bodyView?.apply {
                if (preloadNativeAd.body == null) {
                    visibility = View.INVISIBLE
                } else {
                    visibility = View.VISIBLE
                    (this as TextView).text = preloadNativeAd.body
                }
            }

            adView.callToActionView?.apply {
                if (preloadNativeAd.callToAction == null) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    (this as Button).text = preloadNativeAd.callToAction
                }
            }

            adView.iconView?.apply {
                if (preloadNativeAd.icon == null) {
                    visibility = View.GONE
                } else {
                    (this as ImageView).setImageDrawable(
                        preloadNativeAd.icon?.drawable
                    )
                    (this as ImageView).visibility = View.VISIBLE
                }
            }

            adView.advertiserView?.apply {
                if (preloadNativeAd.advertiser == null) {
                    visibility = View.GONE
                } else {
                    (this as TextView).text = preloadNativeAd.advertiser
                    visibility = View.GONE
                }
            }
            // Attached after all assets are filled, matching the order used for LFO1.
            adView.setNativeAd(preloadNativeAd)
        } catch (e: Exception) {
            Log.e(tag_native_lfo2, "displayNativeAd: ${e.message}")
        }
    }

    // Show LFO2 Native Ad

    fun showNativeAdLFO2(activity: Activity?, adsPlaceHolder: FrameLayout) {
        // Same three outcomes as showNativeAdLFO1, keyed on adMobPreloadLanguageNativeAd2: a null
        // activity changes nothing, a stored ad is shown, and no stored ad hides the placeholder.
        activity ?: return
        // Ad is preloaded
        if (AdsApplication.adMobPreloadLanguageNativeAd2 != null) {
            adsPlaceHolder.isVisible = true
            prepareLanguageNativeAd2(activity, adsPlaceHolder)
        } else {
            adsPlaceHolder.isVisible = false
        }
    }

    // load intro1 Native Ad

    fun loadIntro1NativeAd(
        activity: Activity?,
        adsPlaceHolder: FrameLayout?,
        nativeId: String,
        adEnable: Boolean,
        isAppPurchased: Boolean,
        className: String,
        nativeCallBack: NativeCallBack? = null,
    ) {
        // Same guard chain as the language loaders, logged under TAG_NATIVE_AD_INTRO_1. Only the
        // purchased and disabled guards change the placeholder's visibility.
        if (isAppPurchased) {
            AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_INTRO_1", nativeId, "NativeAd", "none", className, "admobStatus: user premium..")
            nativeCallBack?.onAdFailedToLoad("onAdFailedToLoad -> Premium user")
            adsPlaceHolder?.isVisible = false
            return
        }
        if (!adEnable) {
            AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_INTRO_1", nativeId, "NativeAd", "none", className, "admobStatus: Remote Config is Off..")
            nativeCallBack?.onAdFailedToLoad("onAdFailedToLoad -> Remote config is off")
            adsPlaceHolder?.isVisible = false
            return
        }
        if (activity == null) {
            AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_INTRO_1", nativeId, "NativeAd", "none", className, "admobStatus: Context is null..")
            nativeCallBack?.onAdFailedToLoad("onAdFailedToLoad -> Context is null")
            return
        }
        if (activity.isFinishing || activity.isDestroyed) {
            AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_INTRO_1", nativeId, "NativeAd", "none", className, "admobStatus: Activity finishing or destroyed..")
            nativeCallBack?.onAdFailedToLoad("onAdFailedToLoad -> activity is finishing or destroyed")
            return
        }
        if (nativeId.trim().isEmpty()) {
            AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_INTRO_1", nativeId, "NativeAd", "none", className, "admobStatus: Ad ID is empty")
            nativeCallBack?.onAdFailedToLoad("onAdFailedToLoad -> Ad id is empty")
            return
        }

        try {
            // The handler reports coroutine failures for the intro1 placement under
            // tag_native_intro1. The scope is per call and nothing here cancels it.
            CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
                Log.e(tag_native_intro1, "${throwable.message}")
                nativeCallBack?.onAdFailedToLoad("${throwable.message}")
            }).launch {
                // The earlier intro1 id is kept before this call's id is recorded, so the else
                // branch compares against the id of the stored ad.
                val previousId = AdsApplication.adMobLoadedNativeIntroId1
                // Intro1 has its own remembered id, so intro ids and language ids never affect
                // each other's preloaded check.
                AdsApplication.adMobLoadedNativeIntroId1 = nativeId
                // With nothing stored, a request is always made, even if previousId equals
                // nativeId, for example after a failure cleared the field.
                if (AdsApplication.adMobPreloadNativeIntro1 == null) {
                    // forNativeAd fills adMobPreloadNativeIntro1 before onAdLoaded, so
                    // showNativeAdIntro1 called from that callback finds the ad.
                    val adLoader = AdLoader.Builder(activity, nativeId).forNativeAd { nativeAd ->
                        AdsApplication.adMobPreloadNativeIntro1 = nativeAd
                        AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_INTRO_1", nativeId, "NativeAd", "" + AdsApplication.adMobPreloadNativeIntro1, className, "admobStatus: Ad Loaded")
                        nativeCallBack?.onAdLoaded()
                    }.withAdListener(object : AdListener() {
                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            // A failure empties the intro1 field, so showNativeAdIntro1 hides its
                            // placeholder until a later load succeeds.
                            AdsApplication.adMobPreloadNativeIntro1 = null
                            AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_INTRO_1", nativeId, "NativeAd", "none", className, "onAdFailedToLoad ->  Error: $loadAdError")
                            nativeCallBack?.onAdFailedToLoad("onAdFailedToLoad -> Error: $loadAdError")
                        }

                        override fun onAdImpression() {
                            AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_INTRO_1", nativeId, "NativeAd", "none", className, "onAdImpression ->  Ad Impression")
                            nativeCallBack?.onAdImpression()
                        }

                        override fun onAdClicked() {
                            AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_INTRO_1", nativeId, "NativeAd", "none", className, "onAdClicked ->  Ad Clicked")
                            nativeCallBack?.onAdClicked()
                        }

                        override fun onAdOpened() {
                            AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_INTRO_1", nativeId, "NativeAd", "none", className, "onAdOpened ->  Ad Opened")
                            nativeCallBack?.onAdOpened()
                        }

                        override fun onAdClosed() {
                            AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_INTRO_1", nativeId, "NativeAd", "none", className, "onAdClosed ->  Ad Closed")
                            nativeCallBack?.onAdClosed()
                        }
                    }).withNativeAdOptions(NativeAdOptions.Builder().build())

                    adLoader.build().loadAd(AdsApplication.adRequest)
                } else {
                    // A stored ad with an unchanged id is reused. Example: two loadIntro1NativeAd
                    // calls with the same id after the first has delivered give exactly one
                    // network request.
                    if (previousId == nativeId) {
                        AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_INTRO_1", nativeId, "NativeAd", "" + AdsApplication.adMobPreloadNativeIntro1, className, "admobStatus: Ad is preLoaded")
                        nativeCallBack?.onPreloaded()
                    } else {
                        // A new id replaces the stored intro1 ad only when this load succeeds.
                        // Until then showNativeAdIntro1 still displays the ad loaded for the
                        // earlier id.
                        val adLoader = AdLoader.Builder(activity, nativeId).forNativeAd { nativeAd ->
                            AdsApplication.adMobPreloadNativeIntro1 = nativeAd
                            AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_INTRO_1", nativeId, "NativeAd", "" + AdsApplication.adMobPreloadNativeIntro1, className, "admobStatus: Ad Loaded")
                            nativeCallBack?.onAdLoaded()
                        }.withAdListener(object : AdListener() {
                            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                AdsApplication.adMobPreloadNativeIntro1 = null
                                AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_INTRO_1", nativeId, "NativeAd", "none", className, "onAdFailedToLoad ->  Error: $loadAdError")
                                nativeCallBack?.onAdFailedToLoad("onAdFailedToLoad -> Error: $loadAdError")
                            }

                            override fun onAdImpression() {
                                AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_INTRO_1", nativeId, "NativeAd", "none", className, "onAdImpression ->  Ad Impression")
                                nativeCallBack?.onAdImpression()
                            }

                            override fun onAdClicked() {
                                AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_INTRO_1", nativeId, "NativeAd", "none", className, "onAdClicked ->  Ad Clicked")
                                nativeCallBack?.onAdClicked()
                            }

                            override fun onAdOpened() {
                                AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_INTRO_1", nativeId, "NativeAd", "none", className, "onAdOpened ->  Ad Opened")
                                nativeCallBack?.onAdOpened()
                            }

                            override fun onAdClosed() {
                                AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_INTRO_1", nativeId, "NativeAd", "none", className, "onAdClosed ->  Ad Closed")
                                nativeCallBack?.onAdClosed()
                            }
                        }).withNativeAdOptions(NativeAdOptions.Builder().build())
                        adLoader.build().loadAd(AdsApplication.adRequest)
                    }
                }
            }
        } catch (e: Exception) {
            // The tracker logs "none" as the ad here, as in the language loaders.
            AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_INTRO_1", nativeId, "NativeAd", "none", className, "admobStatus: Ad exception ${e.message}")
            nativeCallBack?.onAdFailedToLoad("${e.message}")
        }
    }

    // Prepare intro1 Native Ad

    private fun prepareIntro1NativeAd(activity: Activity?, adMobNativeContainer: FrameLayout) {
        if (activity == null) return
        try {
            // Binds adMobPreloadNativeIntro1 into the intro1 layout, whose asset ids use the
            // _intro_1 suffix. It returns without changes when nothing is stored.
            val preloadNativeAd = AdsApplication.adMobPreloadNativeIntro1 ?: return
            @SuppressLint("InflateParams") val adView =
                LayoutInflater.from(activity).inflate(R.layout.admob_native_large_intro1, null) as NativeAdView
            adView.parent?.let { (it as ViewGroup).removeView(adView) }
            // One ad view per placeholder: earlier children are removed before the fresh layout is
            // added.
            adMobNativeContainer.removeAllViews()
            adMobNativeContainer.addView(adView)

            adView.mediaView = adView.findViewById(R.id.media_view_intro_1)
            adView.headlineView = adView.findViewById(R.id.ad_headline_intro_1)
            adView.bodyView = adView.findViewById(R.id.ad_body_intro_1)
            adView.callToActionView = adView.findViewById(R.id.ad_call_to_action_intro_1)
            adView.iconView = adView.findViewById(R.id.ad_app_icon_intro_1)
            adView.headlineView?.apply {
                (this as TextView).text = preloadNativeAd.headline
                isSelected = true
            }

            // The body keeps its space when empty, using INVISIBLE, while an empty call to action
            // or icon collapses with GONE.
            adView.bodyView?.apply {
                if (preloadNativeAd.body == null) {
                    visibility = View.INVISIBLE
                } else {
                    visibility = View.VISIBLE
                    (this as TextView).text = preloadNativeAd.body
                }
            }

            adView.callToActionView?.apply {
                if (preloadNativeAd.callToAction == null) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    (this as Button).text = preloadNativeAd.callToAction
                }
            }

            adView.iconView?.apply {
                if (preloadNativeAd.icon == null) {
                    visibility = View.GONE
                } else {
                    (this as ImageView).setImageDrawable(
                        preloadNativeAd.icon?.drawable
                    )
                    (this as ImageView).visibility = View.VISIBLE
                }
            }

            adView.advertiserView?.apply {
                if (preloadNativeAd.advertiser == null) {
                    visibility = View.GONE
                } else {
                    (this as TextView).text = preloadNativeAd.advertiser
                    visibility = View.GONE
                }
            }
            // Attaching the ad after the assets are filled completes the binding. Any cast or
            // lookup failure before this point skips it and is only logged.
            adView.setNativeAd(preloadNativeAd)
        } catch (e: Exception) {
            Log.e(tag_native_intro1, "displayNativeAd: ${e.message}")
        }
    }

    // show intro1 Native Ad

    fun showNativeAdIntro1(activity: Activity?, adsPlaceHolder: FrameLayout) {
        // Null activity changes nothing; a stored intro1 ad makes the placeholder visible and
        // binds it; no stored ad sets the placeholder to GONE.
        activity ?: return
        // Ad is preloaded
        if (AdsApplication.adMobPreloadNativeIntro1 != null) {
            adsPlaceHolder.isVisible = true
            prepareIntro1NativeAd(activity, adsPlaceHolder)
        } else {
            adsPlaceHolder.isVisible = false
        }
    }
    // load intro2 Native Ad

    fun loadIntro2NativeAd(
        activity: Activity?,
        adsPlaceHolder: FrameLayout?,
        nativeId: String,
        adEnable: Boolean,
        isAppPurchased: Boolean,
        className: String,
        nativeCallBack: NativeCallBack? = null,
    ) {
        // Same guard chain, logged under TAG_NATIVE_AD_INTRO_2. A blank or whitespace id stops
        // here with an "Ad id is empty" message.
        if (isAppPurchased) {
            AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_INTRO_2", nativeId, "NativeAd", "none", className, "admobStatus: user premium..")
            nativeCallBack?.onAdFailedToLoad("onAdFailedToLoad -> Premium user")
            adsPlaceHolder?.isVisible = false
            return
        }
        if (!adEnable) {
            AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_INTRO_2", nativeId, "NativeAd", "none", className, "admobStatus: Remote Config is Off..")
            nativeCallBack?.onAdFailedToLoad("onAdFailedToLoad -> Remote config is off")
            adsPlaceHolder?.isVisible = false
            return
        }
        if (activity == null) {
            AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_INTRO_2", nativeId, "NativeAd", "none", className, "admobStatus: Context is null..")
            nativeCallBack?.onAdFailedToLoad("onAdFailedToLoad -> Context is null")
            return
        }
        if (activity.isFinishing || activity.isDestroyed) {
            AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_INTRO_2", nativeId, "NativeAd", "none", className, "admobStatus: Activity finishing or destroyed..")
            nativeCallBack?.onAdFailedToLoad("onAdFailedToLoad -> activity is finishing or destroyed")
            return
        }
        if (nativeId.trim().isEmpty()) {
            AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_INTRO_2", nativeId, "NativeAd", "none", className, "admobStatus: Ad ID is empty")
            nativeCallBack?.onAdFailedToLoad("onAdFailedToLoad -> Ad id is empty")
            return
        }

        try {
            // Coroutine failures for intro2 are logged under tag_native_intro2 and passed to
            // onAdFailedToLoad with the throwable's message.
            CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
                Log.e(tag_native_intro2, "${throwable.message}")
                nativeCallBack?.onAdFailedToLoad("${throwable.message}")
            }).launch {
                // previousId must be read before the next line overwrites the field. Example: the
                // last call used "A", this call uses "B": previousId is "A", the field becomes
                // "B", and a stored ad leads to a new request.
                val previousId = AdsApplication.adMobLoadedNativeIntroId2
                AdsApplication.adMobLoadedNativeIntroId2 = nativeId
                // The intro2 decision uses adMobPreloadNativeIntro2 and adMobLoadedNativeIntroId2
                // only, independent of intro1.
                if (AdsApplication.adMobPreloadNativeIntro2 == null) {
                    val adLoader = AdLoader.Builder(activity, nativeId).forNativeAd { nativeAd ->
                        AdsApplication.adMobPreloadNativeIntro2 = nativeAd
                        AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_INTRO_2", nativeId, "NativeAd", "" + AdsApplication.adMobPreloadNativeIntro2, className, "admobStatus: Ad Loaded")
                        nativeCallBack?.onAdLoaded()
                    }.withAdListener(object : AdListener() {
                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            // On failure the stored intro2 ad is cleared, so showNativeAdIntro2
                            // will hide the placeholder.
                            AdsApplication.adMobPreloadNativeIntro2 = null
                            AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_INTRO_2", nativeId, "NativeAd", "none", className, "onAdFailedToLoad ->  Error: $loadAdError")
                            nativeCallBack?.onAdFailedToLoad("onAdFailedToLoad -> Error: $loadAdError")
                        }

                        override fun onAdImpression() {
                            AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_INTRO_2", nativeId, "NativeAd", "none", className, "onAdImpression ->  Ad Impression")
                            nativeCallBack?.onAdImpression()
                        }

                        override fun onAdClicked() {
                            AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_INTRO_2", nativeId, "NativeAd", "none", className, "onAdClicked ->  Ad Clicked")
                            nativeCallBack?.onAdClicked()
                        }

                        override fun onAdOpened() {
                            AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_INTRO_2", nativeId, "NativeAd", "none", className, "onAdOpened ->  Ad Opened")
                            nativeCallBack?.onAdOpened()
                        }

                        override fun onAdClosed() {
                            AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_INTRO_2", nativeId, "NativeAd", "none", className, "onAdClosed ->  Ad Closed")
                            nativeCallBack?.onAdClosed()
                        }
                    }).withNativeAdOptions(NativeAdOptions.Builder().build())

                    adLoader.build().loadAd(AdsApplication.adRequest)
                } else {
                    // With an ad stored, the same id gives onPreloaded and no request; a different
                    // id gives a new request below.
                    if (previousId == nativeId) {
                        AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_INTRO_2", nativeId, "NativeAd", "" + AdsApplication.adMobPreloadNativeIntro2, className, "admobStatus: Ad is preLoaded")
                        nativeCallBack?.onPreloaded()
                    } else {
                        // While this request is pending, the ad from the previous id stays stored
                        // and can still be shown.
                        val adLoader = AdLoader.Builder(activity, nativeId).forNativeAd { nativeAd ->
                            AdsApplication.adMobPreloadNativeIntro2 = nativeAd
                            AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_INTRO_2", nativeId, "NativeAd", "" + AdsApplication.adMobPreloadNativeIntro2, className, "admobStatus: Ad Loaded")
                            nativeCallBack?.onAdLoaded()
                        }.withAdListener(object : AdListener() {
                            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                AdsApplication.adMobPreloadNativeIntro2 = null
                                AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_INTRO_2", nativeId, "NativeAd", "none", className, "onAdFailedToLoad ->  Error: $loadAdError")
                                nativeCallBack?.onAdFailedToLoad("onAdFailedToLoad -> Error: $loadAdError")
                            }

                            override fun onAdImpression() {
                                AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_INTRO_2", nativeId, "NativeAd", "none", className, "onAdImpression ->  Ad Impression")
                                nativeCallBack?.onAdImpression()
                            }

                            override fun onAdClicked() {
                                AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_INTRO_2", nativeId, "NativeAd", "none", className, "onAdClicked ->  Ad Clicked")
                                nativeCallBack?.onAdClicked()
                            }

                            override fun onAdOpened() {
                                AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_INTRO_2", nativeId, "NativeAd", "none", className, "onAdOpened ->  Ad Opened")
                                nativeCallBack?.onAdOpened()
                            }

                            override fun onAdClosed() {
                                AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_INTRO_2", nativeId, "NativeAd", "none", className, "onAdClosed ->  Ad Closed")
                                nativeCallBack?.onAdClosed()
                            }
                        }).withNativeAdOptions(NativeAdOptions.Builder().build())
                        adLoader.build().loadAd(AdsApplication.adRequest)
                    }
                }
            }
        } catch (e: Exception) {
            AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_INTRO_2", nativeId, "NativeAd", "none", className, "admobStatus: Ad exception ${e.message}")
            nativeCallBack?.onAdFailedToLoad("${e.message}")
        }
    }

    // Prepare intro2 Native Ad

    private fun prepareIntro2NativeAd(activity: Activity?, adMobNativeContainer: FrameLayout) {
        if (activity == null) return
        try {
            // Returns early with no view changes if adMobPreloadNativeIntro2 is null.
            val preloadNativeAd = AdsApplication.adMobPreloadNativeIntro2 ?: return

            @SuppressLint("InflateParams") val adView =
                LayoutInflater.from(activity).inflate(R.layout.admob_native_large_intro_2, null) as NativeAdView
            adView.parent?.let { (it as ViewGroup).removeView(adView) }
            // Clearing before adding keeps a single ad view in the placeholder.
            adMobNativeContainer.removeAllViews()
            adMobNativeContainer.addView(adView)

            adView.mediaView = adView.findViewById(R.id.media_view_intro_2)
            adView.headlineView = adView.findViewById(R.id.ad_headline_intro_2)
            adView.bodyView = adView.findViewById(R.id.ad_body_intro_2)
            adView.callToActionView = adView.findViewById(R.id.ad_call_to_action_intro_2)
            adView.iconView = adView.findViewById(R.id.ad_app_icon_intro_2)

            adView.headlineView?.apply {
                (this as TextView).text = preloadNativeAd.headline
                isSelected = true
            }

            adView.bodyView?.apply {
                if (preloadNativeAd.body == null) {
                    visibility = View.INVISIBLE
                } else {
                    visibility = View.VISIBLE
                    (this as TextView).text = preloadNativeAd.body
                }
            }

            adView.callToActionView?.apply {
                if (preloadNativeAd.callToAction == null) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    (this as Button).text = preloadNativeAd.callToAction
                }
            }

            adView.iconView?.apply {
                if (preloadNativeAd.icon == null) {
                    visibility = View.GONE
                } else {
                    (this as ImageView).setImageDrawable(
                        preloadNativeAd.icon?.drawable
                    )
                    (this as ImageView).visibility = View.VISIBLE
                }
            }

            adView.advertiserView?.apply {
                if (preloadNativeAd.advertiser == null) {
                    visibility = View.GONE
                } else {
                    (this as TextView).text = preloadNativeAd.advertiser
                    visibility = View.GONE
                }
            }
            // The ad is attached after every asset has been filled.
            adView.setNativeAd(preloadNativeAd)
        } catch (e: Exception) {
            Log.e(tag_native_intro2, "displayNativeAd: ${e.message}")
        }
    }

    // Show intro2 Native Ad

    fun showNativeAdIntro2(activity: Activity?, adsPlaceHolder: FrameLayout) {
        // A null activity leaves the placeholder untouched; otherwise visibility follows whether
        // an intro2 ad is stored.
        activity ?: return
        // Ad is preloaded
        if (AdsApplication.adMobPreloadNativeIntro2 != null) {
            adsPlaceHolder.isVisible = true
            prepareIntro2NativeAd(activity, adsPlaceHolder)
        } else {
            adsPlaceHolder.isVisible = false
        }
    }

    // load EXIT Native Ad

    fun loadExitNativeAd(
        activity: Activity?,
        adsPlaceHolder: FrameLayout?,
        nativeId: String,
        adEnable: Boolean,
        isAppPurchased: Boolean,
        isInternetConnected: Boolean,
        className: String,
        nativeCallBack: NativeCallBack? = null,
    ) {
        // The exit loader takes an extra isInternetConnected flag, checked after the purchase and
        // enable flags and before the activity checks.
        if (isAppPurchased) {
            AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_EXIT", nativeId, "NativeAd", "none", className, "admobStatus: user premium..")
            nativeCallBack?.onAdFailedToLoad("onAdFailedToLoad -> Premium user")
            adsPlaceHolder?.isVisible = false
            return
        }
        if (!adEnable) {
            AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_EXIT", nativeId, "NativeAd", "none", className, "admobStatus: Remote Config is Off..")
            nativeCallBack?.onAdFailedToLoad("onAdFailedToLoad -> Remote config is off")
            adsPlaceHolder?.isVisible = false
            return
        }
        if (!isInternetConnected) {
            AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_EXIT", nativeId, "NativeAd", "none", className, "admobStatus: No Internet connection..")
            nativeCallBack?.onAdFailedToLoad("onAdFailedToLoad -> Internet is not connected")
            // Offline hides the placeholder with INVISIBLE, not GONE, so it keeps its space,
            // unlike the purchased and disabled cases above that collapse it.
            adsPlaceHolder?.isInvisible = true
            return
        }
        // As in the other loaders, a null activity, a finishing or destroyed activity, or a blank
        // id returns without changing the placeholder.
        if (activity == null) {
            AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_EXIT", nativeId, "NativeAd", "none", className, "admobStatus: Context is null..")
            nativeCallBack?.onAdFailedToLoad("onAdFailedToLoad -> Context is null")
            return
        }
        if (activity.isFinishing || activity.isDestroyed) {
            AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_EXIT", nativeId, "NativeAd", "none", className, "admobStatus: Activity finishing or destroyed..")
            nativeCallBack?.onAdFailedToLoad("onAdFailedToLoad -> activity is finishing or destroyed")
            return
        }
        if (nativeId.trim().isEmpty()) {
            AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_EXIT", nativeId, "NativeAd", "none", className, "admobStatus: Ad ID is empty")
            nativeCallBack?.onAdFailedToLoad("onAdFailedToLoad -> Ad id is empty")
            return
        }

        try {
            // Unlike the other loaders, the stored-ad check runs on the calling thread before any
            // coroutine starts. The id plays no part: any stored exit ad leads to onPreloaded.
            if (AdsApplication.adMobPreloadNativeExit == null) {
                CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
                    Log.e(tag_native_exit, "${throwable.message}")
                    nativeCallBack?.onAdFailedToLoad("${throwable.message}")
                }).launch {
                    // The id is recorded only when a request is actually made; the preloaded
                    // branch leaves adMobLoadedNativeExitIds as it was.
                    AdsApplication.adMobLoadedNativeExitIds = nativeId
                    // A successful load fills adMobPreloadNativeExit before onAdLoaded. A failure
                    // below clears it, so the next call requests again.
                    val adLoader = AdLoader.Builder(activity, nativeId).forNativeAd { nativeAd ->
                        AdsApplication.adMobPreloadNativeExit = nativeAd
                        AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_EXIT", nativeId, "NativeAd", "" + AdsApplication.adMobPreloadNativeExit, className, "admobStatus: Ad Loaded")
                        nativeCallBack?.onAdLoaded()
                    }.withAdListener(object : AdListener() {
                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            AdsApplication.adMobPreloadNativeExit = null
                            AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_EXIT", nativeId, "NativeAd", "none", className, "onAdFailedToLoad ->  Error: $loadAdError")
                            nativeCallBack?.onAdFailedToLoad("onAdFailedToLoad -> Error: $loadAdError")
                        }

                        override fun onAdImpression() {
                            AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_EXIT", nativeId, "NativeAd", "none", className, "onAdImpression ->  Ad Impression")
                            nativeCallBack?.onAdImpression()
                        }

                        override fun onAdClicked() {
                            AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_EXIT", nativeId, "NativeAd", "none", className, "onAdClicked ->  Ad Clicked")
                            nativeCallBack?.onAdClicked()
                        }

                        override fun onAdOpened() {
                            AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_EXIT", nativeId, "NativeAd", "none", className, "onAdOpened ->  Ad Opened")
                            nativeCallBack?.onAdOpened()
                        }

                        override fun onAdClosed() {
                            AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_EXIT", nativeId, "NativeAd", "none", className, "onAdClosed ->  Ad Closed")
                            nativeCallBack?.onAdClosed()
                        }
                    }).withNativeAdOptions(NativeAdOptions.Builder().build())

                    adLoader.build().loadAd(AdsApplication.adRequest)
                }
            } else {
                // Reported whatever nativeId is passed. Example: an ad stored from "A" and a call
                // with "B" gives onPreloaded and no request, so showNativeAdExit still shows the
                // ad for "A".
                AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_EXIT", nativeId, "NativeAd", "" + AdsApplication.adMobPreloadNativeExit, className, "admobStatus: Native is preLoaded")
                nativeCallBack?.onPreloaded()
            }
        } catch (e: Exception) {
            // The exit loader logs the current stored ad in its exception entry, which is null
            // here unless an ad was already stored.
            AdsUtil.appLogTracker("Admob_Ad", "Native Large Ad", "TAG_NATIVE_AD_EXIT", nativeId, "NativeAd", "" + AdsApplication.adMobPreloadNativeExit, className, "admobStatus: Ad exception ${e.message}")
            nativeCallBack?.onAdFailedToLoad("${e.message}")
        }
    }

    // Prepare EXIT Native Ad

    private fun prepareExitNativeAd(activity: Activity?, adMobNativeContainer: FrameLayout) {
        if (activity == null) return
        try {
            // Returns without changes when no exit ad is stored.
            val preloadNativeAd = AdsApplication.adMobPreloadNativeExit ?: return

            @SuppressLint("InflateParams") val adView =
                LayoutInflater.from(activity).inflate(R.layout.admob_native_large_exit, null) as NativeAdView
            adView.parent?.let { (it as ViewGroup).removeView(adView) }
            adMobNativeContainer.removeAllViews()
            adMobNativeContainer.addView(adView)


            // Exit asset ids use the _exit suffix. A missing id gives a null asset view, which the
            // null-safe blocks below skip.
            adView.mediaView = adView.findViewById(R.id.media_view_exit)
            adView.headlineView = adView.findViewById(R.id.ad_headline_exit)
            adView.bodyView = adView.findViewById(R.id.ad_body_exit)
            adView.callToActionView = adView.findViewById(R.id.ad_call_to_action_exit)
            adView.iconView = adView.findViewById(R.id.ad_app_icon_exit)
            adView.headlineView?.apply {
                (this as TextView).text = preloadNativeAd.headline
                isSelected = true
            }

            // An empty body stays INVISIBLE to keep the exit layout's spacing; the call to action
            // and icon use GONE when absent.
            adView.bodyView?.apply {
                if (preloadNativeAd.body == null) {
                    visibility = View.INVISIBLE
                } else {
                    visibility = View.VISIBLE
                    (this as TextView).text = preloadNativeAd.body
                }
            }

            adView.callToActionView?.apply {
                if (preloadNativeAd.callToAction == null) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    (this as Button).text = preloadNativeAd.callToAction
                }
            }

            adView.iconView?.apply {
                if (preloadNativeAd.icon == null) {
                    visibility = View.GONE
                } else {
                    (this as ImageView).setImageDrawable(
                        preloadNativeAd.icon?.drawable
                    )
                    (this as ImageView).visibility = View.VISIBLE
                }
            }

            adView.advertiserView?.apply {
                if (preloadNativeAd.advertiser == null) {
                    visibility = View.GONE
                } else {
                    (this as TextView).text = preloadNativeAd.advertiser
                    visibility = View.GONE
                }
            }
            // Attaching the ad after the assets completes the binding; failures before this are
            // only logged under tag_native_exit.
            adView.setNativeAd(preloadNativeAd)
        } catch (e: Exception) {
            Log.e(tag_native_exit, "displayNativeAd: ${e.message}")
        }
    }

    // Show EXIT Native Ad

    fun showNativeAdExit(activity: Activity?, adsPlaceHolder: FrameLayout) {
        // Null activity returns at once; a stored exit ad is shown, otherwise the placeholder is
        // set to GONE.
        activity ?: return
        // Ad is preloaded
        if (AdsApplication.adMobPreloadNativeExit != null) {
            adsPlaceHolder.isVisible = true
            prepareExitNativeAd(activity, adsPlaceHolder)
        } else {
            adsPlaceHolder.isVisible = false
        }
    }

    // load Small Native Ad

    fun loadSmallNativeAd(
        activity: Activity?,
        adsPlaceHolder: FrameLayout?,
        nativeId: String,
        adEnable: Boolean,
        isAppPurchased: Boolean,
        className: String,
        nativeCallBack: NativeCallBack? = null,
    ) {
        // Same guard chain as the large loaders but labelled "Native Small Ad" in every tracker
        // entry of this method.
        if (isAppPurchased) {
            AdsUtil.appLogTracker("Admob_Ad", "Native Small Ad", "TAG_NATIVE_AD_SMALL", nativeId, "NativeAd", "none", className, "admobStatus: user premium..")
            nativeCallBack?.onAdFailedToLoad("onAdFailedToLoad -> Premium user")
            adsPlaceHolder?.isVisible = false
            return
        }
        if (!adEnable) {
            AdsUtil.appLogTracker("Admob_Ad", "Native Small Ad", "TAG_NATIVE_AD_SMALL", nativeId, "NativeAd", "none", className, "admobStatus: Remote Config is Off..")
            nativeCallBack?.onAdFailedToLoad("onAdFailedToLoad -> Remote config is off")
            adsPlaceHolder?.isVisible = false
            return
        }
        if (activity == null) {
            AdsUtil.appLogTracker("Admob_Ad", "Native Small Ad", "TAG_NATIVE_AD_SMALL", nativeId, "NativeAd", "none", className, "admobStatus: Context is null..")
            nativeCallBack?.onAdFailedToLoad("onAdFailedToLoad -> Context is null")
            return
        }
        if (activity.isFinishing || activity.isDestroyed) {
            AdsUtil.appLogTracker("Admob_Ad", "Native Small Ad", "TAG_NATIVE_AD_SMALL", nativeId, "NativeAd", "none", className, "admobStatus: Activity finishing or destroyed..")
            nativeCallBack?.onAdFailedToLoad("onAdFailedToLoad -> activity is finishing or destroyed")
            return
        }
        if (nativeId.trim().isEmpty()) {
            AdsUtil.appLogTracker("Admob_Ad", "Native Small Ad", "TAG_NATIVE_AD_SMALL", nativeId, "NativeAd", "none", className, "admobStatus: Ad ID is empty")
            nativeCallBack?.onAdFailedToLoad("onAdFailedToLoad -> Ad id is empty")
            return
        }

        try {
            // Coroutine failures for the small ad are logged under tag_native_small and reported
            // through the callback.
            CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
                Log.e(tag_native_small, "${throwable.message}")
                nativeCallBack?.onAdFailedToLoad("${throwable.message}")
            }).launch {
                val previousId = AdsApplication.adMobLoadedSmallNativeAdIds
                // The remembered small-ad id is updated on every call that reaches the coroutine,
                // including calls that end in onPreloaded.
                AdsApplication.adMobLoadedSmallNativeAdIds = nativeId
                // Same choice as the intro and language loaders: request when nothing is stored,
                // reuse on a matching id, request again on a new id.
                if (AdsApplication.adMobPreLoadSmallNativeAd == null) {
                    val adLoader = AdLoader.Builder(activity, nativeId).forNativeAd { nativeAd ->
                        AdsApplication.adMobPreLoadSmallNativeAd = nativeAd
                        AdsUtil.appLogTracker("Admob_Ad", "Native Small Ad", "TAG_NATIVE_AD_SMALL", nativeId, "NativeAd", "" + AdsApplication.adMobPreLoadSmallNativeAd, className, "admobStatus: Ad Loaded")
                        nativeCallBack?.onAdLoaded()
                    }.withAdListener(object : AdListener() {
                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            // A failure clears adMobPreLoadSmallNativeAd, which makes
                            // showNativeAdSmall hide the placeholder.
                            AdsApplication.adMobPreLoadSmallNativeAd = null
                            AdsUtil.appLogTracker("Admob_Ad", "Native Small Ad", "TAG_NATIVE_AD_SMALL", nativeId, "NativeAd", "none", className, "onAdFailedToLoad ->  Error: $loadAdError")
                            nativeCallBack?.onAdFailedToLoad("onAdFailedToLoad -> Error: $loadAdError")
                        }

                        override fun onAdImpression() {
                            AdsUtil.appLogTracker("Admob_Ad", "Native Small Ad", "TAG_NATIVE_AD_SMALL", nativeId, "NativeAd", "none", className, "onAdImpression ->  Ad Impression")
                            nativeCallBack?.onAdImpression()
                        }

                        override fun onAdClicked() {
                            AdsUtil.appLogTracker("Admob_Ad", "Native Small Ad", "TAG_NATIVE_AD_SMALL", nativeId, "NativeAd", "none", className, "onAdClicked ->  Ad Clicked")
                            nativeCallBack?.onAdClicked()
                        }

                        override fun onAdOpened() {
                            AdsUtil.appLogTracker("Admob_Ad", "Native Small Ad", "TAG_NATIVE_AD_SMALL", nativeId, "NativeAd", "none", className, "onAdOpened ->  Ad Opened")
                            nativeCallBack?.onAdOpened()
                        }

                        override fun onAdClosed() {
                            AdsUtil.appLogTracker("Admob_Ad", "Native Small Ad", "TAG_NATIVE_AD_SMALL", nativeId, "NativeAd", "none", className, "onAdClosed ->  Ad Closed")
                            nativeCallBack?.onAdClosed()
                        }
                    }).withNativeAdOptions(NativeAdOptions.Builder().build())

                    adLoader.build().loadAd(AdsApplication.adRequest)
                } else {
                    // Example: a small ad stored from "S" and this call also "S" gives
                    // onPreloaded; with "T", the next branch requests a new ad.
                    if (previousId == nativeId) {
                        AdsUtil.appLogTracker("Admob_Ad", "Native Small Ad", "TAG_NATIVE_AD_SMALL", nativeId, "NativeAd", "" + AdsApplication.adMobPreLoadSmallNativeAd, className, "admobStatus: Ad is preLoaded")
                        nativeCallBack?.onPreloaded()
                    } else {
                        // The small ad for the earlier id stays stored until this request
                        // delivers, and is cleared if it fails.
                        val adLoader = AdLoader.Builder(activity, nativeId).forNativeAd { nativeAd ->
                            AdsApplication.adMobPreLoadSmallNativeAd = nativeAd
                            AdsUtil.appLogTracker("Admob_Ad", "Native Small Ad", "TAG_NATIVE_AD_SMALL", nativeId, "NativeAd", "" + AdsApplication.adMobPreLoadSmallNativeAd, className, "admobStatus: Ad Loaded")
                            nativeCallBack?.onAdLoaded()
                        }.withAdListener(object : AdListener() {
                            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                AdsApplication.adMobPreLoadSmallNativeAd = null
                                AdsUtil.appLogTracker("Admob_Ad", "Native Small Ad", "TAG_NATIVE_AD_SMALL", nativeId, "NativeAd", "none", className, "onAdFailedToLoad ->  Error: $loadAdError")
                                nativeCallBack?.onAdFailedToLoad("onAdFailedToLoad -> Error: $loadAdError")
                            }

                            override fun onAdImpression() {
                                AdsUtil.appLogTracker("Admob_Ad", "Native Small Ad", "TAG_NATIVE_AD_SMALL", nativeId, "NativeAd", "none", className, "onAdImpression ->  Ad Impression")
                                nativeCallBack?.onAdImpression()
                            }

                            override fun onAdClicked() {
                                AdsUtil.appLogTracker("Admob_Ad", "Native Small Ad", "TAG_NATIVE_AD_SMALL", nativeId, "NativeAd", "none", className, "onAdClicked ->  Ad Clicked")
                                nativeCallBack?.onAdClicked()
                            }

                            override fun onAdOpened() {
                                AdsUtil.appLogTracker("Admob_Ad", "Native Small Ad", "TAG_NATIVE_AD_SMALL", nativeId, "NativeAd", "none", className, "onAdOpened ->  Ad Opened")
                                nativeCallBack?.onAdOpened()
                            }

                            override fun onAdClosed() {
                                AdsUtil.appLogTracker("Admob_Ad", "Native Small Ad", "TAG_NATIVE_AD_SMALL", nativeId, "NativeAd", "none", className, "onAdClosed ->  Ad Closed")
                                nativeCallBack?.onAdClosed()
                            }
                        }).withNativeAdOptions(NativeAdOptions.Builder().build())
                        adLoader.build().loadAd(AdsApplication.adRequest)
                    }
                }
            }
        } catch (e: Exception) {
            // Logs the stored small ad, or null if none, alongside the exception message.
            AdsUtil.appLogTracker("Admob_Ad", "Native Small Ad", "TAG_NATIVE_AD_SMALL", nativeId, "NativeAd", "" + AdsApplication.adMobPreLoadSmallNativeAd, className, "admobStatus: Ad exception ${e.message}")
            nativeCallBack?.onAdFailedToLoad("${e.message}")
        }
    }

    // prepare small Native Ad

    private fun prepareSmallNativeAd(activity: Activity?, adMobNativeContainer: FrameLayout) {
        if (activity == null) return
        try {
            val preloadNativeAd = AdsApplication.adMobPreLoadSmallNativeAd ?: return

            @SuppressLint("InflateParams") val adView =
                LayoutInflater.from(activity).inflate(R.layout.admob_native_banner, null) as NativeAdView
            adView.parent?.let { (it as ViewGroup).removeView(adView) }
            adMobNativeContainer.removeAllViews()
            // Earlier children are removed so the placeholder holds one small ad view.
            adMobNativeContainer.addView(adView)

            adView.headlineView = adView.findViewById(R.id.ad_headline_small)
            adView.bodyView = adView.findViewById(R.id.ad_body_small)
            adView.callToActionView = adView.findViewById(R.id.ad_call_to_action_small)
            adView.iconView = adView.findViewById(R.id.ad_app_icon_small)
            adView.headlineView?.apply {
                (this as TextView).text = preloadNativeAd.headline
                isSelected = true
            }

            // An absent body is INVISIBLE so the small layout keeps its row height.
            adView.bodyView?.apply {
                if (preloadNativeAd.body == null) {
                    visibility = View.INVISIBLE
                } else {
                    visibility = View.VISIBLE
                    (this as TextView).text = preloadNativeAd.body
                }
            }

            adView.callToActionView?.apply {
                if (preloadNativeAd.callToAction == null) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    (this as Button).text = preloadNativeAd.callToAction
                }
            }

            adView.iconView?.apply {
                if (preloadNativeAd.icon == null) {
                    visibility = View.GONE
                } else {
                    (this as ImageView).setImageDrawable(
                        preloadNativeAd.icon?.drawable
                    )
                    (this as ImageView).visibility = View.VISIBLE
                }
            }

            adView.advertiserView?.apply {
                if (preloadNativeAd.advertiser == null) {
                    visibility = View.GONE
                } else {
                    (this as TextView).text = preloadNativeAd.advertiser
                    visibility = View.GONE
                }
            }
            // Attaching the ad last binds the small NativeAd to the assets assigned above.
            adView.setNativeAd(preloadNativeAd)
        } catch (e: Exception) {
            Log.e(tag_native_small, "displayNativeAd: ${e.message}")
        }
    }

    // show small Native Ad

    fun showNativeAdSmall(activity: Activity?, adsPlaceHolder: FrameLayout) {
        // Null activity changes nothing; a stored small ad is shown, otherwise the placeholder is
        // set to GONE.
        activity ?: return
        // Ad is preloaded
        if (AdsApplication.adMobPreLoadSmallNativeAd != null) {
            adsPlaceHolder.isVisible = true
            prepareSmallNativeAd(activity, adsPlaceHolder)
        } else {
            adsPlaceHolder.isVisible = false
        }
    }

    /**
     * 判断是否为全面屏
     */
    private fun isSupportFullScreen(activity: Activity): Boolean {
        // Any exception while reading the display metrics is swallowed, and the method then
        // returns false.
        try {
            // getMetrics fills this object in place with the default display's size in pixels.
            val dm = DisplayMetrics()
            (activity.windowManager.defaultDisplay).getMetrics(dm)
            // Strictly greater than 1280: a height of 1920 returns true, while 1280 itself falls
            // through and returns false.
            if (dm.heightPixels > 1280) {
                return true
            }
        } catch (e: Exception) {
        }
        // Reached when the height is 1280 or less, or when reading the metrics threw.
        return false
    }
}
