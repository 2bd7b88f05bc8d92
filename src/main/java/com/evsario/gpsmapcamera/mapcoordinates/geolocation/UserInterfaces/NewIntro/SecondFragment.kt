/*
 * Shows the second onboarding page. onCreateView inflates the layout and creates the analytics and
 * settings helpers. onViewCreated fills the heading and two messages from entry 1 of three
 * string-array resources. A private helper builds a one-entry bundle and logs this page's
 * onboarding view event through the analytics instance.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces.NewIntro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.SharedPrefsSettings
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding.FragmentSecondBinding
import com.google.firebase.analytics.FirebaseAnalytics

class SecondFragment : Fragment() {
    private var _binding: FragmentSecondBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has set _binding to null.
     */
    private val binding get() = _binding!!
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var sharedPref : SharedPrefsSettings

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSecondBinding.inflate(inflater, container, false)
        firebaseAnalytics=FirebaseAnalytics.getInstance(requireContext())
        sharedPref = SharedPrefsSettings(requireContext())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val titleSlide = resources.getStringArray(R.array.title_slide)
        val titleSub = resources.getStringArray(R.array.title_sub)
        val titleDetails = resources.getStringArray(R.array.title_detaisl)
        // Entry 1 of each array belongs to this page, so each array needs at least two entries.
        binding.textHeading.text = titleSlide[1]
        binding.textMessage1.text = titleSub[1]
        binding.textMessage2.text = titleDetails[1]

    }

    /**
     * Depends on firebaseAnalytics, which is assigned only in onCreateView; calling this any
     * earlier throws UninitializedPropertyAccessException.
     */
    private fun logboardingScreenViewEvent() {
        val bundle= Bundle()
        bundle.putString("IntroScreen2","Onboarding")
        firebaseAnalytics.logEvent("onboarding2_view",bundle)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Lets the destroyed views be collected while the fragment itself is retained.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        view?.isAttachedToWindow
    }

}
