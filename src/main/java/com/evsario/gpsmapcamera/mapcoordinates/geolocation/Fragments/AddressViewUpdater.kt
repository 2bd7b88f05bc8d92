/*
 * Fills the gallery fragment's address, coordinate and timestamp text views from the first
 * geocoder result held in addresses, or shows a short toast when that list is null or empty. It
 * touches views and shows a toast, so it must run on the main thread.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.Fragments

import android.location.Location
import android.widget.Toast

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Update UI TextViews with location data
internal fun GalleryFragment.updateAddressViews(location: Location) {
    if (addresses != null) {
        if (addresses!!.isNotEmpty()) {
            // Only the first match is used; a null locality, admin area or country shows up as the
            // text null.
            val address = addresses!![0].getAddressLine(0)
            val city = addresses!![0].adminArea
            val district = addresses!![0].locality
            val country = addresses!![0].countryName
            // Timestamp is the current device time, not the fix time: two-digit day, month and
            // year, 12-hour clock with AM/PM, then an offset such as +05:30.
            val currentDateTime = SimpleDateFormat("dd/MM/yy hh:mm a 'GMT' XXX", Locale.getDefault())
            val date = currentDateTime.format(Date())
            binding.tvAddressMajor.setText(" $district, $city, $country")
            binding.tvAddressLine.setText(address.toString())
            binding.tvLat.setText("Latitude:${location.latitude.toString()}")
            binding.tvLng.setText("Longitude:${location.longitude.toString()}")
            binding.tvDate.setText(date.toString())

            locationViewController()

        } else {
            Toast.makeText(requireActivity(), "No address found", Toast.LENGTH_SHORT).show()
        }
    } else {
        Toast.makeText(requireActivity(), "No address found", Toast.LENGTH_SHORT).show()
    }
}
