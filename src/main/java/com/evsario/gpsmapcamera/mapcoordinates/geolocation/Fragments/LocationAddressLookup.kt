package com.evsario.gpsmapcamera.mapcoordinates.geolocation.Fragments

import android.location.Location
import android.util.Log

import com.google.android.gms.maps.model.LatLng
import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Perform geocoding lookup for given location
internal suspend fun GalleryFragment.lookupAddress(location: Location) {
    val latitude = location.latitude
    val longitude = location.longitude
    val latLng = LatLng(latitude, longitude)
    Log.d(
        "LATI",
        "On Location Change is ${latLng.latitude} & Longi is ${latLng.longitude}"
    )
    // Geocoder lookup blocks, so callers must run this off the main thread; at most one match. A
    // failed lookup (no network) counts as no address.
    addresses = try {
        geoCoder.getFromLocation(latLng.latitude, latLng.longitude, 1)
    } catch (e: IOException) {
        null
    }
    // The views are only touched back on the main thread.
    withContext(Dispatchers.Main) {
        updateAddressViews(location)
    }
}
