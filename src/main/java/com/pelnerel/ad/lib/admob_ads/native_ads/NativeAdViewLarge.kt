/*
 * Binds a NativeAd into the large inflated ad layout and clears it again. setNativeAd registers
 * the media, icon, headline, body and call-to-action views with the NativeAdView, writes the ad's
 * text and icon, and then attaches the ad. clearView blanks those views, removes the layout from
 * this FrameLayout and hides it, so a later setNativeAd must inflate the layout anew.
 */
package com.pelnerel.ad.lib.admob_ads.native_ads

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.pelnerel.ad.lib.databinding.AbmobNativeAdViewLargeBinding

class NativeAdViewLarge @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in init, so it is always set before any method runs. Each re-inflation replaces it
     * with a new layout.
     */
    private lateinit var binding: AbmobNativeAdViewLargeBinding


    init {
        initView()
    }

    private fun initView() {
        val inflater = LayoutInflater.from(context)
        // Adding the root to this view keeps its parent non-null until clearView removes it.
        binding = AbmobNativeAdViewLargeBinding.inflate(inflater, this, true)
    }

    fun setNativeAd(nativeAd: NativeAd) {
        // clearView detaches the inflated layout, so inflate it again before binding.
        if (binding.root.parent == null) initView()
        binding.adAttribute.visibility = VISIBLE
        binding.adCallToActionLarge.visibility = VISIBLE
        binding.nativeAdView.mediaView = binding.mediaViewLarge
        binding.nativeAdView.iconView = binding.adAppIconLarge
        binding.nativeAdView.headlineView = binding.adHeadlineLarge
        binding.nativeAdView.bodyView = binding.adBodyLarge
        binding.nativeAdView.callToActionView = binding.adCallToActionLarge


        binding.adHeadlineLarge.text = nativeAd.headline
        binding.adBodyLarge.text = nativeAd.body
        binding.adCallToActionLarge.text = nativeAd.callToAction
        // A null icon or null drawable leaves the image empty.
        binding.adAppIconLarge.setImageDrawable(if (nativeAd.icon?.drawable != null) nativeAd.icon?.drawable else null)

        binding.adAppIconLarge.visibility = if (nativeAd.icon?.drawable != null) VISIBLE else GONE
        // The visibility is recomputed after the earlier VISIBLE, so an empty call-to-action such
        // as "" hides the button.
        binding.adCallToActionLarge.visibility = if (nativeAd.callToAction.isNullOrEmpty()) GONE else VISIBLE
        visibility = VISIBLE
        binding.nativeAdView.setNativeAd(nativeAd)
    }

    fun clearView() {

        // Failures during cleanup are only logged, so callers cannot tell whether the view was
        // fully reset.
        try {
            binding.adAttribute.visibility = View.GONE
            binding.adCallToActionLarge.visibility = View.GONE
            binding.adHeadlineLarge.text = null
            binding.adBodyLarge.text = null
            binding.adCallToActionLarge.text = null
            binding.adAppIconLarge.setImageDrawable(null)
            binding.nativeAdView.removeAllViews()
            // Dropping the inflated root is what makes binding.root.parent null for the check in
            // setNativeAd.
            removeAllViews()
            visibility = View.GONE
        } catch (e: Exception) {
            Log.e("NativeAdViewLfo1", "clearView: ${e.message}", e)
        }
    }
}
