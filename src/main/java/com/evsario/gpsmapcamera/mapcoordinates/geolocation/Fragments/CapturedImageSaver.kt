package com.evsario.gpsmapcamera.mapcoordinates.geolocation.Fragments

import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.Constants

// Capture merged bitmap and save it to gallery
internal suspend fun GalleryFragment.captureAndSave() {
    val finalBitmap = captureAndMergeBitmaps()

    // A null merge result skips saving and leaves the shared bitmap as it was.
    if (finalBitmap != null) {
        // Save the captured image after obtaining the result
        Constants.captureBitmap = finalBitmap
        saveImageToGallery(requireActivity())
    }
}
