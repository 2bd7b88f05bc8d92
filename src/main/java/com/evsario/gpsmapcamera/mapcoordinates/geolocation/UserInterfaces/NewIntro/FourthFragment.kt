/*
 * Shows the fourth onboarding page by inflating its layout and filling a heading and two messages
 * from entry 3 of three shared string-array resources. Unlike the first page, it logs no analytics
 * event.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces.NewIntro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.SharedPrefsSettings
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding.FragmentFourthBinding
import com.google.firebase.analytics.FirebaseAnalytics

class FourthFragment : Fragment() {
private var _binding : FragmentFourthBinding?=null
/**
 * Throws if used outside the window from onCreateView to onDestroyView.
 */
private val binding get()=_binding!!
private lateinit var sharedPrefs: SharedPrefsSettings
private lateinit var firebaseAnalytics: FirebaseAnalytics

override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    _binding=FragmentFourthBinding.inflate(inflater,container,false)
    firebaseAnalytics=FirebaseAnalytics.getInstance(requireContext())
    sharedPrefs= SharedPrefsSettings(requireContext())
    return binding.root
}

override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val titleSlide = resources.getStringArray(R.array.title_slide)
    val titleSub = resources.getStringArray(R.array.title_sub)
    val titleDetails = resources.getStringArray(R.array.title_detaisl)
    // Index 3 needs each array to hold at least four entries; with fewer, this throws
    // ArrayIndexOutOfBoundsException when the page is shown.
    binding.textHeading.text = titleSlide[3]
    binding.textMessage1.text = titleSub[3]
    binding.textMessage2.text =titleDetails[3]
}
override fun onDestroyView() {
    super.onDestroyView()
    // Clearing the binding releases the destroyed views while the fragment object itself may live
    // on.
    _binding = null
}

}
