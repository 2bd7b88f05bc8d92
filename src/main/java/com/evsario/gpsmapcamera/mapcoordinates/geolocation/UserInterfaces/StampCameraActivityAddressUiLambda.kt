/*
 * Writes the first geocoded address, the fix's latitude and longitude and the current time into
 * the activity's binding views. It shows a "No address found" toast when activity.addresses is
 * null or empty. StampCameraActivityLocationLambda fills that list just before calling this on the
 * main dispatcher.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces

import android.location.Location
import android.widget.Toast

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class StampCameraActivityAddressUiLambda(
    private val activity: StampCameraActivity,
    private val location: Location
) {

    suspend operator fun invoke() {
        activity.addresses?.
        let {

            if (it.isNotEmpty()) {
                // Only the first result is read, matching the single result the caller asks the
                // geocoder for.
                val address = it[0].getAddressLine(0)
                val state = it[0].adminArea
                val city = it[0].locality
                val country = it[0].countryName
                // The pattern prints, for example, 05/03/24 02:07 PM GMT +05:30, and XXX prints Z
                // for a zero offset.
                val currentDateTimeString = SimpleDateFormat(
                    "dd/MM/yy hh:mm a 'GMT' XXX",
                    Locale.getDefault()
                ).format(
                    Date()
                )
                activity.binding.tvAddressMajor.text = " ${city}, $state, $country"
                activity.binding.tvAddressLine.text = address.toString()
//                        Real time location Lat Long
                activity.binding.tvLat.text = "Latitude:" + location.latitude.toString()
                activity.binding.tvLng.text = "Longitude:" + location.longitude.toString()
                activity.binding.tvDate.text = "$currentDateTimeString".toString()

            } else {
                Toast.makeText(activity, "No address found", Toast.LENGTH_SHORT).show()

            }
        } ?: Toast.makeText(activity, "No address found", Toast.LENGTH_SHORT).show()

    }
}
