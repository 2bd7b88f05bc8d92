/*
 * Inflates a large native ad layout into this FrameLayout, fills it from a NativeAd and can empty
 * itself again. The constructor inflates the layout once. setNativeAd registers the asset views
 * and binds the ad's data. clearView wipes and detaches everything, so the next setNativeAd
 * inflates a fresh layout before binding.
 */
package com.pelnerel.ad.lib.admob_ads.native_ads

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.pelnerel.ad.lib.databinding.AdmobNativeLargeLfo1Binding

/**
 * The overloaded constructors allow creation from code or XML, and init inflates at once, so
 * binding is set before any public method runs.
 */
class NativeAdViewLfo1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    // View binding for the inflated native ad layout
    private lateinit var binding: AdmobNativeLargeLfo1Binding

    init {
        initView()
    }

    private fun initView() {
        val layoutInflater = LayoutInflater.from(context)
        // Passing true attaches binding.root to this view; clearView's removeAllViews later
        // detaches it, which setNativeAd detects through a null parent.
        binding = AdmobNativeLargeLfo1Binding.inflate(layoutInflater, this, true)

    }

    fun setNativeAd(nativeAd: NativeAd) {
        // clearView detaches the inflated layout, so inflate a fresh one before binding.
        if (binding.root.parent == null) initView()
        binding.adAttribute.visibility = VISIBLE
        // Shown here for now; its final visibility is decided below, once the CTA text is known.
        binding.adCallToActionLfo1.visibility = VISIBLE

        // Set views
        binding.nativeAdView.mediaView = binding.mediaViewLfo1
        // Asset views are registered before nativeAdView.setNativeAd, which runs at the end.
        binding.nativeAdView.iconView = binding.adAppIconLfo1
        binding.nativeAdView.headlineView = binding.adHeadlineLfo1
        binding.nativeAdView.bodyView = binding.adBodyLfo1
        binding.nativeAdView.callToActionView = binding.adCallToActionLfo1

        // Bind ad attributes to the views
        binding.adHeadlineLfo1.text = nativeAd.headline
        binding.adBodyLfo1.text = nativeAd.body
        binding.adCallToActionLfo1.text = nativeAd.callToAction

        // Set Icon
        binding.adAppIconLfo1.setImageDrawable(nativeAd.icon?.drawable)
        // A missing icon, or an icon without a drawable, hides the image view, for example an ad
        // with only headline and body.
        binding.adAppIconLfo1.visibility = if (nativeAd.icon?.drawable != null) VISIBLE else GONE

        // Hide CTA View if there's no CTA Text
        binding.adCallToActionLfo1.visibility = if (nativeAd.callToAction.isNullOrEmpty()) GONE else VISIBLE

        // Make the ad view visible
        this.visibility = VISIBLE

        // Runs last, so the ad is handed over only after every asset view and value is in place.
        binding.nativeAdView.setNativeAd(nativeAd)

    }

    fun clearView() {
        try {
            binding.adAttribute.visibility = GONE
            binding.adCallToActionLfo1.visibility = GONE
            binding.adHeadlineLfo1.text = null
            binding.adBodyLfo1.text = null
            binding.adCallToActionLfo1.text = null
            binding.adAppIconLfo1.setImageDrawable(null)
            // The inner children go first, then the whole inflated layout; the old binding keeps
            // pointing at detached views until setNativeAd re-inflates.
            binding.nativeAdView.removeAllViews()
            removeAllViews()  // Clear the ad from the FrameLayout
            visibility = GONE
        } catch (e: Exception) {
            // Failures are only logged, so the caller never sees an exception, though the view may
            // be left partly cleared.
            Log.e("NativeAdViewLfo1", "clearView: ${e.message}", e);
        }

    }
}
