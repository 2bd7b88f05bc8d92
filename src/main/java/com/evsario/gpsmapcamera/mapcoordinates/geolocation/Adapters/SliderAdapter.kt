/*
 * Feeds a ViewPager2 with one MapIntroFragment per OnboardDataModel, in array order, and
 * FragmentStateAdapter creates each page's fragment when that page is needed.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.Adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Fragments.MapIntroFragment
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Models.OnboardDataModel

class SliderAdapter(activity: FragmentActivity, private val slider: Array<OnboardDataModel>) :
    FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        return slider.size
    }

    override fun createFragment(position: Int): Fragment {
       return MapIntroFragment.newInstance(slider.get(position))
    }
}
