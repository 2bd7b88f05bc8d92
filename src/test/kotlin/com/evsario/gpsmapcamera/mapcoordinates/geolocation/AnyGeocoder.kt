package com.evsario.gpsmapcamera.mapcoordinates.geolocation

import android.location.Address
import android.location.Geocoder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale

/**
 * The address lookup host as the screens that make a Geocoder per lookup need it: every Geocoder
 * answers the fed address for any point (Robolectric's own shadow keeps one answer per instance).
 */
@Implements(Geocoder::class)
class AnyGeocoder {
    companion object {
        private var addresses: List<Address> = emptyList()

        fun feed(line: String): Address =
            Address(Locale.US).apply { setAddressLine(0, line) }.also { addresses = listOf(it) }
    }

    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = addresses.take(maxResults)
}
