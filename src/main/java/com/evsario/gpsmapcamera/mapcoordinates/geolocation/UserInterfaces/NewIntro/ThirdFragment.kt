/*
 * Shows the third onboarding page. The layout is inflated in onCreateView, the heading and two
 * messages are filled from entry 2 of three string-array resources in onViewCreated, and the
 * binding is released in onDestroyView.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces.NewIntro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.SharedPrefsSettings
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding.FragmentThiredBinding
import com.google.firebase.analytics.FirebaseAnalytics

class ThirdFragment : Fragment() {
    private var _binding : FragmentThiredBinding?=null
    /**
     * Throws if accessed before the view is inflated or after it is destroyed.
     */
    private val binding get()=_binding!!
    private lateinit var sharedPrefs: SharedPrefsSettings
    private lateinit var firebaseAnalytics: FirebaseAnalytics



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false since the container attaches the returned root.
        _binding=FragmentThiredBinding.inflate(inflater,container,false)
        firebaseAnalytics=FirebaseAnalytics.getInstance(requireContext())
        sharedPrefs= SharedPrefsSettings(requireContext())
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val titleSlide = resources.getStringArray(R.array.title_slide)
        val titleSub = resources.getStringArray(R.array.title_sub)
        val titleDetails = resources.getStringArray(R.array.title_detaisl)
        // Entry 2 keeps this page in step with the other pages, which read entries 0, 1 and 3;
        // each array needs at least three entries.
        binding.textHeading.text = titleSlide[2]
        binding.textMessage1.text = titleSub[2]
        binding.textMessage2.text =titleDetails[2]
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Frees the view hierarchy while the fragment may stay alive.
        _binding = null
    }

}
