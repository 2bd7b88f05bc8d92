/*
 * Shows the first onboarding page. onCreateView inflates the layout and sets up the analytics and
 * settings helpers. onViewCreated then fills the three text views from entry 0 of three
 * string-array resources and logs a view event. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces.NewIntro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.SharedPrefsSettings
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding.FragmentFirstBinding
import com.google.firebase.analytics.FirebaseAnalytics

class FirstFragment : Fragment() {
    private var _binding: FragmentFirstBinding? = null
    /**
     * Non-null access to _binding; it throws if read before onCreateView or after onDestroyView
     * has cleared it.
     */
    private val binding get() = _binding!!
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var sharedPref : SharedPrefsSettings

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
         // attachToRoot is false because the fragment manager adds the returned root to the
         // container itself.
         _binding = FragmentFirstBinding.inflate(inflater,container,false)
        firebaseAnalytics=FirebaseAnalytics.getInstance(requireContext())
        sharedPref = SharedPrefsSettings(requireContext())
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val titleSlide = resources.getStringArray(R.array.title_slide)
        val titleSub = resources.getStringArray(R.array.title_sub)
        val titleDetais = resources.getStringArray(R.array.title_detaisl)
        // Index 0 selects this page's entry, and the same index is used in all three arrays so the
        // heading and messages belong together.
        binding.textHeading.text = titleSlide[0]
        binding.textMessage1.text = titleSub[0]
        binding.textMessage2.text =titleDetais[0]
        logboardingScreenViewEvent()

    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed views be freed while the fragment instance may
        // be kept, for example on the back stack.
        _binding = null
    }
    private fun logboardingScreenViewEvent(){
        val bundle= Bundle()
        // The event runs each time the view is created, so coming back to this page after its view
        // was destroyed logs it again.
        bundle.putString("IntroScreen1","Onboarding")
        firebaseAnalytics.logEvent("onboarding1_view",bundle)
    }
}
