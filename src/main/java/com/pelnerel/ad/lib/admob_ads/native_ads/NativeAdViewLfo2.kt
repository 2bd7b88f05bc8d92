/*
 * A FrameLayout that hosts the second large native ad layout, with the same life cycle as its
 * sibling. It inflates once on construction, binds an ad with setNativeAd and empties itself with
 * clearView. Because clearView removes the inflated layout, a later setNativeAd builds a new
 * binding before filling it.
 */
package com.pelnerel.ad.lib.admob_ads.native_ads

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.pelnerel.ad.lib.databinding.AdmobNativeLargeLfo2Binding

/**
 * Construction always inflates through init, so the lateinit binding is ready before setNativeAd
 * or clearView can be called.
 */
class NativeAdViewLfo2  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    // View binding for the inflated native ad layout
    private lateinit var binding: AdmobNativeLargeLfo2Binding

    init {
        initView()
    }

    private fun initView() {
        val layoutInflater = LayoutInflater.from(context)
        // Attaching to this makes the inflated root a child here, and its parent becomes null once
        // clearView removes all children.
        binding = AdmobNativeLargeLfo2Binding.inflate(layoutInflater, this, true)

    }

    fun setNativeAd(nativeAd: NativeAd) {
        // clearView detaches the inflated layout, so inflate a fresh one before binding.
        if (binding.root.parent == null) initView()
        binding.adAttribute.visibility = VISIBLE
        // This is overridden below according to whether the ad has call-to-action text.
        binding.adCallToActionLfo2.visibility = VISIBLE

        // Set views
        binding.nativeAdView.mediaView = binding.mediaViewLfo2
        // Each registered view links an ad asset to a view in the layout, and this must happen
        // before nativeAdView.setNativeAd.
        binding.nativeAdView.iconView = binding.adAppIconLfo2
        binding.nativeAdView.headlineView = binding.adHeadlineLfo2
        binding.nativeAdView.bodyView = binding.adBodyLfo2
        binding.nativeAdView.callToActionView = binding.adCallToActionLfo2

        // Bind ad attributes to the views
        binding.adHeadlineLfo2.text = nativeAd.headline
        binding.adBodyLfo2.text = nativeAd.body
        binding.adCallToActionLfo2.text = nativeAd.callToAction

        // Set Icon
        binding.adAppIconLfo2.setImageDrawable(nativeAd.icon?.drawable)
        // A null icon or a null drawable gives GONE, so no empty image space remains.
        binding.adAppIconLfo2.visibility = if (nativeAd.icon?.drawable != null) VISIBLE else GONE

        // Hide CTA View if there's no CTA Text
        binding.adCallToActionLfo2.visibility = if (nativeAd.callToAction.isNullOrEmpty()) GONE else VISIBLE

        // Make the ad view visible
        this.visibility = VISIBLE

        // Called only after all assets are bound, as the final step.
        binding.nativeAdView.setNativeAd(nativeAd)

    }

    fun clearView() {
        try {
            binding.adAttribute.visibility = GONE
            binding.adCallToActionLfo2.visibility = GONE
            binding.adHeadlineLfo2.text = null
            binding.adBodyLfo2.text = null
            binding.adCallToActionLfo2.text = null
            binding.adAppIconLfo2.setImageDrawable(null)
            // The old binding is emptied and detached here and is replaced on the next
            // setNativeAd.
            binding.nativeAdView.removeAllViews()
            removeAllViews()  // Clear the ad from the FrameLayout
            visibility = GONE
        } catch (e: Exception) {
            // Any exception is caught and logged, so clearView never propagates a failure.
            Log.e("NativeAdViewLfo1", "clearView: ${e.message}", e);
        }

    }
}
