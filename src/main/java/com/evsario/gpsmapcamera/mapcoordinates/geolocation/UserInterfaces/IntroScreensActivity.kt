/*
 * Builds the help slides from three parallel resource arrays, one slide per indicator view, and
 * shows them in a ViewPager2. The page callback keeps the indicator images and the skip and start
 * buttons in step with the current page. Both buttons replace this screen with the home screen.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Adapters.SliderAdapter
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Models.OnboardDataModel
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding.ActivityIntroductionBinding

/**
 * The help slides, one per indicator. Skip, or start on the last slide, opens the home screen.
 */
class IntroScreensActivity : AppCompatActivity() {

    private lateinit var binding: ActivityIntroductionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIntroductionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val indicators = listOf(binding.indicatorFirst, binding.indicatorSecond, binding.indicatorThree)
        val titles = resources.getStringArray(R.array.title_slide)
        val details = resources.getStringArray(R.array.title_detaisl)
        val images = resources.obtainTypedArray(R.array.image_slide)
        // The slide count is the indicator count, 3, so each array needs at least three entries; a
        // missing image id becomes 0.
        val slides = Array(indicators.size) { OnboardDataModel(titles[it], images.getResourceId(it, 0), details[it]) }
        // The TypedArray is recycled once the ids have been copied out.
        images.recycle()

        binding.pageSlider.adapter = SliderAdapter(this, slides)
        binding.pageSlider.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                indicators.forEachIndexed { index, view ->
                    view.setImageResource(if (index == position) R.drawable.active_indicator_slider else R.drawable.inactive_indicator_slider)
                }
                // With 3 slides, position 2 is the last, so start shows and skip hides.
                val last = position == slides.size - 1
                binding.startBtn.visibility = if (last) View.VISIBLE else View.INVISIBLE
                binding.skip.visibility = if (last) View.INVISIBLE else View.VISIBLE
            }
        })
        binding.skip.setOnClickListener { openHome() }
        binding.startBtn.setOnClickListener { openHome() }
    }

    private fun openHome() {
        startActivity(Intent(applicationContext, HomeScreenActivity::class.java))
        // finish() takes the intro off the back stack, so back from the home screen does not
        // return here.
        finish()
    }
}
