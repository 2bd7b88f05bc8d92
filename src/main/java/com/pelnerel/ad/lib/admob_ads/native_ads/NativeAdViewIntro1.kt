/*
 * A FrameLayout holding a large native ad layout, which setNativeAd fills from a NativeAd and
 * clearView empties. Filling registers the media, icon, headline, body and call-to-action views
 * with the NativeAdView, copies the ad's text and icon into them, and shows the frame. Clearing
 * nulls the text and icon, strips all children and hides the frame. Calling setNativeAd afterwards
 * rebuilds the layout, because the old root is detached.
 */
package com.pelnerel.ad.lib.admob_ads.native_ads

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.google.android.gms.ads.nativead.NativeAd
import com.pelnerel.ad.lib.databinding.AdmobNativeLargeIntro1Binding

class NativeAdViewIntro1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * A new binding replaces this one on each re-inflation.
     */
    private lateinit var binding: AdmobNativeLargeIntro1Binding

    init {
        initView()
    }

    private fun initView() {
        // With attachToParent true, binding.root's parent becomes this frame. A null parent later
        // signals that clearView ran.
        binding = AdmobNativeLargeIntro1Binding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setNativeAd(nativeAd: NativeAd) {
        // Inflates the layout again if clearView detached it.
        if (binding.root.parent == null) initView()
        binding.apply {
            adAttribute.visibility = VISIBLE
            adCallToActionIntro1.visibility = VISIBLE
            // The views must be assigned to the NativeAdView before its setNativeAd call below,
            // which binds the ad to them.
            nativeAdView.mediaView = mediaViewIntro1
            nativeAdView.iconView = adAppIconIntro1
            nativeAdView.headlineView = adHeadlineIntro1
            nativeAdView.bodyView = adBodyIntro1
            nativeAdView.callToActionView = adCallToActionIntro1

            adHeadlineIntro1.text = nativeAd.headline
            adBodyIntro1.text = nativeAd.body
            adCallToActionIntro1.text = nativeAd.callToAction

            adAppIconIntro1.setImageDrawable(nativeAd.icon?.drawable)
            // For example, an ad whose icon is null yields a null drawable here, so the icon view
            // is hidden.
            adAppIconIntro1.isVisible = nativeAd.icon?.drawable != null
            // This runs after the forced VISIBLE above, so an ad without call-to-action text ends
            // with the button hidden.
            adCallToActionIntro1.isVisible = !nativeAd.callToAction.isNullOrEmpty()

            // This targets this frame, not a binding view, and undoes the hiding done by
            // clearView.
            isVisible = true
            nativeAdView.setNativeAd(nativeAd)
        }
    }

    fun clearView() {
        try {
            binding.apply {
                adAttribute.isVisible = false
                adCallToActionIntro1.isVisible = false
                adHeadlineIntro1.text = null
                adBodyIntro1.text = null
                adCallToActionIntro1.text = null
                adAppIconIntro1.setImageDrawable(null)
                nativeAdView.removeAllViews()
                // This removes the inflated layout from the frame, so the binding's views are no
                // longer shown until setNativeAd re-inflates.
                removeAllViews()
                isVisible = false
            }
        } catch (e: Exception) {
            // The exception is logged and swallowed, so clearView never throws to its caller.
            Log.e("NativeAdViewIntro1", "clearView: ${e.message}", e)
        }
    }
}
