/*
 * Shows one onboarding page. newInstance stores an OnboardDataModel in the arguments bundle,
 * onCreate reads it back, onCreateView inflates the page layout, and onViewCreated fills the
 * heading, image and details from the model.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.Fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Models.OnboardDataModel
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding.OnboardingPageItemBinding

class MapIntroFragment : Fragment() {

    private lateinit var pageItemBinding: OnboardingPageItemBinding
    private lateinit var satOnboardDataModel: OnboardDataModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {

            // Android 13 (TIRAMISU) added the typed getParcelable overload, so older versions use
            // the untyped one. The !! throws if the bundle has no entry under ON_BOARDING_DATA.
            satOnboardDataModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                it.getParcelable(ON_BOARDING_DATA, OnboardDataModel::class.java)

            } else {

                it.getParcelable(ON_BOARDING_DATA)
            }!!

        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        pageItemBinding = OnboardingPageItemBinding.inflate(layoutInflater, container, false)
        return pageItemBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        pageItemBinding.apply {
            textHeading.text = satOnboardDataModel.title

            imgData.setImageResource(satOnboardDataModel.image)

            textDetails.text = satOnboardDataModel.discription
        }
    }


    companion object {
      /**
       * The same key is used by newInstance to write the model and by onCreate to read it.
       */
      const val ON_BOARDING_DATA = "ON_BOARDING_DATA"
        @JvmStatic
        fun newInstance(boardingData: OnboardDataModel) =
            MapIntroFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ON_BOARDING_DATA, boardingData)
                }
            }
    }
}
