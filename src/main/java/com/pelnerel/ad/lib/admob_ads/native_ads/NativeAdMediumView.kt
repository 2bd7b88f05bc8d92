/*
 * A FrameLayout that inflates a medium native ad layout into itself and fills it from a NativeAd.
 * setNativeAd registers the asset views with the NativeAdView, writes the headline, body, call to
 * action and icon, and shows the frame. clearView blanks those fields, detaches the layout and
 * hides the frame. A later setNativeAd inflates a fresh layout because the old root no longer has
 * a parent.
 */
package com.pelnerel.ad.lib.admob_ads.native_ads

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.google.android.gms.ads.nativead.NativeAd
import com.pelnerel.ad.lib.databinding.AdmobMediumNativeBinding

class NativeAdMediumView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * This is reassigned on every inflation, so child views held from an earlier binding are no
     * longer on screen after clearView.
     */
    private lateinit var binding: AdmobMediumNativeBinding

    init {
        initView()
    }

    private fun initView() {
        // Passing true attaches the inflated root to this frame, and setNativeAd checks that
        // parent link.
        binding = AdmobMediumNativeBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setNativeAd(nativeAd: NativeAd) {
        // clearView detaches the inflated layout, so it is inflated again before use.
        if (binding.root.parent == null) initView()
        binding.apply {
            adAttribute.visibility = VISIBLE
            adCallToActionMediumNative.visibility = VISIBLE

            // The asset views are assigned to the NativeAdView before the ad is bound at the end
            // of the block, so the SDK knows which views belong to the ad.
            nativeAdView.mediaView = mediaViewMediumNative
            nativeAdView.iconView = adAppIconMediumNative
            nativeAdView.headlineView = adHeadlineMediumNative
            nativeAdView.bodyView = adBodyMediumNative
            nativeAdView.callToActionView = adCallToActionMediumNative

            adHeadlineMediumNative.text = nativeAd.headline
            adBodyMediumNative.text = nativeAd.body
            adCallToActionMediumNative.text = nativeAd.callToAction

            adAppIconMediumNative.setImageDrawable(nativeAd.icon?.drawable)
            // The icon is hidden when the ad has no icon or its drawable is null.
            adAppIconMediumNative.isVisible = nativeAd.icon?.drawable != null
            // This overrides the earlier VISIBLE setting, so a null or empty call to action hides
            // the button.
            adCallToActionMediumNative.isVisible = !nativeAd.callToAction.isNullOrEmpty()

            // This isVisible resolves to the outer frame, because the binding has no such
            // property. It re-shows the frame after clearView hid it.
            isVisible = true
            nativeAdView.setNativeAd(nativeAd)
        }
    }

    fun clearView() {
        try {
            binding.apply {
                adAttribute.isVisible = false
                adCallToActionMediumNative.isVisible = false
                adHeadlineMediumNative.text = null
                adBodyMediumNative.text = null
                adCallToActionMediumNative.text = null
                adAppIconMediumNative.setImageDrawable(null)
                nativeAdView.removeAllViews()
                // This detaches the inflated root, which leaves its parent null so the next
                // setNativeAd inflates again.
                removeAllViews()
                isVisible = false
            }
        } catch (e: Exception) {
            // Failures are only logged, so callers are never interrupted by clearView.
            Log.e("NativeAdViewLfo1", "clearView: ${e.message}", e)
        }
    }
}
