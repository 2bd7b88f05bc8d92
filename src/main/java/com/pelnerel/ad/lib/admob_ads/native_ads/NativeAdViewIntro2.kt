/*
 * Shows a NativeAd in an inflated layout of headline, body, icon, media and call-to-action views,
 * and hides it again. setNativeAd registers those views with the layout's NativeAdView, fills in
 * the ad's text and icon, and hands the ad over last. clearView empties the layout, detaches it
 * and hides this view, so the next setNativeAd inflates a fresh copy.
 */
package com.pelnerel.ad.lib.admob_ads.native_ads

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.pelnerel.ad.lib.databinding.AdmobNativeLargeIntro2Binding

class NativeAdViewIntro2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Set in init and replaced on every re-inflation, so references taken from an earlier binding
     * point at a detached layout.
     */
    private lateinit var binding: AdmobNativeLargeIntro2Binding


    init {
        initView()
    }

    private fun initView() {
        val inflater = LayoutInflater.from(context)
        // Attaching to this FrameLayout gives binding.root a parent, which setNativeAd checks to
        // tell whether clearView has run.
        binding = AdmobNativeLargeIntro2Binding.inflate(inflater, this, true)
    }

    fun setNativeAd(nativeAd: NativeAd) {
        // clearView detaches the inflated layout, so it is inflated again before reuse.
        if (binding.root.parent == null) initView()
        binding.adAttribute.visibility = VISIBLE
        binding.adCallToActionIntro2.visibility = VISIBLE
        binding.nativeAdView.mediaView = binding.mediaViewIntro2
        binding.nativeAdView.iconView = binding.adAppIconIntro2
        binding.nativeAdView.headlineView = binding.adHeadlineIntro2
        binding.nativeAdView.bodyView = binding.adBodyIntro2
        binding.nativeAdView.callToActionView = binding.adCallToActionIntro2


        binding.adHeadlineIntro2.text = nativeAd.headline
        binding.adBodyIntro2.text = nativeAd.body
        binding.adCallToActionIntro2.text = nativeAd.callToAction
        // If the icon is null or has no drawable, the image is cleared.
        binding.adAppIconIntro2.setImageDrawable(if (nativeAd.icon?.drawable != null) nativeAd.icon?.drawable else null)

        binding.adAppIconIntro2.visibility = if (nativeAd.icon?.drawable != null) VISIBLE else GONE
        binding.adCallToActionIntro2.visibility =
            if (nativeAd.callToAction.isNullOrEmpty()) GONE else VISIBLE
        visibility = VISIBLE
        binding.nativeAdView.setNativeAd(nativeAd)
    }

    fun clearView() {

        // Any exception here is logged and not rethrown, so a failed teardown can leave the view
        // partly cleared.
        try {
            binding.adAttribute.visibility = View.GONE
            binding.adCallToActionIntro2.visibility = View.GONE
            binding.adHeadlineIntro2.text = null
            binding.adBodyIntro2.text = null
            binding.adCallToActionIntro2.text = null
            binding.adAppIconIntro2.setImageDrawable(null)
            binding.nativeAdView.removeAllViews()
            // This detaches the inflated root, so binding.root.parent becomes null.
            removeAllViews()
            visibility = View.GONE
        } catch (e: Exception) {
            Log.e("NativeAdViewIntro2", "clearView: ${e.message}", e)
        }
    }
}
