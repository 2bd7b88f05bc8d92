/*
 * Reverse-geocodes a location fix into the activity's address list, then switches to the main
 * dispatcher to refresh the address views through StampCameraActivityAddressUiLambda.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces

import android.location.Location
import android.util.Log

import com.google.android.gms.maps.model.LatLng

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StampCameraActivityLocationLambda(
    private val location: Location,
    private val activity: StampCameraActivity
) {

    suspend operator fun invoke() {
        val loc = LatLng(location.latitude, location.longitude)
        Log.d("LATI", "On Location Change is ${loc.latitude} & Longi is ${loc.longitude}")

        // This Geocoder lookup blocks and asks for at most one result; it runs on the caller's
        // dispatcher, before the switch to Main.
        activity.addresses = activity.geoCoder.getFromLocation(loc.latitude, loc.longitude, 1)
        withContext(Dispatchers.Main) {

            StampCameraActivityAddressUiLambda(activity, location).invoke()
        }

    }
}
