/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.Fragments

import androidx.fragment.app.Fragment

class ViewModelFragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
