/*
 * Runs a four-page onboarding pager with a dots indicator and a Next button that walks through the
 * pages, then ends the intro on the last page. The companion-held prefs object is created in
 * onCreate, and the page callback, the click listener and the pager adapter all read its "first"
 * flag. Because of that, it must exist before the adapter is attached. Selecting page 0 or 3
 * enlarges the bottom area and loads a native ad into it, while pages 1 and 2 shrink that area by
 * moving a guideline. Ads come from a cached AdsApplication field or a NativeAdCaller fetch, and
 * appear once the matching AdsUtil LiveData reports true.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces.NewIntro

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.MyApplication
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces.PremiumActivity
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.AppCommons
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.SharedPrefsSettings
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding.ActivityNewIntroScreenBinding
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.languagemodule.SetLanguage
import com.pelnerel.ad.lib.admob_ads.native_ads.NativeAdCaller
import com.pelnerel.ad.lib.ads.AdsUtil
import com.pelnerel.ad.lib.application.AdsApplication
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NewIntroScreen : AppCompatActivity() {

    companion object {
        /**
         * Held in the companion and reassigned on every onCreate; the adapter reads it from
         * getItemCount and createFragment, so it must be set before the adapter is attached.
         */
        private lateinit var sharedPrefs: SharedPrefsSettings
    }


    private var dotsIndicator: DotsIndicator? = null
    private lateinit var viewPager: ViewPager2
    internal lateinit var binding: ActivityNewIntroScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created first because the adapter built a few lines below queries the "first" flag
        // through it.
        sharedPrefs = SharedPrefsSettings(this)
        binding = ActivityNewIntroScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        dotsIndicator = binding.wormDotsIndicator
        supportActionBar?.hide()
        AppCommons.makeFullScreen(this)
        SetLanguage.setLocale(this)

        viewPager = binding.viewPager
        val adapter = SectionsPagerAdapter(this)
        viewPager.adapter = adapter
        // Attached after the adapter is set so the indicator draws one dot per page, four in
        // total.
        dotsIndicator?.setViewPager2(viewPager)
        // Only a fresh start forces page 0; on recreation ViewPager2 restores its own saved
        // position.
        if (savedInstanceState == null) {
            viewPager.currentItem = 0
        }

        // Pages 0 and 3 show the ad area and pages 1 and 2 collapse it; only page 3 labels the
        // button get_started. The "first" flag picks one of the two when blocks, and only the true
        // block collapses the area for any other position.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (sharedPrefs.get_first_enter("first")) {
                    when (position) {
                        0 -> {
                            showIntro1NativeAd()
                            binding.tvNext.text = resources.getString(R.string.tv_next)
                        }

                        1 -> {
                            hideViews()
                            binding.tvNext.text = resources.getString(R.string.tv_next)
                        }

                        2 -> {
                            hideViews()
                            binding.tvNext.text = resources.getString(R.string.tv_next)
                        }

                        3 -> {
                            showIntro2NativeAd()
                            binding.tvNext.text = resources.getString(R.string.get_started)
                        }

                        else -> hideViews()
                    }
                } else {
                    when (position) {
                        0 -> {
                            showIntro1NativeAd()
                            binding.tvNext.text = resources.getString(R.string.tv_next)
                        }

                        1 -> {
                            hideViews()
                            binding.tvNext.text = resources.getString(R.string.tv_next)
                        }

                        2 -> {
                            hideViews()
                            binding.tvNext.text = resources.getString(R.string.tv_next)
                        }

                        3 -> {
                            showIntro2NativeAd()
                            binding.tvNext.text = resources.getString(R.string.get_started)
                        }
                    }
                }
            }
        })

        // With itemCount 4 the last index is 3, so from page 2 a click moves to page 3, and a
        // click on page 3 ends the intro. The "first" flag decides whether PremiumActivity opens
        // before finishing.
        binding.tvNext.setOnClickListener {
            var current = viewPager.currentItem
            if (!sharedPrefs.get_first_enter("first")) {
                if (current < adapter.itemCount - 1) {
                    binding.tvNext.text = resources.getString(R.string.tv_next)
                    current++
                    viewPager.currentItem = current
                } else {
                    // Once "first" is saved as false, later page changes and clicks in this
                    // activity take the false branches.
                    MyApplication.myPrefManager!!.setFirstInstallApp(false)
                    sharedPrefs.save_first_enter("first", false)
                    binding.tvNext.text = resources.getString(R.string.get_started)
                    finish()
                }
            } else {
                if (current < adapter.itemCount - 1) {
                    binding.tvNext.text = resources.getString(R.string.tv_next)
                    current++
                    viewPager.currentItem = current
                } else {
                    binding.tvNext.text = resources.getString(R.string.get_started)
                    MyApplication.myPrefManager!!.setFirstInstallApp(false)
                    sharedPrefs.save_first_enter("first", false)
                    // PremiumActivity is started before finish() so it replaces this screen
                    // instead of returning to whatever launched it.
                    startActivity(
                        Intent(
                            this@NewIntroScreen,
                            PremiumActivity::class.java
                        )
                    )
                    finish()
                }
            }

        }
    }


    /**
     * Puts guideline2 at 90% of the parent and removes admobMediumNative. Reassigning layoutParams
     * is what makes the changed guidePercent take effect.
     */
    private fun hideViews() {
        val params = binding.guideline2.layoutParams as ConstraintLayout.LayoutParams
        // Set the percentage value
        params.guidePercent = 0.9f
        binding.guideline2.layoutParams = params
        binding.admobMediumNative.visibility = View.GONE
    }

    /**
     * Same as hideViews but puts the guideline at 100%, leaving no height below it.
     */
    private fun hideViewFull() {
        val params = binding.guideline2.layoutParams as ConstraintLayout.LayoutParams
        // Set the percentage value
        params.guidePercent = 1.0f
        binding.guideline2.layoutParams = params
        binding.admobMediumNative.visibility = View.GONE
    }

    /**
     * Puts the guideline at 53%, leaving the lower 47% of the parent for the now visible
     * admobMediumNative.
     */
    private fun showViews() {
        val params = binding.guideline2.layoutParams as ConstraintLayout.LayoutParams
        // Set the percentage value
        params.guidePercent = 0.53f
        binding.guideline2.layoutParams = params
        binding.admobMediumNative.visibility = View.VISIBLE
    }

    /**
     * Used for page 0: it expands the ad area and hides the intro 2 ad view. For non-premium users
     * it fetches only when AdsApplication.nativeAdIntro1 is still null, then waits on
     * AdsUtil.isIntro1Fetched to swap the shimmer for the ad.
     */
    private fun showIntro1NativeAd() {
        showViews()
        binding.nativeIntro2Ad.visibility = View.GONE
        if (!AdsApplication.isPremium) {
            if (AdsApplication.nativeAdIntro1 == null) {
                // Builds a NativeAdCaller with the intro_native_ad_1 unit id, a null second
                // argument and the current premium flag, then starts the intro 1 fetch.
                fun fetchFunction() {
                    NativeAdCaller(
                        this@NewIntroScreen,
                        null,
                        resources.getString(R.string.intro_native_ad_1),
                        true,
                        AdsApplication.isPremium,
                        "Intro Screen Activity",
                    ).fetchIntro1NativeAd()
                }

                fetchFunction()
            }

            val isIntro1NativeLoadLiveData = AdsUtil.isIntro1Fetched
            // The observer is tied to this activity's lifecycle; LiveData also hands a newly
            // registered observer its current value, so an ad that is already loaded fires the
            // callback straight away.
            isIntro1NativeLoadLiveData.observe(this, Observer { isLoaded ->
                if (isLoaded) {
                    // Ad has been fetched, show it in place of the shimmer
                    lifecycleScope.launch {
                        delay(100)
                        // After the 100 ms delay the pager may have moved; leaving the page skips
                        // the swap so the intro 1 ad never appears over another page.
                        if (viewPager.currentItem != 0) return@launch
                        binding.shimmerContainerNative.visibility = View.GONE
                        // If the flag is true but the cached ad is null, the shimmer is still
                        // hidden and no ad view is shown.
                        AdsApplication.nativeAdIntro1?.let { ad ->
                            binding.nativeIntro1Ad.visibility = View.VISIBLE
                            binding.nativeIntro1Ad.setNativeAd(ad)
                        }
                    }
                }
            })
        } else {
            // Premium users get no ad views, although showViews above has already expanded the
            // area and made admobMediumNative visible.
            binding.shimmerContainerNative.visibility = View.GONE
            binding.nativeIntro1Ad.visibility = View.GONE
            binding.nativeIntro2Ad.visibility = View.GONE
        }

    }

    /**
     * The page 3 counterpart of showIntro1NativeAd: it uses nativeAdIntro2, the intro_native_ad_2
     * unit id and AdsUtil.isIntro2Fetched, and hides the intro 1 view once the fetch is started.
     */
    private fun showIntro2NativeAd() {
        showViews()
        if (!AdsApplication.isPremium) {
            if (AdsApplication.nativeAdIntro2 == null) {
                fun fetchFunction() {
                    NativeAdCaller(
                        this@NewIntroScreen,
                        null,
                        resources.getString(R.string.intro_native_ad_2),
                        true,
                        AdsApplication.isPremium,
                        "Intro Screen Activity",
                    ).fetchIntro2NativeAd()
                }

                fetchFunction()
            }
            binding.nativeIntro1Ad.visibility = View.GONE
            val isIntro2NativeLoadLiveData = AdsUtil.isIntro2Fetched
            isIntro2NativeLoadLiveData.observe(this, Observer { isLoaded ->
                if (isLoaded) {
                    // Ad has been fetched, show it in place of the shimmer
                    lifecycleScope.launch {
                        delay(100)
                        // Only shows the intro 2 ad if page 3 is still selected once the delay
                        // ends.
                        if (viewPager.currentItem != 3) return@launch
                        binding.shimmerContainerNative.visibility = View.GONE
                        AdsApplication.nativeAdIntro2?.let { ad ->
                            binding.nativeIntro2Ad.visibility = View.VISIBLE
                            binding.nativeIntro2Ad.setNativeAd(ad)
                        }
                    }
                }
            })
        } else {
            binding.shimmerContainerNative.visibility = View.GONE
            binding.nativeIntro1Ad.visibility = View.GONE
            binding.nativeIntro2Ad.visibility = View.GONE
        }
    }


    // -- SectionsPagerAdapter class
    private inner class SectionsPagerAdapter(activity: AppCompatActivity) :
        FragmentStateAdapter(activity) {
        /**
         * Returns 4 in both branches; the Next listener compares the current item against this
         * count minus one.
         */
        override fun getItemCount(): Int {
            return if (sharedPrefs.get_first_enter("first")) {
                4
            } else {
                4
            }
        }

        /**
         * Positions 0 to 3 map to the four intro fragments in the same order under either flag
         * value. Any other position throws, which the pager never requests while the count is 4.
         */
        override fun createFragment(position: Int): Fragment {
            return if (sharedPrefs.get_first_enter("first")) {
                when (position) {
                    0 -> FirstFragment()
                    1 -> SecondFragment()
                    2 -> ThirdFragment()
                    3 -> FourthFragment()
                    else -> throw IllegalArgumentException("Invalid tab position")
                }
            } else {
                when (position) {
                    0 -> FirstFragment()
                    1 -> SecondFragment()
                    2 -> ThirdFragment()
                    3 -> FourthFragment()
                    else -> throw IllegalArgumentException("Invalid tab position")
                }
            }
        }
    }
}
